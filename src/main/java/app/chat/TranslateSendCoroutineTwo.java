/*
 * Coroutine body that sends a single chat message for translation through the adapter's view model
 * and completes without suspending. When the message has no receivedLanguage the source is "en",
 * and when the targetLanguage flow is still null the target is "en". For example, a message with a
 * null source and a target of "de" is translated from "en" to "de". The message id is passed along
 * so the result can be tied to it.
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

public final class TranslateSendCoroutineTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a ChatAdapter; its chatViewModel is fetched each time the body runs.
     */
    public final ChatAdapter viewModel;
    public final ChatMessage item;

    public TranslateSendCoroutineTwo(ChatAdapter chatAdapter, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdapter;
        this.item = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateSendCoroutineTwo(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateSendCoroutineTwo) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
        // The flow's current value is read once here. A change to the target made after this point
        // does not affect this request.
        Object value = translatorViewModel.targetLanguage.getValue();
        if (value == null) {
            value = "en";
        }
        // A null originalMessage makes translate throw on its text check, before any network call
        // is made.
        translatorViewModel.translate(chatMessage.id, chatMessage.originalMessage, sourceLanguage, (String) value);
        return Unit.INSTANCE;
    }
}
