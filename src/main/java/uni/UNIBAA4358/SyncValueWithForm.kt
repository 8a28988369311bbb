package uni.UNIBAA4358

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

// Takes the initial value from value or modelValue and registers the input with an enclosing fui-form.
internal class SyncValueWithForm(private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput): Function0<Unit> {
    override fun invoke() {
        val eventDetail = input.getStringVal(input.value)
        val modelVal = input.getStringVal(input.modelValue)
        // value takes priority over modelValue. If both are empty strings, val keeps whatever it
        // already held.
        if (eventDetail != "") {
            input.`val` = eventDetail
        } else if (modelVal != "") {
            input.`val` = modelVal
        }
        if (input.getParent("fui-form")) {
            // The !! throws if getParent reported a fui-form but fuiForm is still null.
            val fuiFormComp = input.fuiForm!!
            (fuiFormComp.`$data`.get("formChildren") as UTSArray<Any>).push(input as VueComponent)
        }
    }
}
