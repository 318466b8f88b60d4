package languagetasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

/**
 * Ends a model download started by AppViewModel.downloadLanguageModel. On success the finished
 * task is dropped and the downloaded models are read again; the listener gets the outcome.
 */
class DownloadCompleteListener(
    val model: AppViewModel,
    val languageTag: AppViewModel.LanguageTag,
    val listener: Function1<Boolean, Unit>?
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            model.pendingDownloads.remove(languageTag.code)
            model.loadDownloadedModels()
            listener?.invoke(true)
        } else {
            listener?.invoke(false)
        }
    }
}
