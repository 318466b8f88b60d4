package com.selleria.cameratranslation.object.translate.all.language.translatorapp.appConstants;

import app.bridge.StreamRequestBody;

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

import json.JsonFactory;

import forms.FormParts;

import java.io.File;

import http.FormPart;
import http.RequestContent;
import http.RequestContentFactory;

/**
 * Sends the current history entry as JSON, along with its saved thumbnail file, through the
 * server's addTemplate call.
 */
public final class UploadDataWorker extends Worker {
    public UploadDataWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        String fileSizeLong = getInputData().b("fileSize");
        Log.i("DynamicLinkPlayGround", "doWork: start upload data work");
        SaveHistory saveHistory = Utils.Companion.getSaveHistory();
        if (saveHistory != null) {
            Log.i("DynamicLinkPlayGround", "doWork: saveHistory no null and image base is  :: " + saveHistory.getImage());
            File thumbnailFile = Utils.Companion.getSaveFile();
            String shareData = new Gson().toJson(saveHistory);
            String key = saveHistory.getKey();
            // With no saved file, nothing is sent, not even the JSON.
            if (thumbnailFile == null) {
                Log.i("DynamicLinkPlayGround", "addShareDataToServer: bitmap saved file not found");
            } else {
                Log.i("DynamicLinkPlayGround", "addShareDataToServer: fileSaved found and start to upload");
                FormPart bImage = FormParts.filePart("templateThumbnail", thumbnailFile.getName(), new StreamRequestBody(1, JsonFactory.mediaType("image/*"), thumbnailFile));
                // The text parts are the fixed label "shareLinkData", then the key, then the JSON.
                // Their order must match the addTemplate parameters.
                RequestContent shareReqBody = RequestContentFactory.create("shareLinkData", JsonFactory.mediaType("text/plain"));
                RequestContent keyBody = RequestContentFactory.create(key, JsonFactory.mediaType("text/plain"));
                RequestContent shareDataSend = RequestContentFactory.create(shareData, JsonFactory.mediaType("text/plain"));
                Object create = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
                ServerApiCalls server = (ServerApiCalls) create;
                // Enqueued without waiting, so doWork returns before the server replies.
                server.addTemplate(shareReqBody, keyBody, shareDataSend, bImage).enqueue(new ResponseCallback(21));
            }
        }
        return ListenableWorker.Result.a();
    }
}
