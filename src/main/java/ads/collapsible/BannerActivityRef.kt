package ads.collapsible

import android.app.Activity

/**
 * The activity the collapsible banner was shown in (CollapsibleBannerHelper, which holds the banner
 * itself, is still out of the build); MainActivity clears it in onDestroy.
 */
object BannerActivityRef {
    var activity: Activity? = null
}
