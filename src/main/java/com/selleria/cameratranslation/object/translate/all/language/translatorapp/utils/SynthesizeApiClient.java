/*
 * Turns text into a playable MP3 path delivered to an AudioReceive callback, trying a remote
 * synthesis service first and falling back to the device's TextToSpeech engine.
 * makeSynthesizeRequest sets the fallback file path in mediaFile and posts the JSON body from
 * writeJSON through the shared OkHttpClient. On a successful reply it runs parseJason and decode
 * and writes the audio bytes to output.mp3 in the cache directory. A network failure, a
 * non-success status or any exception while writing sends the same text to textToSpeech, which
 * writes to mediaFile and reports that path when done. mediaFile and the t1 engine are static and
 * shared, so makeSynthesizeRequest must set mediaFile before textToSpeech uses it.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ByteString;

public final class SynthesizeApiClient {
  public static final Companion Companion = new Companion(null);
  public static final String newfolder = "Audiofiles";
  /**
   * At most one engine is held; each fallback shuts the previous one down before replacing it.
   */
  public static TextToSpeech t1;
  private static String mediaFile;
  private static final String sep;
  private static final OkHttpClient client = new OkHttpClient();
  private static final String externalStrg;
  private static final File newFolder;
  /**
   * Bound to the main looper so the toast can be shown from OkHttp's background callback thread.
   */
  private static final Handler handler;

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }


    // Fallback: synthesizes the text with the device engine into the media file.
    final void textToSpeech(String text, Context context, AudioReceive audioReceive) {
      if (SynthesizeApiClient.t1 != null) {
        SynthesizeApiClient.t1.shutdown();
      }
      setT1(new TextToSpeech(context, status -> {
        // On ERROR nothing is synthesized and the receiver is never called.
        if (status != TextToSpeech.ERROR) {
          Companion.getT1().setLanguage(Locale.getDefault());
          HashMap map = new HashMap();
          // The text itself serves as the utterance id that is passed back to the progress
          // listener.
          map.put("utteranceId", text);
          Log.e("Utternce_ID", "utteranceId");
          // Writes into mediaFile, so makeSynthesizeRequest must have set that path first.
          Companion.getT1().synthesizeToFile(text, map, Companion.getMediaFile());
          Companion.getT1().setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
              Log.e("Utterence", "done");
              String mediaFile = Companion.getMediaFile();
              Intrinsics.checkNotNull(mediaFile);
              // Reports mediaFile rather than the utterance id, so the receiver gets the path of
              // the file just written.
              audioReceive.onAudioReceive(mediaFile);
            }

            @Override
            public void onError(String utteranceId) {
              // Only logs, so the receiver is not called when the engine reports an error.
              Log.e("Utterence", "error");
            }

            @Override
            public void onStart(String utteranceId) {
              Log.e("Utterence", "Started");
            }
          });
        }
      }));
    }

    public final byte[] decode(String src) {
      Intrinsics.checkNotNullParameter(src, "src");
      ByteString decoded = ByteString.decodeBase64(src);
      // ByteString.decodeBase64 returns null for input that is not valid base64, so callers get a
      // null array in that case.
      return decoded != null ? decoded.toByteArray() : null;
    }

    public final Handler getHandler() {
      return SynthesizeApiClient.handler;
    }

    public final String getMediaFile() {
      return SynthesizeApiClient.mediaFile;
    }

    public final File getNewFolder() {
      return SynthesizeApiClient.newFolder;
    }

    public final String getSep() {
      return SynthesizeApiClient.sep;
    }

    public final TextToSpeech getT1() {
      TextToSpeech textToSpeech = SynthesizeApiClient.t1;
      if (textToSpeech != null) {
        return textToSpeech;
      }
      // Throws if textToSpeech has not created an engine yet.
      Intrinsics.throwUninitializedPropertyAccessException("t1");
      throw null;
    }

    public final void makeSynthesizeRequest(String text, String languageCode, Context context, String name, final AudioReceive audioReceive) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(languageCode, "languageCode");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(audioReceive, "audioReceive");
      JSONObject requestJson = writeJSON(text, languageCode, name);
      MediaType mediaType = MediaType.get("application/json; charset=utf-8");
      RequestBody requestBody = RequestBody.create(requestJson.toString(), mediaType);
      // Below API 30 the fallback file sits under the external storage root. From API 30 it goes
      // in the app cache directory, and its Audiofiles folder is created here.
      if (Build.VERSION.SDK_INT < 30) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        String fileSeparator = File.separator;
        mediaFile = sb + fileSeparator + "Audiofiles" + fileSeparator + "myrecording.mp3";
      } else {
        mediaFile = context.getCacheDir().getPath() + File.separator + "Audiofiles" + File.separator + "myrecording.mp3";
        new File(mediaFile).getParentFile().mkdirs();
      }
      HttpUrl url = null;
      try {
        // The translator.tts.url system property can override the endpoint; a malformed value is
        // swallowed and leaves url null.
        HttpUrl.Builder urlBuilder = HttpUrl.get(System.getProperty("translator.tts.url", "https://texttospeech.googleapis.com/v1/text:synthesize")).newBuilder();
        url = urlBuilder.build();
      } catch (IllegalArgumentException e) {
      }
      HttpUrl.Builder builder = url != null ? url.newBuilder() : null;
      String urlString = String.valueOf(builder != null ? builder.build() : null);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(urlString);
      requestBuilder.post(requestBody);
      Request request = requestBuilder.build();
      // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so the
      // receiver is called off the main thread.
      client.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(e, "e");
          Log.d("Synthesizing", "Failed request");
          // Any I/O failure, such as no network, goes straight to the device engine with the same
          // receiver.
          SynthesizeApiClient.Companion.textToSpeech(text, context, audioReceive);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
          String bodyString;
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(response, "response");
          if (!response.isSuccessful()) {
            Log.e("Audio", "No Audio available");
            Companion.getHandler().post(() -> Toast.makeText(context, "No synthesized audio available for this language", Toast.LENGTH_SHORT).show());
            // The wrapper ignores its path argument and passes mediaFile, which is the same path
            // textToSpeech's onDone reports.
            SynthesizeApiClient.Companion.textToSpeech(text, context, new AudioReceive() {
              @Override
              public void onAudioReceive(String path) {
                Intrinsics.checkNotNullParameter(path, "path");
                String mediaFile = Companion.getMediaFile();
                Intrinsics.checkNotNull(mediaFile);
                audioReceive.onAudioReceive(mediaFile);
              }
            });
            return;
          }
          ResponseBody responseBody = response.body();
          if (responseBody != null) {
            // string() reads the whole body and closes it, so the body can be read only once.
            bodyString = responseBody.string();
          } else {
            bodyString = null;
          }
          Context responseContext = context;
          AudioReceive receiver = audioReceive;
          Log.d("ContentValues", "onResponse: " + bodyString);
          Companion.getNewFolder().mkdirs();
          // Every successful request overwrites the same output.mp3.
          File file = new File(responseContext.getCacheDir() + "/output.mp3");
          try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
              // parseJason pulls out the audioContent field, decode turns its base64 into bytes,
              // and the bytes are written. A missing field throws JSONException, and invalid
              // base64 or a null body passes null to write, which throws; both end up in the catch
              // below.
              fileOutputStream.write(bodyString != null ? Companion.decode(Companion.parseJason(bodyString)) : null);
            }

            Log.e("FILE_PATH", "onResponse:" + file.getPath() + " ");
            new FileInputStream(file).close();
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // try-with-resources has already closed the output stream, so the receiver sees the
            // complete file.
            receiver.onAudioReceive(path);
            Log.d("ContentValues", "onResponse: output audio written to output.mp3");
          } catch (Exception e) {
            e.printStackTrace();
            SynthesizeApiClient.Companion.textToSpeech(text, context, receiver);
          }
        }
      });
    }

    public final String parseJason(String jsonString) throws JSONException {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      // Throws JSONException if the reply is not a JSON object or has no audioContent field.
      String string = new JSONObject(jsonString).getString("audioContent");
      Intrinsics.checkNotNull(string);
      return string;
    }

    public final void setMediaFile(String path) {
      SynthesizeApiClient.mediaFile = path;
    }

    public final void setT1(TextToSpeech textToSpeech) {
      Intrinsics.checkNotNullParameter(textToSpeech, "<set-?>");
      SynthesizeApiClient.t1 = textToSpeech;
    }

    /**
     * Builds, for example,
     * {"input":{"text":"Hello"},"voice":{"languageCode":"en-US","ssmlGender":"FEMALE","name":<the
     * name passed in>},"audioConfig":{"audioEncoding":"MP3"}}; the gender and the MP3 encoding are
     * fixed.
     */
    public final JSONObject writeJSON(String text, String languageCode, String name) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(languageCode, "languageCode");
      Intrinsics.checkNotNullParameter(name, "name");
      JSONObject json = new JSONObject();
      try {
        JSONObject input = new JSONObject();
        input.put("text", text);
        JSONObject voice = new JSONObject();
        voice.put("languageCode", languageCode);
        voice.put("ssmlGender", "FEMALE");
        voice.put("name", name);
        JSONObject audioConfig = new JSONObject();
        audioConfig.put("audioEncoding", "MP3");
        json.put("input", input);
        json.put("voice", voice);
        json.put("audioConfig", audioConfig);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return json;
    }
  }

  static {
    // Runs at class load: it computes the external-storage Audiofiles folder and creates the
    // main-thread handler; the folder itself is only made later, in onResponse.
    String fileSeparator = File.separator;
    Intrinsics.checkNotNullExpressionValue(fileSeparator, "separator");
    sep = fileSeparator;
    String externalStorageDirectory = Environment.getExternalStorageDirectory().toString();
    Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "toString(...)");
    externalStrg = externalStorageDirectory;
    StringBuilder sb = new StringBuilder();
    sb.append(externalStrg);
    String folderSeparator = File.separator;
    sb.append(folderSeparator);
    sb.append("Audiofiles");
    newFolder = new File(sb.toString());
    handler = new Handler(Looper.getMainLooper());
  }
}
