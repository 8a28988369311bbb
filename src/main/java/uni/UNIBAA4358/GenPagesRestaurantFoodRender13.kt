/*
 * Defines renderSlot13, which takes no arguments and does nothing when called.
 */
package uni.UNIBAA4358

fun renderSlot13(): Unit {
}
