/*
 * Handles values delivered to the voice conversation fragment, with the fixed index saying what
 * the value is: a paid translation result, a newly selected source or target language, recognised
 * speech text, or a pair of speaking state and microphone side. Each language branch reloads that
 * side's recent list and shows the flag and the name in three views. It then stores the language
 * code on the fragment, sets the text-to-speech locale and saves the language as a recent entry.
 * The observer coroutines in this package create instances with indexes 1 to 4, one per LiveData
 * they observe.
 */
package app.listeners;

import app.ui.binding.FragmentBinding;

import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModelTarget;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentSrcLangDao;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentTargetLangDao;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.LanguageSelectionType;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import model.SpeechState;

public final class LanguageSelectionHandler implements Function1 {
    public final int index;
    public final VoiceConversationHalfFragment fragment;

    public LanguageSelectionHandler(VoiceConversationHalfFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit except index 0, which returns whatever onPaidTranslationResult
        // yields for the string.
        switch (index) {
            case 0: {
                return VoiceConversationHalfFragment.onPaidTranslationResult(fragment, (String) value);
            }
            case 1: {
                // May be null; the flag load and text views then receive null, and the database
                // step below is skipped.
                CLanguageModel sourceLanguage = (CLanguageModel) value;
                VoiceConversationHalfFragment f = fragment;
                // The reload of the source-side recent list is requested before this selection is
                // inserted further down.
                f.getAppViewModel().loadRecentLanguages(LanguageSelectionType.SOURCE);
                // Glide gets the flag boxed as an Integer, or null with no language;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                RequestBuilder<Drawable> glideRequest = Glide.with(f.requireContext()).load(
                        sourceLanguage != null ? Integer.valueOf(sourceLanguage.getFlag()) : null
                );
                FragmentBinding binding = f.binding;
                // binding is read again before each use and must already be assigned; otherwise
                // UninitializedPropertyAccessException naming binding is thrown, so this branch
                // only works while the view binding is set.
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                glideRequest.into(binding.sourceFlagImage);

                FragmentBinding binding1 = f.binding;
                if (binding1 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                // The same name goes to three separate views; a null language blanks each of them,
                // since TextView shows null as empty text.
                binding1.sourceLanguageName.setText(sourceLanguage != null ? sourceLanguage.getName() : null);
                FragmentBinding binding2 = f.binding;
                if (binding2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding2.sourceLanguageLabel.setText(sourceLanguage != null ? sourceLanguage.getName() : null);
                FragmentBinding binding3 = f.binding;
                if (binding3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding3.sourceLanguageTitle.setText(sourceLanguage != null ? sourceLanguage.getName() : null);

                // String.valueOf turns a missing language or key into the four-character text
                // null, so sourceLangCode never holds a null reference after this line.
                f.sourceLangCode = String.valueOf(sourceLanguage != null ? sourceLanguage.getKey() : null);
                TextToSpeech speech = f.getTextToSpeechEngine();
                // The locale comes from the view model's current source selection, not from the
                // value passed in, and falls back to en when there is no selection or it has no
                // key.
                CLanguageModel selected = (CLanguageModel) f.getAppViewModel().getSourceLanguageSelected().getValue();
                String key;
                if (selected == null || (key = selected.getKey()) == null) {
                    key = "en";
                }
                speech.setLanguage(new Locale(key));
                // Saving needs a non-null language, database and DAO; if any is missing, the
                // selection is shown but not recorded. The insert call runs on the calling thread.
                if (sourceLanguage != null) {
                    SaveDataDB db = f.appDatabase;
                    if (db != null) {
                        recentSrcLangDao srcDao = db.recentSrcLangDao();
                        if (srcDao != null) {
                            // The first constructor argument is null, and the rest are copied from
                            // the language in the same order for the source and target tables.
                            srcDao.insert(new recentLanguageModel(
                                    null,
                                    sourceLanguage.getName(),
                                    sourceLanguage.getKey(),
                                    sourceLanguage.getCKey(),
                                    sourceLanguage.getSize(),
                                    sourceLanguage.getCheck(),
                                    sourceLanguage.getFlag(),
                                    sourceLanguage.getType()
                            ));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CLanguageModel targetLang = (CLanguageModel) value;
                VoiceConversationHalfFragment f = fragment;
                // Mirrors the source branch for the target side: target recent list, target views,
                // targetLangCode, and a locale that falls back to es.
                f.getAppViewModel().loadRecentLanguages(LanguageSelectionType.TARGET);
                RequestBuilder<Drawable> glideRequest = Glide.with(f.requireContext()).load(
                        targetLang != null ? Integer.valueOf(targetLang.getFlag()) : null
                );
                FragmentBinding binding = f.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                glideRequest.into(binding.targetFlagImage);
                FragmentBinding binding4 = f.binding;
                if (binding4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding4.targetLanguageName.setText(targetLang != null ? targetLang.getName() : null);
                FragmentBinding binding5 = f.binding;
                if (binding5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding5.targetLanguageLabel.setText(targetLang != null ? targetLang.getName() : null);
                FragmentBinding binding6 = f.binding;
                if (binding6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding6.targetLanguageTitle.setText(targetLang != null ? targetLang.getName() : null);

                // As on the source side, a null language or key stores the text null rather than a
                // null reference.
                f.targetLangCode = String.valueOf(targetLang != null ? targetLang.getKey() : null);
                TextToSpeech speech = f.getTextToSpeechEngine();
                CLanguageModel selected = (CLanguageModel) f.getAppViewModel().getTargetLanguageSelected().getValue();
                String key;
                if (selected == null || (key = selected.getKey()) == null) {
                    key = "es";
                }
                speech.setLanguage(new Locale(key));
                // Recorded through the separate target DAO as a recentLanguageModelTarget row.
                if (targetLang != null) {
                    SaveDataDB db = f.appDatabase;
                    if (db != null) {
                        recentTargetLangDao tgtDao = db.recentTargetLangDao();
                        if (tgtDao != null) {
                            tgtDao.insert(new recentLanguageModelTarget(
                                    null,
                                    targetLang.getName(),
                                    targetLang.getKey(),
                                    targetLang.getCKey(),
                                    targetLang.getSize(),
                                    targetLang.getCheck(),
                                    targetLang.getFlag(),
                                    targetLang.getType()
                            ));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String spokenText = (String) value;
                // A null recognition result is ignored; otherwise micType must already be set, or
                // UninitializedPropertyAccessException is thrown before handleDetectedText runs.
                if (spokenText != null) {
                    VoiceConversationHalfFragment f = fragment;
                    MicType type = f.micType;
                    if (type == null) { Intrinsics.throwUninitializedPropertyAccessException("micType"); throw null; }
                    f.handleDetectedText(spokenText, type);
                    Log.e("DynamicLinkPlayGround", "voice text detected");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Expects a Pair of a SpeechState and the name of a MicType constant; any other
                // value type throws ClassCastException.
                Pair event = (Pair) value;
                SpeechState state = (SpeechState) event.getFirst();
                Object name = event.getSecond();
                // A null second element throws NullPointerException here, and a name that matches
                // no constant exactly, case included, makes valueOf throw
                // IllegalArgumentException.
                Intrinsics.checkNotNull(name);
                MicType micType = MicType.valueOf((String) name);
                fragment.changeSpeakingIcon(state, micType);
                return Unit.INSTANCE;
            }
        }
    }
}
