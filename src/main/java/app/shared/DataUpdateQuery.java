package app.shared;

import androidx.room.RoomDatabase;

/**
 * Update/delete adapters of SaveDataDB's chat DAO (chosen by queryType). The app never runs them;
 * the holder only creates them.
 */
public final class DataUpdateQuery {
    public final RoomDatabase database;
    public final int queryType;

    public DataUpdateQuery(RoomDatabase database, int queryType) {
        this.database = database;
        this.queryType = queryType;
    }
}
