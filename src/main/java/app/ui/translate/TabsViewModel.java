/*
 * Holds the state shared by the tab pages: the tab list, the chosen country, and two text flows
 * that both start empty. The constructor seeds tabs with two TabData entries.
 */
package app.ui.translate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TabsViewModel extends ViewModel {

    public final MutableLiveData tabs = new MutableLiveData();
    public final MutableLiveData countryLiveData = new MutableLiveData();
    /**
     * countryState is the same object as countryLiveData, so a value set through one is seen by
     * observers of the other.
     */
    public final MutableLiveData countryState = countryLiveData;

    public final MutableStateFlow sourceText = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow translatedText = StateFlowKt.MutableStateFlow("");

    public TabsViewModel() {
        MutableLiveData m = this.tabs;
        TabData tabData = new TabData("Whatsapp", R.drawable.ic_whatsapp_icon, "WhatsApp Content");
        m.setValue(CollectionsKt.listOf(new TabData[]{tabData, new TabData("Whatsapp Business", R.drawable.ic_whatsapp_business_icon, "Business Content")}));
    }
}
