package mainscreen

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started from MainActivity.onCreate in lifecycleScope; marks that the activity is up. */
class StartupCoroutine(val activity: MainActivity, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.isActivityVisible = true
        Log.d("MainActivity", "Startup for ${activity.localClassName}")
    }
}
