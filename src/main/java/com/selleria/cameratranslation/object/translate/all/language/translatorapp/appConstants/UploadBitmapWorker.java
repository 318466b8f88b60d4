/*
 * Decodes the image file named by the "fileUri" input, JPEG-encodes it and uploads the bytes to
 * Firebase Storage, blocking until both the upload and the download URL request finish. The
 * history entry to upload for is read from shared state in Utils.Companion, and the file is stored
 * back there for UploadDataWorker. The result is failure when an entry is set but no bitmap was
 * decoded, retry when awaiting either task throws, and success otherwise, including when no entry
 * is set at all.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.Tasks;

import listeners.DownloadUrlListener;

public final class UploadBitmapWorker extends Worker {
    public final Lazy storageLazy;

    public UploadBitmapWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.storageLazy = LazyKt.lazy(FirebaseStorage::getInstance);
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
        String imgPath = null;
        if (fileUriToService != null) {
            String fileUri2 = fileUriToService.getPath();
            File file = null;
            if (fileUri2 != null) {
                file = new File(fileUri2);
            }
            if (file != null) {
                imgPath = file.getAbsolutePath();
                Utils.Companion.setSaveFile(file); // the photo UploadDataWorker sends with the entry
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        SaveHistory saveHistory = Utils.Companion.getSaveHistory();
        if (saveHistory != null) {
            // This check runs only after an entry is found, so a missing or unreadable image with
            // no entry set still ends in success.
            if (bitmap == null) {
                return ListenableWorker.Result.failure();
            }
            byte[] data = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting, keeping the most detail at the largest
                // size; an exception here leaves data null, which skips the upload and still
                // returns success.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                data = baos.toByteArray();
            } catch (Exception e2) {
            }
            if (data != null) {
                // The storage object is named by the history entry's key, so uploading again for
                // the same entry writes to the same path.
                StorageReference ref = FirebaseStorage.getInstance().getReference().child(saveHistory.getKey());
                UploadTask uploadTask = ref.putBytes(data);
                uploadTask.addOnFailureListener(e -> Log.e("UploadBitmapWorker", "upload failed", e));
                // On success the download URL is requested and handed, with the history entry and this
                // worker, to DownloadUrlListener.
                try {
                    // Tasks.await blocks this worker's background thread until the task completes
                    // and throws ExecutionException when it fails, which is how a failed upload
                    // becomes a retry.
                    UploadTask.TaskSnapshot snapshot = Tasks.await(uploadTask);
                    Tasks.await(snapshot.getStorage().getDownloadUrl()
                            .addOnSuccessListener(new DownloadUrlListener(snapshot.getMetadata(), saveHistory, this, 0)));
                } catch (ExecutionException | InterruptedException e) {
                    // Retry asks WorkManager to run this worker again later, repeating the decode
                    // and upload from the start.
                    return ListenableWorker.Result.retry();
                }
            }
        }
        // The upload and the download URL request are awaited above before this result is
        // returned.
        return ListenableWorker.Result.success();
    }
}
