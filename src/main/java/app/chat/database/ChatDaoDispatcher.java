package app.chat.database;

import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;

import kotlin.Unit;

/**
 * Callback that hands a key map to {@link ChatDao#loadSentMessages} (mode 0)
 * or to {@link ChatDao#loadReceivedMessages} (any other mode).
 */
public final class ChatDaoDispatcher implements Function1 {

    public final int mode;
    public final ChatDao dao;

    public ChatDaoDispatcher(ChatDao dao, int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object map) {
        LongSparseArray typedMap = (LongSparseArray) map;
        switch (this.mode) {
            case 0:
                this.dao.loadSentMessages(typedMap);
                break;

            case 1:
            default:
                this.dao.loadReceivedMessages(typedMap);
                break;
        }
        return Unit.INSTANCE;
    }
}
