/*
 * Accepts a Boolean result and ignores it; invoke has an empty body.
 */
package veltelix.app.ads

object ConsumeBooleanCallback12 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
