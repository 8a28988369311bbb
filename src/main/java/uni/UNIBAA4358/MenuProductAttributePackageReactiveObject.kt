/*
 * Wraps a MenuProductAttributePackage so that all five of its properties are read and written
 * through the reactive helpers instead of directly. Each getter hands the raw object, the property
 * key, its current value and the wrapper's readonly and shallow flags to _tRG, and returns its
 * result. Each setter first asks __v_canSet, then swaps the value on the raw object and reports
 * the key with the old and new value to _tRS. All data lives in __v_raw, which any copy made with
 * __v_clone shares, so wrappers differ only in their flags.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

open class MenuProductAttributePackageReactiveObject : MenuProductAttributePackage, IUTSReactive<MenuProductAttributePackage> {
    /**
     * This is the wrapped object that every accessor below reads from and writes to. It is
     * assigned once, in the constructor.
     */
    override lateinit var __v_raw: MenuProductAttributePackage
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The superclass receives the raw object's current values, but every overridden property below
     * reads and writes __v_raw instead. Changes made directly on the raw object therefore still
     * show through the wrapper.
     */
    constructor(__v_raw: MenuProductAttributePackage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):super(__v_raw.uid, __v_raw.packageName, __v_raw.isOpenCheckbox, __v_raw.desc, __v_raw.menuProductAttributeList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object, so a write through either wrapper is visible to both.
     * Only the three flags differ, for example a readonly copy built from a writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuProductAttributePackageReactiveObject {
        return MenuProductAttributePackageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: String
        get() {
            return _tRG<String>(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw value stays as
            // it was and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value is captured before the overwrite. Without this step, _tRS would
            // receive the new value as both the old and the new value.
            var uid = this.__v_raw.uid
            this.__v_raw.uid = value
            _tRS<String>(this.__v_raw, "uid", uid, value)
        }
    override var packageName: String
        get() {
            return _tRG<String>(this.__v_raw, "packageName", this.__v_raw.packageName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("packageName")) {
                return
            }
            var packageName = this.__v_raw.packageName
            this.__v_raw.packageName = value
            _tRS<String>(this.__v_raw, "packageName", packageName, value)
        }
    override var isOpenCheckbox: Boolean
        get() {
            return _tRG<Boolean>(this.__v_raw, "isOpenCheckbox", this.__v_raw.isOpenCheckbox, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isOpenCheckbox")) {
                return
            }
            var isOpenCheckbox = this.__v_raw.isOpenCheckbox
            this.__v_raw.isOpenCheckbox = value
            _tRS<Boolean>(this.__v_raw, "isOpenCheckbox", isOpenCheckbox, value)
        }
    override var desc: String
        get() {
            return _tRG<String>(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            var desc = this.__v_raw.desc
            this.__v_raw.desc = value
            _tRS<String>(this.__v_raw, "desc", desc, value)
        }
    override var menuProductAttributeList: UTSArray<MenuProductAttribute>
        get() {
            // The list is read like the scalar fields, with the same readonly and shallow flags
            // passed to _tRG.
            return _tRG<UTSArray<MenuProductAttribute>>(this.__v_raw, "menuProductAttributeList", this.__v_raw.menuProductAttributeList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("menuProductAttributeList")) {
                return
            }
            var menuProductAttributeList = this.__v_raw.menuProductAttributeList
            // Assigning a new list replaces the raw reference, and the previous list object is
            // what _tRS gets as the old value.
            this.__v_raw.menuProductAttributeList = value
            _tRS<UTSArray<MenuProductAttribute>>(this.__v_raw, "menuProductAttributeList", menuProductAttributeList, value)
        }
}
