/*
 * Reads messages_received for ReceivedMessageRepository, either mapping a row to a ChatMessage by
 * column name or reading a single integer from column 0. The query is bound before construction
 * and stays acquired across calls, so a task can run repeatedly, as the Flow from
 * observeLatestReceived does with mode 3. Nothing in call() releases it; finalize releases it in
 * every mode.
 */
package app.chat.database;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

import java.util.concurrent.Callable;

import app.chat.model.ChatMessage;

/**
 * Reads from the received messages, selected by {@code mode}: modes 1 and 2 return
 * the first column of the first row as an Integer (0 when there is no row), every
 * other mode returns the first row as a {@link ChatMessage} or null.
 */
public final class MessageQueryTask implements Callable {

    /**
     * Mode 0 and the default branch share the same row mapping; modes 1 and 2 share the integer
     * read.
     */
    public final int mode;
    public final RoomSQLiteQuery statement;
    public final ReceivedMessageRepository repository;

    public MessageQueryTask(ReceivedMessageRepository repository, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                ChatDatabase_Impl database = this.repository.database;
                RoomSQLiteQuery statement = this.statement;
                // A single query with no transaction; the cursor is closed in the finally whether
                // or not a row is found.
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    // Columns are looked up by name, so SELECT * works in any column order; a
                    // missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int originalMessageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "originalMessage");
                    int receivedLanguageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "receivedLanguage");
                    int translatedMessageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "translatedMessage");
                    int translatedLanguageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "translatedLanguage");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int isViewedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isViewed");
                    ChatMessage chatMessage = null;
                    // Only the first row is mapped; with observeLatestReceived's ORDER BY
                    // timestamp DESC LIMIT 1 this is the newest message of the chat.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int chatId = cursor.getInt(chatIdIndex);
                        String originalMessage = cursor.getString(originalMessageIndex);
                        // Only the language and translation columns are null-checked;
                        // originalMessage is read directly.
                        String receivedLanguage =
                                cursor.isNull(receivedLanguageIndex) ? null : cursor.getString(receivedLanguageIndex);
                        String translatedMessage =
                                cursor.isNull(translatedMessageIndex) ? null : cursor.getString(translatedMessageIndex);
                        String translatedLanguage =
                                cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        // Any non-zero stored value becomes true.
                        boolean isViewed = cursor.getInt(isViewedIndex) != 0;
                        chatMessage = new ChatMessage(id, chatId, originalMessage,
                                receivedLanguage, translatedMessage, translatedLanguage,
                                timestamp, isViewed);
                    }
                    return chatMessage;
                } finally {
                    cursor.close();
                }
            }

            case 1: {
                Cursor cursor = DBUtil.query(this.repository.database, this.statement, false);
                try {
                    // An empty result returns 0, the same value as a row whose first column is 0.
                    int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(value);
                } finally {
                    cursor.close();
                }
            }

            case 2: {
                Cursor cursor = DBUtil.query(this.repository.database, this.statement, false);
                try {
                    // Same as mode 1: an empty result and a stored 0 both give 0.
                    int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(value);
                } finally {
                    cursor.close();
                }
            }

            default: {
                ChatDatabase_Impl database = this.repository.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int originalMessageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "originalMessage");
                    int receivedLanguageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "receivedLanguage");
                    int translatedMessageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "translatedMessage");
                    int translatedLanguageIndex =
                            CursorUtil.getColumnIndexOrThrow(cursor, "translatedLanguage");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int isViewedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isViewed");
                    ChatMessage chatMessage = null;
                    // Same mapping as mode 0; a query with no rows makes the task return null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int chatId = cursor.getInt(chatIdIndex);
                        String originalMessage = cursor.getString(originalMessageIndex);
                        String receivedLanguage =
                                cursor.isNull(receivedLanguageIndex) ? null : cursor.getString(receivedLanguageIndex);
                        String translatedMessage =
                                cursor.isNull(translatedMessageIndex) ? null : cursor.getString(translatedMessageIndex);
                        String translatedLanguage =
                                cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        boolean isViewed = cursor.getInt(isViewedIndex) != 0;
                        chatMessage = new ChatMessage(id, chatId, originalMessage,
                                receivedLanguage, translatedMessage, translatedLanguage,
                                timestamp, isViewed);
                    }
                    return chatMessage;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // ---- Finalize (releases the query) ----

    @Override
    public final void finalize() {
        // Every mode releases the query here, because call() never does.
        switch (this.mode) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                this.statement.release();
        }
    }
}
