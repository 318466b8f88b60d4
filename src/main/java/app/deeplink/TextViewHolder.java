/*
 * Holds a header row whose item view is the TextView root of the given binding, and keeps that
 * binding and the owning LanguageListAdapter in fields.
 */
package app.deeplink;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.HeaderRowBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final HeaderRowBinding binding;
    public final LanguageListAdapter adapter;

    public TextViewHolder(LanguageListAdapter languageListAdapter, HeaderRowBinding consentHelper) {
        super((TextView) consentHelper.getRoot());
        this.adapter = languageListAdapter;
        this.binding = consentHelper;
    }
}
