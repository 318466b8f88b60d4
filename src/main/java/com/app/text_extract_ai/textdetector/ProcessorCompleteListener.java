/*
 * Completion callback for image-proxy tasks: it holds the proxy and a kind code, and when the task
 * finishes it passes both to one of two static VisionProcessorBase handlers.
 */
package com.app.text_extract_ai.textdetector;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ProcessorCompleteListener implements OnCompleteListener {
        public final ImageProxy imageProxy;
        public final int kind;

        public ProcessorCompleteListener(ImageProxy imageProxy, int i) {
            kind = i;
            this.imageProxy = imageProxy;
        }

        @Override // com.google.android.gms.tasks.OnCompleteListener
        public final void onComplete(Task task) {
            // Kind 0 selects the task handler. Every other value, not only 1, goes to the result
            // handler.
            switch (kind) {
                case 0:
                    VisionProcessorBase.onImageProxyTaskComplete(imageProxy, task);
                    return;
                default:
                    VisionProcessorBase.onImageProxyResultComplete(imageProxy, task);
                    return;
            }
        }
    }
