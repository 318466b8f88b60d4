/*
 * Holds the locals of a suspended checkChatId call across a suspension: an owner, message, data,
 * key, bitmap and index. On resumption it stores the resumed value and calls checkChatId again,
 * passing null for its four ordinary arguments and this object as the continuation.
 */
package app.chat2;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.model.ChatMessage;

public final class ImageLoadContinuation extends ContinuationImpl {
    /**
     * Separate slot from owner and not assigned in this class.
     */
    public ChatIdChecker savedOwner;
    public ChatMessage message;
    public Object data;
    public String key;
    public Bitmap bitmap;
    public int index;
    public Object result;
    public int state;
    /**
     * The object whose checkChatId is re-entered when the coroutine resumes.
     */
    public final ChatIdChecker owner;

    public ImageLoadContinuation(ChatIdChecker chatIdChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatIdChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkChatId(null, null, null, null, this);
    }
}
