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

import model.MicType;
import model.SpeechState;

public final class SpeechViewModel extends ViewModel {
    public h.c_2 activityResultLauncher;
    public final MutableLiveData speakingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData resultText = new MutableLiveData();
    public final MutableLiveData sourceState = new MutableLiveData(
            new yb.j_2(SpeechState.STOPPED, "SOURCE")
    );
    public TextToSpeech tts;
    public final Object languageMap = zb.z_2.y(
            new yb.j_2("af", "af-ZA"),
            new yb.j_2("sq", "sq-AL"),
            new yb.j_2("am", "am-ET"),
            new yb.j_2("ar", "ar-SA"),
            new yb.j_2("hy", "hy-AM"),
            new yb.j_2("as", "as-IN"),
            new yb.j_2("ay", "ay-BO"),
            new yb.j_2("az", "az-AZ"),
            new yb.j_2("bm", "bm-ML"),
            new yb.j_2("eu", "eu-ES"),
            new yb.j_2("be", "be-BY"),
            new yb.j_2("bn", "bn-BD"),
            new yb.j_2("bh", "bh-IN"),
            new yb.j_2("bs", "bs-BA"),
            new yb.j_2("bg", "bg-BG"),
            new yb.j_2("ca", "ca-ES"),
            new yb.j_2("ceb", "ceb-PH"),
            new yb.j_2("ny", "ny-MW"),
            new yb.j_2("zh", "zh-CN"),
            new yb.j_2("co", "co-FR"),
            new yb.j_2("hr", "hr-HR"),
            new yb.j_2("cs", "cs-CZ"),
            new yb.j_2("da", "da-DK"),
            new yb.j_2("dv", "dv-MV"),
            new yb.j_2("doi", "doi-IN"),
            new yb.j_2("nl", "nl-NL"),
            new yb.j_2("en", "en-US"),
            new yb.j_2("eo", "eo-EO"),
            new yb.j_2("et", "et-EE"),
            new yb.j_2("ee", "ee-TG"),
            new yb.j_2("fil", "fil-PH"),
            new yb.j_2("fi", "fi-FI"),
            new yb.j_2("fr", "fr-FR"),
            new yb.j_2("fy", "fy-NL"),
            new yb.j_2("gl", "gl-ES"),
            new yb.j_2("ka", "ka-GE"),
            new yb.j_2("de", "de-DE"),
            new yb.j_2("el", "el-GR"),
            new yb.j_2("gn", "gn-PY"),
            new yb.j_2("gu", "gu-IN"),
            new yb.j_2("ht", "ht-HT"),
            new yb.j_2("ha", "ha-NG"),
            new yb.j_2("haw", "haw-US"),
            new yb.j_2("he", "he-IL"),
            new yb.j_2("hi", "hi-IN"),
            new yb.j_2("hmn", "hmn-LA"),
            new yb.j_2("hu", "hu-HU"),
            new yb.j_2("is", "is-IS"),
            new yb.j_2("ig", "ig-NG"),
            new yb.j_2("ilo", "ilo-PH"),
            new yb.j_2("id", "id-ID"),
            new yb.j_2("ga", "ga-IE"),
            new yb.j_2("it", "it-IT"),
            new yb.j_2("ja", "ja-JP"),
            new yb.j_2("jv", "jv-ID"),
            new yb.j_2("kn", "kn-IN"),
            new yb.j_2("kk", "kk-KZ"),
            new yb.j_2("km", "km-KH"),
            new yb.j_2("rw", "rw-RW"),
            new yb.j_2("kok", "kok-IN"),
            new yb.j_2("ko", "ko-KR"),
            new yb.j_2("kri", "kri-SL"),
            new yb.j_2("ku", "ku-TR"),
            new yb.j_2("ky", "ky-KG"),
            new yb.j_2("lo", "lo-LA"),
            new yb.j_2("la", "la-VA"),
            new yb.j_2("lv", "lv-LV"),
            new yb.j_2("ln", "ln-CD"),
            new yb.j_2("lt", "lt-LT"),
            new yb.j_2("lg", "lg-UG"),
            new yb.j_2("lb", "lb-LU"),
            new yb.j_2("mk", "mk-MK"),
            new yb.j_2("mai", "mai-IN"),
            new yb.j_2("mg", "mg-MG"),
            new yb.j_2("ms", "ms-MY"),
            new yb.j_2("ml", "ml-IN"),
            new yb.j_2("mt", "mt-MT"),
            new yb.j_2("mi", "mi-NZ"),
            new yb.j_2("mr", "mr-IN"),
            new yb.j_2("mni", "mni-IN"),
            new yb.j_2("lus", "lus-IN"),
            new yb.j_2("mn", "mn-MN"),
            new yb.j_2("my", "my-MM"),
            new yb.j_2("ne", "ne-NP"),
            new yb.j_2("no", "no-NO"),
            new yb.j_2("or", "or-IN"),
            new yb.j_2("om", "om-ET"),
            new yb.j_2("ps", "ps-PK"),
            new yb.j_2("fa", "fa-IR"),
            new yb.j_2("pl", "pl-PL"),
            new yb.j_2("pt", "pt-PT"),
            new yb.j_2("pa", "pa-IN"),
            new yb.j_2("qu", "qu-PE"),
            new yb.j_2("ro", "ro-RO"),
            new yb.j_2("ru", "ru-RU"),
            new yb.j_2("sm", "sm-WS"),
            new yb.j_2("sa", "sa-IN"),
            new yb.j_2("gd", "gd-GB"),
            new yb.j_2("st", "st-LS"),
            new yb.j_2("sn", "sn-ZW"),
            new yb.j_2("sd", "sd-PK"),
            new yb.j_2("si", "si-LK"),
            new yb.j_2("sk", "sk-SK"),
            new yb.j_2("sl", "sl-SI"),
            new yb.j_2("so", "so-SO"),
            new yb.j_2("es", "es-ES"),
            new yb.j_2("su", "su-ID"),
            new yb.j_2("sw", "sw-TZ"),
            new yb.j_2("sv", "sv-SE"),
            new yb.j_2("tg", "tg-TJ"),
            new yb.j_2("ta", "ta-IN"),
            new yb.j_2("tt", "tt-RU"),
            new yb.j_2("te", "te-IN"),
            new yb.j_2("th", "th-TH"),
            new yb.j_2("ti", "ti-ER"),
            new yb.j_2("ts", "ts-ZA"),
            new yb.j_2("tr", "tr-TR"),
            new yb.j_2("tk", "tk-TM"),
            new yb.j_2("tw", "tw-GH"),
            new yb.j_2("uk", "uk-UA"),
            new yb.j_2("ur", "ur-PK"),
            new yb.j_2("ug", "ug-CN"),
            new yb.j_2("uz", "uz-UZ"),
            new yb.j_2("vi", "vi-VN"),
            new yb.j_2("cy", "cy-GB"),
            new yb.j_2("xh", "xh-ZA"),
            new yb.j_2("yi", "yi-US"),
            new yb.j_2("yo", "yo-NG"),
            new yb.j_2("zu", "zu-ZA")
    );

    public SpeechViewModel() {
        initTextToSpeech();
    }

    public final TextToSpeech getTextToSpeech() {
        TextToSpeech tts = this.tts;
        if (tts != null) {
            return tts;
        }
        Mb.l.n("textToSpeech");
        throw null;
    }

    public final boolean isSpeaking() {
        if (this.tts != null) {
            return getTextToSpeech().isSpeaking();
        }
        return false;
    }

    public final void speakText(String text, MicType micType) {
        Mb.l.f(text, "text");
        Mb.l.f(micType, "micType");
        Yb.E_2.v(ViewModelKt.getViewModelScope(this), null, null, new SpeakTextCoroutine(text, this, micType, null), 3);
    }

    public final void startVoiceInput(String lang, Lb.a_2 onUnavailable) {
        Mb.l.f(lang, "lang");
        try {
            Log.i("popazella", "1: $");
            try {
                Log.i("popazella", "2: $");
                h.c_2 activityResultLauncher = this.activityResultLauncher;
                if (activityResultLauncher == null) {
                    Mb.l.n("activityResultLauncher");
                    throw null;
                }
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra(
                        "android.speech.extra.LANGUAGE_MODEL",
                        "free_form"
                );
                intent.putExtra(
                        "android.speech.extra.LANGUAGE",
                        (String) ((Map) this.languageMap).get(lang.toLowerCase(Locale.ROOT))
                );
                activityResultLauncher.a(intent);
            } catch (Exception th) {
                // Speech recognition could not be started: open the Google app's store page instead
                Log.i("popazella", "3: " + th.getMessage());
                try {
                    Log.i("popazella", "4: $");
                    h.c_2 activityResultLauncher = this.activityResultLauncher;
                    if (activityResultLauncher == null) {
                        Mb.l.n("activityResultLauncher");
                        throw null;
                    }
                    activityResultLauncher.a(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                    ));
                } catch (ActivityNotFoundException e) {
                    Log.i("popazella", "5: $");
                    h.c_2 activityResultLauncher = this.activityResultLauncher;
                    if (activityResultLauncher == null) {
                        Mb.l.n("activityResultLauncher");
                        throw null;
                    }
                    activityResultLauncher.a(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                    ));
                }
            }
        } catch (yb.y_2 e2) {
            Log.i("popazella", "6: " + e2.getMessage());
            onUnavailable.invoke();
        }
    }

    public final void startSpeech(TextToSpeech textToSpeech, h.c_2 launcher) {
        Mb.l.f(launcher, "launcher");
        Yb.E_2.v(ViewModelKt.getViewModelScope(this), null, null, new StartSpeechCoroutine(this, textToSpeech, launcher, null), 3);
    }

    public final void stopSpeaking() {
        if (this.tts != null) {
            getTextToSpeech().stop();
        }
    }

    public final void initTextToSpeech() {
        PhotoTranslation application = PhotoTranslation.mApplication;
        if (application == null) {
            Mb.l.n("mApplication");
            throw null;
        }
        DispatchingListener listener = new DispatchingListener(this, 13);
        this.tts = new TextToSpeech(application, listener);
    }
}
