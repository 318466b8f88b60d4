/*
 * Coroutine that queries MediaStore's external image table for the _data and bucket_display_name
 * columns, ordered by datetaken descending. It reads only _data into a list of strings and hands
 * that list to the view model through postValue, which allows the job to run off the main thread.
 * create rebuilds the job with the same activity and view model for each launch.
 */
package app.history;

import android.database.Cursor;
import androidx.fragment.app.FragmentActivity;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Collects file paths of external-storage images, newest first, and hands the list to
 * the DataShareViewModel's images.
 */
public final class LoadGalleryImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only for its ContentResolver.
     */
    public final FragmentActivity activity;

    public final DataShareViewModel presenter;

    public LoadGalleryImagesJob(FragmentActivity activity, DataShareViewModel historyItemAdapter, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.presenter = historyItemAdapter;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadGalleryImagesJob(activity, presenter, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadGalleryImagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(external, "EXTERNAL_CONTENT_URI");
        // A null cursor makes checkNotNull throw, so nothing is posted.
        Cursor query = this.activity.getContentResolver().query(external, new String[]{"_data", "bucket_display_name"}, null, null, "datetaken DESC");
        Intrinsics.checkNotNull(query);
        try {
            // A missing _data column throws IllegalArgumentException here; the finally block still
            // closes the cursor.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                // A single row with a null path throws and aborts the whole load, so the cursor is
                // closed and no list is posted.
                Intrinsics.checkNotNull(string);
                arrayList.add(string);
            }
        } finally {
            query.close();
        }
        // LiveData delivers a posted value on the main thread; if a newer post arrives before
        // delivery, it replaces this one.
        this.presenter.images.postValue(arrayList);
        return Unit.INSTANCE;
    }

}
