package app.deeplink

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the launch work for [activity] on the IO dispatcher.
 */
internal suspend fun mainActivityLaunchCoroutine(activity: MainActivity) {
    // prepareLaunchData runs off the main thread, and the caller resumes only after it finishes.
    withContext(Dispatchers.IO) {
        activity.prepareLaunchData()
    }
}
