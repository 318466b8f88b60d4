/*
 * Deletes through the repository's shared clearAdapter statement with chatId as its only
 * parameter, committing only when execute returns without throwing.
 */
package app.chat.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds the id to the statement of {@link ReceivedMessageRepository#clearAdapter}
 * and executes it in a transaction.
 */
public final class ChatDeleteTask implements Callable {

    public final ReceivedMessageRepository repository;
    public final int chatId;

    public ChatDeleteTask(ReceivedMessageRepository repository, int chatId) {
        this.repository = repository;
        this.chatId = chatId;
    }

    @Override
    public Object call() {
        ReceivedMessageRepository repository = this.repository;

        RoomDatabase database = repository.database;
        SharedSQLiteStatement work =
                repository.clearAdapter;
        // The statement is shared, so acquire is paired with release in the outer finally, which
        // runs even if the transaction throws.
        SupportSQLiteStatement stmt = work.acquire();
        // The int chatId is widened to a long for parameter 1.
        stmt.bindLong(1, chatId);

        try {
            database.beginTransaction();
            try {
                stmt.execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            work.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
