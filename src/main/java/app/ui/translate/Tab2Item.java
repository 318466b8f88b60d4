/*
 * A value-style tab item for the second page that wraps one ItemBinding, with equality, hashing
 * and text form all based on that binding.
 */
package app.ui.translate;

import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class Tab2Item extends TabItem {
    public final ItemBinding binding;

    public Tab2Item(ItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Items are equal only when both are Tab2Item and their bindings are equal; a Tab1Item with
     * the same binding is not equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tab2Item)) {
            return false;
        }
        Tab2Item tab2 = (Tab2Item) other;
        if (!Intrinsics.areEqual(this.binding, tab2.binding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.binding.hashCode();
    }

    public final String toString() {
        ItemBinding binding = this.binding;
        return "Tab2(binding=" + binding + ")";
    }
}
