/*
 * Routes callbacks from many unrelated interfaces through one object. Each switched method
 * branches on kind, casts target (and often the incoming value) to the type that branch expects,
 * then forwards to that object or edits its state. Construction fixes kind and target and nothing
 * changes them, so an instance takes the same branch of each switch on every call. onBitmapReady,
 * sendRequest, reportAnr and apply ignore kind and assume target already has their type. The
 * largest path, sendRequest, gzips a JSON payload into a POST and turns its outcomes into
 * HttpResponse values.
 */
package app.compat;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.Pair;

import app.ads.AdCallbackWrapper;
import app.base.ImageAvailableListener;
import app.base.ImageReaderSource;
import app.base.SurfaceHandle;
import app.billing2.BillingUtils;
import app.billing2.InlineExecutor;
import app.bridge2.TaggedAdapter;
import app.capture.BitmapCallback;
import app.completion.Session;
import app.concurrent.ObservableFuture;
import app.core.AnrListener;
import app.core.EventQueue;
import app.core.ScreenshotTask;
import app.core.SessionCallback;
import app.core.SessionLogger;
import app.crash.CrashLogger;
import app.deferred.DeferredService;
import app.encoding.EncodingException;
import app.futures.AsyncTransform;
import app.futures.FutureUtils;
import app.inject.DeferredHandler;
import app.inject.InstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import app.json.EncoderConfig;
import app.json.JsonEncoderContext;
import app.logging.Logging;
import app.logs.LogBatch;
import app.logs.LogResponse;
import app.mapping.ValueMapper;
import app.metrics.AppContext;
import app.preview.TextureViewPreview;
import app.resolver.Completer;
import app.resolver.Resolver;
import app.result.ActivityOutcome;
import app.result.OutcomeCallback;
import app.sessions.SessionEvent;
import app.sessions.SessionEvents;
import app.shared.OverlayBinding;
import app.shared.ScreenContext;
import app.tasks.TaskSpec;
import app.text.TextCharsets;
import app.transform.PayloadTransformer;
import app.transport.HttpRequest;
import app.transport.HttpResponse;
import app.transport.TransportBackend;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.chatTranslator.ChatTranslatorFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

import imaging.FirebaseTaskRunnable;
import imaging.FutureOwner;
import imaging.ImageProcessingReader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchAdapter implements Continuation, Resolver, PayloadTransformer, ImageAvailableListener, OutcomeCallback, AnrListener, ValueMapper, DeferredHandler, AsyncTransform, BitmapCallback {
   // Selects which of the wrapped callbacks this instance runs.
   public final int kind;
   /**
    * Object each branch acts on; its real type must match kind, otherwise the first cast in a
    * dispatched method throws ClassCastException.
    */
   public final Object target;

   public DispatchAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 16 matches no case label, so switched methods take their default branch; onBitmapReady
    * ignores kind and forwards straight to the task.
    */
   public DispatchAdapter(ScreenshotTask task, long delayMillis) {
      this.kind = 16;
      this.target = task;
   }

   /**
    * Like kind 16, kind 19 has no case label, so every switch goes to its default branch with the
    * executor as target.
    */
   public DispatchAdapter(ScheduledThreadPoolExecutor executor, TaskSpec spec) {
      this.kind = 19;
      this.target = executor;
   }

   @Override
   public void onValue(Object value) {
      // Kinds 13, 14 and 24 to 26 receive an ActivityOutcome and kind 23 a Boolean; every other
      // kind is treated as a DictionaryFragment speech result, so a mismatched target fails with
      // ClassCastException.
      switch(this.kind) {
      case 13:
         HalfScreenDialogFragment.handleActivityResult((HalfScreenDialogFragment)this.target, (ActivityOutcome)value);
         break;
      case 14:
         VoiceConversationHalfFragment.onSpeechResult((VoiceConversationHalfFragment)this.target, (ActivityOutcome)value);
         break;
      case 23:
         OcrCameraFragment.onPermissionResult((OcrCameraFragment)this.target, (Boolean)value);
         break;
      case 24:
         OcrResultFragment.onStartForResult((OcrResultFragment)this.target, (ActivityOutcome)value);
         break;
      case 25:
         VoiceConversationFragment.onActivityResultReceived((VoiceConversationFragment)this.target, (ActivityOutcome)value);
         break;
      case 26:
         ChatTranslatorFragment.onOverlayPermissionResult((ChatTranslatorFragment)this.target, (ActivityOutcome)value);
         break;
      default:
         DictionaryFragment.onSpeechResult((DictionaryFragment)this.target, (ActivityOutcome)value);
      }

   }

   @Override
   public Object transform(Object value) {
      switch(this.kind) {
      case 5:
         // Kind 5 turns a session event into bytes: it encodes the event with the shared
         // SessionEvents encoder and converts the string using TextCharsets.charset.
         SessionEvent event = (SessionEvent)value;
         ((TaggedAdapter)this.target).getClass();
         String encoded = SessionEvents.encoder.encode(event);
         Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
         // Calling getClass only forces a NullPointerException when event is null; its result is
         // discarded.
         event.getClass();
         Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
         byte[] bytes = encoded.getBytes(TextCharsets.charset);
         Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
         return bytes;
      default:
         // Every other kind hands target and value to an external helper and returns whatever it
         // produces.
         return com.applovin.impl.sdk.ad.b_2.V((com.applovin.impl.sdk.ad.d_2)this.target, (tl)value);
      }
   }

   /**
    * Throws any Throwable without a throws clause: the cast to T is erased at runtime, so checked
    * exceptions pass through unchanged. The RuntimeException return type is never produced; it
    * lets callers write throw rethrow(e) so the branch ends for the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Posts one log batch and reduces the result to an HttpResponse: 301, 302 and 307 return the
    * Location URL, 200 returns the wait time parsed from the body, any other status returns just
    * its code, and failures while opening or writing the body become synthetic 400 or 500
    * responses. Errors after the body is sent reach the caller unchanged.
    */
   public HttpResponse sendRequest(Object request) throws IOException {
      try {
         HttpRequest httpRequest = (HttpRequest)request;
         TransportBackend backend = (TransportBackend)this.target;
         URL url = httpRequest.url;
         String tag = Logging.tagFor("CctTransportBackend");
         if(Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
         }

         HttpURLConnection connection = (HttpURLConnection)httpRequest.url.openConnection();
         // Connect timeout is fixed at 30000 ms, 30 seconds; the read timeout comes from the
         // backend.
         connection.setConnectTimeout(30000);
         connection.setReadTimeout(backend.readTimeout);
         connection.setDoOutput(true);
         // Redirects are not followed automatically, so a 3xx status comes back here and its
         // Location is returned to the caller.
         connection.setInstanceFollowRedirects(false);
         connection.setRequestMethod("POST");
         connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
         // The body is gzip-compressed below, so this header must stay in step with the
         // GZIPOutputStream wrapping.
         connection.setRequestProperty("Content-Encoding", "gzip");
         connection.setRequestProperty("Content-Type", "application/json");
         connection.setRequestProperty("Accept-Encoding", "gzip");
         String apiKey = httpRequest.apiKey;
         // The key header is sent only when the request carries one.
         if(apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
         }

         IOException connectError;
         // Three labelled blocks route errors: leaving connectionFailed yields 500, leaving
         // encodingFailed yields 400, and leaving streamFailed first closes the raw stream and
         // then classifies the error into one of those two.
         connectionFailed: {
            Exception encodeError;
            encodingFailed: {
               OutputStream outputStream;
               Throwable streamError;
               streamFailed: {
                  OutputStream stream;
                  try {
                     // Opening the output stream is where the connection is made, so
                     // ConnectException and UnknownHostException are caught before the broader
                     // IOException and produce 500 rather than 400.
                     outputStream = connection.getOutputStream();
                     try {
                        // A failure while wrapping in gzip still needs the raw stream closed, so
                        // it is sent to streamFailed.
                        stream = new GZIPOutputStream(outputStream);
                     } catch (Throwable gzipError) {
                        streamError = gzipError;
                        break streamFailed;
                     }
                  } catch (ConnectException | UnknownHostException e) {
                     connectError = e;
                     break connectionFailed;
                  } catch (EncodingException | IOException e) {
                     encodeError = e;
                     break encodingFailed;
                  }

                  try {
                     AdCallbackWrapper encoderHolder = backend.encoderHolder;
                     LogBatch payload = httpRequest.payload;
                     // The JSON encoder writes characters through a buffered writer into the gzip
                     // stream, using the encoder settings held by the backend.
                     BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                     EncoderConfig config = (EncoderConfig)encoderHolder.data;
                     JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                     context.add(payload);
                     context.finish();
                     // Flushing is needed because only the gzip stream is closed afterwards;
                     // characters left in the BufferedWriter or OutputStreamWriter would otherwise
                     // never reach the body.
                     context.writer.flush();
                  } catch (Throwable writeError) {
                     // On a write failure the gzip stream is still closed, a close error is
                     // attached as suppressed, and the original error goes to streamFailed for
                     // classification.
                     Throwable pending = writeError;
                     try {
                        stream.close();
                     } catch (Throwable closeError) {
                        try {
                           pending.addSuppressed(closeError);
                        } catch (Throwable suppressError) {
                           streamError = suppressError;
                           break streamFailed;
                        }
                     }

                     try {
                        throw pending;
                     } catch (Throwable rethrown) {
                        streamError = rethrown;
                        break streamFailed;
                     }
                  }

                  try {
                     // Closing the gzip stream writes the gzip trailer; an error here is
                     // classified through streamFailed like a write error.
                     stream.close();
                  } catch (Throwable closeError) {
                     streamError = closeError;
                     break streamFailed;
                  }

                  if(outputStream != null) {
                     try {
                        outputStream.close();
                     } catch (ConnectException | UnknownHostException e) {
                        connectError = e;
                        break connectionFailed;
                     } catch (EncodingException | IOException e) {
                        encodeError = e;
                        break encodingFailed;
                     }
                  }

                  // An IOException from reading the status code is not caught by the labelled
                  // blocks and propagates to the caller.
                  int responseCode = connection.getResponseCode();
                  Integer statusCode = responseCode;
                  String statusTag = Logging.tagFor("CctTransportBackend");
                  if(Log.isLoggable(statusTag, 4)) {
                     Log.i(statusTag, String.format("Status Code: %d", statusCode));
                  }

                  Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                  Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                  // 301, 302 and 307 are the only redirect codes recognised; another 3xx such as
                  // 303 falls into the non-200 branch.
                  if(responseCode != 302 && responseCode != 301 && responseCode != 307) {
                     if(responseCode != 200) {
                        // For example a 404 or 503 returns that code with no redirect URL and a
                        // wait of 0.
                        return new HttpResponse(responseCode, (URL)null, 0L);
                     }

                     InputStream inputStream = connection.getInputStream();
                     HttpResponse response;
                     try {
                        InputStream bodyStream;
                        // The reply is decompressed only when the server labels it gzip, even
                        // though gzip was requested in Accept-Encoding.
                        if("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                           bodyStream = new GZIPInputStream(inputStream);
                        } else {
                           bodyStream = inputStream;
                        }

                        try {
                           // Only the wait time is kept from the parsed reply; a parse failure
                           // closes both streams, attaching close errors as suppressed, and is
                           // rethrown to the caller.
                           long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                           response = new HttpResponse(responseCode, (URL)null, waitMillis);
                        } catch (Throwable readError) {
                           if(bodyStream != null) {
                              try {
                                 bodyStream.close();
                              } catch (Throwable closeError) {
                                 readError.addSuppressed(closeError);
                              }
                           }

                           throw readError;
                        }

                        if(bodyStream != null) {
                           bodyStream.close();
                        }
                     } catch (Throwable bodyError) {
                        if(inputStream != null) {
                           try {
                              inputStream.close();
                           } catch (Throwable closeError) {
                              bodyError.addSuppressed(closeError);
                           }
                        }

                        throw bodyError;
                     }

                     if(inputStream != null) {
                        inputStream.close();
                     }

                     return response;
                  }

                  String location = connection.getHeaderField("Location");
                  // Redirect responses carry the Location header as the new URL and a wait of 0.
                  return new HttpResponse(responseCode, new URL(location), 0L);
               }

               try {
                  // Handles every streamFailed exit: closes the connection's raw output stream,
                  // attaching a close error as suppressed, then rethrows so the catch clauses
                  // below pick 500 or 400; any other throwable escapes to the caller.
                  Throwable pending = streamError;
                  if(outputStream != null) {
                     try {
                        outputStream.close();
                     } catch (Throwable closeError) {
                        pending.addSuppressed(closeError);
                     }
                  }

                  throw pending;
               } catch (ConnectException | UnknownHostException e) {
                  connectError = e;
                  break connectionFailed;
               } catch (EncodingException | IOException e) {
                  encodeError = e;
               }
            }

            // Encoding and ordinary I/O failures while sending become a synthetic 400 with no
            // redirect and a wait of 0.
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new HttpResponse(400, (URL)null, 0L);
         }

         // Connection failures become a synthetic 500 with no redirect and a wait of 0.
         Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
         return new HttpResponse(500, (URL)null, 0L);
      } catch (Throwable undeclared) {
         // Everything not converted above, including errors from reading the reply, is rethrown
         // unchanged.
         throw rethrow(undeclared);
      }
   }

   /**
    * Ignores kind and treats target as a ScreenshotTask for every instance.
    */
   @Override
   public void onBitmapReady(Bitmap bitmap) {
      ((ScreenshotTask)this.target).onScreenshot(bitmap);
   }

   @Override
   public void onResultReady(InstanceProvider provider) {
      switch(this.kind) {
      case 17:
         // Kind 17 publishes the provider's DeferredService into the screen context's
         // AtomicReference, so other holders of that reference see it.
         ScreenContext screenContext = (ScreenContext)this.target;
         screenContext.getClass();
         DeferredService service = (DeferredService)provider.get();
         ((AtomicReference)screenContext.reference).set(service);
         break;
      case 18:
         // Kind 18 accepts only a null instance: a non-null one throws ClassCastException before
         // the reference is touched, while null clears the binding's reference.
         OverlayBinding binding = (OverlayBinding)this.target;
         binding.getClass();
         if(provider.get() != null) {
            throw new ClassCastException();
         }

         ((AtomicReference)binding.reference).set((Object)null);
         break;
      default:
         provider.get().getClass();
         throw new ClassCastException();
      }

   }

   @Override
   public void reportAnr(Pair anrInfo, long durationMillis) {
      SessionCallback session = (SessionCallback)this.target;
      EventQueue queue = session.eventQueue;
      // A null anrInfo records nothing. Otherwise first is a JSONArray whose first object is used
      // as the stack trace, and second is the top-of-stack string; an empty array makes
      // getJSONObject throw JSONException, which is printed and drops the report.
      if(anrInfo != null) {
         try {
            // Duration is converted to seconds, e.g. 2500 ms gives 2.5.
            float duration = (float)durationMillis / 1000.0F;
            // The normalized event value is rounded to three decimals by formatting and reparsing,
            // e.g. 1.23456 becomes 1.235. Locale.ENGLISH keeps the decimal separator a dot, which
            // Float.parseFloat requires.
            String formatted = String.format(Locale.ENGLISH, "%.3f", new Object[]{Float.valueOf(AppContext.normalize(SessionCallback.eventValue))});
            float eventValue = Float.parseFloat(formatted);
            JSONObject stackTrace = ((JSONArray)anrInfo.first).getJSONObject(0);
            String topOfStack = (String)anrInfo.second;
            // Stack traces containing this marker string are only logged through SessionLogger,
            // with duration as a string, and are neither tracked nor queued.
            if(stackTrace.toString().contains("com.uxcam.internals")) {
               HashMap internalEvent = new HashMap();
               StringBuilder durationText = new StringBuilder();
               durationText.append(duration);
               String durationString = durationText.toString();
               internalEvent.put("duration", durationString);
               String stackTraceString = stackTrace.toString();
               internalEvent.put("stacktrace", stackTraceString);
               SessionLogger.log("ANR", internalEvent);
            } else {
               // anrNumber is the queue's length before this event is appended, so the first
               // reported ANR gets 0, the second 1, and so on.
               int anrNumber = queue.anrEvents.length();
               HashMap properties = new HashMap();
               Float durationValue = Float.valueOf(duration);
               properties.put("duration", durationValue);
               String screen = queue.currentScreen();
               properties.put("screen", screen);
               properties.put("topOfStack", topOfStack);
               long timeStamp = System.currentTimeMillis();
               properties.put("timeStamp", timeStamp);
               Integer anrIndex = Integer.valueOf(anrNumber);
               properties.put("anrNumber", anrIndex);
               // Tracking happens before the JSON record is built, so a JSONException below loses
               // only the queued record, not the tracked event.
               session.eventTracker.track("ANR", eventValue, properties);

               try {
                  JSONObject anrEvent = new JSONObject();
                  // The queued record repeats the tracked properties but keeps the whole stack
                  // trace object; screen and timestamp are read a second time.
                  anrEvent.put("duration", (double)duration);
                  anrEvent.put("stacktrace", stackTrace);
                  String eventScreen = queue.currentScreen();
                  anrEvent.put("screen", eventScreen);
                  anrEvent.put("topOfStack", topOfStack);
                  long eventTime = System.currentTimeMillis();
                  anrEvent.put("timeStamp", eventTime);
                  anrEvent.put("anrNumber", anrNumber);
                  JSONArray anrEvents = queue.anrEvents;
                  anrEvents.put(anrEvent);
               } catch (JSONException jsonError) {
                  jsonError.printStackTrace();
               }
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public Object attachCompleter(Completer completer) {
      // Each kind stores the completer where its target will later complete it and returns a label
      // string describing the pending operation.
      switch(this.kind) {
      case 2:
         Session session = (Session)this.target;
         session.completer = completer;
         return "WaitForRepeatingRequestStart[" + session + "]";
      case 10:
         ImageProcessingReader reader = (ImageProcessingReader)this.target;
         // The completer is written under the reader's lock so threads that read it under the same
         // lock see it.
         synchronized(reader.lock) {
            reader.closeCompleter = completer;
         }

         return "ProcessingImageReader-close";
      case 11:
         SurfaceHandle surface = (SurfaceHandle)this.target;
         Object lock = surface.lock;
         // As for kind 10, the surface's lock guards the termination completer.
         synchronized(lock) {
            surface.terminationCompleter = completer;
         }

         return "DeferrableSurface-termination(" + surface + ")";
      case 12:
         InlineExecutor executor = BillingUtils.getDirectExecutor();
         ObservableFuture future = (ObservableFuture)this.target;
         // Kind 12 ties the completer to the future's outcome, running the propagation on the
         // direct executor from BillingUtils.
         FutureUtils.propagate(false, future, completer, executor);
         return "nonCancellationPropagating[" + future + "]";
      default:
         ((TextureViewPreview)this.target).nextFrameCompleter.set(completer);
         return "textureViewImpl_waitForNextFrame";
      }
   }

   @Override
   public Object then(Task task) {
      switch(this.kind) {
      // Kind 0 returns whether the report was enqueued: on success it logs the report id and
      // deletes the report file, and returns true; on failure it logs the task's exception and
      // returns false.
      case 0:
         ((AdsManager)this.target).getClass();
         boolean enqueued;
         if(task.isSuccessful()) {
            ReportRecord report = (ReportRecord)task.getResult();
            CrashLogger logger = CrashLogger.instance;
            StringBuilder enqueuedMessage = new StringBuilder();
            enqueuedMessage.append("Crashlytics report successfully enqueued to DataTransport: ");
            String reportId = report.reportId;
            enqueuedMessage.append(reportId);
            String enqueuedText = enqueuedMessage.toString();
            logger.debug(enqueuedText);
            File reportFile = report.reportFile;
            // A failed delete is only warned about; the result still counts as enqueued.
            if(reportFile.delete()) {
               StringBuilder deletedMessage = new StringBuilder();
               deletedMessage.append("Deleted report file: ");
               String deletedPath = reportFile.getPath();
               deletedMessage.append(deletedPath);
               String deletedText = deletedMessage.toString();
               logger.debug(deletedText);
            } else {
               StringBuilder failureMessage = new StringBuilder();
               failureMessage.append("Crashlytics could not delete report file: ");
               String failedPath = reportFile.getPath();
               failureMessage.append(failedPath);
               String failureText = failureMessage.toString();
               logger.warn(failureText, (Throwable)null);
            }

            enqueued = true;
         } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
         }

         return enqueued;
      // Kind 1 releases one count of the latch and returns null.
      case 1:
         ((CountDownLatch)this.target).countDown();
         return null;
      case 3:
         // Kind 3 returns the Task produced by the target's call, so the continuation's result is
         // that task.
         return (Task)((ChatDetailsBinding)this.target).call();
      // Other kinds run target and return an already completed task with a null result.
      default:
         ((Runnable)this.target).run();
         return Tasks.forResult(null);
      }
   }

   @Override
   public void onImageAvailable(ImageReaderSource source) {
      // The outer catch passes checked exceptions, such as those from AutoCloseable.close, through
      // rethrow without declaring them.
      try {
         switch(this.kind) {
         case 6:
            Completer completer = (Completer)this.target;
            try {
               // A null image or an IllegalStateException from acquireImage fails the completer
               // instead of escaping.
               AutoCloseable image = source.acquireImage();
               if(image != null) {
                  // If set returns false the completer did not take the image, so it is closed
                  // here; otherwise nothing would release it.
                  if(!completer.set(image)) {
                     image.close();
                  }
               } else {
                  completer.setException(new IllegalStateException("Unable to acquire image"));
               }
            } catch (IllegalStateException e) {
               completer.setException(e);
            }

            return;
         default:
            FirebaseTaskRunnable runnable = (FirebaseTaskRunnable)this.target;
            synchronized(runnable.lock) {
               // pendingCount is raised under the runnable's lock before handleImage runs, so the
               // count already includes this image while it is processed.
               runnable.pendingCount++;
            }

            runnable.handleImage(source);
            return;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public ObservableFuture apply(Object input) {
      // The input carries no data; only null is expected, since any non-null value fails the cast.
      // The result is the target's existing future.
      Void ignored = (Void)input;
      return ((FutureOwner)this.target).future;
   }
}
