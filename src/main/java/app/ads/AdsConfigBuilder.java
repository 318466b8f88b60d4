package app.ads;

import java.util.List;

import dictionary.AdState;
import dictionary.Definition;
import kotlin.jvm.functions.Function1;

/**
 * Text of one list item, picked by id. 7: a dictionary meaning as "noun: first definition; second
 * definition"; 8: a source URL as it is.
 */
public final class AdsConfigBuilder implements Function1 {
    public final int id;

    public AdsConfigBuilder(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.id) {
            case 7: {
                AdState meaning = (AdState) item;
                StringBuilder text = new StringBuilder(meaning.partOfSpeech).append(": ");
                List definitions = meaning.definitions;
                for (int i = 0; i < definitions.size(); i++) {
                    text.append(i == 0 ? "" : "; ").append(((Definition) definitions.get(i)).definition);
                }
                return text.toString();
            }
            case 22:
                // The return-check worker's show-rate event is done; nothing follows it.
                return kotlin.Unit.INSTANCE;
            default:
                return (String) item;
        }
    }
}
