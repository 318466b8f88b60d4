/*
 * Coroutine body that saves the dialog's current translation to history, but only when the
 * "SaveHistory" preference check passes. It builds a record from the source input, the translated
 * output, the current time, stored language names and the app view model's current language
 * models. It hands the record to the conversation view model and asks that model to reload the
 * chat history. It then launches a second coroutine in the fragment's lifecycle scope to open that
 * record's details. Everything runs in one pass without suspending.
 */
package app.listeners;

import android.text.Editable;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.HalfScreenDialogBinding;
import app.history.ConversationViewModel;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

public final class SaveHistoryCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final HalfScreenDialogFragment fragment;

    public SaveHistoryCoroutine(HalfScreenDialogFragment halfScreenDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = halfScreenDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        // Each launch gets its own instance bound to the same fragment.
        return new SaveHistoryCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SaveHistoryCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure that the coroutine was resumed with, if there is one.
        ResultKt.throwOnFailure(obj);
        SharedPreference.Companion companion = SharedPreference.Companion;
        // With the check off, the coroutine does nothing: no record is saved and no screen opens.
        if (companion.getCheck("SaveHistory")) {
            HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
            HalfScreenDialogBinding halfScreenDialogBinding = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = halfScreenDialogBinding.sourceInput.getText();
            HalfScreenDialogBinding halfScreenDialogBinding2 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text2 = halfScreenDialogBinding2.translatedOutput.getText();
            // The record's timestamp is taken when it is saved, not when the translation finished.
            long currentTimeMillis = System.currentTimeMillis();
            String string = companion.getString("SOURCE_LANGUAGE_NAME");
            Object value = halfScreenDialogFragment.getAppViewModel().getSourceLanguageLiveData().getValue();
            // Throws NullPointerException if no source language has been posted yet, which aborts
            // the coroutine before anything is saved.
            Intrinsics.checkNotNull(value);
            CLanguageModel cLanguageModel = (CLanguageModel) value;
            String obj2 = text.toString();
            String string2 = companion.getString("TARGET_LANGUAGE_NAME");
            Object value2 = halfScreenDialogFragment.getAppViewModel().getTargetLanguageLiveData().getValue();
            // The same applies to the target language: a missing value stops the coroutine here.
            Intrinsics.checkNotNull(value2);
            // Argument order is time, source name, source model, source text, target name, target
            // model, translated text.
            TextTranslationHistory textTranslationHistory = new TextTranslationHistory(currentTimeMillis, string, cLanguageModel, obj2, string2, (CLanguageModel) value2, text2.toString());
            ConversationViewModel saveDataViewModel = halfScreenDialogFragment.saveDataViewModel;
            // Without a conversation view model, nothing is inserted or reloaded, but the details
            // screen still opens with the built record.
            if (saveDataViewModel != null) {
                saveDataViewModel.insertHistory(textTranslationHistory);
            }
            ConversationViewModel saveDataViewModel2 = halfScreenDialogFragment.saveDataViewModel;
            if (saveDataViewModel2 != null) {
                // The reload is requested only after the insert request.
                saveDataViewModel2.loadChatHistory();
            }
            // Launching in the lifecycle scope means the navigation is cancelled if the fragment's
            // lifecycle is destroyed first. The continuation passed is null because launch builds
            // its own instance through create.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(halfScreenDialogFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HistoryNavigationCoroutine(textTranslationHistory, halfScreenDialogFragment, null));
        }
        return Unit.INSTANCE;
    }
}
