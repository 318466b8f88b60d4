/*
 * Runs the DAO holder's shared premiumQuery statement once, as an update or delete, with a
 * conversation name and a chat name bound as its two arguments, inside a database transaction. The
 * coroutine plumbing matches the delete coroutine in the same package: create clones the captured
 * values per continuation, and invoke calls invokeSuspend directly. invokeSuspend finishes without
 * suspending and returns Unit. The repository's target is cast to SaveDataDaoHolder, so any other
 * target type throws ClassCastException.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.SaveDataDaoHolder;
import app.handlers.SaveDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatEntryUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String conversationName;
    public final String chatName;
    public final ConversationViewModel owner;
 
    /**
     * Argument order matters: str fills placeholder 1 and str2 fills placeholder 2 of
     * premiumQuery.
     */
    public ChatEntryUpdateCoroutine(ConversationViewModel viewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.conversationName = str;
        this.chatName = str2;
    }
 
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatEntryUpdateCoroutine(this.owner, this.conversationName, this.chatName, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatEntryUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in through obj is rethrown before the database is touched.
        ResultKt.throwOnFailure(obj);
        SaveDataRepository taskHandler = this.owner.repository;
        String str = this.conversationName;
        String str2 = this.chatName;
        SaveDataDaoHolder saveDataDaoHolder = (SaveDataDaoHolder) taskHandler.target;
        RoomDatabase database = saveDataDaoHolder.database;
        // Room throws here if this thread is inside a suspending transaction, before the statement
        // is taken.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = saveDataDaoHolder.premiumQuery;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        // Arguments are bound before the transaction begins; only the execute step runs inside it.
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The finally both closes the transaction, rolling it back if it was not marked
            // successful, and returns the statement for reuse.
            database.endTransaction();
            statement.release(acquire);
        }
    }
}
