package app.chat2;

import storage.AppDatabase;

public final class DatabaseRef {
    public final AppDatabase database;

    public DatabaseRef(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
