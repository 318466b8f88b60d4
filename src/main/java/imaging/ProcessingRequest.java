/*
 * Final-field holder pairing an image target with a tag, an owner object, a source size and a
 * format; the constructor's sideChain argument becomes tag.
 */
package imaging;

import android.util.Size;

public final class ProcessingRequest {
    public final int format;
    public final ImageTarget imageProxy;
    public final String tag;
    public final Size size;
    public final Object owner;

    public ProcessingRequest( ImageTarget imageProxy, String sideChain, Object owner, Size srcSize,  int format) {
        this.format = format;
        this.imageProxy = imageProxy;
        this.tag = sideChain;
        this.owner = owner;
        this.size = srcSize;
    }
}
