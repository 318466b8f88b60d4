/*
 * Click handler shared by two adapters and told apart by the mode its constructor sets: 0 for a
 * CountryAdapter row, 1 for a LanguageAdapter2 row. The country path records the tapped position
 * in the adapter and in SharedPreference, hands the Country to the adapter's callback, runs its
 * prefs action and redraws the whole list. The language path reports the model's fields to the
 * adapter's listener and then redraws only the previous and the new selected rows.
 */
package app.history2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * A Country in mode 0 and a CLanguageModel in mode 1; onClick casts it back.
     */
    public final Object item;


    public ItemClickListener(CountryAdapter adapter, int i, Country country) {
        this.mode = 0;
        this.adapter = adapter;
        this.position = i;
        this.item = country;
    }

    public ItemClickListener(LanguageAdapter2 adapter, Object obj, int i) {
        this.mode = 1;
        this.adapter = adapter;
        this.item = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CountryAdapter countryAdapter = (CountryAdapter) this.adapter;
                int selectedPosition = this.position;
                countryAdapter.selectedPosition = selectedPosition;
                SharedPreference.Companion.putInteger("selectedCountry", selectedPosition);


                Country country = (Country) this.item;
                countryAdapter.onItemClick.invoke(country);
                countryAdapter.prefs.invoke();


                Log.d("CountryAdapter", "Country clicked: " + country.name + " at position " + selectedPosition);
                // Unlike the language path, the whole list is redrawn, because this path keeps no
                // previous position to target.
                countryAdapter.notifyDataSetChanged();
                break;
            default:
                LanguageAdapter2 languageAdapter = (LanguageAdapter2) this.adapter;
                ItemClickListener2 listener = languageAdapter.listener;
                CLanguageModel cLanguageModel = (CLanguageModel) this.item;
                listener.onClick(cLanguageModel.getName(), cLanguageModel.getFlag(), cLanguageModel.getKey(), cLanguageModel.getCKey());
                // Worked case: with previousPosition 2 and a tap on 5, selectedPosition becomes 5,
                // row 2 is redrawn, previousPosition becomes 5 and row 5 is redrawn. When
                // previousPosition is -1, only the new row is redrawn.
                int i2 = this.position;
                languageAdapter.selectedPosition = i2;
                int i3 = languageAdapter.previousPosition;
                if (i3 != -1) {
                    languageAdapter.notifyItemChanged(i3);
                    i2 = languageAdapter.selectedPosition;
                }
                languageAdapter.previousPosition = i2;
                languageAdapter.notifyItemChanged(i2);
                break;
        }
    }
}
