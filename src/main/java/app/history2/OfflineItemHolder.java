package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * A language row of OfflineModelAdapter (layout item_offline_model): the row container, its flag,
 * the language name and the check mark shown on the selected row.
 */
public final class OfflineItemHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView flag;
    public final TextView name;
    public final ImageView check;

    public OfflineItemHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.flag = view.findViewById(R.id.flag);
        this.name = view.findViewById(R.id.name);
        this.check = view.findViewById(R.id.check);
    }
}
