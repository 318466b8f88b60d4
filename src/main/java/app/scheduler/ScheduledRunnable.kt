package app.scheduler

import app.history2.LanguageAdapter
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.LanguageModel

/**
 * Posted to the UI thread when a row of LanguageAdapter is picked: hands the language's name and
 * key to the adapter's listener. code tells the two row kinds apart (20 plain row, 21 row with a
 * check mark).
 */
class ScheduledRunnable(val code: Int, val adapter: LanguageAdapter, val language: LanguageModel) : Runnable {
    override fun run() {
        adapter.listener.invoke(language.name, language.key)
    }
}
