/*
 * Coroutine that records one language choice in the recentLanguages table and then returns the
 * view model's getRecentLanguages result for the same type. It builds a RecentLanguage with id 0
 * and the current time in milliseconds. It inserts that row inside a Room transaction on the DAO's
 * database. Only after the transaction ends does it read the recent languages back.
 */
package app.history;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import androidx.room.RoomDatabase;
import app.dao.SaveDataDaoHolder;
import app.database.SaveDataDaoImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.LanguageSelectionType;
import model.RecentLanguage;
import kotlin.ResultKt;

public final class SaveRecentLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectionType type;

    public final CLanguageModel language;

    public final LanguageViewModel viewModel;

    /**
     * Unlike the other jobs, the continuation comes first, followed by the language, the type and
     * the view model.
     */
    public SaveRecentLanguageJob(Continuation continuation, CLanguageModel cLanguageModel, LanguageSelectionType languageSelectionType, LanguageViewModel languageViewModel) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.language = cLanguageModel;
        this.type = languageSelectionType;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecentLanguageJob(continuation, language, type, viewModel);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecentLanguageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SaveDataDaoHolder daoHolder = viewModel.daoHolder;
        long currentTimeMillis = System.currentTimeMillis();
        RecentLanguage recentLanguage = new RecentLanguage(0, language, type, currentTimeMillis);
        SaveDataDaoImpl dao = (SaveDataDaoImpl) daoHolder.dao;
        RoomDatabase database = dao.database;
        // Room throws if a suspending transaction is already open on this thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.recentLanguageAdapter.insert(recentLanguage);
            // Marking success before endTransaction commits the insert. If insert throws,
            // endTransaction rolls the insert back and the exception propagates, so
            // getRecentLanguages is never reached.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Whatever getRecentLanguages returns becomes this coroutine's result.
        return viewModel.getRecentLanguages(type);
    }
}
