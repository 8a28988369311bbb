// Stand-in for the terminal's device SDK (com.pos.sdk): the second scanner, only looked up, never used.
package com.pos.sdk.scan

open class ScanProDevice {
	override fun toString(): String = "ScanProDevice"
}
