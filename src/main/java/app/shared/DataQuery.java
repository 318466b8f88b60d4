package app.shared;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;

/**
 * Insert adapters of SaveDataDB's chat DAO, one class for several statements (chosen by queryType).
 * Only the TextTranslationHistory insert (10) is used by the app.
 */
public final class DataQuery extends EntityInsertionAdapter {
    public final int queryType;

    public DataQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        TextTranslationHistory history = (TextTranslationHistory) obj;
        statement.bindLong(1, history.id);
        statement.bindLong(2, history.timestamp);
        statement.bindString(3, history.sourceLang);
        statement.bindString(4, TypeConvertersForLanguageModel.toJson(history.sourceLangModel));
        statement.bindString(5, history.sourceText);
        statement.bindString(6, history.targetLang);
        statement.bindString(7, TypeConvertersForLanguageModel.toJson(history.targetLangModel));
        statement.bindString(8, history.targetText);
        statement.bindString(9, history.cTimeStamp);
        statement.bindLong(10, history.isFavorite ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 10:
                return "INSERT OR ABORT INTO `TextTranslationHistory` (`id`,`time`,`sourceLang`,`sourceLangModel`,`sourceText`,`targetLang`,`targetLangModel`,`targetText`,`cTimeStamp`,`isFav`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("Insert statement " + this.queryType + " is not used");
        }
    }
}
