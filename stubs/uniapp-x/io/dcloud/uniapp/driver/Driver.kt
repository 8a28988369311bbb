// Stands in for the uni-app x host: the user's input and the screen. There are no pixels: the
// screen is the top page's tree as text, re-rendered from current state each time it is shown.
//
// Screen: first line `[route]`, then one element a line, indented two spaces a level:
//   tag "its text" [placeholder] = "value" [x]/[ ] (checkbox) src=... (image) @tap (has a click handler)
// Components add no line of their own (their elements show); comments, v-show false elements and
// closed popups are left out. Then the overlay lines (toast, loading, modal, action sheet).
//
// Commands (Driver.step / Driver.run), one a line; blank lines and `#` comments are skipped:
//   show | tap <text> | longpress <text> | input <field> <value> | confirm <field> |
//   check <text> | key <text> | scan <code> | back | wait <ms> | open <route?query> | print
// tap and longpress take the visible element showing the text (an image: its file name), on the
// topmost open layer first (a layer: the page, or an open popup; a later one lies above);
// `tap <text> near <anchor>` takes it in the nearest block around the element showing <anchor>.
// A field is named by its placeholder, else by its label (the text beside it, before it in its
// parent); a field with neither is the one of the topmost layer that `input <value>` and a bare
// `confirm` reach.
// After each command the timers due within the next second run, then the screen is returned.
package io.dcloud.uniapp.driver

import io.dcloud.uniapp.extapi.Overlays
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSTimers
import java.io.PrintStream

object Driver {
    /** Plays a script: echoes each command as `> cmd`, then prints the screen after it. */
    fun run(lines: List<String>, out: PrintStream) {
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            out.println("> $line")
            out.println(step(line))
        }
    }

    /** Runs one command and returns the screen after it (for `print`: the print log, then the screen). */
    fun step(cmd: String): String {
        val line = cmd.trim()
        val verb = line.substringBefore(' ')
        val arg = if (line.contains(' ')) line.substringAfter(' ').trim() else ""
        var head = ""
        try {
            when (verb) {
                "", "show" -> {}
                "tap" -> if (!Overlays.tap(arg)) tap(locate(arg))
                "longpress" -> press(locate(arg))
                "input" -> input(arg)
                "confirm" -> { val n = field(fields(), arg) ?: fail("no field `$arg`"); VueRuntime.invokeHandler(n.props?.get("onConfirm"), UniInputConfirmEvent(Screen.inputValue(n))) }
                "check" -> check(arg)
                "key" -> {
                    val kb = visible().filter { it.isComponent && it.type.toString().contains("keyboard", true) }
                    val keys = kb.flatMap { Screen.visibleNodes(it) }
                    tap(find(keys, arg) ?: fail("no keyboard key `$arg`"))
                }
                "scan" -> com.pos.sdk.PosDevices.queueScan(arg)
                "back" -> UniRuntime.navigateBack(1)
                "wait" -> UTSTimers.advance(arg.toDouble())
                "open" -> UniRuntime.navigateTo(if (arg.startsWith("/")) arg else "/$arg")
                "print" -> head = "--- print log ---\n" + com.pos.sdk.PosDevices.printLog.joinToString("\n") { "  $it" } + "\n---\n"
                else -> fail("unknown command `$verb`")
            }
        } catch (e: Throwable) {
            head = "! ${e.javaClass.simpleName}: ${e.message}\n"
            if (e !is DriverError) e.printStackTrace()
        }
        try {
            settle()
            return head + Screen.text()
        } catch (e: Throwable) {
            e.printStackTrace()
            return head + "! ${e.javaClass.simpleName}: ${e.message}\n"
        }
    }

    /** Runs the timers due within the next second and the watchers (again after the render that gives components the props the timers changed). */
    fun settle() {
        UniRuntime.render()
        VueRuntime.flushWatchers()
        UTSTimers.runDue(1000)
        VueRuntime.flushWatchers()
        UniRuntime.render()
        VueRuntime.flushWatchers()
    }

    class DriverError(msg: String) : RuntimeException(msg)
    private fun fail(msg: String): Nothing = throw DriverError(msg)

    /** The visible nodes of the top page, freshly rendered, in document order. */
    private fun visible(): List<VNode> = Screen.visibleNodes(UniRuntime.render())

    /** The visible nodes of the top page by layer, the topmost open layer first. */
    private fun layers(): List<List<VNode>> {
        val nodes = visible()
        val popups = nodes.filter { Screen.isPopup(it) }
        fun layer(n: VNode): Int { var p: VNode? = n; while (p != null && !Screen.isPopup(p)) p = p.parentNode; return popups.indexOf(p) + 1 }
        val byLayer = nodes.groupBy { layer(it) }
        return (popups.size downTo 0).mapNotNull { byLayer[it] }
    }

    /** The node `tap`/`longpress` take: `<text>` or `<text> near <anchor>`, topmost layer first. */
    private fun locate(arg: String): VNode {
        val text = arg.substringBefore(" near ")
        val anchor = arg.substringAfter(" near ", "")
        for (nodes in layers()) {
            if (anchor.isEmpty()) find(nodes, text)?.let { return it }
            else {
                var n = find(nodes, anchor)
                while (n != null) { Screen.visibleNodes(n).firstOrNull { shows(it) == text }?.let { return it }; n = n.parentNode }
            }
        }
        fail(if (anchor.isEmpty()) "nothing shows `$text`" else "no `$text` near `$anchor`")
    }

    /** What a node shows as its name: its own text, or an image's file name. */
    private fun shows(n: VNode): String? = Screen.ownText(n)?.trim() ?: (n.props?.get("src") as? String)?.takeIf { n.tag == "image" }?.substringAfterLast('/')

    /** The node whose own text (an image: its file name) is `text`, else the first whose text contains it. */
    fun find(nodes: List<VNode>, text: String): VNode? =
        nodes.firstOrNull { shows(it) == text } ?: nodes.firstOrNull { Screen.ownText(it)?.contains(text) == true }

    /** Taps a node: the first of it and its ancestors with a click handler gets the event. */
    fun tap(node: VNode) {
        var submit = false
        var n: VNode? = node
        while (n != null) {
            if (n.tag == "checkbox") { toggle(n); return }
            val h = n.props?.get("onClick") ?: n.props?.get("onTap")
            if (h != null) { VueRuntime.invokeHandler(h, UniTouchEvent("click")); return }
            if (n.tag == "button" && (n.props?.get("form-type") ?: n.props?.get("formType")) == "submit") submit = true
            if (submit && n.tag == "form") { VueRuntime.invokeHandler(n.props?.get("onSubmit"), UniEvent("submit")); return }
            n = n.parentNode
        }
        // A label beside a clickable icon: the user taps the icon next to it.
        val icon = node.parentNode?.let { p -> Screen.visibleNodes(p).firstOrNull { (it.props?.get("onClick") ?: it.props?.get("onTap")) != null } }
        if (icon != null) { VueRuntime.invokeHandler(icon.props?.get("onClick") ?: icon.props?.get("onTap"), UniTouchEvent("click")); return }
        fail("`${Screen.ownText(node)}` has no click handler")
    }

    /** Long-presses a node: the first of it and its ancestors with a longpress handler gets the event. */
    fun press(node: VNode) {
        var n: VNode? = node
        while (n != null) {
            val h = n.props?.get("onLongpress")
            if (h != null) { VueRuntime.invokeHandler(h, UniTouchEvent("longpress")); return }
            n = n.parentNode
        }
        fail("`${Screen.ownText(node)}` has no long-press handler")
    }

    /** The fields of each layer, the topmost first. */
    private fun fields(): List<List<VNode>> = layers().map { l -> l.filter { it.tag == "input" || it.tag == "textarea" } }.filter { it.isNotEmpty() }

    /** A field's label: the text shown by the sibling before it. */
    private fun label(n: VNode): String? {
        val kids = n.parentNode?.kids ?: return null
        val before = kids.take(kids.indexOf(n)).lastOrNull { Screen.isShown(it) } ?: return null
        return (listOf(before) + Screen.visibleNodes(before)).mapNotNull { it.text }.joinToString("").trim().ifEmpty { null }
    }

    private fun placeholder(n: VNode): String? = (n.props?.get("placeholder") as? String)?.trim()?.ifEmpty { null }

    /** The field named `name` (placeholder, then label, topmost layer first); an empty name: the first unnamed field. */
    private fun field(fields: List<List<VNode>>, name: String): VNode? =
        if (name.isEmpty()) fields.firstOrNull()?.firstOrNull { placeholder(it) == null && label(it) == null }
        else fields.firstNotNullOfOrNull { l -> l.firstOrNull { placeholder(it) == name } ?: l.firstOrNull { label(it) == name } }

    /** `input <field> <value>`: the field's name is matched longest first, the rest is the value; else a
     *  placeholder containing the first word; else the whole text goes to the unnamed field. */
    private fun input(arg: String) {
        val fields = fields()
        val words = arg.split(" ")
        var node: VNode? = null
        var value = ""
        for (i in words.size downTo 1) {
            node = field(fields, words.take(i).joinToString(" "))
            if (node != null) { value = words.drop(i).joinToString(" "); break }
        }
        if (node == null) {
            node = fields.firstNotNullOfOrNull { l -> l.firstOrNull { placeholder(it)?.contains(words.first()) == true } }
            value = words.drop(1).joinToString(" ")
        }
        if (node == null) { node = field(fields, "") ?: fail("no field `${words.first()}`"); value = arg }
        Screen.setTyped(node, value)
        val p = node.props
        VueRuntime.invokeHandler(p?.get("onInput"), UniInputEvent(value))
        VueRuntime.invokeHandler(p?.get("onUpdate:modelValue"), value)
        // the v-model of the component whose own template has this input (not one it sits in as slot content)
        var c = node.parentNode
        while (c != null && !c.isComponent) c = c.parentNode
        if (c != null && c.component != null && node.owner === c.component) VueRuntime.invokeHandler(c.props?.get("onUpdate:modelValue"), value)
        // the app has handled the input: from now on a change of the bound value shows
        Screen.visibleNodes(UniRuntime.render()).firstOrNull { it.path == node.path && it.page === node.page }?.let { Screen.setTyped(it, value) }
    }

    private fun check(text: String) {
        val nodes = visible()
        val boxes = nodes.filter { it.tag == "checkbox" }
        val box = boxes.firstOrNull { Screen.ownText(it)?.trim() == text || it.props?.get("value")?.toString() == text }
            ?: boxes.firstOrNull { Screen.ownText(it)?.contains(text) == true }
            ?: run {
                // the checkbox nearest the element showing the text
                var n: VNode? = find(nodes, text) ?: fail("nothing shows `$text`")
                var found: VNode? = null
                while (n != null && found == null) { found = Screen.visibleNodes(n).firstOrNull { it.tag == "checkbox" }; n = n.parentNode }
                found ?: fail("no checkbox near `$text`")
            }
        toggle(box)
    }

    /** Toggles a checkbox and tells its checkbox-group the checked values. */
    private fun toggle(box: VNode) {
        Screen.setChecked(box, !Screen.isChecked(box))
        VueRuntime.invokeHandler(box.props?.get("onChange"), UniEvent("change"))
        var g = box.parentNode
        while (g != null && g.tag != "checkbox-group") g = g.parentNode
        if (g != null) {
            val values = UTSArray<String>()
            for (n in Screen.allNodes(g)) if (n.tag == "checkbox" && Screen.isChecked(n)) values.add(VueRuntime.display(n.props?.get("value")))
            VueRuntime.invokeHandler(g.props?.get("onChange"), UniCheckboxGroupChangeEvent(values))
        }
    }
}

/** The text screen and the state of built-in elements (typed input values, checkbox states). */
object Screen {
    fun text(): String {
        val sb = StringBuilder()
        val page = UniRuntime.current()
        if (page == null) sb.append("[no page]\n") else {
            sb.append("[").append(page.route).append("]\n")
            for (l in lines(UniRuntime.render())) sb.append(l).append('\n')
        }
        for (l in Overlays.lines()) sb.append(l).append('\n')
        return sb.toString()
    }

    fun lines(root: VNode?): List<String> {
        val out = ArrayList<String>()
        fun walk(n: VNode, depth: Int) {
            if (!isShown(n)) return
            var d = depth
            if (n.type is String) { out.add("  ".repeat(depth) + describe(n)); d++ }
            else if (n.isText) { if (n.text!!.isNotBlank()) out.add("  ".repeat(depth) + "\"" + n.text + "\""); return }
            for (k in n.kids) walk(k, d)
        }
        if (root != null) for (k in root.kids) walk(k, 0)
        return out
    }

    private val popupName = Regex("popup|dialog|modal|actionsheet|action-sheet|drawer|keyboard", RegexOption.IGNORE_CASE)

    /** A popup-like component (popup, dialog, modal, action sheet, drawer, keyboard). */
    fun isPopup(n: VNode): Boolean = n.isComponent && popupName.containsMatchIn(n.type.toString())

    /** False for comments, v-show false, and closed popups (a popup-like component whose visible/show/modelValue is false). */
    fun isShown(n: VNode): Boolean {
        if (n.isComment || !n.shown) return false
        if (isPopup(n)) {
            val p = n.component?.props
            if (p != null && listOf("visible", "show", "modelValue").any { p.containsKey(it) && p[it] == false }) return false
        }
        return true
    }

    fun describe(n: VNode): String {
        val sb = StringBuilder(n.tag)
        val p = n.props
        n.text?.let { sb.append(" \"").append(it).append('"') }
        if (n.tag == "input" || n.tag == "textarea") {
            p?.get("placeholder")?.let { sb.append(" [").append(it).append(']') }
            sb.append(" = \"").append(inputValue(n)).append('"')
        }
        if (n.tag == "checkbox" || n.tag == "radio" || n.tag == "switch") {
            sb.append(if (isChecked(n)) " [x]" else " [ ]")
            if (n.kids.isEmpty()) p?.get("value")?.let { sb.append(" value=").append(VueRuntime.display(it)) }
        }
        if (n.tag == "image") p?.get("src")?.let { sb.append(" src=").append(it) }
        if (p != null && (p["onClick"] != null || p["onTap"] != null)) sb.append(" @tap")
        return sb.toString()
    }

    /** The text a node shows itself: its text children, an input's value, a checkbox's label. */
    fun ownText(n: VNode): String? = when {
        n.text != null -> n.text
        n.tag == "input" || n.tag == "textarea" -> inputValue(n)
        n.tag == "checkbox" -> allNodes(n).mapNotNull { it.text }.joinToString("").ifEmpty { null }
        else -> null
    }

    fun visibleNodes(root: VNode?): List<VNode> {
        val out = ArrayList<VNode>()
        fun walk(n: VNode) { if (!isShown(n)) return; out.add(n); for (k in n.kids) walk(k) }
        if (root != null) for (k in root.kids) walk(k)
        return out
    }

    fun allNodes(root: VNode): List<VNode> {
        val out = ArrayList<VNode>()
        fun walk(n: VNode) { out.add(n); for (k in n.kids) walk(k) }
        for (k in root.kids) walk(k)
        return out
    }

    // Built-in element state lives on the page instance, keyed by tree position; a changed bound
    // prop (the app setting the value) wins over what was typed or toggled.
    private class Held(val prop: Any?, val value: Any?)

    private fun boundValue(n: VNode): Any? = n.props?.let { it["modelValue"] ?: it["value"] }

    fun inputValue(n: VNode): String {
        val held = n.page?.elementState?.get("input:" + n.path) as Held?
        val prop = boundValue(n)
        return if (held != null && held.prop == prop) held.value as String else VueRuntime.display(prop)
    }

    fun setTyped(n: VNode, value: String) { n.page?.elementState?.set("input:" + n.path, Held(boundValue(n), value)) }

    private fun checkKey(n: VNode): String {
        var g = n.parentNode
        while (g != null && g.tag != "checkbox-group") g = g.parentNode
        val v = n.props?.get("value")
        return "check:" + (g?.path ?: "") + "|" + (if (v != null) VueRuntime.display(v) else n.path)
    }

    fun isChecked(n: VNode): Boolean {
        val prop = isTrue(n.props?.get("checked"))
        val held = n.page?.elementState?.get(checkKey(n)) as Held?
        return if (held != null && held.prop == prop) held.value as Boolean else prop
    }

    fun setChecked(n: VNode, v: Boolean) { n.page?.elementState?.set(checkKey(n), Held(isTrue(n.props?.get("checked")), v)) }
}
