/*
 * Upload callback: success gives a link and compressed raw bytes, failure a message.
 */
package com.app.text_extract_ai.listener;

public interface ImageUploadListener {
    void onUploadingSuccess(String link, byte[] compress_raw_data);
    void  onUploadingError( String error_msg);
}
