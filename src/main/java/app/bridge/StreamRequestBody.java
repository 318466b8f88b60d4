/*
 * Provides a request body with four behaviours chosen by kind. Kind 0 streams from a channel
 * produced by a DispatchingFunction, 1 from a file, 2 from an in-memory byte sequence, and any
 * other kind from a file descriptor. The kind drives contentLength, contentType, isOneShot and
 * writeTo together, so the type and source fields must match it: type is a Long length for kind 0
 * and a media type otherwise. writeTo opens its input on each call and closes it before returning,
 * rethrowing failures without declaring checked exceptions.
 */
package app.bridge;

import kotlin.io.CloseableKt;

import engine.ChannelInputStream;

import httpbody.BaseRequestBody;
import httpbody.ContentMediaType;

import io.ktor.utils.io.ByteReadChannel;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

import sinks.ByteSequence;
import sinks.DataSink;
import sinks.InputSource;
import sinks.StreamAdapters;
import sinks.Streams;
import sinks.TimeoutPolicy;

import suppression.Throwables;

public final class StreamRequestBody extends BaseRequestBody {
   public final int kind;
   public final Object type;
   public final Object source;

   public StreamRequestBody(int kind, Object type, Object source) {
      super();
      this.kind = kind;
      this.type = type;
      this.source = source;
   }

   @Override
   public long contentLength() {
      switch (this.kind) {
         case 0:
            Long ret = (Long)this.type;
            // A null length reports -1, meaning the length is unknown.
            return ret != null ? ret.longValue() : -1L;
         case 1:
            // The size is read from the file at call time, so it reflects the file when asked, not
            // when constructed.
            return ((File)this.source).length();
         case 2:
            return ((ByteSequence)this.source).size();
         default:
            // Descriptor streams use the base class's length.
            return super.contentLength();
      }
   }

   @Override
   public final ContentMediaType contentType() {
      switch (this.kind) {
         case 0:
            // Kind 0 keeps its length, not a media type, in the type field, so it has no media
            // type to report.
            return null;
         case 1:
            return (ContentMediaType)this.type;
         case 2:
            return (ContentMediaType)this.type;
         default:
            return (ContentMediaType)this.type;
      }
   }

   @Override
   public boolean isOneShot() {
      switch (this.kind) {
         case 0:
            // Channel and descriptor streams are marked one-shot; file and byte sequence bodies
            // use the base default.
            return true;
         case 3:
            return true;
         default:
            return super.isOneShot();
      }
   }

   @Override
   public final void writeTo(DataSink sink) {
      try {
         Throwable closeError = null;
         Object target = this.source;
         int kind = this.kind;
         switch (kind) {
            case 0:
               try {
                  // Each write gets a fresh channel from the stored function, which must be a
                  // DispatchingFunction whose invoke returns a ByteReadChannel.
                  ByteReadChannel channel = (ByteReadChannel)((DispatchingFunction)target).invoke();
                  InputSource input = Streams.source(new ChannelInputStream(channel, 3));
                  Throwable failure;
                  // Copies the whole input and closes it, keeping the first failure.
                  copy: {
                     try {
                        sink.writeAll(input);
                     } catch (Throwable t1) {
                        failure = t1;
                        try {
                           input.close();
                           // A close failure that follows a copy failure is attached as
                           // suppressed, so the copy failure stays the one thrown.
                           break copy;
                        } catch (Throwable t2) {
                           Throwables.addSuppressed(failure, t2);
                           break copy;
                        }
                     }
                     try {
                        input.close();
                     } catch (Throwable t3) {
                        closeError = t3;
                     }
                     // After a successful copy, a close failure becomes the error to throw; if
                     // both steps succeed, this is null.
                     failure = closeError;
                  }
                  if (failure != null) {
                     throw failure;
                  }
                  return;
               } catch (IOException e) {
                  throw e;
               } catch (Throwable t) {
                  // Throwables that are not IOExceptions are wrapped in WrappedIoException, so
                  // this branch only lets IOException out.
                  throw new WrappedIoException(t);
               }
            case 1:
               Logger logger = StreamAdapters.logger;
               File file = (File)target;
               InputSource fileSource = new InputSource(new FileInputStream(file), TimeoutPolicy.NONE);

               try {
                  sink.writeAll(fileSource);
               } catch (Throwable t) {
                  try {
                     throw t;
                  } finally {
                     // The file source is closed with the failure passed in as context before the
                     // failure propagates.
                     CloseableKt.closeFinally(fileSource, t);
                  }
               }
               CloseableKt.closeFinally(fileSource, null);
               return;
            case 2:
               sink.write((ByteSequence)target);
               return;
            default:
               FileInputStream stream = new FileInputStream((FileDescriptor)target);

               try {
                  // Unlike the other branches, this one writes through the sink's buffer, not the
                  // sink itself.
                  sink.buffer().writeAll(Streams.source(stream));
               } catch (Throwable t) {
                  try {
                     throw t;
                  } finally {
                     CloseableKt.closeFinally(stream, t);
                  }
               }
               CloseableKt.closeFinally(stream, null);
               return;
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
