/*
 * Declares a page type that owns no state of its own and keeps everything in its companion: a
 * replaceable setup function, a style sheet and a set of component option fields. The style sheet
 * is built in two halves. The getters styles0 and styles1 each rebuild their half on every read.
 * The lazy styles property reads each half once, copies styles0 and then styles1 into one map, and
 * caches the result for all later reads. Each style entry maps a class name to one of two shapes:
 * a single wrapped property map, or a map from selector text to property maps. The option fields
 * are mutable vars shared by every instance.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP

/**
 * The class is open, and the setup function's parameter type is this class, so any subclass
 * instance can also be passed to setup. Instances hold nothing beyond what Page keeps. All
 * page-specific data sits in the companion below.
 */
open class GenPagesRestaurantSelfPromotionPackage : Page {
	/**
	 * Passes both arguments unchanged to Page and adds no work of its own. The nullable renderer
	 * string reaches the superclass as is, so any null handling belongs to Page.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
	/**
	 * Every member here is shared by all instances of the page. The vars can be reassigned from
	 * anywhere in the program. A reassignment is seen by every later read, not only by one page.
	 */
	companion object {
		/**
		 * This is a var holding the setup function, so it can be replaced at run time. SetupFunction
		 * makes the page state and returns the render function.
		 */
		var setup: (GenPagesRestaurantSelfPromotionPackage) -> Any? = SetupFunction
		// Both style groups merged once, on first use
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			// Starts the merge from the value _uM() returns with no arguments. It is typed as the
			// nested style map, and the next two lines fill it. The lambda runs once, and Kotlin's
			// default lazy mode synchronizes that first run, so concurrent first reads still see
			// one merged map.
			val merged: Map<String, Map<String, Map<String, Any>>> = _uM()
			// Copies every class entry from styles0. Because styles0 is a getter, this read builds
			// its whole map anew. Reading styles instead of styles0 avoids repeating that work.
			merged.putAll(styles0)
			// Copied after styles0, so if a class name appears in both halves, the styles1 entry
			// replaces the styles0 one whole. The two are not merged selector by selector. For
			// example, if a styles0 entry with two selectors and a styles1 entry with one shared a
			// key, the merged map would keep only the one styles1 selector. Keep this order if
			// both halves may ever share a name.
			merged.putAll(styles1)
			// The lambda's last expression becomes the cached value. Every later read of styles
			// returns this same map object, so a change made to it through its Map interface is
			// seen by all later readers.
			merged
		}
		/**
		 * A getter, not a stored value. Each access evaluates the whole literal again and returns
		 * a new map with equal content, so two reads are never the same object. Code that needs
		 * one shared instance should read styles. This half holds short utility classes and the
		 * rules for the store list and the navigation header. The utility classes cover background
		 * colors, display, flex direction and alignment, font sizes, text colors, widths, text
		 * alignment, margins and paddings. Most utility names carry their value: "mb-20" sets
		 * marginBottom to "20rpx", and "w-25" sets width to "25%".
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Values take two shapes. Some class names map to _pS applied to one flat property
				// map, as with "container" and "d-flex". Others map to a map keyed by selector
				// text, as with "store", whose single key ".stores " holds its properties. Keys
				// ending in a space list ancestors only. Keys ending in a class name, such as
				// ".stores .store .iconradio-button-off" under "iconfont", carry one more class in
				// the text. Those two icon keys differ only in color: "#919293" for off and
				// "#3999c9" for on. Some property names start with "!", as in "!display" under
				// "d-none". Keep that prefix exactly when editing. Values mix plain numbers and
				// strings such as "28rpx"; the inner map takes Any, so keep each value's type as
				// written.
				return _uM(
					"container" to _pS(
						_uM(
							"width" to "100%",
							"height" to "100%",
							"overflow" to "hidden",
							"position" to "relative"
						)
					),
					"uni-mask" to _pS(
						_uM(
							"zIndex" to 10000
						)
					),
					"uni-picker" to _uM(
						".uni-picker-container " to _uM(
							"zIndex" to 10002
						)
					),
					"bg-base" to _pS(
						_uM(
							"backgroundColor" to "#F1F8FA"
						)
					),
					"bg-white" to _pS(
						_uM(
							"backgroundColor" to "#ffffff"
						)
					),
					"bg-transparent" to _pS(
						_uM(
							"!backgroundColor" to "rgba(0,0,0,0)"
						)
					),
					"bg-primary" to _pS(
						_uM(
							"backgroundColor" to "#3999c9"
						)
					),
					"bg-warning" to _pS(
						_uM(
							"backgroundColor" to "#FAB714"
						)
					),
					"d-flex" to _pS(
						_uM(
							"display" to "flex"
						)
					),
					"d-none" to _pS(
						_uM(
							"!display" to "none"
						)
					),
					"invisible" to _pS(
						_uM(
							"!visibility" to "hidden"
						)
					),
					"flex-column" to _pS(
						_uM(
							"!MsFlexDirection" to "column",
							"!flexDirection" to "column"
						)
					),
					"justify-content-start" to _pS(
						_uM(
							"justifyContent" to "flex-start"
						)
					),
					"justify-content-end" to _pS(
						_uM(
							"justifyContent" to "flex-end"
						)
					),
					"justify-content-between" to _pS(
						_uM(
							"justifyContent" to "space-between"
						)
					),
					"just-content-center" to _pS(
						_uM(
							"justifyContent" to "center"
						)
					),
					"justify-content-evenly" to _pS(
						_uM(
							"!justifyContent" to "space-evenly"
						)
					),
					"just-content-around" to _pS(
						_uM(
							"justifyContent" to "space-around"
						)
					),
					"align-items-start" to _pS(
						_uM(
							"alignItems" to "flex-start"
						)
					),
					"align-items-end" to _pS(
						_uM(
							"alignItems" to "flex-end"
						)
					),
					"align-items-center" to _pS(
						_uM(
							"alignItems" to "center"
						)
					),
					"align-items-stretch" to _pS(
						_uM(
							"alignItems" to "stretch"
						)
					),
					"align-items-baseline" to _pS(
						_uM(
							"!MsFlexAlign" to "baseline"
						)
					),
					"flex-fill" to _pS(
						_uM(
							"!MsFlex" to "1 1 auto",
							"!flex" to "1 1 auto"
						)
					),
					"flex-wrap" to _pS(
						_uM(
							"!MsFlexWrap" to "wrap",
							"!flexWrap" to "wrap"
						)
					),
					"flex-nowrap" to _pS(
						_uM(
							"!MsFlexWrap" to "nowrap",
							"!flexWrap" to "nowrap"
						)
					),
					"flex-shrink-0" to _pS(
						_uM(
							"!MsFlexNegative" to 0,
							"!flexShrink" to 0
						)
					),
					"font-size-base" to _pS(
						_uM(
							"fontSize" to "28rpx"
						)
					),
					"font-size-sm" to _pS(
						_uM(
							"fontSize" to "24rpx"
						)
					),
					"font-size-medium" to _pS(
						_uM(
							"fontSize" to "26rpx"
						)
					),
					"font-size-lg" to _pS(
						_uM(
							"fontSize" to "32rpx"
						)
					),
					"font-size-extra-lg" to _pS(
						_uM(
							"fontSize" to "40rpx"
						)
					),
					"text-color-base" to _pS(
						_uM(
							"color" to "#5A5B5C"
						)
					),
					"text-color-assist" to _pS(
						_uM(
							"color" to "#919293"
						)
					),
					"text-color-primary" to _pS(
						_uM(
							"color" to "#3999c9"
						)
					),
					"text-color-danger" to _pS(
						_uM(
							"color" to "#D12E32"
						)
					),
					"text-color-white" to _pS(
						_uM(
							"color" to "#ffffff"
						)
					),
					"text-color-warning" to _pS(
						_uM(
							"color" to "#FAB714"
						)
					),
					"text-truncate" to _pS(
						_uM(
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						)
					),
					"font-weight-bold" to _pS(
						_uM(
							"!fontWeight" to "700"
						)
					),
					"font-weight-normal" to _pS(
						_uM(
							"!fontWeight" to "400"
						)
					),
					"overflow-hidden" to _pS(
						_uM(
							"!overflow" to "hidden"
						)
					),
					"position-relative" to _pS(
						_uM(
							"!position" to "relative"
						)
					),
					"position-absolute" to _pS(
						_uM(
							"!position" to "absolute"
						)
					),
					"position-fixed" to _pS(
						_uM(
							"!position" to "fixed"
						)
					),
					"fixed-top" to _pS(
						_uM(
							"position" to "fixed",
							"top" to 0,
							"right" to 0,
							"left" to 0,
							"zIndex" to 1030
						)
					),
					"fixed-bottom" to _pS(
						_uM(
							"position" to "fixed",
							"right" to 0,
							"bottom" to 0,
							"left" to 0,
							"zIndex" to 1030
						)
					),
					"w-25" to _pS(
						_uM(
							"!width" to "25%"
						)
					),
					"w-50" to _pS(
						_uM(
							"!width" to "50%"
						)
					),
					"w-75" to _pS(
						_uM(
							"!width" to "75%"
						)
					),
					"w-80" to _pS(
						_uM(
							"!width" to "80%"
						)
					),
					"w-90" to _pS(
						_uM(
							"!width" to "90%"
						)
					),
					"w-100" to _pS(
						_uM(
							"!width" to "100%"
						)
					),
					"h-100" to _pS(
						_uM(
							"!height" to "100%"
						)
					),
					"h-auto" to _pS(
						_uM(
							"!height" to "auto"
						)
					),
					"text-left" to _pS(
						_uM(
							"!textAlign" to "left"
						)
					),
					"text-right" to _pS(
						_uM(
							"!textAlign" to "right"
						)
					),
					"text-center" to _pS(
						_uM(
							"!textAlign" to "center"
						)
					),
					"border-box" to _pS(
						_uM(
							"boxSizing" to "border-box"
						)
					),
					"border-radius-base" to _pS(
						_uM(
							"borderTopLeftRadius" to "6rpx",
							"borderTopRightRadius" to "6rpx",
							"borderBottomRightRadius" to "6rpx",
							"borderBottomLeftRadius" to "6rpx"
						)
					),
					"align-top" to _pS(
						_uM(
							"!verticalAlign" to "top"
						)
					),
					"align-middle" to _pS(
						_uM(
							"!verticalAlign" to "middle"
						)
					),
					"align-bottom" to _pS(
						_uM(
							"!verticalAlign" to "bottom"
						)
					),
					"align-text-bottom" to _pS(
						_uM(
							"!verticalAlign" to "text-bottom"
						)
					),
					"align-text-top" to _pS(
						_uM(
							"!verticalAlign" to "text-top"
						)
					),
					"w-60" to _pS(
						_uM(
							"width" to "60%"
						)
					),
					"w-40" to _pS(
						_uM(
							"width" to "40%"
						)
					),
					"mb-10" to _pS(
						_uM(
							"marginBottom" to "10rpx"
						)
					),
					"mb-20" to _pS(
						_uM(
							"marginBottom" to "20rpx"
						)
					),
					"mb-30" to _pS(
						_uM(
							"marginBottom" to "30rpx"
						)
					),
					"mb-40" to _pS(
						_uM(
							"marginBottom" to "40rpx"
						)
					),
					"mb-50" to _pS(
						_uM(
							"marginBottom" to "50rpx"
						)
					),
					"mt-30" to _pS(
						_uM(
							"marginTop" to "30rpx"
						)
					),
					"mt-40" to _pS(
						_uM(
							"marginTop" to "40rpx"
						)
					),
					"ml-10" to _pS(
						_uM(
							"marginLeft" to "10rpx"
						)
					),
					"ml-20" to _pS(
						_uM(
							"marginLeft" to "20rpx"
						)
					),
					"ml-30" to _pS(
						_uM(
							"marginLeft" to "30rpx"
						)
					),
					"mr-10" to _pS(
						_uM(
							"marginRight" to "10rpx"
						)
					),
					"mr-20" to _pS(
						_uM(
							"marginRight" to "20rpx"
						)
					),
					"mr-30" to _pS(
						_uM(
							"marginRight" to "30rpx"
						)
					),
					"mr-40" to _pS(
						_uM(
							"marginRight" to "40rpx"
						)
					),
					"pl-20" to _pS(
						_uM(
							"paddingLeft" to "20rpx"
						)
					),
					"pl-30" to _pS(
						_uM(
							"paddingLeft" to "30rpx"
						)
					),
					"pr-20" to _pS(
						_uM(
							"paddingRight" to "20rpx"
						)
					),
					"p-30" to _pS(
						_uM(
							"paddingTop" to "30rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to "30rpx",
							"paddingLeft" to "30rpx"
						)
					),
					"p-10" to _pS(
						_uM(
							"paddingTop" to "10rpx",
							"paddingRight" to "10rpx",
							"paddingBottom" to "10rpx",
							"paddingLeft" to "10rpx"
						)
					),
					"loading" to _pS(
						_uM(
							"width" to "100%",
							"height" to "100%",
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "center"
						)
					),
					"stores" to _pS(
						_uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"justifyContent" to "flex-start",
							"marginBottom" to "-40rpx"
						)
					),
					"store" to _uM(
						".stores " to _uM(
							"width" to "100%",
							"backgroundColor" to "#F5F5F5",
							"paddingTop" to "20rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "20rpx",
							"paddingLeft" to "20rpx",
							"display" to "flex",
							"alignItems" to "center",
							"marginBottom" to "20rpx",
							"borderTopLeftRadius" to "6rpx",
							"borderTopRightRadius" to "6rpx",
							"borderBottomRightRadius" to "6rpx",
							"borderBottomLeftRadius" to "6rpx"
						)
					),
					"iconfont" to _uM(
						".stores .store " to _uM(
							"fontSize" to "50rpx",
							"marginRight" to "15rpx"
						),
						".stores .store .iconradio-button-off" to _uM(
							"color" to "#919293"
						),
						".stores .store .iconradio-button-on" to _uM(
							"color" to "#3999c9"
						),
						".nav .header .left .store-name " to _uM(
							"marginLeft" to "10rpx"
						),
						".nav .header .left .store-location " to _uM(
							"verticalAlign" to "middle",
							"color" to "#3999c9"
						)
					),
					"infos" to _uM(
						".stores .store " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column",
							"color" to "#5A5B5C",
							"overflow" to "hidden"
						)
					),
					"name_and_distance" to _uM(
						".stores .store .infos " to _uM(
							"width" to "100%",
							"display" to "flex",
							"justifyContent" to "space-between",
							"marginBottom" to "10rpx",
							"overflow" to "hidden"
						)
					),
					"name" to _uM(
						".stores .store .infos .name_and_distance " to _uM(
							"flex" to 1,
							"flexShrink" to 0,
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap",
							"fontSize" to "32rpx"
						),
						".content .goods .wrapper .list .items .good .right " to _uM(
							"fontSize" to "28rpx",
							"marginBottom" to "10rpx"
						),
						".good-detail-modal .detail .wrapper .basic " to _uM(
							"marginBottom" to "10rpx"
						),
						".good-detail-modal .detail .wrapper .properties .property .title " to _uM(
							"width" to "100%",
							"textAlign" to "left",
							"fontSize" to "26rpx",
							"color" to "#5A5B5C"
						),
						".cart-popup .cart-list .wrapper .item .left " to _uM(
							"wordBreak" to "break-all"
						),
						".promotion-combo-group-detail-modal .detail .property .title " to _uM(
							"display" to "flex",
							"width" to "100%",
							"flexDirection" to "row"
						),
						".pcgProductDetailModal .detail .wrapper .basic " to _uM(
							"fontSize" to "28rpx",
							"color" to "#5A5B5C"
						),
						".pcgProductDetailModal .detail .wrapper .properties .property .title " to _uM(
							"textAlign" to "left",
							"width" to "100%"
						)
					),
					"distance" to _uM(
						".stores .store .infos .name_and_distance " to _uM(
							"flexShrink" to 0,
							"fontSize" to "32rpx",
							"fontWeight" to "bold",
							"marginLeft" to "20rpx"
						)
					),
					"street" to _uM(
						".stores .store .infos " to _uM(
							"color" to "#919293",
							"fontSize" to "24rpx"
						)
					),
					"nav" to _pS(
						_uM(
							"width" to "100%",
							"height" to "212rpx",
							"flexShrink" to 0,
							"display" to "flex",
							"flexDirection" to "column"
						)
					),
					"header" to _uM(
						".nav " to _uM(
							"width" to "100%",
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"paddingTop" to "20rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "20rpx",
							"paddingLeft" to "20rpx",
							"backgroundColor" to "#ffffff",
							"height" to "140rpx"
						),
						".promotion-combo-group-detail-modal .cover " to _uM(
							"backgroundColor" to "#0099CC",
							"display" to "flex",
							"justifyContent" to "space-between",
							"alignItems" to "center",
							"position" to "relative",
							"paddingTop" to "50rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "20rpx",
							"paddingLeft" to "20rpx",
							"height" to "130rpx"
						)
					),
					"left" to _uM(
						".nav .header " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column"
						),
						".good-detail-modal .action " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column",
							"justifyContent" to "center",
							"marginRight" to "20rpx",
							"overflow" to "hidden"
						),
						".cart-popup .cart-list .wrapper .item " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column",
							"overflow" to "hidden",
							"marginRight" to "30rpx"
						),
						".promotion-combo-group-detail-modal .action " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column",
							"justifyContent" to "center",
							"marginRight" to "20rpx",
							"overflow" to "hidden"
						),
						".pcgProductDetailModal .action " to _uM(
							"flex" to 1,
							"display" to "flex",
							"flexDirection" to "column",
							"justifyContent" to "center",
							"marginRight" to "20rpx",
							"overflow" to "hidden"
						)
					),
					"store-name" to _uM(
						".nav .header .left " to _uM(
							"display" to "flex",
							"justifyContent" to "flex-start",
							"alignItems" to "center",
							"fontSize" to "32rpx",
							"marginBottom" to "10rpx"
						)
					),
					"store-location" to _uM(
						".nav .header .left " to _uM(
							"display" to "flex",
							"justifyContent" to "flex-start",
							"alignItems" to "center",
							"color" to "#919293",
							"fontSize" to "24rpx"
						)
					)
				)
			}
		/**
		 * Also a getter that rebuilds its whole map on every access, so styles reads it once and
		 * caches the merge. This half holds the dine-in and takeout switch in the header, the
		 * coupon bar, the side menu and the goods list, the cart box and cart popup, and three
		 * detail modals. The modals are keyed by "good-detail-modal",
		 * "promotion-combo-group-detail-modal" and "pcgProductDetailModal". Each modal has its own
		 * selector strings under shared class names such as "btn", "number", "action" and "value".
		 * Restyling one modal means editing its own keys in each of those entries; the other
		 * modals' keys are left untouched.
		 */
		val styles1: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The stacking values, traced through the entries: "fixed-top" and "fixed-bottom"
				// in styles0 use 1030, "uni-mask" 10000 and the "uni-picker" container 10002.
				// Here, "cart-box" uses 9999, "cart-img" 100000 and the "tag" badge 100001. So the
				// badge sits one step above the cart image, and both sit above the mask values.
				// The "item" entry uses property names ending in "::after", such as
				// "height::after" set to "2rpx" and "transform::after" set to "scaleY(0.6)". Those
				// suffixes are part of the key strings. Under ".nav .header .right .active",
				// "dinein" uses marginLeft "-38rpx" and "takeout" uses marginRight "-38rpx". Each
				// value equals the "38rpx" padding on that side.
				return _uM(
					"right" to _uM(
						".nav .header " to _uM(
							"backgroundColor" to "#F5F5F5",
							"borderTopLeftRadius" to "38rpx",
							"borderTopRightRadius" to "38rpx",
							"borderBottomRightRadius" to "38rpx",
							"borderBottomLeftRadius" to "38rpx",
							"display" to "flex",
							"alignItems" to "center",
							"fontSize" to "24rpx",
							"paddingTop" to 0,
							"paddingRight" to "38rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "38rpx",
							"color" to "#919293"
						),
						".content .goods .wrapper .list .items .good " to _uM(
							"flex" to 1,
							"minHeight" to "160rpx",
							"overflow" to "hidden",
							"display" to "flex",
							"flexDirection" to "column",
							"alignItems" to "flex-start",
							"justifyContent" to "space-between",
							"paddingRight" to "14rpx"
						),
						".cart-popup .cart-list .wrapper .item " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"flexDirection" to "row"
						)
					),
					"dinein" to _uM(
						".nav .header .right " to _uM(
							"position" to "relative",
							"display" to "flex",
							"alignItems" to "center"
						),
						".nav .header .right .active" to _uM(
							"paddingTop" to "14rpx",
							"paddingRight" to "38rpx",
							"paddingBottom" to "14rpx",
							"paddingLeft" to "38rpx",
							"color" to "#ffffff",
							"backgroundColor" to "#3999c9",
							"borderTopLeftRadius" to "38rpx",
							"borderTopRightRadius" to "38rpx",
							"borderBottomRightRadius" to "38rpx",
							"borderBottomLeftRadius" to "38rpx",
							"marginLeft" to "-38rpx"
						)
					),
					"takeout" to _uM(
						".nav .header .right " to _uM(
							"position" to "relative",
							"display" to "flex",
							"alignItems" to "center",
							"marginLeft" to "20rpx",
							"height" to "100%",
							"flex" to 1,
							"paddingTop" to "14rpx",
							"paddingRight" to 0,
							"paddingBottom" to "14rpx",
							"paddingLeft" to 0
						),
						".nav .header .right .active" to _uM(
							"paddingTop" to "14rpx",
							"paddingRight" to "38rpx",
							"paddingBottom" to "14rpx",
							"paddingLeft" to "38rpx",
							"color" to "#ffffff",
							"backgroundColor" to "#3999c9",
							"borderTopLeftRadius" to "38rpx",
							"borderTopRightRadius" to "38rpx",
							"borderBottomRightRadius" to "38rpx",
							"borderBottomLeftRadius" to "38rpx",
							"marginRight" to "-38rpx"
						)
					),
					"coupon" to _uM(
						".nav " to _uM(
							"flex" to 1,
							"width" to "100%",
							"backgroundColor" to "#E8EACF",
							"fontSize" to "28rpx",
							"color" to "#3999c9",
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"display" to "flex",
							"alignItems" to "center",
							"overflow" to "hidden"
						)
					),
					"title" to _uM(
						".nav .coupon " to _uM(
							"flex" to 1,
							"marginLeft" to "10rpx",
							"overflow" to "hidden",
							"whiteSpace" to "nowrap",
							"textOverflow" to "ellipsis"
						),
						".content .goods .wrapper .list .category " to _uM(
							"paddingTop" to "30rpx",
							"paddingRight" to 0,
							"paddingBottom" to "30rpx",
							"paddingLeft" to 0,
							"display" to "flex"
						),
						".good-detail-modal .detail .wrapper .properties .property " to _uM(
							"width" to "100%",
							"display" to "flex",
							"justifyContent" to "flex-start",
							"alignItems" to "center",
							"marginBottom" to "20rpx"
						),
						".promotion-combo-group-detail-modal .detail .property " to _uM(
							"width" to "100%",
							"display" to "flex",
							"justifyContent" to "flex-start",
							"alignItems" to "center"
						),
						".pcgProductDetailModal .detail .wrapper .properties .property " to _uM(
							"width" to "100%",
							"display" to "flex",
							"justifyContent" to "flex-start",
							"alignItems" to "center",
							"marginTop" to "20rpx",
							"marginRight" to 0,
							"marginBottom" to "20rpx",
							"marginLeft" to 0
						)
					),
					"content" to _pS(
						_uM(
							"flex" to 1,
							"overflow" to "hidden",
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "row"
						)
					),
					"menus" to _uM(
						".content " to _uM(
							"width" to "200rpx",
							"height" to "100%",
							"overflow" to "hidden",
							"backgroundColor" to "#F5F5F5"
						)
					),
					"menu" to _uM(
						".content .menus " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "flex-start",
							"paddingTop" to "30rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "30rpx",
							"paddingLeft" to "20rpx",
							"position" to "relative"
						),
						".content .menus .current" to _uM(
							"backgroundColor" to "#ffffff"
						)
					),
					"dot" to _uM(
						".content .menus .menu " to _uM(
							"position" to "absolute",
							"width" to "34rpx",
							"height" to "34rpx",
							"lineHeight" to "34rpx",
							"fontSize" to "22rpx",
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff",
							"top" to "16rpx",
							"right" to "10rpx",
							"textAlign" to "center"
						),
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group " to _uM(
							"position" to "absolute",
							"backgroundColor" to "#ffffff",
							"borderTopWidth" to 1,
							"borderRightWidth" to 1,
							"borderBottomWidth" to 1,
							"borderLeftWidth" to 1,
							"borderTopStyle" to "solid",
							"borderRightStyle" to "solid",
							"borderBottomStyle" to "solid",
							"borderLeftStyle" to "solid",
							"borderTopColor" to "#3999c9",
							"borderRightColor" to "#3999c9",
							"borderBottomColor" to "#3999c9",
							"borderLeftColor" to "#3999c9",
							"color" to "#3999c9",
							"fontSize" to "24rpx",
							"width" to "36rpx",
							"height" to "36rpx",
							"lineHeight" to "36rpx",
							"textAlign" to "center",
							"right" to "-12rpx",
							"top" to "-10rpx"
						)
					),
					"goods" to _uM(
						".content " to _uM(
							"flex" to 1,
							"height" to "100%",
							"overflow" to "hidden",
							"backgroundColor" to "#ffffff"
						)
					),
					"wrapper" to _uM(
						".content .goods " to _uM(
							"width" to "100%",
							"paddingTop" to "20rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "20rpx",
							"paddingLeft" to "20rpx"
						),
						".good-detail-modal .detail " to _uM(
							"width" to "100%",
							"height" to "100%",
							"overflow" to "hidden"
						),
						".cart-popup .cart-list " to _uM(
							"height" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"paddingTop" to 0,
							"paddingRight" to "30rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "30rpx",
							"marginBottom" to "156rpx"
						),
						".pcgProductDetailModal .detail " to _uM(
							"width" to "100%",
							"height" to "100%",
							"overflow" to "hidden"
						)
					),
					"ads" to _uM(
						".content .goods .wrapper " to _uM(
							"height" to "278.1818181818rpx"
						)
					),
					"list" to _uM(
						".content .goods .wrapper " to _uM(
							"width" to "100%",
							"paddingBottom" to "130rpx"
						)
					),
					"category" to _uM(
						".content .goods .wrapper .list " to _uM(
							"width" to "100%"
						)
					),
					"icon" to _uM(
						".content .goods .wrapper .list .category .title " to _uM(
							"width" to "38rpx",
							"height" to "38rpx",
							"marginLeft" to "10rpx"
						)
					),
					"items" to _uM(
						".content .goods .wrapper .list " to _uM(
							"display" to "flex",
							"flexDirection" to "column",
							"paddingBottom" to "-30rpx"
						)
					),
					"good" to _uM(
						".content .goods .wrapper .list .items " to _uM(
							"display" to "flex",
							"flexDirection" to "row",
							"alignItems" to "center",
							"marginBottom" to "30rpx"
						)
					),
					"image" to _uM(
						".content .goods .wrapper .list .items .good " to _uM(
							"width" to "160rpx",
							"height" to "160rpx",
							"marginRight" to "20rpx",
							"borderTopLeftRadius" to "8rpx",
							"borderTopRightRadius" to "8rpx",
							"borderBottomRightRadius" to "8rpx",
							"borderBottomLeftRadius" to "8rpx"
						),
						".good-detail-modal .cover " to _uM(
							"width" to "260rpx",
							"height" to "260rpx"
						),
						".pcgProductDetailModal .cover " to _uM(
							"width" to "260rpx",
							"height" to "260rpx"
						)
					),
					"tips" to _uM(
						".content .goods .wrapper .list .items .good .right " to _uM(
							"width" to "100%",
							"height" to "40rpx",
							"lineHeight" to "40rpx",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap",
							"fontSize" to "24rpx",
							"color" to "#919293",
							"marginBottom" to "10rpx"
						),
						".good-detail-modal .detail .wrapper .basic " to _uM(
							"fontSize" to "24rpx",
							"color" to "#878889"
						),
						".promotion-combo-group-detail-modal .detail .basic " to _uM(
							"fontSize" to "24rpx",
							"color" to "#878889"
						),
						".pcgProductDetailModal .detail .wrapper .basic " to _uM(
							"fontSize" to "24rpx",
							"color" to "#878889"
						)
					),
					"price_and_action" to _uM(
						".content .goods .wrapper .list .items .good .right " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "row",
							"justifyContent" to "space-between",
							"alignItems" to "center"
						)
					),
					"price" to _uM(
						".content .goods .wrapper .list .items .good .right .price_and_action " to _uM(
							"fontSize" to "28rpx"
						),
						".good-detail-modal .action .left " to _uM(
							"fontSize" to "32rpx",
							"color" to "#5A5B5C"
						),
						".cart-box " to _uM(
							"flex" to 1,
							"marginLeft" to 20
						),
						".promotion-combo-group-detail-modal .action .left " to _uM(
							"fontSize" to "32rpx",
							"color" to "#5A5B5C"
						),
						".pcgProductDetailModal .action .left " to _uM(
							"fontSize" to "32rpx",
							"color" to "#5A5B5C"
						)
					),
					"btn-group" to _uM(
						".content .goods .wrapper .list .items .good .right .price_and_action " to _uM(
							"display" to "flex",
							"justifyContent" to "space-between",
							"alignItems" to "center",
							"position" to "relative"
						),
						".good-detail-modal .cover " to _uM(
							"width" to "80rpx",
							"height" to "80rpx",
							"position" to "absolute",
							"right" to "10rpx",
							"top" to "30rpx",
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-around"
						),
						".good-detail-modal .action " to _uM(
							"display" to "flex",
							"flex" to 1,
							"alignItems" to "center",
							"justifyContent" to "space-around",
							"flexDirection" to "row"
						),
						".promotion-combo-group-detail-modal .cover .header " to _uM(
							"position" to "relative",
							"display" to "flex",
							"justifyContent" to "space-around",
							"marginLeft" to "auto"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-around",
							"flexDirection" to "row"
						),
						".promotion-combo-group-detail-modal .action " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-around",
							"flexDirection" to "row"
						),
						".pcgProductDetailModal .cover " to _uM(
							"position" to "absolute",
							"right" to "10rpx",
							"top" to "30rpx",
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-around"
						),
						".pcgProductDetailModal .action " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-around",
							"flexDirection" to "row"
						)
					),
					"btn" to _uM(
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"boxSizing" to "border-box",
							"fontSize" to "24rpx",
							"height" to 40,
							"lineHeight" to "40px"
						),
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group .g" to _uM(
							"!fontSize" to 30
						),
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group .property_btn" to _uM(
							"borderTopLeftRadius" to "24rpx",
							"borderTopRightRadius" to "24rpx",
							"borderBottomRightRadius" to "24rpx",
							"borderBottomLeftRadius" to "24rpx"
						),
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group .add_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40,
							"!fontSize" to 30
						),
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group .reduce_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40,
							"!fontSize" to 30
						),
						".good-detail-modal .action .btn-group " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"boxSizing" to "border-box",
							"fontSize" to 30,
							"height" to 40,
							"lineHeight" to "40px"
						),
						".good-detail-modal .action .btn-group .property_btn" to _uM(
							"borderTopLeftRadius" to "24rpx",
							"borderTopRightRadius" to "24rpx",
							"borderBottomRightRadius" to "24rpx",
							"borderBottomLeftRadius" to "24rpx"
						),
						".good-detail-modal .action .btn-group .add_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						),
						".good-detail-modal .action .btn-group .reduce_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						),
						".cart-popup .cart-list .wrapper .item .right " to _uM(
							"width" to "46rpx",
							"height" to "46rpx",
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"textAlign" to "center",
							"lineHeight" to "46rpx"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .btn-group " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"boxSizing" to "border-box",
							"fontSize" to 30,
							"height" to 40,
							"lineHeight" to "40px"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .btn-group .property_btn" to _uM(
							"borderTopLeftRadius" to "24rpx",
							"borderTopRightRadius" to "24rpx",
							"borderBottomRightRadius" to "24rpx",
							"borderBottomLeftRadius" to "24rpx"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .btn-group .add_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40,
							"fontSize" to 30
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .btn-group .reduce_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40,
							"fontSize" to 30
						),
						".promotion-combo-group-detail-modal .action .btn-group " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"boxSizing" to "border-box",
							"fontSize" to 30,
							"height" to 40,
							"lineHeight" to "40px"
						),
						".promotion-combo-group-detail-modal .action .btn-group .property_btn" to _uM(
							"borderTopLeftRadius" to "24rpx",
							"borderTopRightRadius" to "24rpx",
							"borderBottomRightRadius" to "24rpx",
							"borderBottomLeftRadius" to "24rpx"
						),
						".promotion-combo-group-detail-modal .action .btn-group .add_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						),
						".promotion-combo-group-detail-modal .action .btn-group .reduce_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						),
						".pcgProductDetailModal .action .btn-group " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "20rpx",
							"boxSizing" to "border-box",
							"fontSize" to 30,
							"height" to 40,
							"lineHeight" to "40px"
						),
						".pcgProductDetailModal .action .btn-group .property_btn" to _uM(
							"borderTopLeftRadius" to "24rpx",
							"borderTopRightRadius" to "24rpx",
							"borderBottomRightRadius" to "24rpx",
							"borderBottomLeftRadius" to "24rpx"
						),
						".pcgProductDetailModal .action .btn-group .add_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						),
						".pcgProductDetailModal .action .btn-group .reduce_btn" to _uM(
							"paddingTop" to 0,
							"paddingRight" to 0,
							"paddingBottom" to 0,
							"paddingLeft" to 0,
							"width" to 40,
							"borderTopLeftRadius" to 40,
							"borderTopRightRadius" to 40,
							"borderBottomRightRadius" to 40,
							"borderBottomLeftRadius" to 40
						)
					),
					"number" to _uM(
						".content .goods .wrapper .list .items .good .right .price_and_action .btn-group " to _uM(
							"width" to "60rpx",
							"height" to "44rpx",
							"lineHeight" to "44rpx",
							"textAlign" to "center"
						),
						".good-detail-modal .action .btn-group " to _uM(
							"fontSize" to "28rpx",
							"width" to "44rpx",
							"height" to "44rpx",
							"lineHeight" to "44rpx",
							"textAlign" to "center"
						),
						".cart-popup .cart-list .wrapper .item .right " to _uM(
							"fontSize" to "28rpx",
							"width" to "46rpx",
							"height" to "46rpx",
							"textAlign" to "center",
							"lineHeight" to "46rpx"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .btn-group " to _uM(
							"fontSize" to "28rpx",
							"width" to "44rpx",
							"height" to "44rpx",
							"lineHeight" to "44rpx",
							"textAlign" to "center",
							"verticalAlign" to "middle"
						),
						".promotion-combo-group-detail-modal .action .btn-group " to _uM(
							"fontSize" to "28rpx",
							"width" to "44rpx",
							"height" to "44rpx",
							"lineHeight" to "44rpx",
							"textAlign" to "center"
						),
						".pcgProductDetailModal .action .btn-group " to _uM(
							"fontSize" to "28rpx",
							"width" to "44rpx",
							"height" to "44rpx",
							"lineHeight" to "44rpx",
							"textAlign" to "center"
						)
					),
					"good-detail-modal" to _pS(
						_uM(
							"width" to "100%",
							"height" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"backgroundColor" to "#ffffff"
						)
					),
					"cover" to _uM(
						".good-detail-modal " to _uM(
							"height" to "320rpx",
							"paddingTop" to "30rpx",
							"paddingRight" to 0,
							"paddingBottom" to "30rpx",
							"paddingLeft" to 0,
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"position" to "relative"
						),
						".pcgProductDetailModal " to _uM(
							"height" to "320rpx",
							"paddingTop" to "30rpx",
							"paddingRight" to 0,
							"paddingBottom" to "30rpx",
							"paddingLeft" to 0,
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"position" to "relative"
						)
					),
					"detail" to _uM(
						".good-detail-modal " to _uM(
							"width" to "100%",
							"flex" to 1
						),
						".promotion-combo-group-detail-modal " to _uM(
							"width" to "100%",
							"paddingTop" to 15,
							"paddingRight" to 15,
							"paddingBottom" to 15,
							"paddingLeft" to 15,
							"flex" to 1
						),
						".pcgProductDetailModal " to _uM(
							"width" to "100%",
							"flex" to 1
						)
					),
					"basic" to _uM(
						".good-detail-modal .detail .wrapper " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to "30rpx",
							"paddingLeft" to "20rpx",
							"display" to "flex",
							"flexDirection" to "column"
						),
						".promotion-combo-group-detail-modal .detail " to _uM(
							"paddingTop" to 0,
							"paddingRight" to "20rpx",
							"paddingBottom" to "30rpx",
							"paddingLeft" to "20rpx",
							"display" to "flex",
							"flexDirection" to "column"
						),
						".pcgProductDetailModal .detail .wrapper " to _uM(
							"paddingTop" to 15,
							"paddingRight" to 15,
							"paddingBottom" to 15,
							"paddingLeft" to 15,
							"display" to "flex",
							"flexDirection" to "column"
						)
					),
					"properties" to _uM(
						".good-detail-modal .detail .wrapper " to _uM(
							"width" to "100%",
							"borderTopWidth" to "2rpx",
							"borderTopStyle" to "solid",
							"borderTopColor" to "#F5F5F5",
							"paddingTop" to "20rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "30rpx",
							"display" to "flex",
							"flexDirection" to "column"
						),
						".pcgProductDetailModal .detail .wrapper " to _uM(
							"width" to "100%",
							"borderTopWidth" to "2rpx",
							"borderTopStyle" to "solid",
							"borderTopColor" to "#F5F5F5",
							"paddingTop" to "10rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "30rpx",
							"display" to "flex",
							"flexDirection" to "column"
						)
					),
					"property" to _uM(
						".good-detail-modal .detail .wrapper .properties " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"marginBottom" to "30rpx",
							"paddingBottom" to "-16rpx"
						),
						".promotion-combo-group-detail-modal .detail " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"paddingBottom" to 10
						),
						".pcgProductDetailModal .detail .wrapper .properties " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"marginBottom" to "30rpx",
							"paddingBottom" to "-16rpx"
						)
					),
					"desc" to _uM(
						".good-detail-modal .detail .wrapper .properties .property .title " to _uM(
							"flex" to 1,
							"fontSize" to "24rpx",
							"color" to "#3999c9",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						),
						".promotion-combo-group-detail-modal .detail .property .title " to _uM(
							"flex" to 1,
							"fontSize" to "24rpx",
							"color" to "#3999c9",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						),
						".pcgProductDetailModal .detail .wrapper .properties .property .title " to _uM(
							"flex" to 1,
							"fontSize" to "24rpx",
							"color" to "#3999c9",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						)
					),
					"values" to _uM(
						".good-detail-modal .detail .wrapper .properties .property " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexDirection" to "row",
							"flexWrap" to "wrap"
						),
						".promotion-combo-group-detail-modal .detail .property " to _uM(
							"width" to "100%"
						),
						".pcgProductDetailModal .detail .wrapper .properties .property " to _uM(
							"width" to "100%",
							"display" to "flex",
							"flexWrap" to "wrap",
							"flexDirection" to "row"
						)
					),
					"value" to _uM(
						".good-detail-modal .detail .wrapper .properties .property .values " to _uM(
							"borderTopLeftRadius" to "8rpx",
							"borderTopRightRadius" to "8rpx",
							"borderBottomRightRadius" to "8rpx",
							"borderBottomLeftRadius" to "8rpx",
							"backgroundColor" to "#F5F5F5",
							"paddingTop" to "16rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to "16rpx",
							"paddingLeft" to "30rpx",
							"marginRight" to "16rpx",
							"marginBottom" to "16rpx"
						),
						".good-detail-modal .detail .wrapper .properties .property .values .default" to _uM(
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff"
						),
						".promotion-combo-group-detail-modal .detail .property .values " to _uM(
							"width" to "100%",
							"paddingTop" to 2,
							"paddingRight" to 2,
							"paddingBottom" to 2,
							"paddingLeft" to 2
						),
						".pcgProductDetailModal .detail .wrapper .properties .property .values " to _uM(
							"borderTopLeftRadius" to "8rpx",
							"borderTopRightRadius" to "8rpx",
							"borderBottomRightRadius" to "8rpx",
							"borderBottomLeftRadius" to "8rpx",
							"backgroundColor" to "#F5F5F5",
							"paddingTop" to "16rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to "16rpx",
							"paddingLeft" to "30rpx",
							"marginRight" to "16rpx",
							"marginBottom" to "16rpx"
						),
						".pcgProductDetailModal .detail .wrapper .properties .property .values .default" to _uM(
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff"
						)
					),
					"action" to _uM(
						".good-detail-modal " to _uM(
							"display" to "flex",
							"flexDirection" to "row",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"backgroundColor" to "#F5F5F5",
							"height" to "120rpx",
							"paddingTop" to 0,
							"paddingRight" to "26rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "26rpx"
						),
						".promotion-combo-group-detail-modal " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"backgroundColor" to "#F5F5F5",
							"height" to "120rpx",
							"paddingTop" to 0,
							"paddingRight" to "26rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "26rpx",
							"flexDirection" to "row"
						),
						".pcgProductDetailModal " to _uM(
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"backgroundColor" to "#F5F5F5",
							"height" to "120rpx",
							"paddingTop" to 0,
							"paddingRight" to "26rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "26rpx",
							"flexDirection" to "row"
						)
					),
					"props" to _uM(
						".good-detail-modal .action .left " to _uM(
							"color" to "#919293",
							"fontSize" to "24rpx",
							"width" to "100%",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						),
						".cart-popup .cart-list .wrapper .item .left " to _uM(
							"overflow" to "hidden"
						),
						".promotion-combo-group-detail-modal .action .left " to _uM(
							"width" to "100%",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						),
						".pcgProductDetailModal .action .left " to _uM(
							"color" to "#919293",
							"fontSize" to "24rpx",
							"width" to "100%",
							"overflow" to "hidden",
							"textOverflow" to "ellipsis",
							"whiteSpace" to "nowrap"
						)
					),
					"add-to-cart-btn" to _uM(
						".good-detail-modal " to _uM(
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff",
							"fontSize" to "28rpx",
							"height" to "80rpx",
							"borderTopLeftRadius" to 0,
							"borderTopRightRadius" to 0,
							"borderBottomRightRadius" to "12rpx",
							"borderBottomLeftRadius" to "12rpx"
						),
						".promotion-combo-group-detail-modal " to _uM(
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff",
							"fontSize" to "28rpx",
							"height" to "80rpx",
							"borderTopLeftRadius" to 0,
							"borderTopRightRadius" to 0,
							"borderBottomRightRadius" to "12rpx",
							"borderBottomLeftRadius" to "12rpx"
						),
						".pcgProductDetailModal " to _uM(
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff",
							"fontSize" to "28rpx",
							"height" to "80rpx",
							"borderTopLeftRadius" to 0,
							"borderTopRightRadius" to 0,
							"borderBottomRightRadius" to "12rpx",
							"borderBottomLeftRadius" to "12rpx"
						)
					),
					"cart-box" to _pS(
						_uM(
							"position" to "absolute",
							"bottom" to "30rpx",
							"left" to "30rpx",
							"right" to "30rpx",
							"height" to "96rpx",
							"borderTopLeftRadius" to "48rpx",
							"borderTopRightRadius" to "48rpx",
							"borderBottomRightRadius" to "48rpx",
							"borderBottomLeftRadius" to "48rpx",
							"boxShadow" to "0 0 20rpx rgba(0, 0, 0, 0.2)",
							"backgroundColor" to "#FFFFFF",
							"display" to "flex",
							"alignItems" to "center",
							"justifyContent" to "space-between",
							"flexDirection" to "row",
							"zIndex" to 9999,
							"overflow" to "visible"
						)
					),
					"cart-img" to _uM(
						".cart-box " to _uM(
							"width" to "60rpx",
							"height" to "60rpx",
							"position" to "relative",
							"zIndex" to 100000
						)
					),
					"pay-btn" to _uM(
						".cart-box " to _uM(
							"height" to "100%",
							"paddingTop" to 0,
							"paddingRight" to "30rpx",
							"paddingBottom" to 0,
							"paddingLeft" to "30rpx",
							"color" to "#FFFFFF",
							"borderTopLeftRadius" to 0,
							"borderTopRightRadius" to "50rpx",
							"borderBottomRightRadius" to "50rpx",
							"borderBottomLeftRadius" to 0,
							"display" to "flex"
						)
					),
					"mark" to _uM(
						".cart-box " to _uM(
							"paddingLeft" to "46rpx",
							"marginRight" to "30rpx",
							"position" to "relative"
						)
					),
					"tag" to _uM(
						".cart-box .mark " to _uM(
							"backgroundColor" to "#D12E32",
							"display" to "flex",
							"justifyContent" to "center",
							"alignItems" to "center",
							"position" to "absolute",
							"right" to "-30rpx",
							"top" to "-10rpx",
							"borderTopLeftRadius" to "40rpx",
							"borderTopRightRadius" to "40rpx",
							"borderBottomRightRadius" to "40rpx",
							"borderBottomLeftRadius" to "40rpx",
							"paddingTop" to "4rpx",
							"paddingRight" to "4rpx",
							"paddingBottom" to "4rpx",
							"paddingLeft" to "4rpx",
							"width" to "60rpx",
							"height" to "40rpx",
							"opacity" to .9,
							"zIndex" to 100001
						)
					),
					"num" to _uM(
						".cart-box .mark .tag " to _uM(
							"color" to "#ffffff",
							"fontSize" to "24rpx"
						)
					),
					"top" to _uM(
						".cart-popup " to _uM(
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff",
							"paddingTop" to "30rpx",
							"paddingRight" to "30rpx",
							"paddingBottom" to "30rpx",
							"paddingLeft" to "30rpx",
							"fontSize" to "32rpx",
							"textAlign" to "right"
						)
					),
					"cart-list" to _uM(
						".cart-popup " to _uM(
							"backgroundColor" to "#FFFFFF",
							"width" to "100%",
							"overflow" to "hidden"
						)
					),
					"item" to _uM(
						".cart-popup .cart-list .wrapper " to _uM(
							"display" to "flex",
							"flexDirection" to "row",
							"justifyContent" to "space-between",
							"alignItems" to "center",
							"paddingTop" to "30rpx",
							"paddingRight" to 0,
							"paddingBottom" to "30rpx",
							"paddingLeft" to 0,
							"position" to "relative",
							"content::after" to "\" \"",
							"position::after" to "absolute",
							"bottom::after" to 0,
							"left::after" to 0,
							"width::after" to "100%",
							"backgroundColor::after" to "#e2e2e2",
							"height::after" to "2rpx",
							"transform::after" to "scaleY(0.6)"
						)
					),
					"center" to _uM(
						".cart-popup .cart-list .wrapper .item " to _uM(
							"marginRight" to "10rpx"
						)
					),
					"promotion-combo-group-detail-modal" to _pS(
						_uM(
							"backgroundColor" to "#ffffff",
							"width" to "100%",
							"height" to "100%",
							"display" to "flex",
							"flexDirection" to "column"
						)
					),
					"modal-box" to _uM(
						".promotion-combo-group-detail-modal " to _uM(
							"!height" to "100%"
						),
						".pcgProductDetailModal " to _uM(
							"!height" to "100%"
						)
					),
					"menu-name" to _uM(
						".promotion-combo-group-detail-modal .cover .header " to _uM(
							"color" to "#ffffff"
						)
					),
					"groups" to _uM(
						".promotion-combo-group-detail-modal .cover " to _uM(
							"paddingTop" to "20rpx",
							"paddingRight" to "20rpx",
							"paddingBottom" to "20rpx",
							"paddingLeft" to "20rpx",
							"backgroundColor" to "#f5f5f5",
							"verticalAlign" to "middle",
							"display" to "flex",
							"flexDirection" to "row"
						)
					),
					"q" to _uM(
						".promotion-combo-group-detail-modal .cover .groups " to _uM(
							"textAlign" to "center",
							"color" to "#FF0000"
						)
					),
					"inner-box" to _uM(
						".promotion-combo-group-detail-modal .detail .property .values .value " to _uM(
							"borderTopWidth" to 1,
							"borderRightWidth" to 1,
							"borderBottomWidth" to 1,
							"borderLeftWidth" to 1,
							"borderTopStyle" to "solid",
							"borderRightStyle" to "solid",
							"borderBottomStyle" to "solid",
							"borderLeftStyle" to "solid",
							"borderTopColor" to "#b1a47c",
							"borderRightColor" to "#b1a47c",
							"borderBottomColor" to "#b1a47c",
							"borderLeftColor" to "#b1a47c",
							"height" to "100%"
						)
					),
					"inner-box2" to _uM(
						".promotion-combo-group-detail-modal .detail .property .values .value .inner-box " to _uM(
							"display" to "flex",
							"flexDirection" to "row"
						),
						".promotion-combo-group-detail-modal .detail .property .values .value .inner-box .default" to _uM(
							"backgroundColor" to "#3999c9",
							"color" to "#ffffff"
						)
					),
					"pcgGoodsRemark" to _uM(
						".promotion-combo-group-detail-modal .detail .property .values .value .inner-box " to _uM(
							"height" to 30,
							"borderTopWidth" to 1,
							"borderRightWidth" to 1,
							"borderBottomWidth" to 1,
							"borderLeftWidth" to 1,
							"borderTopStyle" to "solid",
							"borderRightStyle" to "solid",
							"borderBottomStyle" to "solid",
							"borderLeftStyle" to "solid",
							"borderTopColor" to "#d0cfc4",
							"borderRightColor" to "#d0cfc4",
							"borderBottomColor" to "#d0cfc4",
							"borderLeftColor" to "#d0cfc4",
							"borderTopLeftRadius" to 5,
							"borderTopRightRadius" to 5,
							"borderBottomRightRadius" to 5,
							"borderBottomLeftRadius" to 5,
							"paddingTop" to 0,
							"paddingRight" to 5,
							"paddingBottom" to 0,
							"paddingLeft" to 5
						)
					),
					"pcgProductDetailModal" to _pS(
						_uM(
							"width" to "100%",
							"height" to "100%",
							"display" to "flex",
							"flexDirection" to "column",
							"backgroundColor" to "#ffffff"
						)
					),
					"sel-price-style" to _pS(
						_uM(
							"color" to "#FF0000",
							"backgroundColor" to "#0099CC"
						)
					),
					"sel-price-style2" to _pS(
						_uM(
							"color" to "#FF0000"
						)
					),
					"main" to _pS(
						_uM(
							"width" to "100%",
							"position" to "relative",
							"display" to "flex",
							"flexDirection" to "column"
						)
					)
				)
			}
		/**
		 * Shared by every instance. A reassignment here changes the value all later readers get.
		 */
		open var inheritAttrs = true
		/**
		 * Left empty here, so no keys are listed for injection. Anything added must follow the
		 * shown type: a key mapped to a map of option names to values.
		 */
		open var inject: Map<String, Map<String, Any>> = _uM()
		/**
		 * Empty map: this page lists no entries under emits. An added entry goes in by name, with
		 * a value of type Any.
		 */
		open var emits: Map<String, Any> = _uM()
		/**
		 * Set to _nP applied to an empty map. Add entries inside that inner map, not by replacing
		 * the call.
		 */
		open var props = _nP(_uM())
		/**
		 * An empty array, meaning no prop keys are listed here. If prop entries are added above,
		 * any key listed here must be a string naming one of them.
		 */
		open var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * Empty, so this map registers no child components under any name. Keys are the names used
		 * to look a component up, and values must be CreateVueComponent.
		 */
		open var components: Map<String, CreateVueComponent> = _uM()
	}
}
