/*
 * Coroutine body that asks the adapter's view model to translate a single chat message and then
 * finishes without suspending. The source language is the message's receivedLanguage, falling back
 * to "en". The target is the view model's current targetLanguage value, also falling back to "en".
 * The message id goes to translate, which passes it on to the result handler together with the
 * target.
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

public final class TranslateSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a ChatAdapter, whose chatViewModel field is looked up only when invokeSuspend runs.
     */
    public final ChatAdapter viewModel;
    public final ChatMessage item;

    public TranslateSendCoroutine(ChatAdapter chatAdapter, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatAdapter;
        this.item = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateSendCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TranslateSendCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
        // The target is read at run time, so a target language set after this coroutine was built
        // is still used. While the value is null, "en" is used.
        Object value = translatorViewModel.targetLanguage.getValue();
        if (value == null) {
            value = "en";
        }
        // translate throws if originalMessage is null. The two language codes are forwarded
        // without any checks.
        translatorViewModel.translate(chatMessage.id, chatMessage.originalMessage, sourceLanguage, (String) value);
        return Unit.INSTANCE;
    }
}
