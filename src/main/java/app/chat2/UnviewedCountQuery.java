/*
 * Builds a Room flow that emits how many unviewed messages one chat has. The query runs again
 * whenever Room sees messages_received change.
 */
package app.chat2;

import androidx.room.y_2;

import app.chat.database.MessageQueryTask;

import androidx.room.CoroutinesRoom;

import storage.AppDatabase;

import streams.DataFlow;

public final class UnviewedCountQuery {
    public final AppDatabase database;

    public UnviewedCountQuery(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public final DataFlow observeUnviewedCount(final int i) {
        // The query has one placeholder, which the next line fills with the chat id i at position
        // 1.
        y_2 query = y_2.a(1, "SELECT COUNT(*) FROM messages_received WHERE chatId = ? AND isViewed = 0");
        query.q(1, i);
        // The false flag runs the query outside a transaction, and listing messages_received makes
        // Room re-run the task after each change to that table.
        return CoroutinesRoom.createFlow(this.database.receivedMessages.database, false, new String[]{"messages_received"}, new MessageQueryTask(this.database.receivedMessages, query, 2));
    }
}
