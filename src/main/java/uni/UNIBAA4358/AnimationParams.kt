/*
 * Holds the five values its constructor requires for an animation: width, height, a center given
 * as a number array, a color string and a size.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AnimationParams : UTSObject {
	@JsonNotNull
	open var width: Number
	@JsonNotNull
	open var height: Number
	@JsonNotNull
	open var center: UTSArray<Number>
	@JsonNotNull
	open var color: String
	@JsonNotNull
	open var size: Number
	constructor(width: Number, height: Number, center: UTSArray<Number>, color: String, size: Number) {
		this.width = width
		this.height = height
		this.center = center
		this.color = color
		this.size = size
	}
}
