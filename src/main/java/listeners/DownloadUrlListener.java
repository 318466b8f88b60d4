package listeners;

import android.net.Uri;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants.UploadBitmapWorker;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants.UploadDataWorker;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

/**
 * Receives the download URL of the photo UploadBitmapWorker stored, then queues UploadDataWorker,
 * which sends the history entry to the share backend ("fileSize" is the stored object's size).
 */
public final class DownloadUrlListener implements OnSuccessListener<Uri> {
    public final StorageMetadata metadata;
    public final SaveHistory saveHistory;
    public final UploadBitmapWorker worker;
    public final int kind;

    public DownloadUrlListener(StorageMetadata metadata, SaveHistory saveHistory, UploadBitmapWorker worker, int kind) {
        this.metadata = metadata;
        this.saveHistory = saveHistory;
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Uri downloadUrl) {
        Log.i("DynamicLinkPlayGround", "onSuccess: image uploaded, download url :: " + downloadUrl);
        Utils.Companion.setSaveHistory(this.saveHistory);
        Data data = new Data.Builder().putString("fileSize", this.metadata != null ? String.valueOf(this.metadata.getSizeBytes()) : null).build();
        WorkManager.getInstance(this.worker.getApplicationContext())
                .enqueue(new OneTimeWorkRequest.Builder(UploadDataWorker.class).setInputData(data).build());
    }
}
