package app.history;

import android.util.LruCache;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

/** The view model's translators by language pair; an evicted one is closed. */
public final class TranslatorCache extends LruCache<TranslatorOptions, Translator> {
    public TranslatorCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected Translator create(TranslatorOptions options) {
        return Translation.getClient(options);
    }

    @Override
    protected void entryRemoved(boolean evicted, TranslatorOptions key, Translator oldValue, Translator newValue) {
        oldValue.close();
    }
}
