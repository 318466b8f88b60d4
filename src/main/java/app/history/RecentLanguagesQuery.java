/*
 * Coroutine that reads recent languages of one selection type from the recentLanguages Room table,
 * going straight through the DAO's database, and returns them as CLanguageModel values. The query
 * is filtered by the type's enum name. Each cursor row becomes a RecentLanguage wrapping a
 * CLanguageModel. The cursor is then closed and the query released. Finally the wrappers are
 * stripped, and the language list goes through zb.l.p0 to become the coroutine's result. The read
 * is blocking and runs on whatever thread runs this coroutine.
 */
package app.history;

import android.database.Cursor;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import androidx.room.RoomDatabase;
import app.dao.SaveDataDaoHolder;
import app.database.SaveDataDaoImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.LanguageSelectionType;
import model.RecentLanguage;

import java.util.ArrayList;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;

public final class RecentLanguagesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selection type whose name filters the recentType column.
     */
    public final LanguageSelectionType type;

    public final LanguageViewModel viewModel;

    public RecentLanguagesQuery(LanguageViewModel languageViewModel, LanguageSelectionType languageSelectionType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.type = languageSelectionType;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentLanguagesQuery(viewModel, type, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RecentLanguagesQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SaveDataDaoHolder daoHolder = viewModel.daoHolder;
        LanguageSelectionType recentType = type;
        Intrinsics.checkNotNullParameter(recentType, "recentLanguageType");
        SaveDataDaoImpl dao = (SaveDataDaoImpl) daoHolder.dao;
        // Rows are grouped by key and the groups ordered by their latest timestamp, newest first.
        // OFFSET 1 skips the newest group and LIMIT 2 keeps at most the next two. Example: keys
        // whose latest timestamps are 30, 20, 10 and 5 return the keys at 20 and 10; with one key
        // or none, the result is empty.
        androidx.room.y_2 query = androidx.room.y_2.a(1,
                "SELECT DISTINCT * FROM recentLanguages WHERE recentType = ? GROUP BY `key`  ORDER BY MAX(timestamp) desc  LIMIT 2 offset 1  ");
        String typeName = recentType.name();
        if (typeName == null) {
            query.w(1);
        } else {
            query.m(1, typeName);
        }
        RoomDatabase database = dao.database;
        // Room throws here if a suspending transaction is open on this thread, so this query must
        // not be called from inside one.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // Column indexes are resolved once before reading rows. A missing column throws
            // IllegalArgumentException before any row is mapped, and the finally block still runs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentType");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int cKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cKey");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int checkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String recentTypeName = cursor.isNull(recentTypeIndex) ? null : cursor.getString(recentTypeIndex);
                // A null recentType throws NullPointerException, and a name that is not a
                // LanguageSelectionType constant makes valueOf throw IllegalArgumentException.
                // Either one aborts the whole read.
                Intrinsics.checkNotNullParameter(recentTypeName, "recentLanguageTypeName");
                LanguageSelectionType recentLanguageType = LanguageSelectionType.valueOf(recentTypeName);
                long timeStamp = cursor.getLong(timeStampIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String cKey = cursor.isNull(cKeyIndex) ? null : cursor.getString(cKeyIndex);
                String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                // The check column is stored as an integer, and any nonzero value reads as true.
                boolean check = cursor.getInt(checkIndex) != 0;
                int flag = cursor.getInt(flagIndex);
                int languageType = cursor.getInt(typeIndex);
                // Uses the seven-argument CLanguageModel constructor, filling every field straight
                // from the row.
                CLanguageModel model = new CLanguageModel(name, key, cKey, size, check, flag, languageType);
                list.add(new RecentLanguage(id, model, recentLanguageType, timeStamp));
            }
        } finally {
            // Runs even when row mapping throws, so the cursor is always closed and the query
            // released.
            cursor.close();
            query.release();
        }
        // The id, type and timestamp of each wrapper are dropped; only the language models are
        // returned, in query order.
        ArrayList languages = new ArrayList<>(zb.n_2.K(list, 10));
        for (RecentLanguage recentLanguage : (ArrayList<RecentLanguage>) list) {
            languages.add(recentLanguage.language);
        }
        return zb.l.p0(languages);
    }
}
