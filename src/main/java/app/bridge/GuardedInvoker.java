/*
 * Runs one of two one-argument actions chosen by an integer kind, using the objects stored at
 * construction. Kind 0 reads from a channel into the supplied ByteBuffer and stores the byte count
 * in an IntRef. On a read failure it substitutes the job's cancellation cause when there is one,
 * and it wraps socket timeouts with the request data. Any other kind forwards the stored session,
 * text, content and listener to the translation processor. Every throwable, checked ones included,
 * leaves through rethrow unchanged.
 */
package app.bridge;

import com.app.text_extract_ai.TextTranslatorAi;
import com.app.text_extract_ai.data_objs.TextContent;
import com.app.text_extract_ai.listener.TranslationProcessListener;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.CancellationException;

import coroutinecontext.ExecutionContext;
import kotlinx.coroutines.Job;
import engine.TimeoutErrors;
import extraction.TranslatorSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinbase.Failure;
import kotlin.Unit;
import requests.RequestData;
import results.ResultFactory;
import sinks.ReadableBuffer;

public final class GuardedInvoker implements Function1 {
   public final int kind;
   public final Object owner;
   public final Object input;
   public final Object payload;
   /**
    * Holds the execution context in kind 0 and the listener otherwise; owner, input and payload
    * likewise change meaning with the kind.
    */
   public final Object job;

   public GuardedInvoker(Object owner, Object input, Object payload, Object job, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.input = input;
      this.payload = payload;
      this.job = job;
   }

   @Override
   public final Object invoke(Object thing) {
      try {
         switch (this.kind) {
            case 0:
               ReadableByteChannel channel = (ReadableBuffer)this.input;
               ExecutionContext cont = (ExecutionContext)this.job;
               ByteBuffer buffer = (ByteBuffer)thing;
               int count;
               try {
                  count = channel.read(buffer);
               } catch (Throwable e) {
                  Throwable error = e;
                  // Prefer the job's cancellation cause over the read failure when there is one.
                  Object cancellation;
                  try {
                     // A failure while fetching the cancellation is captured as a Failure value
                     // instead of being thrown, so the original read error can still be reported.
                     cancellation = ((Job)Job.jobOf(cont)).cancellationException();
                  } catch (Throwable e2) {
                     cancellation = ResultFactory.failure(e2);
                  }
                  // Only a real CancellationException replaces the read error; a Failure or null
                  // leaves the read error in place.
                  CancellationException cause = (CancellationException)(cancellation instanceof Failure ? null : cancellation);
                  if (cause != null) {
                     error = cause;
                  }
                  // Timeouts are converted with the request data attached; all other errors
                  // propagate unchanged.
                  throw error instanceof SocketTimeoutException ? TimeoutErrors.socketTimeout((RequestData)this.payload, error) : error;
               }
               ((IntRef)this.owner).element = count;
               return Unit.INSTANCE;
            default:
               Void nothing = (Void)thing;
               return TextTranslatorAi.Companion.processTranslation((TranslatorSession)this.owner, (String)this.input, (TextContent)this.payload, (TranslationProcessListener)this.job, nothing);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
