package app.text;

/** Text as shown in the dictionary: first letter in upper case. */
public final class TextNormalizer {
    public static String normalize(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
