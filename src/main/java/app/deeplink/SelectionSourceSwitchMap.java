/*
 * Built once at class load and sized to the LanguageSelectionType constants. Index 0 holds 1,
 * index 1 holds 2 and later indexes stay 0; SelectedModelProvider switches on these values. A
 * caught NoSuchFieldError still lets the table be assigned.
 */
package app.deeplink;

import model.LanguageSelectionType;

// Maps selection type ordinals to switch cases.
public abstract class SelectionSourceSwitchMap {
    public static final int[] selectionTypeMap;

    static {
        int[] iArr = new int[LanguageSelectionType.values().length];
        try {
            LanguageSelectionType type = LanguageSelectionType.SOURCE;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LanguageSelectionType type = LanguageSelectionType.SOURCE;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        selectionTypeMap = iArr;
    }
}
