/*
 * One-argument callback for the language-selection screen, with kind choosing the job. Kind 0
 * takes a LanguageSelectionType, stores it as the activity's selectionType and asks the view model
 * for that type's recent languages. Kind 1 and every other kind take a list of languages and do
 * the same thing: attach the activity's adapter to the recycler view, give the adapter the list as
 * both its items and its pending items, and redraw every row.
 */
package app.deeplink;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;
import model.LanguageSelectionType;

import kotlin.Unit;
import databinding.SelectLanguageBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectLanguageCallback implements Function1 {
    public final int kind;
    public final SelectLanguageActivity activity;

    public SelectLanguageCallback(SelectLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                LanguageSelectionType languageSelectionType = (LanguageSelectionType) object;
                activity.selectionType = languageSelectionType;
                AppViewModel viewModel = activity.getViewModel();
                LanguageSelectionType languageSelectionType2 = activity.selectionType;
                // The stored value is read back and must be non-null, so a null argument is stored
                // but then throws before the view model is asked.
                Intrinsics.checkNotNull(languageSelectionType2);
                viewModel.getRecentLanguages(languageSelectionType2);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) object;
                SelectLanguageBinding selectLanguageBinding = activity.binding;
                // binding must be set by the time a list arrives; if it is not, the call ends in
                // UninitializedPropertyAccessException naming binding. A null list throws at the
                // next check.
                if (selectLanguageBinding != null) {
                    ((RecyclerView) selectLanguageBinding.recyclerView).setAdapter(activity.getAdapter());
                    LanguageListAdapter listAdapter = activity.getAdapter();
                    Intrinsics.checkNotNull(list);
                    listAdapter.getClass();
                    listAdapter.setItems(list);
                    // Both lists are refilled before notifyDataSetChanged, so the redraw sees the
                    // new data in each.
                    ArrayList arrayList = listAdapter.getPendingItems();
                    arrayList.clear();
                    arrayList.addAll((Collection) list);
                    listAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                List list = (List) object;
                SelectLanguageBinding selectLanguageBinding = activity.binding;
                // The same steps and failure cases as kind 1.
                if (selectLanguageBinding != null) {
                    ((RecyclerView) selectLanguageBinding.recyclerView).setAdapter(activity.getAdapter());
                    LanguageListAdapter listAdapter = activity.getAdapter();
                    Intrinsics.checkNotNull(list);
                    listAdapter.getClass();
                    listAdapter.setItems(list);
                    ArrayList arrayList = listAdapter.getPendingItems();
                    arrayList.clear();
                    arrayList.addAll((Collection) list);
                    listAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
