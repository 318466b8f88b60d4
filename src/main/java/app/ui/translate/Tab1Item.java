/*
 * A value-style tab item for the first page that wraps one ItemBinding, with equality, hashing and
 * text form all based on that binding.
 */
package app.ui.translate;

import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class Tab1Item extends TabItem {
    public final ItemBinding binding;

    public Tab1Item(ItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Items are equal only when both are Tab1Item and their bindings are equal; a Tab2Item with
     * the same binding is not equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tab1Item)) {
            return false;
        }
        Tab1Item tab1 = (Tab1Item) other;
        if (!Intrinsics.areEqual(this.binding, tab1.binding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.binding.hashCode();
    }

    public final String toString() {
        ItemBinding binding = this.binding;
        return "Tab1(binding=" + binding + ")";
    }
}
