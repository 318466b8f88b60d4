package app.ui.translate;

import app.ui.binding.ItemBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the picked country on a Direct-message tab and keeps its dial code as the adapter's number prefix. */
public final class CountryCallback implements Function1 {
    public final ItemBinding binding;
    public final ChatListAdapter adapter;

    public CountryCallback(ItemBinding binding, ChatListAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object result) {
        Country country = (Country) result;
        this.binding.countryText.setText("(" + country.code + ")" + country.getDialCode());
        this.adapter.currentLanguage = String.valueOf(country.getDialCode());
        this.binding.flagText.setText(country.emoji);
        return Unit.INSTANCE;
    }
}
