/*
 * A coroutine body that stores one text translation in history through the fragment's save-data
 * view model. For non-empty text it gathers the current time and the source and target language
 * names from SharedPreference. It also takes the selected source and target CLanguageModel from
 * the app view model and the spoken text from the fragment's view model. All of these go into a
 * TextTranslationHistory passed to insertHistory. Null or empty text, or a null save-data view
 * model, leaves history unchanged.
 */
package app.translation.wiring;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import app.history.ConversationViewModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TranslationHistorySaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The translated text to save; it may be null.
     */
    public final String text;
    public final TextTranslationResultFragment fragment;
    public TranslationHistorySaver(String text, TextTranslationResultFragment f, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.fragment = f;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same text and fragment for each start; the scope value
        // is not kept.
        return new TranslationHistorySaver(text, fragment, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TranslationHistorySaver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        String str = text;
        // A null or empty string ends the coroutine with nothing saved.
        if (str != null && str.length() != 0) {
            TextTranslationResultFragment textTranslationResultFragment = fragment;
            ConversationViewModel conversationViewModel = textTranslationResultFragment.getSaveDataViewModel();
            if (conversationViewModel != null) {
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreference.Companion companion = SharedPreference.Companion;
                // Read with no default, unlike the target name below, which passes "French" as its
                // default.
                String sourceName = companion.getString("SOURCE_LANGUAGE_NAME");
                CLanguageModel sourceModel = null;
                // Only the source lookup is guarded. Any exception here, including the
                // uninitialized appViewModel case, is logged and replaced by a placeholder model
                // with every text field set to "unknown".
                try {
                    AppViewModel languageViewModel = fragment.appViewModel;
                    if (languageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
                        throw null;
                    }
                    CLanguageModel selectedSource = languageViewModel.getSourceLanguageSelected().getValue();
                    // A null selection gives the same placeholder model as the catch branch, so
                    // the history entry always has a source model.
                    sourceModel = selectedSource == null ? new CLanguageModel("unknown", "unknown", "unknown", "unknown", true, 0, 0) : selectedSource;
                } catch (Exception e) {
                    Log.e("TextTranslationResultFragment", "setObservers: " + e.getMessage());
                    sourceModel = new CLanguageModel("unknown", "unknown", "unknown", "unknown", true, 0, 0);
                }
                // Reads the current spoken text from the shared state flow at save time, not at
                // the time the translation arrived.
                String spokenText = ((String) fragment.getViewModel().spokenTextState.getValue()).toString();
                String targetName = companion.getString("TARGET_LANGUAGE_NAME", "French");
                AppViewModel languageViewModel2 = fragment.appViewModel;
                // Unlike the source lookup, an uninitialized appViewModel here is not caught, so
                // it throws out of the coroutine and no history is stored.
                if (languageViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
                    throw null;
                }
                CLanguageModel targetModel = languageViewModel2.getTargetLanguageSelected().getValue();
                // A null target selection falls back to the same "unknown" placeholder used for
                // the source.
                if (targetModel == null) {
                    targetModel = new CLanguageModel("unknown", "unknown", "unknown", "unknown", true, 0, 0);
                }
                // The saved translation is the same text checked above, paired with the spoken
                // text as its source.
                conversationViewModel.insertHistory(new TextTranslationHistory(currentTimeMillis, sourceName, sourceModel, spokenText, targetName, targetModel, str.toString()));
            }
        }
        return Unit.INSTANCE;
    }
}
