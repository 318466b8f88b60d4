/*
 * Zero-argument supplier for SelectLanguageActivity. Kind 0 makes a new LanguageListAdapter for
 * the activity on each call. Any other kind returns the language currently picked for the
 * activity's selectionType, or null when no type is set.
 */
package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import model.LanguageSelectionType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class SelectedModelProvider implements Function0 {
    public final int kind;
    public final SelectLanguageActivity activity;

    public SelectedModelProvider(SelectLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CLanguageModel cLanguageModel;
        SelectLanguageActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int screenCode = SelectLanguageActivity.INITIAL_INDEX;
                return new LanguageListAdapter(activity);
            }
            default: {
                LanguageSelectionType languageSelectionType = activity.selectionType;
                if (languageSelectionType == null) {
                    cLanguageModel = null;
                } else {
                    // The table maps the type's ordinal to a case: 1 reads the source selection, 2
                    // the target selection, and 0, held by any ordinal past the first two, throws
                    // NoWhenBranchMatchedException. Example: ordinal 1 maps to 2, so the target
                    // LiveData's value is returned, and that value may itself be null.
                    switch (SelectionSourceSwitchMap.selectionTypeMap[languageSelectionType.ordinal()]) {
                        case 1:
                            cLanguageModel = (CLanguageModel) activity.getViewModel().getSourceLanguageSelected().getValue();
                            break;
                        case 2:
                            cLanguageModel = (CLanguageModel) activity.getViewModel().getTargetLanguageSelected().getValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return cLanguageModel;
            }
        }
    }
}
