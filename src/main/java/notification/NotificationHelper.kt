package notification

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.NotificationService

/** Shows the persistent instant notification for fragments/Home.kt, as the dashboard does: NotificationService posts it. */
object NotificationHelper {
    fun show(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
    }
}
