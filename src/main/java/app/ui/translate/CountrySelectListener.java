/*
 * Receives the country picked in the bottom sheet and writes it into the view model's
 * countryLiveData. TabsViewModel also exposes that object as countryState, so every bound page
 * observing it is updated.
 */
package app.ui.translate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;

import kotlin.Unit;

public final class CountrySelectListener implements Function1 {
    public final int kind;
    public final ChatListAdapter adapter;

    public CountrySelectListener(ChatListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds write to the same field. The argument is cast to Country and must be
        // non-null, or the parameter check throws; Unit is returned because Function1 needs a
        // value.
        if (this.kind != 0) {
            Country country = (Country) obj;
            Intrinsics.checkNotNullParameter(country, "selected");
            TabsViewModel tabsViewModel = this.adapter.viewModel;
            tabsViewModel.getClass();
            tabsViewModel.countryLiveData.setValue(country);
        } else {
            Country country2 = (Country) obj;
            Intrinsics.checkNotNullParameter(country2, "selected");
            TabsViewModel tabsViewModel2 = this.adapter.viewModel;
            tabsViewModel2.getClass();
            tabsViewModel2.countryLiveData.setValue(country2);
        }
        return Unit.INSTANCE;
    }
}
