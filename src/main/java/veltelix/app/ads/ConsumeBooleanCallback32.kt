/*
 * Accepts a Boolean ads-in-progress flag and ignores it; invoke is empty.
 */
package veltelix.app.ads

object ConsumeBooleanCallback32 : (Boolean) -> Unit {
    override fun invoke(adsInProgress: Boolean) {
    }
}
