/*
 * Callback pair: one receives translated text, the other an error message.
 */
package com.app.text_extract_ai.listener;

public interface ApiResultData {
    void getApiTranslatedText(String text);
    void errorMessage(String err_msg);
}
