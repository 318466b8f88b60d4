package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.Service.LockScreenService

/**
 * Registered by LockScreenService for screen-off and user-present: after the screen went off, the
 * user coming back shows the lock-screen word, unless it is already showing.
 */
class ScreenStateReceiver(private val service: LockScreenService) : BroadcastReceiver() {
    private var screenWasOff = false

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("LockScreenService", "onReceive: ${intent.action}")
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> screenWasOff = true
            Intent.ACTION_USER_PRESENT -> if (screenWasOff) {
                screenWasOff = false
                if (!LockScreenService.isLockScreenShowing(service)) {
                    service.startActivity(Intent(service, LockScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}
