/*
 * Runs ChatDao's chat inserts and updates on the calling thread, each in its own transaction that
 * is committed only when the adapter call returns without throwing.
 */
package app.chat.database;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import app.chat.model.ChatInfo;

import java.util.concurrent.Callable;

/**
 * Runs a chat write in a transaction: an insert that returns the new row id (mode 0)
 * or an update through {@link ChatDao#updateAdapter} (any other mode).
 */
public final class ChatWriteTask implements Callable {

    public final int mode;
    public final ChatInfo entity;
    public final ChatDao dao;

    public ChatWriteTask(ChatDao dao, ChatInfo entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        // Any non-zero mode is an update, so modes 1 and 7 behave the same.
        if (this.mode != 0) {
            ChatDao dao = this.dao;
            ChatInfo chatInfo = this.entity;
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
                dao.updateAdapter.handle(chatInfo);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }

        ChatDao dao = this.dao;
        ChatInfo chatInfo = this.entity;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            Long insertedId = dao.insertAdapter.insertAndReturnId(chatInfo);
            db.setTransactionSuccessful();
            // The finally ends the transaction, committing it, before the id reaches the caller.
            return insertedId;
        } finally {
            db.endTransaction();
        }
    }
}
