/*
 * Renders the main menu page of a point-of-sale app and connects each menu tile to an action:
 * navigation, data sync, a local database query, or a version check. When the page is shown, seven
 * tile-visibility flags are read from local storage into reactive fields, and the template uses
 * those fields to decide which tiles to render. The master host IP moves from storage into the
 * dialog's input field, then back to storage on confirm, and a category/goods request is then
 * built from the stored value. The version check writes the server's edition details into fields
 * bound to the update component, then opens that component through its template ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getApp
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoSuccess
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.transaction

/**
 * The page's state is held in reactive properties delegated to `$data`. Each method is exposed
 * through an `open var` that holds a function reference, so the template can bind a handler as
 * `this.name`.
 */
open class GenPagesMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // This runs every time the page becomes visible, not just once. Storage changes made on
        // another page, such as a settings page toggling a tile flag, therefore appear when the
        // user returns here.
        onPageShow(fun(){
            // An empty storage value means the menu switch was never set: show it by default
            if (getStorageSync("isMatchHostMenuShow") == "") {
                setStorageSync("isMatchHostMenuShow", true);
            }
            if (getStorageSync("isNormalOrderMenuShow") == "") {
                setStorageSync("isNormalOrderMenuShow", true);
            }
            if (getStorageSync("isVersionCheckMenuShow") == "") {
                setStorageSync("isVersionCheckMenuShow", true);
            }
            if (getStorageSync("isSyncDataMenuShow") == "") {
                setStorageSync("isSyncDataMenuShow", true);
            }
            if (getStorageSync("isQueryTestMenuShow") == "") {
                setStorageSync("isQueryTestMenuShow", true);
            }
            if (getStorageSync("isSyncMasterOrderMenuShow") == "") {
                setStorageSync("isSyncMasterOrderMenuShow", true);
            }
            if (getStorageSync("isSelfOrderMenuShow") == "") {
                setStorageSync("isSelfOrderMenuShow", true);
            }
            // Each cast requires the stored flag to be a Boolean. For a key that was empty, the
            // defaulting above has just written `true`, so these reads cannot find an empty
            // string.
            this.isMatchHostMenuShow = getStorageSync("isMatchHostMenuShow") as Boolean;
            this.isNormalOrderMenuShow = getStorageSync("isNormalOrderMenuShow") as Boolean;
            this.isVersionCheckMenuShow = getStorageSync("isVersionCheckMenuShow") as Boolean;
            this.isSyncDataMenuShow = getStorageSync("isSyncDataMenuShow") as Boolean;
            this.isQueryTestMenuShow = getStorageSync("isQueryTestMenuShow") as Boolean;
            this.isSyncMasterOrderMenuShow = getStorageSync("isSyncMasterOrderMenuShow") as Boolean;
            this.isSelfOrderMenuShow = getStorageSync("isSelfOrderMenuShow") as Boolean;
            
            // Because this sits inside the show handler, a version request goes out on every page
            // show, as well as whenever the version-check tile is tapped.
            this.checkVersion();
        }, __ins)
        // The load handler runs once per page instance, before the first show, so `masterIp` and
        // `envDesc` are already set when the template first renders.
        onLoad({ _: OnLoadOptions ->
            this.masterIp = (getStorageSync("masterIp") ?: "") as String;
            // Only the exact value "test" selects the test label. Every other environment value,
            // including an empty one, gets the release label.
            this.envDesc = if (config.env == "test") {
                "测试版";
            } else {
                "正式版";
            }
            // The system information is only logged here and then handed to `AppInfoHandler`.
            // Whatever that handler does with it happens asynchronously, after `onLoad` has
            // returned.
            getSystemInfo(GetSystemInfoOptions(success = fun(res: GetSystemInfoSuccess){
                console.log(getApp().globalData);
                console.log(res.model);
                console.log(res.pixelRatio);
                console.log(res.windowWidth);
                console.log(res.windowHeight);
                console.log(res.language);
                console.log(res.version);
                console.log(res.platform);
                console.log(res.safeArea);
                console.log(res.deviceId);
                console.log(res.appName);
                console.log(res.hostSDKVersion);
                // `AppInfoHandler` is constructed with this page and then called with the system
                // info result.
                AppInfoHandler(this)(res);
            }
));
        }, __ins)
    }
    /**
     * Builds the page's virtual node tree. From the top down, it contains the red header with the
     * language toggle and logo, the white tile grid, the environment/version footer, the IP dialog
     * and the update component.
     */
    override fun `$render`(): Any? {
        with (this) {
            // Both components are resolved on every render. The dialog receives `visible` and
            // `masterIp`, and the updater receives the five `edition_*`/`describe`/`package_type`
            // fields.
            val _component_l_dialog = resolveEasyComponent("l-dialog", GenUniModulesLimeDialogComponentsLDialogLDialogClass);
            val _component_yq_update_x = resolveEasyComponent("yq-update-x", GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass);
            // The header's top padding comes from `barHeight`. With the default of 30, the style
            // becomes `paddingTop: "30px"`.
            return _cE("view", _uM("class" to "mine-container"), _uA(
                _cE("view", _uM("class" to "u-flex-1"), _uA(
                    _cE("view", _uM("class" to "mine-header", "style" to _nS(_uM("paddingTop" to (barHeight + "px")))), _uA(
                        _cE("view", _uM("class" to "mine-setting u-text-right u-p-t-20 u-p-r-30"), _uA(
                            _cE("view", _uM("class" to "u-margin-top-50"), _uA(
                                _cE("text", _uM("onClick" to fun(){
                                    // This is a two-way toggle in which any locale other than
                                    // "zh-CN" counts as the second language. For example, "zh-CN"
                                    // becomes "en-US", "en-US" becomes "zh-CN", and an unexpected
                                    // "fr-FR" also becomes "zh-CN". The `$t` labels re-render from
                                    // the new locale.
                                    `$locale`.value = if (`$locale`.value == "zh-CN") {
                                        "en-US";
                                    } else {
                                        "zh-CN";
                                    };
                                }, "style" to _nS(_uM("padding" to "20px", "font-size" to "24px", "color" to "#fff"))), _tD(`$t`("语言")), 13, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "u-flex u-row-between u-p-t-30"), _uA(
                            _cE("view", _uM("class" to "u-flex u-p-l-30"), _uA(
                                _cE("view", _uM("style" to _nS(_uM("padding" to "30px 0"))), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("margin" to "0 auto", "width" to "100px", "height" to "100px")), "src" to "/static/images/logo.png"), null, 4)
                                ), 4)
                            ))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "body-view"), _uA(
                        _cE("view", _uM("class" to "block-view"), _uA(
                            _cE("view", _uM("class" to "block-body"), _uA(
                                if (isTrue(this.isMatchHostMenuShow)) {
                                    // Each optional tile has a fixed key from 0 to 6, and its flag
                                    // is read from the `is…MenuShow` fields filled in
                                    // `onPageShow`. Those fields default to false in `data()`, so
                                    // optional tiles stay hidden until the show handler has run.
                                    _cE("view", _uM("key" to 0, "class" to "block-item-3", "onClick" to this.findMaster), _uA(
                                        _cE("view", _uM("class" to "zuji-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/setting.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("匹配主机")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // When a tile is hidden, a `v-if` comment node takes its
                                    // place. This keeps the children of `block-body` in the same
                                    // slot positions whether or not a tile is shown. The same
                                    // pattern repeats for every optional tile below.
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isNormalOrderMenuShow)) {
                                    // The normal-order and self-order tiles open the same table
                                    // page, and they differ only in the `mode` query value,
                                    // "normal" or "self".
                                    _cE("view", _uM("key" to 1, "class" to "block-item-3", "onClick" to fun(){
                                        this.handleJudge("/pages/restaurant/table?mode=normal");
                                    }), _uA(
                                        _cE("view", _uM("class" to "jifen-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("正常点餐")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isSelfOrderMenuShow)) {
                                    _cE("view", _uM("key" to 2, "class" to "block-item-3", "onClick" to fun(){
                                        this.handleJudge("/pages/restaurant/table?mode=self");
                                    }), _uA(
                                        _cE("view", _uM("class" to "youhuiquan-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("自助点餐")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isSyncDataMenuShow)) {
                                    // Tapping this shows a masked loading toast and starts
                                    // `productApi.sync()` (see `syncData`).
                                    _cE("view", _uM("key" to 3, "class" to "block-item-3", "onClick" to this.syncData), _uA(
                                        _cE("view", _uM("class" to "fenxiao-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("同步数据")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isSyncMasterOrderMenuShow)) {
                                    // This tile opens the local database and does not contact the
                                    // server directly. Its work happens in
                                    // `ForceSyncHostSuccessHandler`.
                                    _cE("view", _uM("key" to 4, "class" to "block-item-3", "onClick" to this.forceSyncHost), _uA(
                                        _cE("view", _uM("class" to "wode-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("同步主单")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isVersionCheckMenuShow)) {
                                    // The tile triggers the same request that `onPageShow` makes.
                                    // An update prompt only appears when the server's edition is
                                    // newer than `appVersion`.
                                    _cE("view", _uM("key" to 5, "class" to "block-item-3", "onClick" to this.checkVersion), _uA(
                                        _cE("view", _uM("class" to "dizhi-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/setting.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("版本检查")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(this.isQueryTestMenuShow)) {
                                    // The tile runs a raw `select * from product` and only logs
                                    // the result.
                                    _cE("view", _uM("key" to 6, "class" to "block-item-3", "onClick" to this.query), _uA(
                                        _cE("view", _uM("class" to "ceshi-icon"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/setting.png"), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "block-title"), _tD(`$t`("查询测试")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "block-item-3"), _uA(
                                    _cE("view", _uM("class" to "shouchang-icon", "onClick" to fun(){
                                        // The sync-log, stock-count and about tiles put their
                                        // click handler on the icon view only, so a tap on the
                                        // title text below the icon does not navigate. The
                                        // settings tile, by contrast, makes the whole tile
                                        // tappable.
                                        this.handleJudge("/pages/mine/sync_logs");
                                    }), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "block-title"), _tD(`$t`("同步日志")), 1)
                                )),
                                _cE("view", _uM("class" to "block-item-3"), _uA(
                                    _cE("view", _uM("class" to "shouchang-icon", "onClick" to fun(){
                                        // The title of this tile is a literal string rather than a
                                        // `$t` key, so the language toggle leaves it unchanged.
                                        this.handleJudge("/pages/product/product_search");
                                    }), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/icons/sync_log.png"), null, 4)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "block-title"), "盘货")
                                )),
                                _cE("view", _uM("class" to "block-item-3", "onClick" to fun(){
                                    // Here the handler sits on the outer tile view, so a tap
                                    // anywhere on the tile, icon or title, opens settings.
                                    this.handleJudge("/pages/mine/setting");
                                }), _uA(
                                    _cE("view", _uM("class" to "setting-icon"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/setting.png"), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "block-title"), _tD(`$t`("系统设置")), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "block-item-3"), _uA(
                                    _cE("view", _uM("class" to "shouchang-icon", "onClick" to fun(){
                                        // `handleJudge` passes the path straight to `navigateTo`,
                                        // so the target must be a non-tab page route.
                                        this.handleJudge("/pages/mine/about");
                                    }), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("height" to "36px", "width" to "36px")), "src" to "/static/images/setting.png"), null, 4)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "block-title"), _tD(`$t`("关于")), 1)
                                ))
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM())), _uA(
                            _cE("text", _uM("style" to _nS(_uM("width" to "100%", "text-align" to "center"))), _tD(this.envDesc) + " ：" + _tD(this.appVersion), 5)
                        ), 4)
                    ))
                )),
                _cV(_component_l_dialog, _uM("modelValue" to this.visible, "onUpdate:modelValue" to fun(`value`: Boolean){
                    // This keeps `visible` in sync when the dialog closes itself, for example when
                    // dismissed without confirming. `findMaster` sets it to true to open the
                    // dialog.
                    this.visible = value;
                }, "confirm-btn" to `$t`("确定"), "onConfirm" to this.confirmMasterIp), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The dialog body is a single input bound to `masterIp`. Every keystroke
                    // writes the field, but nothing is persisted until the confirm button runs
                    // `confirmMasterIp`.
                    return _uA(
                        _cE("input", _uM("modelValue" to this.masterIp, "onInput" to fun(event: UniInputEvent){
                            // Edits update only the reactive field. Cancelling the dialog leaves
                            // the stored IP unchanged, although the field keeps the typed text
                            // until the next `onLoad`.
                            this.masterIp = event.detail.value;
                        }, "placeholder" to `$t`("请输入主机IP")), null, 40, _uA(
                            "modelValue",
                            "onInput",
                            "placeholder"
                        ))
                    );
                }), "_" to 1), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "confirm-btn",
                    "onConfirm"
                )),
                _cV(_component_yq_update_x, _uM("ref" to "yqUpdatex", "describe" to this.describe, "edition_url" to this.edition_url, "edition_force" to this.edition_force, "package_type" to this.package_type, "edition_name" to this.edition_name), null, 8, _uA(
                    "describe",
                    "edition_url",
                    "edition_force",
                    "package_type",
                    "edition_name"
                ))
            ));
        }
    }
    /**
     * Asks the server for the latest edition and, when it is newer than the running version, feeds
     * the details into the update component and opens it. The installed version sent as
     * `edition_name` comes from `getAppBaseInfo`, while the comparison below uses the page field
     * `appVersion`.
     */
    open var checkVersion = ::gen_checkVersion_fn
    open fun gen_checkVersion_fn() {
        // Passing null requests all base-info fields. Only `appVersion` is used.
        val appBaseInfo: GetAppBaseInfoResult = getAppBaseInfo(null);
        console.log(config.env);
        val param = object : UTSJSONObject() {
            var edition_name = appBaseInfo.appVersion
        };
        // No method is given, so the request uses the network module's default method, and the
        // param object is sent as its data.
        val options = RequestOptions<Any?>(url = "http://api.example/app-api/pos/v1/version/getVersion2", data = param, success = fun(result: RequestSuccess<Any?>) {
            // `requestResultHandler` turns the raw response into the payload object. A null result
            // ends the callback, leaving the update fields and component untouched.
            val data = requestResultHandler(result);
            if (data == null) {
                return;
            }
            console.log(data.edition_name >= this.appVersion);
            console.log(this.appVersion);
            console.log(data.edition_name);
            // Only when `package_type` equals 1 is an environment suffix appended to the edition
            // name. The suffix does not change the comparison: for "1.2.3-测试", `compareVersion`
            // reads the last segment "3-测试" as 3, since only leading digits count.
            if (data.package_type == 1) {
                if (config.env == "test") {
                    data.edition_name = data.edition_name + ("-测试").toString();
                }
                 else {
                    data.edition_name = data.edition_name + ("-正式").toString();
                }
            }
            // The update is offered only when the server edition is strictly greater. An equal or
            // lower edition does nothing. With the default `appVersion` of "x.x.x", every segment
            // reads as 0, so any server edition with a non-zero segment counts as newer.
            if (compareVersion(data.edition_name, this.appVersion) > 0) {
                this.describe = data.describe;
                this.edition_url = data.edition_url;
                this.edition_force = data.edition_force;
                this.package_type = data.package_type;
                this.edition_name = data.edition_name;
                // The ref is looked up at the moment an update is found rather than at load time.
                // It stays null until the `yq-update-x` node is mounted, and in that case the safe
                // call below skips opening.
                this.yqUpdatex = this.`$refs`["yqUpdatex"] as GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX?;
                // The five fields assigned above are the props bound to `yq-update-x` in
                // `$render`. They are set before the open call so the component shows the new
                // edition's description and link.
                this.yqUpdatex?.openVersionUpdate();
            }
        });
        // The generic type and class name tell the listener how to deserialize the response body.
        // Here it is `Any?`, so no typed model is applied.
        val type = UTSAndroid.getGenericType<Any?>();
        val name = UTSAndroid.getGenericClassName<Any?>();
        NetworkManager.instance.request(options, RequestNetworkListener(options, type, name));
    }
    /**
     * Compares two dotted version strings segment by segment, as numbers, and returns 1, -1 or 0.
     * A segment's value is its leading digits, and a missing or non-numeric segment counts as 0.
     * For example, "1.10" against "1.9" gives 1, because 10 > 9; "1.0" against "1" gives 0; and
     * "2.0-beta" against "2" gives 0.
     */
    private fun compareVersion(a: Any?, b: Any?): Int {
        // Each argument is converted with a string template, so a null argument becomes the text
        // "null", which parses as a single 0 segment.
        val x = "$a".split(".")
        val y = "$b".split(".")
        // The loop runs up to the longer list's length, so trailing segments are compared against
        // 0 rather than ignored.
        for (i in 0 until maxOf(x.size, y.size)) {
            // `takeWhile` keeps only the digit prefix, so "3rc1" gives 3. An empty prefix makes
            // `toIntOrNull` return null, and the elvis turns that into 0. A digit run too large
            // for `Int` also returns null and becomes 0.
            val p = x.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val q = y.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            // The first differing segment decides the result, and later segments are not examined.
            if (p != q) return if (p > q) 1 else -1
        }
        // This point is reached only when every compared segment, with padding, was equal.
        return 0
    }
    open var getLang = ::gen_getLang_fn
    /**
     * The elvis replaces only a null read with an empty string. Any other stored value is returned
     * unchanged.
     */
    open fun gen_getLang_fn(): Any? {
        return getStorageSync("uVueI18nLocale") ?: "";
    }
    open var loadMenu = ::gen_loadMenu_fn
    /**
     * Builds the category/goods URL from the master IP in storage, not from the `masterIp` field.
     * This is why `confirmMasterIp` writes storage before calling this method.
     */
    open fun gen_loadMenu_fn() {
        try {
            var url = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/product/getAllCategoryGoods";
            val header = object : UTSJSONObject() {
                var `content-type` = "application/json"
            };
            // The request is a POST with a JSON content type and no body. Responses are handled by
            // `LoadMenuSuccessHandler` and `LoadMenuErrorHandler`.
            val options = RequestOptions<Any>(url = url, header = header, method = "POST", success = LoadMenuSuccessHandler, fail = LoadMenuErrorHandler);
            // The two type tokens give the listener the response's generic type and the raw class
            // name used to decode it.
            val type = LoadMenuTypeToken1().getType();
            val name = LoadMenuTypeToken2().getRawType().getName();
            NetworkManager.instance.request(options, RequestNetworkListener(options, type, name));
        }
         catch (e: Throwable) {
            // The catch covers only errors thrown while the request is being built and sent.
            // Results that arrive later go to the success or fail handler instead.
            console.log("=======================================================");
            console.log(e);
            console.log("=======================================================");
        }
    }
    open var handleJudge = ::gen_handleJudge_fn
    /**
     * Every tile's navigation goes through this method, which forwards the path, query string
     * included, to `navigateTo`.
     */
    open fun gen_handleJudge_fn(url: String) {
        navigateTo(NavigateToOptions(url = url));
    }
    open var findMaster = ::gen_findMaster_fn
    /**
     * Opens the IP dialog. Its input already shows whatever `masterIp` currently holds.
     */
    open fun gen_findMaster_fn() {
        this.visible = true;
    }
    open var syncData = ::gen_syncData_fn
    /**
     * Shows a masked loading toast, which blocks taps, and then starts the product sync.
     */
    open fun gen_syncData_fn() {
        showLoading(ShowLoadingOptions(title = "数据同步中，请稍后...", mask = true));
        productApi.sync()
            .then(SyncDataResultHandler)
            .`catch`(fun(err: Any?) {
                // The rejection path hides the toast here, so a failed sync does not leave the
                // mask covering the page.
                hideLoading();
                console.log(err);
            });
    }
    open var del = ::gen_del_fn
    /**
     * Logs 10,000 numbers, each formed from the current millisecond time shifted by six decimal
     * digits plus a random value from 0 to 999999. For `time` = 5 and `math` = 42, this gives
     * 5000042.
     */
    open fun gen_del_fn() {
        try {
            var i: Number = 0;
            while(i < 10000) {
                val time = Date.now();
                val math = io.dcloud.uts.Math.floor(io.dcloud.uts.Math.random() * 1000000);
                console.log(time * 1000000 + math);
                i++;
            }
        }
         catch (e: Throwable) {
            console.log(e);
        }
    }
    open var forceSyncHost = ::gen_forceSyncHost_fn
    /**
     * Shows the same masked loading toast as `syncData`, then opens the local database named
     * "posDB". Everything after the open happens in `ForceSyncHostSuccessHandler`.
     */
    open fun gen_forceSyncHost_fn() {
        showLoading(ShowLoadingOptions(title = "数据同步中，请稍后...", mask = true));
        openDatabase(OpenDatabaseOptions(name = "posDB", success = ForceSyncHostSuccessHandler));
    }
    open var query = ::gen_query_fn
    /**
     * Reads every row of the local `product` table and logs it. A failed query or a result that is
     * not a `UTSArray` ends in the catch and is only logged.
     */
    open fun gen_query_fn() {
        try {
            var res = UTSArray<Any?>();
            // The empty array created above is replaced by the query result.
            res = rawQuery(ExecRawQueryOptions("select * from product")) as UTSArray<Any?>;
            console.log(res);
        }
         catch (e: Throwable) {
            console.log(e);
        }
    }
    open var t2 = ::gen_t2_fn
    open fun gen_t2_fn() {
        // Starts a transaction using options built from a lambda that returns true.
        transaction(ExecTransactionOptions({ true }))
    }
    open var confirmMasterIp = ::gen_confirmMasterIp_fn
    /**
     * Closes the dialog, persists the typed IP, and then requests the category/goods list. The
     * storage write must come before `loadMenu`, because that method reads the IP from storage.
     */
    open fun gen_confirmMasterIp_fn() {
        this.visible = false;
        setStorageSync("masterIp", this.masterIp);
        this.loadMenu();
    }
    /**
     * Every property below is backed by a key of the same name in `data()`. Adding a property
     * means adding its key there as well, or reading it will find no backing entry.
     */
    open var env: Any? by `$data`
    open var user: UTSJSONObject by `$data`
    open var nums: String by `$data`
    open var points: String by `$data`
    open var coupons: String by `$data`
    open var defaultFace: String by `$data`
    /**
     * The header's top padding, in px, is applied in `$render`.
     */
    open var barHeight: Number by `$data`
    open var scrollTop: Number by `$data`
    open var iconStyle: UTSJSONObject by `$data`
    open var site: UTSJSONObject by `$data`
    open var show_message_mask: Boolean by `$data`
    open var unread_chat_num: Number by `$data`
    open var unread_timer: String by `$data`
    open var loading: Boolean by `$data`
    open var loadingText: String by `$data`
    open var confirmModalContent: String by `$data`
    open var confirmModalShow: Boolean by `$data`
    open var confirmModalCancelText: String by `$data`
    open var showCancelButton: Boolean by `$data`
    open var operation: Any? by `$data`
    open var settingMasterIpShow: Boolean by `$data`
    /**
     * Holds the IP from storage after `onLoad`, and the dialog input's text while the user edits
     * it.
     */
    open var masterIp: String by `$data`
    open var selectLanguageShow: Boolean by `$data`
    open var languageList: UTSArray<UTSArray<String>> by `$data`
    open var a: String by `$data`
    /**
     * Controls whether the IP dialog is shown. It is set by `findMaster`, cleared by
     * `confirmMasterIp`, and kept in sync through the dialog's update event.
     */
    open var visible: Boolean by `$data`
    /**
     * Holds the update component's instance, resolved from the "yqUpdatex" ref only when
     * `checkVersion` finds a newer edition.
     */
    open var yqUpdatex: GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX? by `$data`
    open var edition_url: String by `$data`
    open var describe: String by `$data`
    /**
     * `edition_force`, `package_type` and `edition_name` are copied from the version response when
     * an update is found. `package_type` = 1 is the case in which the name gets an environment
     * suffix.
     */
    open var edition_force: Number by `$data`
    open var package_type: Number by `$data`
    open var edition_name: String by `$data`
    /**
     * The seven tile flags start as false and are overwritten from storage in `onPageShow`. A flag
     * stored as false keeps its tile hidden.
     */
    open var isMatchHostMenuShow: Boolean by `$data`
    open var isNormalOrderMenuShow: Boolean by `$data`
    open var isVersionCheckMenuShow: Boolean by `$data`
    open var isSyncDataMenuShow: Boolean by `$data`
    open var isQueryTestMenuShow: Boolean by `$data`
    open var isSyncMasterOrderMenuShow: Boolean by `$data`
    open var isSelfOrderMenuShow: Boolean by `$data`
    open var envDesc: String by `$data`
    /**
     * The `appVersion` value is the one compared against the server edition and shown in the
     * footer. Its default of "x.x.x" compares as 0.0.0.
     */
    open var appVersion: String by `$data`
    open var deviceId: String by `$data`
    /**
     * Gives the initial value for each reactive property listed above.
     */
    override fun `data`(): Map<String, Any?> {
        return _uM("env" to config.env, "user" to UTSJSONObject(), "nums" to "", "points" to "", "coupons" to "", "defaultFace" to "/static/images/member/icon-noface.jpg", "barHeight" to 30, "scrollTop" to 0, "iconStyle" to object : UTSJSONObject() {
            var fontSize = "40rpx"
        }, "site" to UTSJSONObject(), "show_message_mask" to false, "unread_chat_num" to 0, "unread_timer" to "", "loading" to false, "loadingText" to "加载中...", "confirmModalContent" to "", "confirmModalShow" to false, "confirmModalCancelText" to "取消", "showCancelButton" to false, "operation" to null, "settingMasterIpShow" to false, "masterIp" to "", "selectLanguageShow" to false, "languageList" to _uA(
            _uA(
                "简体中文",
                "Español"
            )
        ), "a" to "abc", "visible" to false, "yqUpdatex" to null, "edition_url" to "", "describe" to "", "edition_force" to 0, "package_type" to 0, "edition_name" to "1.0.0", "isMatchHostMenuShow" to false, "isNormalOrderMenuShow" to false, "isVersionCheckMenuShow" to false, "isSyncDataMenuShow" to false, "isQueryTestMenuShow" to false, "isSyncMasterOrderMenuShow" to false, "isSelfOrderMenuShow" to false, "envDesc" to "xxx", "appVersion" to "x.x.x", "deviceId" to "");
    }
    companion object {
        /**
         * The lazy delegate evaluates `styles0` once and reuses that map afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            styles0
        }
        /**
         * The getter builds a fresh map on every read, which is why `styles` caches it through the
         * lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The map is keyed by class name. Each entry either holds the class's own
                // declarations or is keyed further by the ancestor selector chain under which the
                // declarations apply.
                return _uM("mine-container" to _pS(_uM("backgroundColor" to "#e4e2e2", "height" to "100%")), "bind-phone" to _pS(_uM("!fontSize" to "22rpx", "color" to "#FFFFFF", "backgroundColor" to "#FA3534", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "!borderTopWidth:after" to "medium", "!borderRightWidth:after" to "medium", "!borderBottomWidth:after" to "medium", "!borderLeftWidth:after" to "medium", "!borderTopStyle:after" to "none", "!borderRightStyle:after" to "none", "!borderBottomStyle:after" to "none", "!borderLeftStyle:after" to "none", "!borderTopColor:after" to "#000000", "!borderRightColor:after" to "#000000", "!borderBottomColor:after" to "#000000", "!borderLeftColor:after" to "#000000")), "wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%")), "notice-bar-view" to _pS(_uM("marginTop" to "-60rpx", "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx", "backgroundColor" to "#ffffff", "paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "mine-common-view" to _uM(".notice-bar-view " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "common-item" to _uM(".notice-bar-view .mine-common-view " to _uM("flex" to 1, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "num" to _uM(".notice-bar-view .mine-common-view .common-item " to _uM("fontSize" to "30rpx", "color" to "#FA3534", "marginBottom" to "15rpx")), "title" to _uM(".notice-bar-view .mine-common-view .common-item " to _uM("fontSize" to "25rpx", "color" to "#606266"), ".body-view .block-view .block-header " to _uM("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "fontSize" to "30rpx")), "mine-header" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000", "paddingBottom" to 30, "backgroundImage" to "linear-gradient(to bottom, #FA3534, #FA3534)", "backgroundSize" to "100% 100%", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "mine-setting" to _uM(".mine-header " to _uM("position" to "relative")), "mine-nickname" to _uM(".mine-header .mine-name-view " to _uM("fontSize" to "40rpx")), "mine-uname" to _uM(".mine-header .mine-name-view " to _uM("fontSize" to "25rpx", "marginTop" to "7rpx")), "no-login-view" to _uM(".mine-header " to _uM("marginLeft" to "30rpx", "fontSize" to "30rpx", "color" to "#F2F2F2")), "mine-jifen" to _uM(".mine-header " to _uM("fontSize" to "22rpx", "paddingTop" to "12rpx", "paddingRight" to "25rpx", "paddingBottom" to "12rpx", "paddingLeft" to "25rpx", "borderTopLeftRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "linear-gradient(to right, #FA3534 0%, #FF722E 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "block-view" to _uM(".body-view " to _uM("backgroundColor" to "#ffffff", "marginTop" to "20rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "marginLeft" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "block-header" to _uM(".body-view .block-view " to _uM("fontSize" to "28rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "more-text" to _uM(".body-view .block-view .block-header " to _uM("color" to "#909399", "fontSize" to "26rpx", "fontWeight" to "400", "marginRight" to "20rpx")), "block-body" to _uM(".body-view .block-view " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "block-item-5" to _uM(".body-view .block-view .block-body " to _uM("flex" to 1, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "block-icon" to _uM(".body-view .block-view .block-body .block-item-5 .block-img " to _uM("width" to "50rpx", "height" to "50rpx"), ".body-view .block-view .block-body .block-item-3 " to _uM("width" to "60rpx", "height" to "60rpx", "marginTop" to 0, "marginRight" to "16rpx", "marginBottom" to "16rpx", "marginLeft" to "16rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "color" to "#FFFFFF"), ".body-view .block-view .block-body .block-item-3 .shouchang-icon" to _uM("backgroundImage" to "linear-gradient(to right, #00C6AF 0%, #8DE5C1 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .jifen-icon" to _uM("backgroundImage" to "linear-gradient(to right, #EB9A3B 0%, #FACD80 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .zuji-icon" to _uM("backgroundImage" to "linear-gradient(to right, #00AAFF 0%, #AAFFFF 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .youhuiquan-icon" to _uM("backgroundImage" to "linear-gradient(to right, #E94730 0%, #F18C5E 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .fenxiao-icon" to _uM("backgroundImage" to "linear-gradient(to right, #F0376C 0%, #F0746C 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .wode-icon" to _uM("backgroundImage" to "linear-gradient(to right, #558AF3 0%, #72B7EF 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .dizhi-icon" to _uM("backgroundImage" to "linear-gradient(to right, #FF40FF 0%, #E79FCA 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .xiaoxi-icon" to _uM("backgroundImage" to "linear-gradient(to right, #FF5F00 0%, #FF9300 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .zixun-icon" to _uM("backgroundImage" to "linear-gradient(to right, #FE5500 0%, #E9F000 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .anquan-icon" to _uM("backgroundImage" to "linear-gradient(to right, #EDDC49 0%, #F2BD7A 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .zengpiao-icon" to _uM("backgroundImage" to "linear-gradient(to right, #03c4ff 0%, #96f2e8 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .fapiao-icon" to _uM("backgroundImage" to "linear-gradient(to right, #9640ff 0%, #afa1ff 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .yue-icon" to _uM("backgroundImage" to "linear-gradient(to right, #1faa1c 0%, #94ff81 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .setting-icon" to _uM("backgroundImage" to "linear-gradient(to right, #775CFF 0%, #7796FF 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .iconfontevaluate-icon" to _uM("backgroundImage" to "linear-gradient(to right, #ff0000 0%, #ff557f 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .zujian-icon" to _uM("backgroundImage" to "linear-gradient(to right, #FF2A8E 0%, #FF7D8E 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".body-view .block-view .block-body .block-item-3 .ceshi-icon" to _uM("backgroundImage" to "linear-gradient(to right, #6FD680 0%, #99EC72 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "block-item-3" to _uM(".body-view .block-view .block-body " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "width" to "33.33%")), "block-title" to _uM(".body-view .block-view .block-body .block-item-3 " to _uM("marginTop" to 5)), "message-menus" to _uM(".message-mask " to _uM("position" to "absolute", "right" to "10rpx", "backgroundColor" to "#424242", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box", "boxShadow" to "0 0 20rpx 0 rgba(0, 0, 0, 0.5)", "content::after" to "\"\"", "position::after" to "absolute", "top::after" to "-10rpx", "right::after" to "14rpx", "width::after" to "40rpx", "height::after" to "40rpx", "backgroundColor::after" to "#424242", "borderTopLeftRadius::after" to "4rpx", "borderTopRightRadius::after" to "4rpx", "borderBottomRightRadius::after" to "4rpx", "borderBottomLeftRadius::after" to "4rpx", "transform::after" to "rotate(45deg)")), "item-menus" to _uM(".message-mask .message-menus " to _uM("display" to "flex", "alignItems" to "center", "height" to "60rpx", "color" to "#9e9e9e")))
            }
        /**
         * These settings describe a component with no props, injections, emits or local
         * components. `l-dialog` and `yq-update-x` are resolved by name in `$render` instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
