package app.chat2;

import coroutines.BaseContinuation;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final LastMessageRepository repository;

    public ResultContinuation(LastMessageRepository lastMessageRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = lastMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.repository.getLastReceivedMessage(0, this);
    }
}
