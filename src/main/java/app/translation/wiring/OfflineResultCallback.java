/*
 * A one-argument callback for OfflineTranslationResultFragment whose behaviour is picked by kind.
 * Kinds 0 and 1 forward a ResultEvent or a received String to static handlers on the fragment and
 * return what those handlers return. Kind 2 handles a CLanguageModel for the source language, and
 * every other kind handles one for the target language. Each writes the model's name into two
 * labels of the fragment's view binding. When the model or its name is missing, the labels show a
 * name read from SharedPreference and the app view model may be given a default language model.
 */
package app.translation.wiring;

import android.widget.TextView;

import history.ResultEvent;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OfflineResultCallback implements Function1 {
    public final int kind;
    public final OfflineTranslationResultFragment fragment;
    public OfflineResultCallback(OfflineTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object invoke(Object p) {
        // The argument is cast per branch, so a non-null argument of the wrong type for the kind
        // fails with ClassCastException.
        switch (kind) {
            case 0: {
                return OfflineTranslationResultFragment.onResultEvent(fragment, (ResultEvent) p);
            }
            case 1: {
                return OfflineTranslationResultFragment.onTextReceived(fragment, (String) p);
            }
            case 2: {
                CLanguageModel it = (CLanguageModel) p;
                // A null model and a model with a null or empty name are treated the same, and
                // both take the fallback branch.
                String name = it != null ? it.getName() : null;
                if (name == null || name.length() == 0) {
                    TextView textView = fragment.getBinding().sourceLanguageName;
                    SharedPreference.Companion companion = SharedPreference.Companion;
                    // The name stored under OFFLINE_SOURCE_NAME is shown, with "English" passed as
                    // the default; the same read fills both source labels.
                    textView.setText(companion.getString("OFFLINE_SOURCE_NAME", "English"));
                    fragment.getBinding().resultSourceLanguageName.setText(companion.getString("OFFLINE_SOURCE_NAME", "English"));
                    // The view model is reset to an English model only when the input box already
                    // holds text. With an empty input, only the labels change.
                    if (fragment.getBinding().inputText.getText().toString().length() > 0) {
                        fragment.getAppViewModel().updateOfflineSourceLanguage(new CLanguageModel("English", "en", "en", "Unknown", false, 2131755024, 0, 64, null));
                    }
                } else {
                        if (it != null) {
                            fragment.getBinding().sourceLanguageName.setText(it.getName());
                            fragment.getBinding().resultSourceLanguageName.setText(it.getName());
                        }
                }
                return Unit.INSTANCE;
            }
            // Target-language branch, used for kind 3 and any other kind. Unlike the source
            // branch, its fallback always resets the target model to Spanish, whether or not there
            // is input text.
            default: {
                CLanguageModel it2 = (CLanguageModel) p;
                String name2 = it2 != null ? it2.getName() : null;
                if (name2 == null || name2.length() == 0) {
                    TextView textView2 = fragment.getBinding().targetLanguageName;
                    SharedPreference.Companion companion2 = SharedPreference.Companion;
                    // Reads OFFLINE_TARGET_NAME with "Spanish" as the default and shows it in both
                    // target labels.
                    textView2.setText(companion2.getString("OFFLINE_TARGET_NAME", "Spanish"));
                    fragment.getBinding().resultTargetLanguageName.setText(companion2.getString("OFFLINE_TARGET_NAME", "Spanish"));
                    fragment.getAppViewModel().updateOfflineTargetLanguage(new CLanguageModel("Spanish", "es", "es", "Unknown", false, 2131755026, 0, 64, null));
                } else {
                    if (it2 != null) {
                        fragment.getBinding().targetLanguageName.setText(it2.getName());
                        fragment.getBinding().resultTargetLanguageName.setText(it2.getName());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
