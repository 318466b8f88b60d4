package com.app.text_extract_ai;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The end of an offline translation: the translated text goes to the view model's translatedText. */
public final class TranslateCompleteListener implements OnCompleteListener<String> {
    public final AppViewModel viewModel;
    public final int kind;

    public TranslateCompleteListener(AppViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            this.viewModel.getTranslatedText().setValue(task.getResult());
        } else {
            Log.e("LanguageViewModel", "translate: ", task.getException());
        }
    }
}
