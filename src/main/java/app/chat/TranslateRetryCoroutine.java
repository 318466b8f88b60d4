/*
 * Coroutine body that requests the translation of one chat message through the adapter's view
 * model. The source is the message's receivedLanguage, or "en" when it is null. The target is the
 * current targetLanguage value, or "en" while that is null. The message id is passed along with
 * the text, so the result handler can tell which message it belongs to. The body finishes without
 * suspending.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.chat.model.ChatMessage;

public final class TranslateRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a ChatAdapter. Its chatViewModel field is read when the body runs, not when the
     * coroutine is built.
     */
    public final ChatAdapter viewModel;
    public final ChatMessage item;

    public TranslateRetryCoroutine(ChatAdapter chatAdapter, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdapter;
        this.item = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateRetryCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateRetryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TranslatorViewModel translatorViewModel = this.viewModel.chatViewModel;
        ChatMessage chatMessage = this.item;
        String sourceLanguage = chatMessage.receivedLanguage;
        if (sourceLanguage == null) {
            sourceLanguage = "en";
        }
        // targetLanguage is the read-only view of targetLanguageState, which starts as null. For
        // example, a message received in "fr" with no target set is translated from "fr" to "en".
        Object value = translatorViewModel.targetLanguage.getValue();
        if (value == null) {
            value = "en";
        }
        // originalMessage must not be null, because translate checks its text parameter and throws
        // otherwise.
        translatorViewModel.translate(chatMessage.id, chatMessage.originalMessage, sourceLanguage, (String) value);
        return Unit.INSTANCE;
    }
}
