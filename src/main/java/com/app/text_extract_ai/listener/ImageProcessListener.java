/*
 * Image processing callback: an ExtractedData on success, or an error message on failure.
 */
package com.app.text_extract_ai.listener;

import com.app.text_extract_ai.ExtractedData;

public interface ImageProcessListener {

    void onProcessingSuccess(ExtractedData extractedData);
    void onProcessingError(String error_msg);

}
