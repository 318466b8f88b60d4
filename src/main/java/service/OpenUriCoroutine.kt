/*
 * Forwards a possibly null Uri to the holder's service.
 */
package service

import android.net.Uri

internal suspend fun openUriService(holder: ServiceHolder, uri: Uri?) {
    holder.service.openUri(uri)
}
