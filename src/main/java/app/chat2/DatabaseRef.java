/*
 * Carries one chat database reference in a final field, assigned once in the constructor and never
 * changed.
 */
package app.chat2;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase;

public final class DatabaseRef {
    public final ChatDatabase database;

    public DatabaseRef(ChatDatabase appDatabase) {
        this.database = appDatabase;
    }
}
