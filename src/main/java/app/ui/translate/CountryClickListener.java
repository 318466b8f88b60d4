/*
 * Handles a click on a page's country selector by opening the country bottom sheet in the
 * adapter's context, with a CountrySelectListener that stores the chosen country.
 */
package app.ui.translate;

import android.content.Context;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DialogUtils;

public final class CountryClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatListAdapter adapter;

    public CountryClickListener(ChatListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 passes kind 0 to the selection listener; any other kind, such as the second tab's
        // 1, passes 1.
        if (this.kind != 0) {
            DialogUtils.Companion companion = DialogUtils.Companion;
            Context context = this.adapter.context;
            companion.showCountryBottomSheet(context, new CountrySelectListener(this.adapter, 1));
        } else {
            DialogUtils.Companion companion2 = DialogUtils.Companion;
            Context context2 = this.adapter.context;
            companion2.showCountryBottomSheet(context2, new CountrySelectListener(this.adapter, 0));
        }
    }
}
