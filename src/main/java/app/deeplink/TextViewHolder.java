package app.deeplink;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.ConsentHelper;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ConsentHelper binding;
    public final LanguageListAdapter adapter;

    public TextViewHolder(LanguageListAdapter languageListAdapter, ConsentHelper consentHelper) {
        super((TextView) consentHelper.textView);
        this.adapter = languageListAdapter;
        this.binding = consentHelper;
    }
}
