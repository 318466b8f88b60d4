/*
 * Abstract insert helper: subclasses supply bind, and a takes a statement from acquire, binds the
 * entity, runs executeInsert and releases the statement.
 */
package androidx.room;

import sqlite.SqlStatement;

public abstract class i_2 extends B_2 {
    /**
     * Called by a with the acquired statement just before executeInsert runs.
     */
    public abstract void bind(SqlStatement statement, Object entity);

    public i_2(t_2 database) {
        super(database);
    }

    /**
     * release runs in finally, so the statement is handed back even when bind or executeInsert
     * throws.
     */
    public final void a(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
