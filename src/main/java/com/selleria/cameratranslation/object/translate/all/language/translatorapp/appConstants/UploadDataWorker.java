/*
 * Sends the current history entry to the app's server as a multipart request: the entry is
 * serialized to JSON with Gson and posted with its key and the thumbnail file that
 * UploadBitmapWorker stored in Utils.Companion. That worker must therefore have set the file
 * before this one runs. Both the entry and the file come from shared state rather than from input
 * data. The request is only enqueued, so the worker reports success before any response arrives
 * and whatever that response is.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import responses.ResponseCallback;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;
import com.google.gson.Gson;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.io.File;


public final class UploadDataWorker extends Worker {
    public UploadDataWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        String fileSizeLong = getInputData().getString("fileSize");
        Log.i("DynamicLinkPlayGround", "doWork: start upload data work");
        SaveHistory saveHistory = Utils.Companion.getSaveHistory();
        if (saveHistory != null) {
            Log.i("DynamicLinkPlayGround", "doWork: saveHistory no null and image base is  :: " + saveHistory.getImage());
            File thumbnailFile = Utils.Companion.getSaveFile();
            String shareData = new Gson().toJson(saveHistory);
            String key = saveHistory.getKey();
            // With no saved file, nothing is sent, yet the worker still returns success.
            if (thumbnailFile == null) {
                Log.i("DynamicLinkPlayGround", "addShareDataToServer: bitmap saved file not found");
            } else {
                Log.i("DynamicLinkPlayGround", "addShareDataToServer: fileSaved found and start to upload");
                // The thumbnail goes under the form field "templateThumbnail" with its own file
                // name and a generic image media type; OkHttp reads the file when the body is
                // written, not here.
                MultipartBody.Part bImage = MultipartBody.Part.createFormData("templateThumbnail", thumbnailFile.getName(), RequestBody.create(thumbnailFile, MediaType.parse("image/*")));
                // The fixed text "shareLinkData" is the first part passed to addTemplate, ahead of
                // the key and the JSON entry.
                RequestBody shareReqBody = RequestBody.create("shareLinkData", MediaType.parse("text/plain"));
                RequestBody keyBody = RequestBody.create(key, MediaType.parse("text/plain"));
                RequestBody shareDataSend = RequestBody.create(shareData, MediaType.parse("text/plain"));
                Object create = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
                ServerApiCalls server = (ServerApiCalls) create;
                // enqueue hands the call to OkHttp's own threads and returns at once; the reply is
                // handled by ResponseCallback built with 21.
                server.addTemplate(shareReqBody, keyBody, shareDataSend, bImage).enqueue(new ResponseCallback(21));
            }
        }
        return ListenableWorker.Result.success();
    }
}
