/*
 * Reports a click on a shared link by calling onShareLinkClick with the key of the history entry
 * held in Utils.Companion; with no entry set it does nothing.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import responses.ResponseCallback;

public final class UploadShareClickWorker extends Worker {
    public UploadShareClickWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        SaveHistory saveHistory = Utils.Companion.getSaveHistory();
        if (saveHistory != null) {
            String key = saveHistory.getKey();
            Object create = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
            ServerApiCalls server = (ServerApiCalls) create;
            // The call is only enqueued, so success is returned at once whatever the server
            // answers; the reply goes to a ResponseCallback built with 22.
            server.onShareLinkClick("0", key).enqueue(new ResponseCallback(22));
        }
        return ListenableWorker.Result.success();
    }
}
