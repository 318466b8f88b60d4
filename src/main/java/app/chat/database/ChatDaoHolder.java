/*
 * Pairs the chat database with a DatabaseSupport built on it at construction; both fields are
 * public and final.
 */
package app.chat.database;

import shared.DatabaseSupport;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

public final class ChatDaoHolder {

    public final ChatDatabase_Impl database;
    public final DatabaseSupport queryAdapter;

    public ChatDaoHolder(ChatDatabase_Impl db) {
        this.database = db;
        this.queryAdapter = new DatabaseSupport(db, 15);
    }
}
