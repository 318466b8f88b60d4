/*
 * Shows Country rows, each with a flag image loaded through Glide, the name, the dial code, and a
 * background that marks whether it is the selected row. The selected row starts from the saved
 * "selectedCountry" integer and is compared with each position at bind time. Each bound row gets
 * an ItemClickListener carrying this adapter, its position and its country.
 */
package app.history2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;
import kotlin.jvm.functions.Function0;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CountryAdapter extends RecyclerView.Adapter {

    public final Function0 prefs;
    public List<Country> countries;
    public final Function1 onItemClick;

    /**
     * Row index drawn as selected; with nothing saved it is 0, so the first row is marked. Rows
     * only change look when rebound, so a new value needs a notify call to show.
     */
    public int selectedPosition;

    public CountryAdapter(List<Country> countries, kotlin.jvm.functions.Function1<? super Country, kotlin.Unit> onItemClick, Function0 prefs) {
        this.countries = countries;
        this.onItemClick = onItemClick;
        this.prefs = prefs;

        // Initialize selectedPosition from SharedPreference, default to 0 if not found
        selectedPosition = SharedPreference.Companion.getInteger("selectedCountry", 0);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        Country country = (Country) countries.get(position);

        Log.d("CountryAdapter", "Binding country at position " + position + ": " + country.name);

        Uri uri = Uri.parse(country.image);
        // Glide applies the extra options for android.resource URIs inside load(uri).
        Glide.with(holder.itemView.getContext()).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.flag);
        viewHolder.name.setText(country.name);
        String dialCode = country.getDialCode();
        viewHolder.code.setText(dialCode);

        // Highlight selected item
        if (position == selectedPosition) {
            Log.d("CountryAdapter", "Country selected at position " + position + ": " + country.name);
            // Both branches set a background, so a recycled row that was once selected loses its
            // highlight when bound to another position.
            viewHolder.selection.setBackground(AppCompatResources.getDrawable(holder.itemView.getContext(), 2131231595));
        } else {
            viewHolder.selection.setBackground(AppCompatResources.getDrawable(holder.itemView.getContext(), 2131231596));
        }

        // The listener keeps this bind-time position and country, and a new one replaces the old
        // on each bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, country));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_header, parent, false);
        return new HeaderViewHolder(view);
    }
}
