/*
 * Per-item translation callback; both outcomes return the TextContent involved, and the error also
 * carries a message.
 */
package com.app.text_extract_ai.listener;

import com.app.text_extract_ai.data_objs.TextContent;

public interface TranslationProcessListener {
    void onProcessingSuccess(TextContent textContent);
    void onProcessingError(TextContent textContent, String error_msg);
}
