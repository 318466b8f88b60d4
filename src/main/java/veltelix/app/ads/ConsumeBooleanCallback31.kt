/*
 * Accepts a Boolean ads-in-progress flag and ignores it; invoke is empty.
 */
package veltelix.app.ads

object ConsumeBooleanCallback31 : (Boolean) -> Unit {
    override fun invoke(adsInProgress: Boolean) {
    }
}
