/*
 * A coroutine body that applies a newly chosen source-language code. It replaces the shared
 * TextToSpeech held in TextToSpeechManager with a new one built for that locale. It finds the
 * language's display name in LanguageData.languages and writes it to both source-language labels.
 * In flow A it also shows the translate button, hides reset and calls softRestResetFlowA. create
 * stores the code in locale, and invoke runs the body at once.
 */
package app.chat;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.tts.TextToSpeechManager;
import app.tts.TtsInitListener;
import languageSelection.LanguageData;
import languageSelection.LanguageItem;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

import java.util.Iterator;

public final class DataStoreLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object locale;
    public final ChatDetailsFragment fragment;

    public DataStoreLanguageCoroutine(ChatDetailsFragment chatDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chatDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DataStoreLanguageCoroutine copy = new DataStoreLanguageCoroutine(this.fragment, completion);
        copy.locale = obj;
        return copy;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Object obj = create((String) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        ((DataStoreLanguageCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        String locale = (String) this.locale;
        Log.i("3sadadas", "source: " + locale + " ");
        TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment has an activity.
        Context requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intrinsics.checkNotNullParameter(locale, "locale");
        TextToSpeech previousTts = TextToSpeechManager.tts;
        // The old engine is shut down before the field is overwritten, so the replaced engine is
        // released first.
        if (previousTts != null) {
            previousTts.shutdown();
        }
        // Built on the application context so the engine is not tied to the activity's lifetime.
        TextToSpeechManager.tts = new TextToSpeech(requireActivity.getApplicationContext(), new TtsInitListener(locale, 0));
        Object obj = null;
        // A linear scan for the first item whose code equals the locale exactly; the comparison is
        // case-sensitive.
        Iterator it = ((Iterable) LanguageData.languages).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LanguageItem) next).code.equals(locale)) {
                obj = next;
                break;
            }
        }
        LanguageItem language = (LanguageItem) obj;
        // With no match, both labels show "English".
        String str = language != null ? language.name : "English";
        this.fragment.getBinding().tvSourceLanguageA.setText(str);
        this.fragment.getBinding().tvSourceLanguageB.setText(str);
        // The button reset happens only in flow A; in any other flow, only the labels and the
        // speech engine change.
        if (this.fragment.currentFlow == FlowType.FLOW_A) {
            this.fragment.getBinding().btnTranslateFlowA.setVisibility(0);
            this.fragment.getBinding().btnResetFlowA.setVisibility(8);
            this.fragment.softRestResetFlowA();
        }
        return Unit.INSTANCE;
    }
}
