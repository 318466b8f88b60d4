/*
 * Adapts a JpegProcessor to the Resolver callback. applyImageInfo copies rotation and quality into
 * the processor, and attachCompleter stores the close completer and returns a fixed label. Each
 * write happens under the processor's lock.
 */
package imaging;

import android.os.Build;

import futures.Completer;
import futures.Resolver;

import jpeg.JpegProcessor;

public final class ProcessorCallback implements Resolver {
    public final JpegProcessor processor;
    public ProcessorCallback(JpegProcessor processor) {
        this.processor = processor;
    }

    public void applyImageInfo(OutputSettings imageInfo) {
        JpegProcessor processor = this.processor;
        // Below API 26, neither rotation nor quality is applied.
        if (Build.VERSION.SDK_INT >= 26) {
            JpegProcessor rotationTarget = (JpegProcessor)processor;
            synchronized(rotationTarget.lock) {
                rotationTarget.rotation = (int)imageInfo.rotation;
            }

            int quality = imageInfo.quality;
            JpegProcessor qualityTarget = (JpegProcessor)processor;
            synchronized(qualityTarget.lock) {
                qualityTarget.quality = (int)quality;
            }
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        JpegProcessor processor = this.processor;
        synchronized(processor.lock) {
            processor.closeCompleter = completer;
            return "YuvToJpegProcessor-close";
        }
    }
}
