// Stand-in for the terminal's device SDK (com.pos.sdk): the settings of one scan (defaults only).
package com.pos.sdk.scanq

open class ScanQBean
