/*
 * Batch translation callback: success delivers a list of TextContent, failure only an error
 * message string.
 */
package com.app.text_extract_ai.listener;

import com.app.text_extract_ai.data_objs.TextContent;

import java.util.List;

public interface TranslationResultsListener {
    void onProcessingSuccess(List<TextContent> textContents);
    void onProcessingError(String error_msg);
}
