package app.translation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslatorOptions;

/** Runs once the models of the pair are there: translates text with the view model's translator for the pair. */
public final class TranslateContinuation implements Continuation<Void, Task<String>> {
    public final AppViewModel viewModel;
    public final TranslatorOptions options;
    public final String text;
    public final int kind;

    public TranslateContinuation(AppViewModel viewModel, TranslatorOptions options, String text, int kind) {
        this.viewModel = viewModel;
        this.options = options;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Task<String> then(Task<Void> task) {
        if (task.isSuccessful()) {
            return this.viewModel.modelCache.get(this.options).translate(this.text);
        }
        Exception exception = task.getException();
        return Tasks.forException(exception != null ? exception : new Exception("Unknown error"));
    }
}
