package app.chat2;

import calls.InsertMessageCall;

import coroutines.SuspendBlock;

import results.Completion;

import roomsupport.RoomCalls;

import storage.AppDatabase;

import suspension.SuspendState;

public final class MessageInserter {
    public final AppDatabase database;

    public MessageInserter(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public final Object insertMessage(int messageId, String content, String senderId, SuspendBlock continuation) {
        Object result = RoomCalls.execute(this.database.receivedMessages.database, new InsertMessageCall(this.database.receivedMessages, content, senderId, messageId), continuation);
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Completion.INSTANCE;
        }
        return result == suspended ? result : Completion.INSTANCE;
    }
}
