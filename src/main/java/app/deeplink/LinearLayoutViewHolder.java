/*
 * Holds a row whose item view is the LinearLayout root of the given binding, and keeps a reference
 * to the owning LanguageListAdapter. The binding itself is not kept, so views must be found again
 * from itemView.
 */
package app.deeplink;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.shared.LinearLayoutBinding;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;

    public LinearLayoutViewHolder(LanguageListAdapter languageListAdapter, LinearLayoutBinding linearLayoutBinding) {
        super((LinearLayout) linearLayoutBinding.root);
        this.adapter = languageListAdapter;
    }
}
