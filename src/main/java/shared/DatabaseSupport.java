package shared;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.chat.model.ChatInfo;
import app.chat.model.ChatMessage;
import app.chat.model.MessageSentEntity;

/**
 * Insert adapter of the chat database's message tables; the int picks the table
 * (1: chats, 14: messages_received, 15: messages_sent).
 */
public final class DatabaseSupport extends EntityInsertionAdapter {
    public final int table;

    public DatabaseSupport(RoomDatabase database, int table) {
        super(database);
        this.table = table;
    }

    @Override
    public final String createQuery() {
        if (this.table == 1) {
            return "INSERT OR REPLACE INTO `chats` (`chatId`,`appName`,`senderBitmap`,`sender`) VALUES (nullif(?, 0),?,?,?)";
        }
        if (this.table == 14) {
            return "INSERT OR REPLACE INTO `messages_received` (`id`,`chatId`,`originalMessage`,`receivedLanguage`,`translatedMessage`,`translatedLanguage`,`timestamp`,`isViewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `messages_sent` (`id`,`chatId`,`replyMessage`,`replyLanguage`,`translatedReply`,`translatedReplyLanguage`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.table == 1) {
            ChatInfo chat = (ChatInfo) entity;
            statement.bindLong(1, chat.chatId);
            statement.bindString(2, chat.appName);
            if (chat.senderBitmap == null) {
                statement.bindNull(3);
            } else {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                chat.senderBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                statement.bindBlob(3, bytes.toByteArray());
            }
            statement.bindString(4, chat.sender);
            return;
        }
        if (this.table == 14) {
            ChatMessage message = (ChatMessage) entity;
            statement.bindLong(1, message.id);
            statement.bindLong(2, message.chatId);
            statement.bindString(3, message.originalMessage);
            bindNullable(statement, 4, message.receivedLanguage);
            bindNullable(statement, 5, message.translatedMessage);
            bindNullable(statement, 6, message.translatedLanguage);
            statement.bindLong(7, message.timestamp);
            statement.bindLong(8, message.isViewed ? 1 : 0);
            return;
        }
        MessageSentEntity message = (MessageSentEntity) entity;
        statement.bindLong(1, message.id);
        statement.bindLong(2, message.chatId);
        statement.bindString(3, message.replyMessage);
        bindNullable(statement, 4, message.replyLanguage);
        bindNullable(statement, 5, message.translatedReply);
        bindNullable(statement, 6, message.translatedReplyLanguage);
        statement.bindLong(7, message.timestamp);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
