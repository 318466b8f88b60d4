package app.chat.database;

import flow.DataFlow;

import androidx.room.RoomSQLiteQuery;

import app.dao.MessageUpdateQuery;

import coroutines.RoomFlows;

import shared.DatabaseSupport;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

/**
 * Access to the {@code messages_received} table.
 */
public final class ReceivedMessageRepository {

    public final ChatDatabase_Impl database;
    public final DatabaseSupport queryAdapter;
    public final MessageUpdateQuery deleteAdapter;
    public final MessageUpdateQuery clearAdapter;

    public ReceivedMessageRepository(ChatDatabase_Impl database) {
        this.database = database;
        this.queryAdapter = new DatabaseSupport(database, 14);
        this.deleteAdapter = new MessageUpdateQuery(database, 1);
        this.clearAdapter = new MessageUpdateQuery(database, 2);
    }

    // Observes the latest received message of a chat.
    public final DataFlow observeLatestReceived(int chatId) {
        RoomSQLiteQuery s = RoomSQLiteQuery.a(1,
                "\n    SELECT * FROM messages_received \n    WHERE chatId = ? \n    ORDER BY timestamp DESC \n    LIMIT 1\n");
        s.bindLong(1, chatId);
        return RoomFlows.createFlow(this.database, false,
                new String[]{"messages_received"},
                new MessageQueryTask(this, s, 3));
    }
}
