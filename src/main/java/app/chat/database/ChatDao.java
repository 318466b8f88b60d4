/*
 * Reads and writes the chats table and fills per-chat message lists from messages_received and
 * messages_sent. Each loader takes a LongSparseArray whose keys are chat ids and whose values are
 * lists, binds every key into one IN (...) query, and appends each row to the list stored under
 * the row's chatId. ChatQueryTask mode 2 builds those maps and calls both loaders. Chat lookups
 * and writes wrap their work in ChatQueryTask or ChatWriteTask and invoke call() directly, so they
 * run on the calling thread and use the adapters held in the public fields.
 */
package app.chat.database;

import androidx.room.util.DBUtil;

import androidx.collection.LongSparseArray;

import converter.ThreadPool;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import shared.DatabaseSupport;

import androidx.room.util.CursorUtil;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

import java.util.ArrayList;

import androidx.room.util.RelationUtil;

import androidx.room.util.StringUtil;


import app.chat.model.ChatInfo;

import app.chat.model.ChatMessage;

import app.chat.model.MessageSentEntity;

public final class ChatDao {
    /**
     * Used by ChatWriteTask mode 0 to insert a ChatInfo and return its row id.
     */
    public final DatabaseSupport insertAdapter;
    public final ChatDatabase_Impl database;
    public final ChatUpdateAdapter updateAdapter;
    public final ThreadPool converters = new ThreadPool(19);

    public ChatDao(ChatDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new DatabaseSupport(database, 1);
        // ChatUpdateAdapter keeps a reference back to this DAO; ChatWriteTask calls it for every
        // update.
        this.updateAdapter = new ChatUpdateAdapter(this, database);
    }

    /**
     * Adds the received messages of each chat id in the map to the list stored under it.
     * Maps with more than 999 keys are handled in chunks.
     */
    public final void loadReceivedMessages(LongSparseArray map) {
        // With no keys there is nothing to look up, so the method returns without touching the
        // database.
        if (map.size() == 0) {
            return;
        }
        if (map.size() > 999) {
            // Room copies up to 999 keys into a temporary map, passes it to ChatDaoDispatcher
            // (mode 1 re-enters this method) and repeats; 2,500 keys give calls of 999, 999 and
            // 502. The value lists are the same objects, so the rows land in the caller's map.
            // Batches of 999 stay within SQLite's default bound-parameter limit.
            RelationUtil.recursiveFetchLongSparseArray(map, true, new ChatDaoDispatcher(this, 1));
            return;
        }
        StringBuilder andAppend = new StringBuilder("SELECT `id`,`chatId`,`originalMessage`,`receivedLanguage`,`translatedMessage`,`translatedLanguage`,`timestamp`,`isViewed` FROM `messages_received` WHERE `chatId` IN (");
        int placeholderCount = map.size();
        // Appends one ? per key, separated by commas; the count must match the bindings below.
        StringUtil.appendPlaceholders(andAppend, placeholderCount);
        andAppend.append(")");

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(andAppend.toString(), placeholderCount);

        int bindIndex = 1;
        // Bind parameters are 1-based, so the key at index 0 goes to parameter 1.
        for (int index = 0; index < map.size(); index++) {
            long key = map.keyAt(index);
            statement.bindLong(bindIndex, key);
            bindIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Despite its name, colCount holds the index of the chatId column; -1 means the column
            // is absent, no rows are added, and the finally still closes the cursor.
            int colCount = CursorUtil.getColumnIndex(cursor, "chatId");
            if (colCount == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long currentChatId = cursor.getLong(colCount);
                // A row whose chatId has no list in the map is skipped.
                ArrayList<ChatMessage> listForChat = (ArrayList<ChatMessage>) map.get(currentChatId);
                if (listForChat != null) {
                    // Columns are read by position, so indexes 0 to 7 must keep the order of the
                    // SELECT list above.
                    int id = cursor.getInt(0);
                    int chatId = cursor.getInt(1);
                    String originalMessage = cursor.getString(2);
                    String receivedLanguage = cursor.isNull(3) ? null : cursor.getString(3);
                    String translatedMessage = cursor.isNull(4) ? null : cursor.getString(4);
                    String translatedLanguage = cursor.isNull(5) ? null : cursor.getString(5);
                    long timestamp = cursor.getLong(6);
                    // Any non-zero stored integer becomes true.
                    boolean isViewed = cursor.getInt(7) != 0;
                    listForChat.add(new ChatMessage(id, chatId, originalMessage, receivedLanguage, translatedMessage, translatedLanguage, timestamp, isViewed));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds the sent messages of each chat id in the map to the list stored under it.
     * Maps with more than 999 keys are handled in chunks.
     */
    public final void loadSentMessages(LongSparseArray map) {
        if (map.size() == 0) {
            return;
        }
        if (map.size() > 999) {
            // Mode 0 of ChatDaoDispatcher routes each batch back to this method.
            RelationUtil.recursiveFetchLongSparseArray(map, true, new ChatDaoDispatcher(this, 0));
            return;
        }
        StringBuilder andAppend = new StringBuilder("SELECT `id`,`chatId`,`replyMessage`,`replyLanguage`,`translatedReply`,`translatedReplyLanguage`,`timestamp` FROM `messages_sent` WHERE `chatId` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(andAppend, placeholderCount);
        andAppend.append(")");

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(andAppend.toString(), placeholderCount);

        int bindIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            long key = map.keyAt(index);
            statement.bindLong(bindIndex, key);
            bindIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int colCount = CursorUtil.getColumnIndex(cursor, "chatId");
            if (colCount == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long currentChatId = cursor.getLong(colCount);
                ArrayList<MessageSentEntity> listForChat = (ArrayList<MessageSentEntity>) map.get(currentChatId);
                if (listForChat != null) {
                    // Positional reads follow the seven-column SELECT list, which has no isViewed
                    // column.
                    int id = cursor.getInt(0);
                    int chatId = cursor.getInt(1);
                    String replyMessage = cursor.getString(2);
                    String replyLanguage = cursor.isNull(3) ? null : cursor.getString(3);
                    String translatedReply = cursor.isNull(4) ? null : cursor.getString(4);
                    String translatedReplyLanguage = cursor.isNull(5) ? null : cursor.getString(5);
                    long timestamp = cursor.getLong(6);
                    listForChat.add(new MessageSentEntity(id, chatId, replyMessage, replyLanguage, translatedReply, translatedReplyLanguage, timestamp));
                }
            }
        } finally {
            cursor.close();
        }
    }

    // The chats row of an app and sender, or null; ChatIdChecker looks a chat up before adding one.
    public final ChatInfo findChatInfo(String appName, String sender) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE appName = ? AND sender = ?", 2);
        query.bindString(1, appName);
        query.bindString(2, sender);
        // Mode 3 returns the first matching row or null and releases the query when it finishes,
        // so the query is used once.
        return (ChatInfo) new ChatQueryTask(this, query, 3).call();
    }

    public final long insertChatInfo(ChatInfo chatInfo) {
        // The insert runs in its own transaction; the returned Long is unboxed to the row id.
        return (Long) new ChatWriteTask(this, chatInfo, 0).call();
    }

    public final void updateChatInfo(ChatInfo chatInfo) {
        // Rows are matched on chatId, so a chatId with no stored row changes nothing.
        new ChatWriteTask(this, chatInfo, 1).call();
    }
}
