/*
 * Finishes wiring a created TextToSpeech into a SpeechViewModel. It stores the engine as the view
 * model's tts and sets its language from the saved TARGET_LANGUAGE_CODE preference. It then stores
 * the activity result launcher and registers a mode-0 SpeechProgressListener, so utterance events
 * reach sourceState. The work finishes without suspending and returns Unit. Once it has run,
 * SpeakTextCoroutine's null check on tts passes.
 */
package app.history;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.tts.TextToSpeechManager;
import androidx.activity.result.ActivityResultLauncher;

public final class TtsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextToSpeech tts;
    public final ActivityResultLauncher listener;
    public final SpeechViewModel engine;

    /**
     * The engine must be non-null; the launcher is stored on the view model as it is.
     */
    public TtsInitCoroutine(SpeechViewModel engine, TextToSpeech tts, ActivityResultLauncher activityResultLauncher, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.tts = tts;
        this.listener = activityResultLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TtsInitCoroutine(this.engine, this.tts, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TtsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TextToSpeech textToSpeech = tts;
        // A null engine throws NullPointerException here, before anything on the view model is
        // changed.
        Objects.requireNonNull(textToSpeech);
        SpeechViewModel recyclerViewModel = engine;
        recyclerViewModel.tts = textToSpeech;
        TextToSpeechManager languageMapper = TextToSpeechManager.INSTANCE;
        SharedPreference.Companion companion = SharedPreference.Companion;
        // The log line reads the preference without a fallback, so it can differ from the locale
        // actually applied on the next line.
        Log.d("TTTRANSSSSs", "initializeTextToSpeech1233: " + TextToSpeechManager.toLocale(companion.getString("TARGET_LANGUAGE_CODE")));
        // The two-argument getString passes "es" as the fallback, and TextToSpeechManager.toLocale
        // turns the stored code into the Locale passed to setLanguage.
        recyclerViewModel.getTextToSpeech().setLanguage(TextToSpeechManager.toLocale(companion.getString("TARGET_LANGUAGE_CODE", "es")));
        recyclerViewModel.activityResultLauncher = this.listener;
        // Mode 0 makes the listener cast its owner to SpeechViewModel and post each (SpeechState,
        // utteranceId) pair to this view model's sourceState.
        recyclerViewModel.getTextToSpeech().setOnUtteranceProgressListener(new SpeechProgressListener(recyclerViewModel, 0));
        return Unit.INSTANCE;
    }

}
