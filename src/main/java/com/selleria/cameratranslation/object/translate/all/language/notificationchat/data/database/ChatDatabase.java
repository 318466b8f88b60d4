/*
 * Declares the Room database with three abstract data-access accessors that a concrete subclass
 * supplies. getReceivedRepository just delegates to receivedMessageDao, so both yield whatever
 * that method returns.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database;

import androidx.room.RoomDatabase;

import app.chat.database.ChatDao;
import app.chat.database.ChatDaoHolder;
import app.chat.database.ReceivedMessageRepository;

public abstract class ChatDatabase extends RoomDatabase {
    public abstract ChatDao chatDao();

    public abstract ReceivedMessageRepository receivedMessageDao();

    public abstract ChatDaoHolder sentMessageDao();

    public ReceivedMessageRepository getReceivedRepository() {
        return receivedMessageDao();
    }
}
