package app.chat;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutine.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.result.ResultKt;
import app.scope.CoroutineScope;
import app.chat.model.ChatMessage;

/**
 * Retranslates a message's original text from its received language into the current target
 * language. The result is routed by message id.
 */
public final class TranslateSendCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ChatAdapter viewModel;
    public final ChatMessage item;

    public TranslateSendCoroutine(ChatAdapter chatAdapter, ChatMessage chatMessage, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = chatAdapter;
        this.item = chatMessage;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new TranslateSendCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateSendCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TranslatorViewModel translatorViewModel = this.viewModel.chatViewModel;
        ChatMessage chatMessage = this.item;
        String sourceLanguage = chatMessage.receivedLanguage;
        if (sourceLanguage == null) {
            // A message with no received language is treated as English.
            sourceLanguage = "en";
        }
        // Reads the current value of the target-language state without waiting. Its initial value
        // is null, so before any selection the target is "en".
        Object value = ((MutableStateFlow) translatorViewModel.targetLanguage.source).getValue();
        if (value == null) {
            value = "en";
        }
        translatorViewModel.translate(chatMessage.id, chatMessage.originalMessage, sourceLanguage, (String) value);
        return Unit.INSTANCE;
    }
}
