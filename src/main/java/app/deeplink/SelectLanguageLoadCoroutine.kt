package app.deeplink

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.SelectLanguageActivity
import events.AppEvents

/**
 * Collects the shared updates for [activity]; the collection never ends.
 */
internal suspend fun selectLanguageLoadCoroutine(activity: SelectLanguageActivity): Nothing {
    // Each update reloads the languages. collect never returns, which matches the Nothing result,
    // so only cancellation ends it.
    AppEvents.updates.collect { activity.refreshLanguages() }
}
