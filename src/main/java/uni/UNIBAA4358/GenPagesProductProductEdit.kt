package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.snEBarcode.generateCode
import uts.sdk.modules.yyPda.MyApiOptions
import uts.sdk.modules.yyPda.myApi

/**
 * Product edit (盘货): opened from the product search with `?uid=`; shows the price tag of the
 * product (name, price, barcode image) over its fields, saves them, and prints the label, the
 * price tag and the barcode image.
 */
open class GenPagesProductProductEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
            val ref = Ref.ObjectRef<GenPagesProductProductEdit>()
            ref.element = this
            getSystemInfo(GetSystemInfoOptions(success = MainHeightCallback(ref)))
            this.uid = event["uid"] ?: ""
        }, __ins)
        onMounted(fun(){
            val ref = Ref.ObjectRef<GenPagesProductProductEdit>()
            ref.element = this
            setTimeout(GetByUidAction(ref), 100)
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_fui_input = resolveEasyComponent("fui-input", GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass)
        val _component_fui_button = resolveEasyComponent("fui-button", GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass)
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "商品编辑")),
            _cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uA("height:" + _ctx.mainHeight.toString(10) + "px;", _uM("padding-bottom" to "120px")))), _uA(
                _cE("view", _uM("class" to "tag"), _uA(
                    _cE("text", _uM("class" to "tag-name"), _tD(_ctx.name), 1),
                    _cE("view", _uM("class" to "tag-price"), _uA(
                        _cE("text", _uM("class" to "tag-price-unit"), "￥"),
                        _cE("text", _uM("class" to "tag-price-int"), _tD(_ctx.sellPrice1), 1),
                        _cE("text", _uM("class" to "tag-price-dec"), "." + _tD(_ctx.sellPrice2), 1)
                    )),
                    _cE("view", _uM("class" to "tag-barcode", "onClick" to _ctx.saveToAlbum), _uA(
                        _cE("sn-e-barcode", _uM("ref" to "barcode", "data" to _ctx.barcode, "style" to _nS(_uM("width" to "300px", "height" to "100px"))), null, 8, _uA("data")),
                        _cE("text", _uM("class" to "tag-barcode-text"), _tD(_ctx.barcode), 1)
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("style" to _nS(_uM("padding" to "10px"))), _uA(
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.barcode, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.barcode = `$event`
                    }, "label" to "条码", "placeholder" to "请输入商品条码"), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.name, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.name = `$event`
                    }, "label" to "名称", "placeholder" to "请输入商品名称"), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.shortcut, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.shortcut = `$event`
                    }, "label" to "助记码", "placeholder" to "请输入助记码"), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.sellPrice, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.sellPrice = parseFloat(`$event`)
                    }, "type" to "digit", "label" to "售价", "placeholder" to "请输入售价"), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.tax, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.tax = parseFloat(`$event`)
                    }, "type" to "digit", "label" to "税率", "placeholder" to "请输入税率"), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cV(_component_fui_input, _uM("modelValue" to _ctx.stock, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.stock = parseFloat(`$event`)
                    }, "type" to "digit", "label" to "库存", "placeholder" to "库存"), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                ), 4)
            ), 4),
            _cE("view", _uM("style" to _nS(_uM("position" to "absolute", "bottom" to "0", "width" to "100%", "background-color" to "#fff", "padding" to "15px"))), _uA(
                _cE("view", _uM("class" to "btn-row"), _uA(
                    _cV(_component_fui_button, _uM("class" to "btn", "type" to "warning", "onClick" to _ctx.doScan, "text" to "打印标签"), null, 8, _uA("onClick")),
                    _cV(_component_fui_button, _uM("class" to "btn", "type" to "warning", "onClick" to _ctx.doPrintPriceTag, "text" to "打印价签1"), null, 8, _uA("onClick")),
                    _cV(_component_fui_button, _uM("class" to "btn", "type" to "warning", "onClick" to _ctx.doPrintPriceTag2, "text" to "打印价签2"), null, 8, _uA("onClick")),
                    _cV(_component_fui_button, _uM("class" to "btn", "type" to "warning", "onClick" to _ctx.takeSnapshotClick, "text" to "打印条码"), null, 8, _uA("onClick"))
                )),
                _cV(_component_fui_button, _uM("style" to _nS(_uM("width" to "100%", "margin-top" to "10px")), "type" to "danger", "color" to "#ffffff", "onClick" to _ctx.doSaveProduct, "text" to "保存"), null, 8, _uA("style", "onClick"))
            ), 4)
        ), 4)
    }
    open var uid: String by `$data`
    open var barcode: String by `$data`
    open var name: String by `$data`
    open var shortcut: String by `$data`
    open var sellPrice: Number by `$data`
    open var sellPrice1: String by `$data`
    open var sellPrice2: String by `$data`
    open var tax: Number by `$data`
    open var stock: Number by `$data`
    open var mainHeight: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("uid" to "", "barcode" to "", "name" to "", "shortcut" to "", "sellPrice" to 0, "sellPrice1" to "0", "sellPrice2" to "00", "tax" to 0, "stock" to 0, "mainHeight" to 0)
    }
    open var getByUid: (String) -> Unit = GetByUidCallback(this)
    open fun gen_getByUid_fn(uid: String) {
        showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        productApi.getByUid(uid).then(GenPagesProductProductEdit_gen_getByUid_fn_1(this)).`catch`(GenPagesProductProductEdit_gen_getByUid_fn_2)
    }
    open var doSaveProduct: () -> Unit = DoSaveProductAction(this)
    open fun gen_doSaveProduct_fn() {
        val product = GenPagesProductProductEdit_gen_doSaveProduct_fn__product_1(this)
        showLoading(ShowLoadingOptions(title = "保存中...", mask = true))
        productApi.save(this.uid, product).then(GenPagesProductProductEdit_gen_doSaveProduct_fn_1(this)).`catch`(GenPagesProductProductEdit_gen_doSaveProduct_fn_2)
    }
    // the product label: name, price, barcode and four blank lines
    open var doScan: () -> Unit = DoScanAction(this)
    open fun gen_doScan_fn() {
        myApi(MyApiOptions(data = _uA(GenPagesProductProductEdit_gen_doScan_fn_1(this), GenPagesProductProductEdit_gen_doScan_fn_2(this), GenPagesProductProductEdit_gen_doScan_fn_3(this), GenPagesProductProductEdit_gen_doScan_fn_4(), GenPagesProductProductEdit_gen_doScan_fn_5(), GenPagesProductProductEdit_gen_doScan_fn_6(), GenPagesProductProductEdit_gen_doScan_fn_7()), success = GenPagesProductProductEdit_gen_doScan_fn_options_1, fail = GenPagesProductProductEdit_gen_doScan_fn_options_2))
    }
    // the price tag: title, price, barcode, then blank lines (the first four spacers here, the
    // other four in doPrintPriceTag2)
    open var doPrintPriceTag: () -> Unit = DoPrintPriceTagAction(this)
    open fun gen_doPrintPriceTag_fn() {
        val ref = Ref.ObjectRef<GenPagesProductProductEdit>()
        ref.element = this
        myApi(MyApiOptions(data = _uA(PrintTitleItem(ref), PrintPriceItem(ref), PrintBarcodeItem(ref), PrintSpacerItem1(), PrintSpacerItem2(), PrintSpacerItem3(), PrintSpacerItem4()), success = GenPagesProductProductEdit_gen_doPrintPriceTag_fn_options_1, fail = GenPagesProductProductEdit_gen_doPrintPriceTag_fn_options_2))
    }
    open var doPrintPriceTag2: () -> Unit = DoPrintPriceTag2Action(this)
    open fun gen_doPrintPriceTag2_fn() {
        val ref = Ref.ObjectRef<GenPagesProductProductEdit>()
        ref.element = this
        myApi(MyApiOptions(data = _uA(PrintTitleItem(ref), PrintPriceItem(ref), PrintBarcodeItem(ref), PrintSpacerItem5(), PrintSpacerItem6(), PrintSpacerItem7(), PrintSpacerItem8()), success = GenPagesProductProductEdit_gen_doPrintPriceTag_fn_options_1, fail = GenPagesProductProductEdit_gen_doPrintPriceTag_fn_options_2))
    }
    // the barcode image: its PNG (generateCode) is offered to the album
    open var saveToAlbum: (UniTouchEvent) -> Unit = SaveToAlbumClickCallback(this)
    open fun gen_saveToAlbum_fn(event: UniTouchEvent) {
        val filePath = Ref.ObjectRef<String>()
        filePath.element = generateCode(this.barcode, 300, 100) ?: ""
        showActionSheet(ShowActionSheetOptions(itemList = _uA("保存到相册"), success = SaveToAlbumSheetTapHandler(filePath), fail = ActionSheetFailHandler))
    }
    // the snapshot of the barcode element, printed as an image
    open var takeSnapshotClick: () -> Unit = TakeSnapshotClickCallback(this)
    open fun gen_takeSnapshotClick_fn() {
        val ref = Ref.ObjectRef<GenPagesProductProductEdit>()
        ref.element = this
        (this.`$refs`["barcode"] as UniElement).takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
            myApi(MyApiOptions(data = _uA(BarcodeSnapshotOptions(ref, res)), success = SnapshotOptionsLogHandler, fail = SnapshotOptionsLogHandler2))
        }, fail = TakeSnapshotFailHandler))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(StylesProvider())
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tag" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "#ffffff", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "tag-name" to _pS(_uM("fontSize" to 20)), "tag-price" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "color" to "#e53935")), "tag-price-unit" to _pS(_uM("fontSize" to 20)), "tag-price-int" to _pS(_uM("fontSize" to 48)), "tag-price-dec" to _pS(_uM("fontSize" to 20)), "tag-barcode" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "tag-barcode-text" to _pS(_uM("fontSize" to 14)), "btn-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "btn" to _pS(_uM("width" to "24%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiInput" to GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass)
    }
}
