/*
 * Binds a ChatInfo to an UPDATE of the chats row with the same chatId; ChatWriteTask runs it
 * through ChatDao.updateAdapter. A sender bitmap is stored as PNG bytes, and a missing one as SQL
 * NULL.
 */
package app.chat.database;

import kotlin.jvm.internal.Intrinsics;

import converter.ThreadPool;

import android.graphics.Bitmap;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

import app.chat.model.ChatInfo;

import java.io.ByteArrayOutputStream;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final ChatDao dao;

    public ChatUpdateAdapter(ChatDao chatDao, ChatDatabase_Impl chatDatabase_Impl) {
        super(chatDatabase_Impl);
        this.dao = chatDao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, which ChatWriteTask's
        // transaction then does not commit.
        return "UPDATE OR ABORT `chats` SET `chatId` = ?,`appName` = ?,`senderBitmap` = ?,`sender` = ? WHERE `chatId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        ChatInfo chatInfo = (ChatInfo) entity;
        // chatId fills both parameter 1 and parameter 5, so the key is rewritten to its own value.
        statement.bindLong(1, chatInfo.chatId);
        statement.bindString(2, chatInfo.appName);
        ThreadPool threadPool = this.dao.converters;
        Bitmap senderImage = chatInfo.senderBitmap;
        byte[] value = null;
        if (senderImage != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            senderImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] byteArray = bos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            value = byteArray;
        }
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, value);
        }
        statement.bindString(4, chatInfo.sender);
        statement.bindLong(5, chatInfo.chatId);
    }
}
