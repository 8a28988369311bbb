/*
 * A no-argument function that does nothing, usable wherever a callback is required.
 */
package uni.UNIBAA4358

val EmptyCallback = fun () {
}
