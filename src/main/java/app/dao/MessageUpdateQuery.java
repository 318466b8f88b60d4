/*
 * Room shared statement whose SQL is picked by queryType: 0 deletes favourites by time, 1 updates
 * a message's translation, and any other value marks a chat's messages as viewed.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageUpdateQuery extends SharedSQLiteStatement {
    // Selects which statement createQuery returns
    public final int queryType;

    public MessageUpdateQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override // androidx.room.B_2
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "DELETE FROM SaveFavorites WHERE time = ?";
            case 1:
                // Placeholders bind in order: 1 is translatedMessage, 2 is translatedLanguage, 3
                // is the message id.
                return "\n        UPDATE messages_received \n        SET translatedMessage = ?, translatedLanguage = ? \n        WHERE id = ?\n    ";
            default:
                return "UPDATE messages_received SET isViewed = 1 WHERE chatId = ?";
        }
    }
}
