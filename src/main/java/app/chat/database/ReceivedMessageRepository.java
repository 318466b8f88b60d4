/*
 * Reads and writes the messages_received table. It stores one message at a time inside a
 * transaction, exposes the newest message of a chat as a Flow, and holds the clearAdapter
 * statement that ChatDeleteTask binds and runs.
 */
package app.chat.database;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;

import app.dao.MessageUpdateQuery;

import androidx.room.CoroutinesRoom;

import shared.DatabaseSupport;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

/**
 * Access to the {@code messages_received} table.
 */
public final class ReceivedMessageRepository {

    public final ChatDatabase_Impl database;
    public final DatabaseSupport queryAdapter;
    public final MessageUpdateQuery deleteAdapter;
    /**
     * ChatDeleteTask acquires this statement, binds a chat id as parameter 1, runs it in a
     * transaction and releases it.
     */
    public final MessageUpdateQuery clearAdapter;

    public ReceivedMessageRepository(ChatDatabase_Impl database) {
        this.database = database;
        this.queryAdapter = new DatabaseSupport(database, 14);
        this.deleteAdapter = new MessageUpdateQuery(database, 1);
        this.clearAdapter = new MessageUpdateQuery(database, 2);
    }

    // Observes the latest received message of a chat.
    public final Flow<app.chat.model.ChatMessage> observeLatestReceived(int chatId) {
        RoomSQLiteQuery s = RoomSQLiteQuery.acquire(
                "\n    SELECT * FROM messages_received \n    WHERE chatId = ? \n    ORDER BY timestamp DESC \n    LIMIT 1\n", 1);
        s.bindLong(1, chatId);
        // Room re-runs the task whenever messages_received changes. The bound query stays acquired
        // across those re-runs because MessageQueryTask releases it only in finalize.
        return CoroutinesRoom.createFlow(this.database, false,
                new String[]{"messages_received"},
                new MessageQueryTask(this, s, 3));
    }

    // Stores one received message and returns its row id.
    public final long insert(app.chat.model.ChatMessage message) {
        // The id from insertAndReturnId is returned only after the transaction has been marked
        // successful and ended in the finally.
        this.database.beginTransaction();
        try {
            long id = this.queryAdapter.insertAndReturnId(message);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
