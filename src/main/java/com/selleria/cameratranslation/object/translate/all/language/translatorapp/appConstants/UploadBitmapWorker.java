package com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants;

import app.notification.ProviderFactory;

import app.completion.CallbackDispatcher;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import tasks.UploadRunnable;

import util.UrlUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import appcore.CoreApp;
import appcore.CoreAppOptions;

import bindings.ViewBindings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;

import analytics.AnalyticsEvents;

import executors.UploadExecutors;

import listeners.TaskListener;

import app.tasks2.SuccessCallbackDispatcher;

public final class UploadBitmapWorker extends Worker {
    public final AnalyticsEvents storageLazy;

    public UploadBitmapWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.storageLazy = LazyKt.lazy(new ProviderFactory(12));
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Uri fileUriToService;
        Context applicationContext = getApplicationContext();
        String fileUri = getInputData().getString("fileUri");
        if (fileUri != null) {
            fileUriToService = Uri.parse(fileUri);
        } else {
            fileUriToService = null;
        }
        // Stays null when the input is missing or the Uri has no path. Only the Uri's path part is
        // used, so its scheme and authority are dropped.
        String imgPath = null;
        if (fileUriToService != null) {
            String fileUri2 = fileUriToService.getPath();
            File file = null;
            if (fileUri2 != null) {
                file = new File(fileUri2);
            }
            if (file != null) {
                imgPath = file.getAbsolutePath();
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        SaveHistory saveHistory = Utils.Companion.getSaveHistory();
        // Without a current history entry nothing is uploaded, though the bitmap has already been
        // decoded.
        if (saveHistory != null) {
            Intrinsics.checkNotNull(bitmap);
            byte[] data = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 gives the largest JPEG the compressor allows. If compression throws,
                // data stays null and the upload is skipped.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                data = baos.toByteArray();
            } catch (Exception e2) {
            }
            if (data != null) {
                CoreApp app = CoreApp.getInstance();
                Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.");
                Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.");
                app.checkNotDeleted();
                CoreAppOptions firebaseOptions = app.options;
                String storageBucket = firebaseOptions.storageBucket;
                FirebaseStorage firebaseStorage;
                if (storageBucket == null) {
                    firebaseStorage = FirebaseStorage.a(app, null);
                } else {
                    try {
                        app.checkNotDeleted();
                        firebaseStorage = FirebaseStorage.a(app, UrlUtils.normalize("gs://" + firebaseOptions.storageBucket));
                    } catch (UnsupportedEncodingException e) {
                        Log.e("FirebaseStorage", "Unable to parse bucket:".concat(storageBucket), e);
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                }
                String bucketName = firebaseStorage.d;
                // An empty bucket name stops the work with an IllegalStateException before any
                // upload starts.
                if (TextUtils.isEmpty(bucketName)) {
                    throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
                }
                // Built from bucketName itself, so the authority comparison below always matches.
                Uri url = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
                Preconditions.checkNotNull(url, "uri must not be null");
                Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || url.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
                Preconditions.checkArgument(url != null, "storageUri cannot be null");
                Preconditions.checkArgument(true, "FirebaseApp cannot be null");
                String key = saveHistory.getKey();
                // An empty history key throws IllegalArgumentException, and nothing is uploaded.
                Preconditions.checkArgument(!TextUtils.isEmpty(key), "childName cannot be null or empty");
                String cName = ViewBindings.normalizePath(key);
                String encodedName = TextUtils.isEmpty(cName) ? "" : Uri.encode(cName);
                Preconditions.checkNotNull(encodedName);
                Uri build = url.buildUpon().appendEncodedPath(encodedName.replace("%2F", "/")).build();
                StorageReference ref = new StorageReference(build, firebaseStorage);
                Preconditions.checkArgument(true, "bytes cannot be null");
                StorageTask uploadTask = new UploadTask(ref, data);
                // Queue the upload when the task can enter the queued state.
                if (uploadTask.f(2)) {
                    UploadExecutors.storageScheduler.execute(new UploadRunnable(uploadTask, 21));
                }
                TaskListener taskListener = new TaskListener(0);
                Preconditions.checkNotNull(taskListener);
                uploadTask.c.a(null, null, taskListener);
                // The success handler receives both the history entry and this worker.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, saveHistory, this);
                SuccessCallbackDispatcher successCallbackDispatcher = new SuccessCallbackDispatcher(callbackDispatcher, 1);
                Preconditions.checkNotNull(successCallbackDispatcher);
                uploadTask.b.a(null, null, successCallbackDispatcher);
            }
        }
        // Nothing above waits for the upload, so this result is returned before the listeners
        // fire.
        return ListenableWorker.Result.success();
    }
}
