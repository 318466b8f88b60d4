package app.dao;

import androidx.room.B_2;
import androidx.room.t_2;

public final class MessageUpdateQuery extends B_2 {
    // Selects which statement createQuery returns
    public final int queryType;

    public MessageUpdateQuery(t_2 database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override // androidx.room.B_2
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "DELETE FROM SaveFavorites WHERE time = ?";
            case 1:
                return "\n        UPDATE messages_received \n        SET translatedMessage = ?, translatedLanguage = ? \n        WHERE id = ?\n    ";
            default:
                return "UPDATE messages_received SET isViewed = 1 WHERE chatId = ?";
        }
    }
}
