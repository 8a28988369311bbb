/*
 * A no-argument lambda with an empty body that does nothing and returns Unit.
 */
package uni.UNIBAA4358

internal val GenPagesMineSettingEmpty = {
}
