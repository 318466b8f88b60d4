package deeplink;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DeepLink;

/**
 * DataViewActivity's list: the shared photo translation that the opened link loaded into DeepLink
 * (its languages, then its translated text). Empty when no link was loaded.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DataViewActivity activity;

    public LanguageAdapter(DataViewActivity dataViewActivity) {
        this.activity = dataViewActivity;
    }

    @Override
    public int getItemCount() {
        return DeepLink.INSTANCE.getSaveHistory() == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SaveHistory shared = DeepLink.INSTANCE.getSaveHistory();
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(shared.getTargetLanguage());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(shared.getDText());
    }
}
