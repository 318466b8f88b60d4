/*
 * Receives either the translated text or an error message from a translation request.
 */
package translation;

public interface TranslationCallback {
    void getApiTranslatedText(String text);

    void errorMessage(String message);
}
