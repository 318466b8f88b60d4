/*
 * Accepts a Boolean flag and ignores it; invoke has an empty body.
 */
package veltelix.app.ads

object ConsumeBooleanCallback25 : (Boolean) -> Unit {
    override fun invoke(inProgress: Boolean) {
    }
}
