// Stand-in for the terminal's device SDK (com.pos.sdk): the state its printer and scanner share
// with the driver. The driver queues what the scanner will read and reads what the printer printed.
package com.pos.sdk

object PosDevices {
	/** Codes the scanner returns, oldest first (the driver's `scan <code>`). */
	val scanQueue: java.util.ArrayDeque<String> = java.util.ArrayDeque()

	/** What the printer printed, one line an item. */
	val printLog: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

	fun queueScan(code: String) {
		synchronized(scanQueue) { scanQueue.addLast(code) }
	}

	internal fun nextScan(): String? = synchronized(scanQueue) { scanQueue.pollFirst() }

	internal fun print(line: String) {
		printLog.add(line)
		println("[printer] $line")
	}
}
