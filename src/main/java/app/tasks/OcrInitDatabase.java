/*
 * Coroutine body that deletes the fragment's pending online-save entry. When a SaveHistory object
 * is held, it removes that entry's node under the history DatabaseReference and registers
 * OcrResultCallback index 5 to run on success; with no such object it only logs. The body starts
 * the delete and returns without waiting for the Task.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.tasks2.SuccessCallbackDispatcher;

public final class OcrInitDatabase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OcrResultFragment this$0;

    public OcrInitDatabase(OcrResultFragment ocrResultFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = ocrResultFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OcrInitDatabase(this.this$0, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OcrInitDatabase) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("DynamicLinkPlayGround", "initDatabase: ");
        if (this.this$0.getSaveHistoryObjForOnlineSave() != null) {
            DatabaseReference databaseReference = this.this$0.databaseRefHistory;
            SaveHistory saveHistoryObjForOnlineSave = this.this$0.getSaveHistoryObjForOnlineSave();
            // The entry's key, converted with String.valueOf, names the child node to remove.
            // removeValue returns a Task that completes once the database has processed the
            // deletion.
            Task continuation = databaseReference.child(String.valueOf(saveHistoryObjForOnlineSave != null ? saveHistoryObjForOnlineSave.getKey() : null)).removeValue();
            OcrResultCallback ocrResultCallback = new OcrResultCallback(this.this$0, 5);
            // Only a success listener is attached, so after a failed removal the callback does not
            // run. The callback is wrapped in SuccessCallbackDispatcher with index 3.
            continuation.addOnSuccessListener(new SuccessCallbackDispatcher(ocrResultCallback, 3));
        }
        return Unit.INSTANCE;
    }
}
