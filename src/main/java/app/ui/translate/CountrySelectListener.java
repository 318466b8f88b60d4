package app.ui.translate;

import functions.Callback2;

import runtime.Checks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.Country;

import lang.Unit;

public final class CountrySelectListener implements Callback2 {
    public final int kind;
    public final ChatListAdapter adapter;

    public CountrySelectListener(ChatListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            Country country = (Country) obj;
            Checks.checkNotNullParameter(country, "selected");
            TabsViewModel tabsViewModel = this.adapter.viewModel;
            tabsViewModel.getClass();
            tabsViewModel.countryLiveData.j(country);
        } else {
            Country country2 = (Country) obj;
            Checks.checkNotNullParameter(country2, "selected");
            TabsViewModel tabsViewModel2 = this.adapter.viewModel;
            tabsViewModel2.getClass();
            tabsViewModel2.countryLiveData.j(country2);
        }
        return Unit.INSTANCE;
    }
}
