/*
 * Passes a nullable Uri and InputEvent together to the holder's service.
 */
package service

import android.net.Uri
import android.view.InputEvent

internal suspend fun openUriWithEventService(
    holder: ServiceHolder,
    uri: Uri?,
    event: InputEvent?,
) {
    holder.service.openUriWithEvent(uri, event)
}
