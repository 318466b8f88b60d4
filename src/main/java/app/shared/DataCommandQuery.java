package app.shared;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of SaveDataDB's chat DAO (chosen by queryType). The app uses the two renames of
 * a saved conversation (25, 26), each bound with the new name, then the old one.
 */
public final class DataCommandQuery extends SharedSQLiteStatement {
    public final int queryType;

    public DataCommandQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 25:
                return "UPDATE Conversations SET conversationName = ? WHERE conversationName = ?";
            case 26:
                return "UPDATE SaveUserChat SET chatName = ? WHERE chatName = ?";
            default:
                throw new IllegalStateException("Statement " + this.queryType + " is not used");
        }
    }
}
