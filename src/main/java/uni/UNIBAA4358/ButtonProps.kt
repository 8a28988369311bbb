/*
 * Declares the mutable properties of a button component: hover timing numbers, message-card and
 * open-type settings, appearance strings such as type, size, shape and colors, loading state with
 * loadingProps, and flags such as disabled, block and ghost.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

open interface ButtonProps {
	var hoverStartTime: Number
	var hoverStayTime: Number
	var sendMessageImg: String
	var appParameter: String
	var showMessageCard: Boolean
	var sessionFrom: String
	var sendMessageTitle: String
	var sendMessagePath: String
	var type: String
	var icon: String
	var content: String
	var size: String
	var shape: String
	var suffix: String
	var color: String
	var loadingProps: UTSJSONObject
	var disabled: Boolean
	var fontSize: String
	var block: Boolean
	var loading: Boolean
	var hoverClass: String
	var ariaLabel: String
	var hoverStopPropagation: Boolean
	var openType: String
	var formType: String
	var lId: String
	var lStyle: String
	var lang: String
	var textColor: String
	var variant: String
	var radius: String
	var iconSize: String
	var ghost: Boolean
}
