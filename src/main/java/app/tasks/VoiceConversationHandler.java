/*
 * Reacts to values delivered for a VoiceConversationFragment, with the handling chosen by the
 * fixed selector. Source and target language updates (selectors 1 and 2) refresh the flag, three
 * name views, the stored language code and the text-to-speech locale, then record the language in
 * a recent-language table. Recognized and translated speech (selectors 3 and 4) go to the
 * fragment's text handlers with its current mic type. A state and mic pair (the default) updates
 * the speaking icon. The fragment's binding must be set before any language update arrives, or the
 * update throws.
 */
package app.tasks;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModelTarget;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentSrcLangDao;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentTargetLangDao;

import java.util.Locale;

import databinding.VoiceConversationBinding;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import model.SpeechState;

public final class VoiceConversationHandler implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final VoiceConversationFragment fragment;

    public VoiceConversationHandler(VoiceConversationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object result;
        // Selector 0 passes a String to onPaidTranslationResult, and selector 5 and any other
        // value expect a Pair. Arguments are cast without checks, so a wrong type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                result = VoiceConversationFragment.onPaidTranslationResult(this.fragment, (String) p0);
                break;
            case 1:
                result = onSelectionResultChanged(this.fragment, (CLanguageModel) p0);
                break;
            case 2:
                result = onTargetSelectionResultChanged(this.fragment, (CLanguageModel) p0);
                break;
            case 3:
                result = onTargetSpeechTextDetected(this.fragment, (String) p0);
                break;
            case 4:
                result = onTargetSpeechTextTranslated(this.fragment, (String) p0);
                break;
            default:
                result = onSpeechResult(this.fragment, (kotlin.Pair) p0);
        }
        return result;
    }

    public static kotlin.Unit onSpeechResult(VoiceConversationFragment fragment, kotlin.Pair params) {
        // The second item of the pair must be a non-null String that exactly matches a MicType
        // constant name. A null throws NullPointerException from checkNotNull, and an unknown name
        // throws IllegalArgumentException from valueOf.
        SpeechState state = (SpeechState) params.getFirst();
        Object micTypeName = params.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNull(micTypeName);
        MicType micType = MicType.valueOf((String) micTypeName);
        fragment.changeSpeakingIcon(state, micType);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Applies a source language selection to the screen. A null model is accepted: Glide gets a
     * null load target, the three name views get null text and nothing is written to the database,
     * but the locale is still set from the view model.
     */
    public static kotlin.Unit onSelectionResultChanged(VoiceConversationFragment fragment, CLanguageModel model) {
        RequestManager requestManager = Glide.with(fragment.requireContext());
        String missingKey = null;
        RequestBuilder requestBuilder = requestManager.load(model != null ? Integer.valueOf(model.getFlag()) : null);
        VoiceConversationBinding binding = fragment.binding;
        // binding is re-read and checked before every use.
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding.sourceFlagImage);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String languageName = model != null ? model.getName() : null;
        binding.sourceLanguageName.setText(languageName);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        languageName = model != null ? model.getName() : null;
        binding.sourceLanguageTitle.setText(languageName);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        languageName = model != null ? model.getName() : null;
        binding.sourceLanguageLabel.setText(languageName);
        // String.valueOf turns a missing model or key into the text "null", so sourceLangCode is
        // never a Java null; a model with key "de" stores "de".
        fragment.sourceLangCode = String.valueOf(model != null ? model.getKey() : missingKey);
        TextToSpeech speech = fragment.getTextToSpeechEngine();
        // The locale comes from the view model's current source selection rather than from the
        // model argument. With no selection or a null key it falls back to "en", while a key "fr"
        // gives new Locale("fr").
        CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getSourceLanguageSelected().getValue();
        String key;
        if (selected == null || (key = selected.getKey()) == null) {
            key = "en";
        }
        speech.setLanguage(new Locale(key));
        if (model != null) {
            // The recent-source row is inserted only when the model, the fragment's database and
            // its DAO are all present; a missing one skips the insert without any signal. The row
            // copies seven model fields and passes null as its first argument.
            SaveDataDB db = fragment.appDatabase;
            if (db != null) {
                recentSrcLangDao dao = db.recentSrcLangDao();
                if (dao != null) {
                    String name = model.getName();
                    String modelKey = model.getKey();
                    String cKey = model.getCKey();
                    String size = model.getSize();
                    boolean check = model.getCheck();
                    int flag = model.getFlag();
                    int type = model.getType();
                    dao.insert(new recentLanguageModel(null, name, modelKey, cKey, size, check, flag, type));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Mirrors the source handler for the target side: it writes the target views and
     * targetLangCode, and records the language in the recent-target table.
     */
    public static kotlin.Unit onTargetSelectionResultChanged(VoiceConversationFragment fragment, CLanguageModel model) {
        RequestManager requestManager = Glide.with(fragment.requireContext());
        String missingKey = null;
        RequestBuilder requestBuilder = requestManager.load(model != null ? Integer.valueOf(model.getFlag()) : null);
        VoiceConversationBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding.targetFlagImage);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String languageName = model != null ? model.getName() : null;
        binding.targetLanguageName.setText(languageName);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        languageName = model != null ? model.getName() : null;
        binding.targetLanguageTitle.setText(languageName);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        languageName = model != null ? model.getName() : null;
        binding.targetLanguageLabel.setText(languageName);
        fragment.targetLangCode = String.valueOf(model != null ? model.getKey() : missingKey);
        TextToSpeech speech = fragment.getTextToSpeechEngine();
        // The locale falls back to "es" when there is no target selection or its key is null;
        // otherwise it uses that key, for example "it".
        CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getTargetLanguageSelected().getValue();
        String key;
        if (selected == null || (key = selected.getKey()) == null) {
            key = "es";
        }
        speech.setLanguage(new Locale(key));
        // The database and model checks share one condition here, and the outcome matches the
        // source path: no insert when either is null.
        SaveDataDB db = fragment.appDatabase;
        if (db != null && model != null) {
            recentTargetLangDao dao = db.recentTargetLangDao();
            if (dao != null) {
                String name = model.getName();
                String modelKey = model.getKey();
                String cKey = model.getCKey();
                String size = model.getSize();
                boolean check = model.getCheck();
                int flag = model.getFlag();
                int type = model.getType();
                dao.insert(new recentLanguageModelTarget(null, name, modelKey, cKey, size, check, flag, type));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Null detected text is ignored. Otherwise the text goes to the fragment with the mic type
     * current at that moment, and is then logged at error level under a fixed tag.
     */
    public static kotlin.Unit onTargetSpeechTextDetected(VoiceConversationFragment fragment, String detectedText) {
        if (detectedText != null) {
            fragment.handleDetectedText(detectedText, fragment.micType);
            Log.e("DynamicLinkPlayGround", "voice text detected ".concat(detectedText));
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Follows the same flow for translated text, ending in handleTranslatedText.
     */
    public static kotlin.Unit onTargetSpeechTextTranslated(VoiceConversationFragment fragment, String translatedText) {
        if (translatedText != null) {
            fragment.handleTranslatedText(translatedText, fragment.micType);
            Log.e("DynamicLinkPlayGround", "voice text translated  ".concat(translatedText));
        }

        return kotlin.Unit.INSTANCE;
    }
}
