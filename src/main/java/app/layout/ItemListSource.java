/*
 * Base source whose getItems returns an empty, unmodifiable list unless a subclass overrides it.
 */
package app.layout;

import java.util.Collections;
import java.util.List;

public abstract class ItemListSource {
    public List getItems() {
        return Collections.emptyList();
    }
}
