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
 * Same flow as TranslateSendCoroutine. It translates the message's original text into the current
 * target, keyed by message id.
 */
public final class TranslateSendCoroutineTwo extends SuspendLambda implements TwoArgFunction {
    public final ChatAdapter viewModel;
    public final ChatMessage item;

    public TranslateSendCoroutineTwo(ChatAdapter chatAdapter, ChatMessage chatMessage, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = chatAdapter;
        this.item = chatMessage;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new TranslateSendCoroutineTwo(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateSendCoroutineTwo) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TranslatorViewModel translatorViewModel = this.viewModel.chatViewModel;
        ChatMessage chatMessage = this.item;
        String sourceLanguage = chatMessage.receivedLanguage;
        if (sourceLanguage == null) {
            // A null received language means the source is taken as "en".
            sourceLanguage = "en";
        }
        // The target is the current value of the target-language state at run time. Null, as
        // before any selection, becomes "en".
        Object value = ((MutableStateFlow) translatorViewModel.targetLanguage.source).getValue();
        if (value == null) {
            value = "en";
        }
        translatorViewModel.translate(chatMessage.id, chatMessage.originalMessage, sourceLanguage, (String) value);
        return Unit.INSTANCE;
    }
}
