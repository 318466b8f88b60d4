/*
 * Builds, once at class load, a static int table sized to the number of LanguageSelectionType
 * constants. Entry 0 is set to 1 and entry 1 is set to 2, and any further entries stay 0.
 */
package app.tasks;

import model.LanguageSelectionType;

public abstract class Placeholder {
    public static final int[] $SwitchMap$model$LanguageSelectionType;

    static {
        int[] mapping = new int[LanguageSelectionType.values().length];
        try {
            LanguageSelectionType type = LanguageSelectionType.SOURCE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LanguageSelectionType type = LanguageSelectionType.SOURCE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$LanguageSelectionType = mapping;
    }
}
