/*
 * Speaks one text through a SpeechViewModel's TextToSpeech, after logging it, and uses the queue
 * mode's enum name as the utterance id. When the view model's tts is still null, nothing is spoken
 * and the coroutine still returns Unit. The utterance id is what SpeechProgressListener receives
 * and posts alongside each speech state.
 */
package app.history;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;

public final class SpeakTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MicType queueMode;
    public final String text;
    public final SpeechViewModel volumeViewModel;

    /**
     * Parameter order differs from the field order; the MicType decides only the utterance id.
     */
    public SpeakTextCoroutine(String str, SpeechViewModel viewModel, MicType utteranceType, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.volumeViewModel = viewModel;
        this.queueMode = utteranceType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeakTextCoroutine(this.text, this.volumeViewModel, this.queueMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeakTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String textSpoken = this.text;
        Log.e("ONSTOPCALEED", "speak: " + textSpoken);
        SpeechViewModel recyclerViewModel = volumeViewModel;
        // TtsInitCoroutine is what assigns tts, so until it has run this call does nothing.
        if (recyclerViewModel.tts != null) {
            // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops any utterance still queued or
            // playing; the params bundle is null, and the id is, for example, the MicType
            // constant's name.
            recyclerViewModel.getTextToSpeech().speak(textSpoken, 0, null, this.queueMode.name());
        }
        return Unit.INSTANCE;
    }
 
}
