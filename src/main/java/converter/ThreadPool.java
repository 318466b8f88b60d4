package converter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Room type converters of the chat database (sender picture kept as PNG bytes in the chats table).
 * The shrinker merged it with other helpers; the int picks that variant (19: chat converters).
 */
public final class ThreadPool {
    public final int variant;

    public ThreadPool(int variant) {
        this.variant = variant;
    }

    // Bytes of the senderBitmap column back to a Bitmap; null stays null.
    public static Bitmap decodeBitmap(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
