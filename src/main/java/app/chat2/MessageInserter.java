/*
 * Inserts one received message inside a Room transaction through CoroutinesRoom.execute. The
 * outcome becomes either the coroutine-suspended marker or the Completion singleton.
 */
package app.chat2;

import calls.InsertMessageCall;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.Completion;

import androidx.room.CoroutinesRoom;

import storage.AppDatabase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageInserter {
    public final AppDatabase database;

    public MessageInserter(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public final Object insertMessage(int messageId, String content, String senderId, SuspendLambda continuation) {
        // The true argument makes Room run InsertMessageCall in a transaction on the database
        // behind receivedMessages; note that messageId goes last to the call's constructor.
        Object result = CoroutinesRoom.execute(this.database.receivedMessages.database, true, new InsertMessageCall(this.database.receivedMessages, content, senderId, messageId), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any finished result, such as a returned row id, is dropped in favor of
        // Completion.INSTANCE, while the suspended marker is passed back so the caller suspends.
        if (result != suspended) {
            result = Completion.INSTANCE;
        }
        return result == suspended ? result : Completion.INSTANCE;
    }
}
