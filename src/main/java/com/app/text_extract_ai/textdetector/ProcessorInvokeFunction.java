/*
 * Success callback that holds a processor, a listener and an overlay. When it is invoked with a
 * result, it passes all three plus the result to a static VisionProcessorBase handler and returns
 * whatever that handler returns.
 */
package com.app.text_extract_ai.textdetector;

import kotlin.jvm.functions.Function1;

import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.listener.ImageProcessListener;

public final class ProcessorInvokeFunction implements Function1 {
        public final int kind;
        public final VisionProcessorBase processor;
        public final ImageProcessListener listener;
        public final GraphicOverlay overlay;

        public ProcessorInvokeFunction(VisionProcessorBase aVar, ImageProcessListener imageProcessListener, GraphicOverlay graphicOverlay, int i) {
            this.kind = i;
            this.processor = aVar;
            this.listener = imageProcessListener;
            this.overlay = graphicOverlay;
        }

        @Override // functions.Callback2
        public final Object invoke(Object obj) {
            // Kind 0 sends the call to the detection handler. Any other kind value sends it to the
            // result handler.
            switch (this.kind) {
                case 0:
                    return VisionProcessorBase.onDetectionSuccess(this.processor, this.listener, this.overlay, obj);
                default:
                    return VisionProcessorBase.onResultSuccess(this.processor, this.listener, this.overlay, obj);
            }
        }
    }
