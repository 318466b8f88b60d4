package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdsDataSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started on an IO scope from MainActivity.onCreate; loads the stored ad data off the main thread. */
class BackgroundInitCoroutine(val activity: MainActivity, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsDataSet.fillAdData(activity)
    }
}
