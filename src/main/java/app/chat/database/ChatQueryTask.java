/*
 * Turns a prepared RoomSQLiteQuery on the chats table into ChatInfo results, passing each
 * senderBitmap blob, or null, through ThreadPool.decodeBitmap. Mode 2 wraps its read in a
 * transaction and calls ChatDao's loadReceivedMessages and loadSentMessages to attach message
 * lists. Modes 1 and 3 and the boolean mode release the query at the end of call(). Modes 0 and 2
 * leave it bound across calls and release it in finalize.
 */
package app.chat.database;

import androidx.room.util.DBUtil;

import androidx.collection.LongSparseArray;

import converter.ThreadPool;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.chat.model.ChatInfo;

import relation.ChatWithMessages;

/**
 * Reads rows of the chats table. The mode selects the result: a list of rows (0),
 * the first row (1 and 3), the first row with its received and sent messages (2)
 * or a boolean taken from the first column (any other mode).
 */
public final class ChatQueryTask implements Callable {

    public final int mode;
    public final RoomSQLiteQuery statement;
    public final ChatDao dao;

    public ChatQueryTask(ChatDao dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
                ArrayList<ChatInfo> arrayList;
                try {
                    // Columns are found by name, so the column order of the query does not matter;
                    // a missing column makes getColumnIndexOrThrow throw before any row is read.
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int senderBitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderBitmap");
                    int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    // The list is presized to the cursor's row count.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int chatId = cursor.getInt(chatIdIndex);
                        String appName = cursor.getString(appNameIndex);
                        Bitmap bitmap = ThreadPool.decodeBitmap(cursor.isNull(senderBitmapIndex) ? null : cursor.getBlob(senderBitmapIndex));
                        String sender = cursor.getString(senderIndex);
                        arrayList.add(new ChatInfo(chatId, appName, bitmap, sender));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }

            case 1: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
                ChatInfo newInstance;
                try {
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int senderBitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderBitmap");
                    int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    // Only the first row is mapped; further rows are ignored, and an empty result
                    // yields null.
                    if (cursor.moveToFirst()) {
                        int chatId = cursor.getInt(chatIdIndex);
                        String appName = cursor.getString(appNameIndex);
                        Bitmap bitmap = ThreadPool.decodeBitmap(cursor.isNull(senderBitmapIndex) ? null : cursor.getBlob(senderBitmapIndex));
                        String sender = cursor.getString(senderIndex);
                        newInstance = new ChatInfo(chatId, appName, bitmap, sender);
                    } else {
                        newInstance = null;
                    }
                } finally {
                    cursor.close();
                    // The query is released right after the cursor closes, so this task cannot be
                    // called again.
                    this.statement.release();
                }
                return newInstance;
            }

            case 2: {
                ChatDao dao = this.dao;
                RoomDatabase db = dao.database;
                // One transaction covers the chats query and both message queries, so all three
                // read the same database state.
                db.beginTransaction();
                ChatWithMessages result;
                try {
                    Cursor cursor = DBUtil.query(db, this.statement, true);
                    try {
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                        int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                        int senderBitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderBitmap");
                        int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");

                        // Keyed by chatId; the lists put here are filled in place by the loaders.
                        LongSparseArray receivedMessagesMap = new LongSparseArray();
                        LongSparseArray sentMessagesMap = new LongSparseArray();

                        // Collect one empty list per chat id for each message table
                        while (cursor.moveToNext()) {
                            // Duplicate chat ids get a single list; rows with ids 5, 5 and 7 leave
                            // two keys in each map.
                            long receivedKey = cursor.getLong(chatIdIndex);
                            if (!receivedMessagesMap.containsKey(receivedKey)) {
                                receivedMessagesMap.put(receivedKey, new ArrayList<>());
                            }
                            long sentKey = cursor.getLong(chatIdIndex);
                            if (!sentMessagesMap.containsKey(sentKey)) {
                                sentMessagesMap.put(sentKey, new ArrayList<>());
                            }
                        }

                        // Rewinds this cursor; the loaders run their own queries and do not use
                        // it.
                        cursor.moveToPosition(-1);
                        dao.loadReceivedMessages(receivedMessagesMap);

                        dao.loadSentMessages(sentMessagesMap);

                        result = null;
                        // Only the first row becomes the result, even though the maps hold lists
                        // for every row's chat id; rows for chats 5 and 7 give a ChatWithMessages
                        // for 5 alone.
                        if (cursor.moveToFirst()) {
                            int chatId = cursor.getInt(chatIdIndex);
                            String appName = cursor.getString(appNameIndex);
                            Bitmap bitmap = ThreadPool.decodeBitmap(cursor.isNull(senderBitmapIndex) ? null : cursor.getBlob(senderBitmapIndex));
                            String sender = cursor.getString(senderIndex);
                            ChatInfo chatInfo = new ChatInfo(chatId, appName, bitmap, sender);

                            // Not null here, because the first row's chat id was given a key in
                            // both maps during the first pass.
                            ArrayList receivedMessages = (ArrayList) receivedMessagesMap.get(cursor.getLong(chatIdIndex));

                            ArrayList sentMessages = (ArrayList) sentMessagesMap.get(cursor.getLong(chatIdIndex));

                            result = new ChatWithMessages(chatInfo, receivedMessages, sentMessages);
                        }
                        // Marked successful only after the result is built; if anything above
                        // throws, endTransaction rolls back.
                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }

                return result;
            }

            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
                ChatInfo newInstance;
                try {
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int senderBitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderBitmap");
                    int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    if (cursor.moveToFirst()) {
                        int chatId = cursor.getInt(chatIdIndex);
                        String appName = cursor.getString(appNameIndex);
                        Bitmap bitmap = ThreadPool.decodeBitmap(cursor.isNull(senderBitmapIndex) ? null : cursor.getBlob(senderBitmapIndex));
                        String sender = cursor.getString(senderIndex);
                        newInstance = new ChatInfo(chatId, appName, bitmap, sender);
                    } else {
                        newInstance = null;
                    }
                } finally {
                    cursor.close();
                    this.statement.release();
                }
                return newInstance;
            }

            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    // A non-zero first column gives TRUE, so 0 gives FALSE and 2 gives TRUE; an
                    // empty result also gives FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only modes 0 and 2 release here; the other modes already released the query in call().
        switch (this.mode) {
            case 0:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
