/*
 * View model for speech: it owns a TextToSpeech engine, starts voice input through an
 * activity-result launcher, and maps short language codes to recognizer locale tags. The
 * constructor builds an engine at once, and setTextToSpeech can later replace it, shutting down
 * the one it replaces. Speaking and engine setup run as coroutines in viewModelScope, while voice
 * input tries the recognizer first and then falls back to store pages. The launcher must be set
 * before startVoiceInput; otherwise the caller's onUnavailable callback runs.
 */
package app.history;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import callbacks.DispatchingListener;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import java.util.Locale;
import java.util.Map;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import model.SpeechState;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechViewModel extends ViewModel {
    /**
     * Stays null until setSpeechLauncher runs; startVoiceInput depends on it.
     */
    public ActivityResultLauncher activityResultLauncher;
    public final MutableLiveData speakingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData resultText = new MutableLiveData();
    /**
     * Starts as (STOPPED, "SOURCE"), so observers see a stopped source state before any speech has
     * run.
     */
    public final MutableLiveData<Pair<SpeechState, String>> sourceState = new MutableLiveData<>(
            new Pair<>(SpeechState.STOPPED, "SOURCE")
    );
    /**
     * Created by initTextToSpeech in the constructor, so it is normally non-null; it becomes null
     * only if null is passed to setTextToSpeech.
     */
    public TextToSpeech tts;
    /**
     * Keys are lower-case language codes and values are locale tags; lookups lower-case their
     * input first, so "EN" finds "en-US".
     */
    public final Object languageMap = MapsKt.mapOf(
            new Pair("af", "af-ZA"),
            new Pair("sq", "sq-AL"),
            new Pair("am", "am-ET"),
            new Pair("ar", "ar-SA"),
            new Pair("hy", "hy-AM"),
            new Pair("as", "as-IN"),
            new Pair("ay", "ay-BO"),
            new Pair("az", "az-AZ"),
            new Pair("bm", "bm-ML"),
            new Pair("eu", "eu-ES"),
            new Pair("be", "be-BY"),
            new Pair("bn", "bn-BD"),
            new Pair("bh", "bh-IN"),
            new Pair("bs", "bs-BA"),
            new Pair("bg", "bg-BG"),
            new Pair("ca", "ca-ES"),
            new Pair("ceb", "ceb-PH"),
            new Pair("ny", "ny-MW"),
            new Pair("zh", "zh-CN"),
            new Pair("co", "co-FR"),
            new Pair("hr", "hr-HR"),
            new Pair("cs", "cs-CZ"),
            new Pair("da", "da-DK"),
            new Pair("dv", "dv-MV"),
            new Pair("doi", "doi-IN"),
            new Pair("nl", "nl-NL"),
            new Pair("en", "en-US"),
            new Pair("eo", "eo-EO"),
            new Pair("et", "et-EE"),
            new Pair("ee", "ee-TG"),
            new Pair("fil", "fil-PH"),
            new Pair("fi", "fi-FI"),
            new Pair("fr", "fr-FR"),
            new Pair("fy", "fy-NL"),
            new Pair("gl", "gl-ES"),
            new Pair("ka", "ka-GE"),
            new Pair("de", "de-DE"),
            new Pair("el", "el-GR"),
            new Pair("gn", "gn-PY"),
            new Pair("gu", "gu-IN"),
            new Pair("ht", "ht-HT"),
            new Pair("ha", "ha-NG"),
            new Pair("haw", "haw-US"),
            new Pair("he", "he-IL"),
            new Pair("hi", "hi-IN"),
            new Pair("hmn", "hmn-LA"),
            new Pair("hu", "hu-HU"),
            new Pair("is", "is-IS"),
            new Pair("ig", "ig-NG"),
            new Pair("ilo", "ilo-PH"),
            new Pair("id", "id-ID"),
            new Pair("ga", "ga-IE"),
            new Pair("it", "it-IT"),
            new Pair("ja", "ja-JP"),
            new Pair("jv", "jv-ID"),
            new Pair("kn", "kn-IN"),
            new Pair("kk", "kk-KZ"),
            new Pair("km", "km-KH"),
            new Pair("rw", "rw-RW"),
            new Pair("kok", "kok-IN"),
            new Pair("ko", "ko-KR"),
            new Pair("kri", "kri-SL"),
            new Pair("ku", "ku-TR"),
            new Pair("ky", "ky-KG"),
            new Pair("lo", "lo-LA"),
            new Pair("la", "la-VA"),
            new Pair("lv", "lv-LV"),
            new Pair("ln", "ln-CD"),
            new Pair("lt", "lt-LT"),
            new Pair("lg", "lg-UG"),
            new Pair("lb", "lb-LU"),
            new Pair("mk", "mk-MK"),
            new Pair("mai", "mai-IN"),
            new Pair("mg", "mg-MG"),
            new Pair("ms", "ms-MY"),
            new Pair("ml", "ml-IN"),
            new Pair("mt", "mt-MT"),
            new Pair("mi", "mi-NZ"),
            new Pair("mr", "mr-IN"),
            new Pair("mni", "mni-IN"),
            new Pair("lus", "lus-IN"),
            new Pair("mn", "mn-MN"),
            new Pair("my", "my-MM"),
            new Pair("ne", "ne-NP"),
            new Pair("no", "no-NO"),
            new Pair("or", "or-IN"),
            new Pair("om", "om-ET"),
            new Pair("ps", "ps-PK"),
            new Pair("fa", "fa-IR"),
            new Pair("pl", "pl-PL"),
            new Pair("pt", "pt-PT"),
            new Pair("pa", "pa-IN"),
            new Pair("qu", "qu-PE"),
            new Pair("ro", "ro-RO"),
            new Pair("ru", "ru-RU"),
            new Pair("sm", "sm-WS"),
            new Pair("sa", "sa-IN"),
            new Pair("gd", "gd-GB"),
            new Pair("st", "st-LS"),
            new Pair("sn", "sn-ZW"),
            new Pair("sd", "sd-PK"),
            new Pair("si", "si-LK"),
            new Pair("sk", "sk-SK"),
            new Pair("sl", "sl-SI"),
            new Pair("so", "so-SO"),
            new Pair("es", "es-ES"),
            new Pair("su", "su-ID"),
            new Pair("sw", "sw-TZ"),
            new Pair("sv", "sv-SE"),
            new Pair("tg", "tg-TJ"),
            new Pair("ta", "ta-IN"),
            new Pair("tt", "tt-RU"),
            new Pair("te", "te-IN"),
            new Pair("th", "th-TH"),
            new Pair("ti", "ti-ER"),
            new Pair("ts", "ts-ZA"),
            new Pair("tr", "tr-TR"),
            new Pair("tk", "tk-TM"),
            new Pair("tw", "tw-GH"),
            new Pair("uk", "uk-UA"),
            new Pair("ur", "ur-PK"),
            new Pair("ug", "ug-CN"),
            new Pair("uz", "uz-UZ"),
            new Pair("vi", "vi-VN"),
            new Pair("cy", "cy-GB"),
            new Pair("xh", "xh-ZA"),
            new Pair("yi", "yi-US"),
            new Pair("yo", "yo-NG"),
            new Pair("zu", "zu-ZA")
    );

    public SpeechViewModel() {
        // Depends on PhotoTranslation having an instance; otherwise construction throws
        // UninitializedPropertyAccessException.
        initTextToSpeech();
    }

    public final TextToSpeech getTextToSpeech() {
        // Throws instead of returning null, so the other methods check the field before they call
        // this.
        TextToSpeech tts = this.tts;
        if (tts != null) {
            return tts;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
        throw null;
    }

    /** The dashboard hands its own TextToSpeech and speech launcher over (textToSpeech / speechLauncher). */
    public final void setTextToSpeech(TextToSpeech textToSpeech) {
        // The old engine is shut down only when a different instance replaces it; passing the same
        // engine again leaves it running.
        if (this.tts != null && this.tts != textToSpeech) {
            this.tts.shutdown();
        }
        this.tts = textToSpeech;
    }

    @Override
    protected void onCleared() {
        // Frees the engine when the view model is destroyed.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onCleared();
    }

    public final ActivityResultLauncher getSpeechLauncher() {
        return this.activityResultLauncher;
    }

    public final void setSpeechLauncher(ActivityResultLauncher launcher) {
        this.activityResultLauncher = launcher;
    }

    public final boolean isSpeaking() {
        // When the engine is null, this returns false instead of throwing.
        if (this.tts != null) {
            return getTextToSpeech().isSpeaking();
        }
        return false;
    }

    public final void speakText(String text, MicType micType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(micType, "micType");
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakTextCoroutine(text, this, micType, null));
    }

    public final void startVoiceInput(String lang, Function0 onUnavailable) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        try {
            Log.i("popazella", "1: $");
            try {
                Log.i("popazella", "2: $");
                ActivityResultLauncher activityResultLauncher = this.activityResultLauncher;
                // UninitializedPropertyAccessException is a RuntimeException, so the catch below
                // takes it first; the fallback then finds the same null launcher, throws again,
                // and the outer handler runs onUnavailable.
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                    throw null;
                }
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra(
                        "android.speech.extra.LANGUAGE_MODEL",
                        "free_form"
                );
                // A code missing from the map puts a null language extra instead of failing.
                intent.putExtra(
                        "android.speech.extra.LANGUAGE",
                        (String) ((Map) this.languageMap).get(lang.toLowerCase(Locale.ROOT))
                );
                activityResultLauncher.launch(intent);
            } catch (Exception th) {
                // Speech recognition could not be started: open the Google app's store page instead
                Log.i("popazella", "3: " + th.getMessage());
                // Tries the market: link first; if launching it throws ActivityNotFoundException,
                // the web store link is tried next.
                try {
                    Log.i("popazella", "4: $");
                    ActivityResultLauncher activityResultLauncher = this.activityResultLauncher;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                        throw null;
                    }
                    activityResultLauncher.launch(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                    ));
                } catch (ActivityNotFoundException e) {
                    Log.i("popazella", "5: $");
                    ActivityResultLauncher activityResultLauncher = this.activityResultLauncher;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                        throw null;
                    }
                    // Any exception from this last launch other than the uninitialized-launcher
                    // case reaches the caller.
                    activityResultLauncher.launch(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                    ));
                }
            }
        } catch (kotlin.UninitializedPropertyAccessException e2) {
            // Only a missing launcher gets here, so onUnavailable runs for that case alone.
            Log.i("popazella", "6: " + e2.getMessage());
            onUnavailable.invoke();
        }
    }

    /** Runs onAvailable when lang has a speech-input locale (the dictionary checks "en" before its mic). */
    public final void checkLanguage(String lang, Function0 onAvailable) {
        // Unsupported codes do nothing, and no callback runs for them.
        if (((Map) this.languageMap).containsKey(lang.toLowerCase(Locale.ROOT))) {
            onAvailable.invoke();
        }
    }

    public final void startSpeech(TextToSpeech textToSpeech, ActivityResultLauncher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        // The engine argument is passed unchecked to TtsInitCoroutine together with the launcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TtsInitCoroutine(this, textToSpeech, launcher, null));
    }

    /** Sets the engine to the stored target language (the text result screen, after a language change). */
    public final void refreshLanguage() {
        if (this.tts != null) {
            // With no stored code, "en" is used, which gives a language-only Locale with no
            // country.
            getTextToSpeech().setLanguage(new Locale(com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference.Companion.getString("TARGET_LANGUAGE_CODE", "en")));
        }
    }

    public final void stopSpeaking() {
        if (this.tts != null) {
            // Does nothing when there is no engine.
            getTextToSpeech().stop();
        }
    }

    public final void initTextToSpeech() {
        PhotoTranslation application = PhotoTranslation.Companion.getInstance();
        if (application == null) {
            // Without an application instance, no engine can be created.
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        DispatchingListener listener = new DispatchingListener(this, 13);
        // The new engine reports its initialisation to the listener, which is bound to this view
        // model.
        this.tts = new TextToSpeech(application, listener);
    }
}
