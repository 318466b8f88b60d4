/*
 * Decodes GIFs supplied as input streams by copying the whole stream into memory and handing the
 * bytes, wrapped in a ByteBuffer, to GifBufferDecoder. canDecode acts as the gate: it rejects a
 * source when animation is disabled in the options or when the header parsers do not identify it
 * as a GIF.
 */
package app.gif;

import android.util.Log;

import app.engine.DecodedResource;
import app.helpers.KoinHelper;
import app.load.DataDecoder;
import app.load.DecodeOptions;
import app.load.OptionKey;
import app.pool.ByteArrayPool;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements DataDecoder {
   public final GifBufferDecoder decoder;
   public final ByteArrayPool arrayPool;
   public final ArrayList parsers;

   public StreamGifDecoder(ArrayList parsers, GifBufferDecoder decoder, ByteArrayPool arrayPool) {
      this.parsers = parsers;
      this.decoder = decoder;
      this.arrayPool = arrayPool;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
      InputStream stream = (InputStream)source;
      // The stream is read in 16384-byte chunks into an output buffer that starts at the same size
      // and grows as needed.
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
      DecodedResource resource = null;

      byte[] data;
      readAll: {
         try {
            byte[] buffer = new byte[16384];
            while(true) {
               int read = stream.read(buffer);
               if(read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
         } catch (IOException e) {
            if(Log.isLoggable("StreamGifDecoder", 5)) {
               Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }

            data = null;
            break readAll;
         }

         data = output.toByteArray();
      }

      if(data != null) {
         ByteBuffer wrapped = ByteBuffer.wrap(data);
         resource = this.decoder.decode(wrapped, width, height, options);
      }

      return resource;
   }

   @Override
   public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
      InputStream stream = (InputStream)source;
      OptionKey disableAnimation = GifOptions.disableAnimationOption;
      boolean result;
      // The || short-circuits, so with animation disabled the stream header is never read.
      if(((Boolean)options.get(disableAnimation)).booleanValue() || KoinHelper.getImageType(this.parsers, stream, this.arrayPool) != ImageHeaderParser$ImageType.GIF) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
