package app.ui.translate;

import androidx.lifecycle.M;
import androidx.lifecycle.m0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TabsViewModel extends m0_2 {

    public final M tabs = new M();
    public final M countryLiveData = new M();
    public final M countryState = countryLiveData;

    public final MutableStateFlow sourceText = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow translatedText = StateFlowKt.MutableStateFlow("");

    public TabsViewModel() {
        M m = this.tabs;
        TabData tabData = new TabData("Whatsapp", R.drawable.ic_whatsapp_icon, "WhatsApp Content");
        m.j(CollectionsKt.listOf(new TabData[]{tabData, new TabData("Whatsapp Business", R.drawable.ic_whatsapp_business_icon, "Business Content")}));
    }
}
