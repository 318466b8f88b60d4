/*
 * Opens the language dialog for a tapped language row, using the model's name as the dialog's
 * label and a per-kind callback for what follows. Kind 0 expects a DataViewActivity, a
 * LanguageAdapter and a LanguageViewHolder, and hands the dialog a TaskAction built from them. Any
 * other kind expects an OfflineLanguageSelection, an OfflineLanguageAdapter and an
 * OfflineLanguageViewHolder, and hands it a DownloadRequestCallback. A mismatched activity,
 * adapter or holder type fails with ClassCastException at click time, not at construction.
 */
package app.deeplink;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import bindings.KeyedLockMap;
import screens.BaseActivity;
import views.ViewVisibilityUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter parentAdapter;
    public final CLanguageModel model;
    /**
     * Handed on unchanged to the dialog callback; this class does nothing else with it.
     */
    public final KeyedLockMap binding;
    public final int kind;

    // kind 0: language list row; any other kind: offline language row
    public ItemClickListener(BaseActivity activity, CLanguageModel model, RecyclerView.Adapter adapter, KeyedLockMap binding, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.model = model;
        this.parentAdapter = adapter;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (kind == 0) {

            String s1;
            CLanguageModel model2 = this.model;

            // A null model and a model with a null name both fall back to "en", so the dialog
            // always gets a label, while the null model itself still goes to the callback.
            if (model2 == null || (s1 = model2.getName()) == null) {
                s1 = "en";
            }
            KeyedLockMap binding = this.binding;
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.holder;
            LanguageAdapter languageAdapter = (LanguageAdapter) this.parentAdapter;
            TaskAction settingsCallback = new TaskAction(languageAdapter, binding, model2, languageViewHolder, 0);

            ViewVisibilityUtils.showLanguageDialog((DataViewActivity) this.activity, s1, settingsCallback);

        } else {

            String s;
            CLanguageModel model2 = this.model;

            if (model2 == null || (s = model2.getName()) == null) {
                s = "en";
            }
            KeyedLockMap binding = this.binding;
            OfflineLanguageViewHolder languageViewHolder = (OfflineLanguageViewHolder) this.holder;
            OfflineLanguageAdapter languageAdapter = (OfflineLanguageAdapter) this.parentAdapter;
            OfflineLanguageSelection f1 = (OfflineLanguageSelection) this.activity;
            ViewVisibilityUtils.showLanguageDialog(f1, s, new DownloadRequestCallback(languageViewHolder, languageAdapter,
                    f1, model2, binding));
        }
    }
}
