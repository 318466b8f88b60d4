/*
 * Builds, at construction, the statement and adapter objects that run against one SaveDataDB_Impl
 * instance; each numeric argument selects which query that object uses. All of them share the
 * database passed in, and the fields are final, so each object is created once per holder.
 */
package app.dao;

import app.shared.DataCommandQuery;
import app.shared.DataQuery;
import app.shared.DataUpdateQuery;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB_Impl;

public final class SaveDataDaoHolder {
    public final DataQuery chatDeleteQuery;
    public final DataQuery chatInsertBinder;
    public final DataUpdateQuery chatQuery;
    public final DataCommandQuery sendersQuery;
    public final DataQuery conversationDeleteQuery;
    public final SaveDataDB_Impl database;
    public final DataCommandQuery languageQuery;
    public final DataCommandQuery appQuery;
    public final DataCommandQuery viewedQuery;
    public final DataCommandQuery translationQuery;
    public final DataCommandQuery premiumQuery;
    public final DataQuery messageQuery;
    public final DataQuery historyUpdateQuery;
    public final EntityInsertBinder historyInsertBinder;
    public final DataUpdateQuery historyQuery;
    public final DataCommandQuery bannerQuery;
    public final MessageUpdateQuery messageUpdateQuery;

    public SaveDataDaoHolder(SaveDataDB_Impl database) {
        // The same database instance is passed to every statement built below.
        this.database = database;
        this.conversationDeleteQuery = new DataQuery(database, 7);
        this.chatDeleteQuery = new DataQuery(database, 8);
        this.messageQuery = new DataQuery(database, 9);
        this.historyUpdateQuery = new DataQuery(database, 10);
        // Passes this holder as owner with type 0, which the binder casts back to
        // SaveDataDaoHolder when it converts a micType; any other owner here would throw at bind
        // time.
        this.historyInsertBinder = new EntityInsertBinder(this, database, 0);
        new DataQuery(database, 11);
        new DataQuery(database, 12);
        this.chatInsertBinder = new DataQuery(database, 13);
        new DataUpdateQuery(database, 3);
        this.historyQuery = new DataUpdateQuery(database, 1);
        this.chatQuery = new DataUpdateQuery(database, 2);
        new DataCommandQuery(database, 20);
        this.sendersQuery = new DataCommandQuery(database, 21);
        this.languageQuery = new DataCommandQuery(database, 22);
        this.appQuery = new DataCommandQuery(database, 23);
        this.viewedQuery = new DataCommandQuery(database, 24);
        this.translationQuery = new DataCommandQuery(database, 25);
        this.premiumQuery = new DataCommandQuery(database, 26);
        new DataCommandQuery(database, 27);
        new DataCommandQuery(database, 28);
        this.bannerQuery = new DataCommandQuery(database, 29);
        // Type 0 makes this the DELETE FROM SaveFavorites WHERE time = ? statement.
        this.messageUpdateQuery = new MessageUpdateQuery(database, 0);
    }
}
