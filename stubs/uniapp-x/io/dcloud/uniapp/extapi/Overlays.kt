// Stands in for the uni-app x runtime: toast, loading, modal and action sheet as text overlays on the
// screen dump. Written from the callers in this project; not the framework maker's code.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.setTimeout

/**
 * What the prompt calls show on top of the page. The screen appends [lines] after the page's
 * tree; the driver offers each `tap <text>` to [tap] first.
 * - toast and loading share one slot (a new one replaces the other): `[toast] <title>` lasts
 *   its duration on the timer clock; `[loading] <title>` stays until hideLoading.
 * - modal: `[modal] <title> / <content> / <cancelText> <confirmText>` (empty parts left out).
 * - action sheet: `[actionsheet] <title> / <item> <item> ... 取消`.
 * Dialogs stack; taps go to the newest.
 */
object Overlays {
    private class Dialog(val line: String, val buttons: List<Pair<String, () -> Unit>>)

    private var prompt: String? = null
    private var promptIsLoading = false
    private var promptSeq = 0
    private val dialogs = ArrayList<Dialog>()

    @Synchronized fun lines(): List<String> = listOfNotNull(prompt) + dialogs.map { it.line }

    /**
     * A tap on the newest dialog's button runs its callbacks and returns true. While a dialog is
     * open, any other tap is swallowed by its mask (true, nothing happens). Without a dialog:
     * false (toast and loading take no taps).
     */
    fun tap(text: String): Boolean {
        val action: () -> Unit = synchronized(this) {
            val d = dialogs.lastOrNull() ?: return false
            val b = d.buttons.firstOrNull { it.first == text.trim() } ?: return true
            dialogs.remove(d)
            b.second
        }
        action()
        return true
    }

    /** Drops every overlay (for tests). */
    @Synchronized fun clear() { prompt = null; promptIsLoading = false; promptSeq++; dialogs.clear() }

    internal fun toast(title: String, durationMs: Number) {
        val seq = synchronized(this) { prompt = "[toast] $title"; promptIsLoading = false; ++promptSeq }
        setTimeout({ synchronized(this) { if (promptSeq == seq) prompt = null } }, durationMs)
    }

    @Synchronized internal fun loading(title: String) { prompt = "[loading] $title"; promptIsLoading = true; promptSeq++ }

    @Synchronized internal fun hideLoading() { if (promptIsLoading) { prompt = null; promptIsLoading = false } }

    @Synchronized internal fun dialog(line: String, buttons: List<Pair<String, () -> Unit>>) { dialogs.add(Dialog(line, buttons)) }
}
