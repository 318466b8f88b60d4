/*
 * Coroutine body that applies a newly chosen target language code to the chat details screen. The
 * code arrives as the invoke argument. The body rebuilds the shared TextToSpeech engine for that
 * locale, looks the code up in LanguageData.languages to show a name and a flag, and publishes the
 * code to the view model's targetLanguageState. Then it asks the adapter to redraw the visible
 * rows. It calls requireActivity and the fragment's binding, so the fragment must be attached with
 * its views created when the body runs.
 */
package app.chat;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.tts.TextToSpeechManager;
import app.tts.TtsInitListener;
import languageSelection.LanguageData;
import languageSelection.LanguageItem;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

import java.util.Iterator;

public final class DataStoreTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument passed to invoke; invokeSuspend reads it back as the locale code string.
     */
    public Object locale;
    public final ChatDetailsFragment chatFragment;

    public DataStoreTargetCoroutine(ChatDetailsFragment chatDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.chatFragment = chatDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DataStoreTargetCoroutine dataStoreTargetCoroutine = new DataStoreTargetCoroutine(this.chatFragment, continuation);
        // invokeSuspend only receives the result object, so the value reaches it by being stored
        // on the new instance here.
        dataStoreTargetCoroutine.locale = value;
        return dataStoreTargetCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DataStoreTargetCoroutine) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String localeCode = (String) this.locale;
        Log.i("3sadadas", "target: " + localeCode + " ");
        TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
        ChatDetailsFragment chatDetailsFragment = this.chatFragment;
        Context requireActivity = chatDetailsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intrinsics.checkNotNullParameter(localeCode, "locale");
        // The old engine is shut down before the static field is replaced, so only one engine
        // stays referenced. The new engine is built with the application context rather than the
        // activity.
        if (TextToSpeechManager.tts != null) TextToSpeechManager.tts.shutdown();
        TextToSpeechManager.tts = new TextToSpeech(requireActivity.getApplicationContext(), new TtsInitListener(localeCode, 0));
        Object found = null;
        // First-match linear search on an exact, case-sensitive code comparison. When nothing
        // matches, the name falls back to "English".
        Iterator iterator = ((Iterable) LanguageData.languages).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((LanguageItem) next).code.equals(localeCode)) {
                found = next;
                break;
            }
        }
        LanguageItem languageItem = (LanguageItem) found;
        String languageName = languageItem != null ? languageItem.name : "English";
        Object foundForIcon = null;
        // The same search runs again for the flag. When nothing matches, the icon resource is 0.
        Iterator iterator2 = ((Iterable) LanguageData.languages).iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            Object next2 = iterator2.next();
            if (((LanguageItem) next2).code.equals(localeCode)) {
                foundForIcon = next2;
                break;
            }
        }
        LanguageItem languageItem2 = (LanguageItem) foundForIcon;
        int iconRes = languageItem2 != null ? languageItem2.iconRes : 0;
        chatDetailsFragment.getBinding().targetLanguageText.setText(languageName);
        chatDetailsFragment.getBinding().targetLanguageFlag.setImageResource(iconRes);
        TranslatorViewModel chatDetailsViewModel = chatDetailsFragment.getChatDetailsViewModel();
        chatDetailsViewModel.getClass();
        MutableStateFlow mutableStateFlow = chatDetailsViewModel.targetLanguageState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(localeCode);
        // chatAdapter is a lateinit property. If it was never set, Intrinsics throws
        // UninitializedPropertyAccessException and the throw null is never reached. By that point
        // the engine, the labels and targetLanguageState have already been updated.
        if (chatDetailsFragment.chatAdapter != null) {
            ChatAdapter.notifyVisibleItemsChanged(chatDetailsFragment.getBinding().chatRecyclerView);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        throw null;
    }
}
