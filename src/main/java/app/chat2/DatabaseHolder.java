/*
 * Carries one app database reference in a final field that is set once.
 */
package app.chat2;

import storage.AppDatabase;

public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
