/*
 * View model that holds the translator screen's state as mutable flows paired with read-only
 * StateFlow views, and starts the two network steps used across this package. detectLanguage gets
 * a Task for the text and reports a code and a name to a callback, mapping a failed task to "und".
 * translate sends text with an explicit source and target to translateWithGoogle and routes the
 * result to a TranslateResultLambda that carries the message id. The mutable flows are public, and
 * the coroutine classes in this package write to them directly.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import app.chat2.ConfigStore;
import app.chat2.DatabaseHolder;
import app.chat2.MessageInserter;
import app.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.keys.ApiKeyProvider;
import app.repository.LanguageRepository;
import app.repository.TranslationRepository;
import app.store.LocalHistoryStore;
import app.store.SavedTextStore;
import app.tasks2.SuccessCallbackDispatcher;
import app.translate.TranslateResultLambda;
import com.google.android.gms.tasks.Task;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;
import translation.Companion;

public final class TranslatorViewModel extends ViewModel {
    public final TranslationRepository translationRepository;
    /**
     * Besides languageDetector, the stored stores and the inserter are not read anywhere in this
     * class.
     */
    public final LocalHistoryStore historyStore;
    public final MessageInserter messageInserter;
    public final SavedTextStore savedTextStore;
    public final DatabaseHolder languageDetector;
    public final MutableStateFlow detectedLanguageState;
    public final StateFlow detectedLanguage;
    public final MutableStateFlow sourceLanguageState;
    public final MutableStateFlow inputTextState;
    public final StateFlow inputText;
    public final MutableStateFlow errorState;
    public final StateFlow error;
    public final MutableStateFlow translatedTextState;
    public final MutableStateFlow targetLanguageState;
    public final StateFlow targetLanguage;
    public final MutableStateFlow isLoadingState;
    public final StateFlow isLoading;
    public final MutableStateFlow ttsState;
    public final StateFlow tts;

    public TranslatorViewModel(TranslationRepository translationRepository, LanguageRepository languageRepository, ConfigStore configStore, LocalHistoryStore localHistoryStore, ApiKeyProvider apiKeyProvider, MessageInserter messageInserter, SavedTextStore savedTextStore, DatabaseHolder databaseHolder) {
        this.translationRepository = translationRepository;
        this.historyStore = localHistoryStore;
        this.messageInserter = messageInserter;
        this.savedTextStore = savedTextStore;
        this.languageDetector = databaseHolder;
        // Initial values are null for the language, error, translated text and tts flows, an empty
        // string for input, and false for loading. Collectors see these values before any write.
        this.detectedLanguageState = StateFlowKt.MutableStateFlow(null);
        this.detectedLanguage = FlowKt.asStateFlow(this.detectedLanguageState);
        EmptyList emptyList = EmptyList.INSTANCE;
        // These two flows are created but not kept.
        StateFlowKt.MutableStateFlow(emptyList);
        StateFlowKt.MutableStateFlow(emptyList);
        // sourceLanguageState and translatedTextState have no read-only view.
        this.sourceLanguageState = StateFlowKt.MutableStateFlow(null);
        this.inputTextState = StateFlowKt.MutableStateFlow("");
        this.inputText = FlowKt.asStateFlow(this.inputTextState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this.errorState);
        this.translatedTextState = StateFlowKt.MutableStateFlow(null);
        this.targetLanguageState = StateFlowKt.MutableStateFlow(null);
        this.targetLanguage = FlowKt.asStateFlow(this.targetLanguageState);
        this.isLoadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoading = FlowKt.asStateFlow(this.isLoadingState);
        this.ttsState = StateFlowKt.MutableStateFlow(null);
        this.tts = FlowKt.asStateFlow(this.ttsState);
    }

    /**
     * Static, so it touches no view model state. Success goes through LocaleNameCallback in mode
     * 1, wrapped in a SuccessCallbackDispatcher. Failure goes through
     * UnknownLanguageFailureListener, which reports "und" and "Unknown Language", so a failed task
     * still reaches the callback and the chain can continue.
     */
    public static void detectLanguage(String text, Function2 callback) {
        Task task = com.bumptech.glide.c_2.h().a(text);
        LocaleNameCallback localeNameCallback = new LocaleNameCallback(callback, 1);
        task.addOnSuccessListener(new SuccessCallbackDispatcher(localeNameCallback, 5)).addOnFailureListener(new UnknownLanguageFailureListener(callback, 1));
    }

    public final void setInputText(String text) {
        MutableStateFlow mutableStateFlow = this.inputTextState;
        mutableStateFlow.getClass();
        // Setting a string equal to the current value does not notify collectors.
        mutableStateFlow.setValue(text);
    }

    /**
     * text must not be null, but the language codes are not checked and go to translateWithGoogle
     * exactly as given. For example, translate(7, "hola", "es", "en") sends "es" to "en" and gives
     * the handler id 7 and target "en".
     */
    public final void translate(int messageId, String text, String sourceLanguage, String targetLanguage) {
        Intrinsics.checkNotNullParameter(text, "text");
        Companion companion = OnlineTranslateApiCall.Companion;
        // The result handler is built in mode 1 with this view model, the target and the message
        // id. It is created before the request is sent.
        TranslateResultLambda translateResultLambda = new TranslateResultLambda(this, targetLanguage, messageId, 1);
        companion.getClass();
        Companion.translateWithGoogle(sourceLanguage, targetLanguage, text, translateResultLambda);
    }
}
