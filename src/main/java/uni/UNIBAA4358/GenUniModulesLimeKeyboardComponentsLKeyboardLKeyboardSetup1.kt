/*
 * Sets up the keyboard component: props feed a computed key list and a style map, key presses
 * become emitted events, and the returned render function draws the keys inside a bottom popup.
 * Nothing here edits the value; each press emits the next one, and the display changes only when
 * the parent passes it back as modelValue.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * l-keyboard's setup: a bottom popup (shown while `visible`) holding the key grid. A key emits
 * `input` with its text and `update:modelValue` with the value grown by it (up to maxlength);
 * the delete key emits `delete` and the shortened value; the close key (and the header's
 * chevron) emits `update:visible` false and `close`.
 * Layouts: "default" (1-9, an extra key, 0, delete) and "custom" (1-9, 0 and up to two extra
 * keys, with delete and close in a sidebar).
 */
object GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardSetup1 : (GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard) -> Any {
    override fun invoke(__props: GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard
        val props = __props
        // Seeded once from props.visible; afterwards it is handed to the watcher's setter and to
        // the popup's update handler.
        val show: Ref<Boolean?> = ref<Boolean?>(props.visible)
        val safeBottom: Ref<Number?> = ref<Number?>(null)
        val isProvince: Ref<Boolean> = ref(true)
        val modelValue: Ref<String?> = computed<String?>(fun(): String? = props.modelValue)
        watch(SetupVisibleGetter(props), fun(kVal: Boolean, oldVal: Boolean) {
            SetupShowSetter(show)(kVal)
        })
        onMounted(SetupSafeBottomUpdater(props, safeBottom))
        // Recomputed when type, extraKey, showDeleteKey or deleteText change. Keys 1 to 9 always
        // come first, so the layouts differ only in the keys after them.
        val keys: ComputedRef<UTSArray<Key>> = computed(fun(): UTSArray<Key> {
            val list = UTSArray<Key>()
            for (i in 1..9) {
                list.push(Key(i.toString(), "text", false))
            }
            val extra = props.extraKey ?: UTSArray<String>()
            if (props.type == "custom") {
                // Two or more extras give extra[0], 0, extra[1] and drop the rest; one extra makes
                // 0 wide and puts the extra after it; none leaves a wide 0 alone. For example,
                // extraKey [".".] yields 11 keys.
                if (extra.length >= 2) {
                    list.push(Key(extra[0], "extra", false), Key("0", "text", false), Key(extra[1], "extra", false))
                } else if (extra.length == 1) {
                    list.push(Key("0", "text", true), Key(extra[0], "extra", false))
                } else {
                    list.push(Key("0", "text", true))
                }
            } else {
                // The extra slot is kept even without extraKey, with empty text that handlePress
                // ignores; with showDeleteKey on, the default layout has 12 keys.
                list.push(Key(if (extra.length > 0) extra[0] else "", "extra", false), Key("0", "text", false))
                if (props.showDeleteKey) {
                    list.push(Key(props.deleteText, "delete", false))
                }
            }
            return list
        })
        val styles: ComputedRef<Map<String, Any>> = computed(fun(): Map<String, Any> {
            val style = _uM<String, Any>()
            if (safeBottom.value != null) {
                style["padding-bottom"] = safeBottom.value!!.toString() + "px"
            }
            return style
        })
        // Does not hide the popup itself; it asks the parent to set visible to false.
        val handleClose = fun() {
            _ctx.`$emit`("update:visible", false)
            _ctx.`$emit`("close")
        }
        // Delete and close are matched by type first, so empty text does not stop them. Other keys
        // are ignored when their text is empty or the value already has maxlength characters, e.g.
        // maxlength 6 with "123456".
        val handlePress = fun(type: String, text: String) {
            val current = props.modelValue
            if (type == "delete") {
                _ctx.`$emit`("delete")
                // An empty value still emits delete, followed by an empty string.
                _ctx.`$emit`("update:modelValue", if (current.length > 0) current.substring(0, current.length - 1) else "")
            } else if (type == "close") {
                handleClose()
            } else if (text != "" && current.length < props.maxlength.toDouble()) {
                _ctx.`$emit`("input", text)
                _ctx.`$emit`("update:modelValue", current + text)
            }
        }
        val handleBack = fun() {
            isProvince.value = true
        }
        val lIcon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val lPopup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        return fun(): Any? {
            // Patch flag 8 marks the listed props modelValue, overlay and zIndex as dynamic; slot
            // flag 1 marks the default slot as stable.
            return _cV(lPopup, _uM("modelValue" to unref(show), "onUpdate:modelValue" to SetupShowUpdater(show), "position" to "bottom", "overlay" to props.overlay, "zIndex" to props.zIndex), _uM("default" to withSlotCtx(SetupTemplateRenderer(styles, props, handleBack, lIcon, isProvince, modelValue, handleClose, keys, handlePress)), "_" to 1), 8, _uA("modelValue", "overlay", "zIndex"))
        }
    }
}
