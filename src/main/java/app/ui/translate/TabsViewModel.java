package app.ui.translate;

import androidx.lifecycle.M;
import androidx.lifecycle.m0_2;

import flows.FlowFactory;
import flows.MutableStateFlow;

import collections.Lists;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class TabsViewModel extends m0_2 {

    public final M tabs = new M();
    public final M countryLiveData = new M();
    public final M countryState = countryLiveData;

    public final MutableStateFlow sourceText = FlowFactory.create("");

    public final MutableStateFlow translatedText = FlowFactory.create("");

    public TabsViewModel() {
        M m = this.tabs;
        TabData tabData = new TabData("Whatsapp", R.drawable.ic_whatsapp_icon, "WhatsApp Content");
        m.j(Lists.listOf(new TabData[]{tabData, new TabData("Whatsapp Business", R.drawable.ic_whatsapp_business_icon, "Business Content")}));
    }
}
