package app.history;

import androidx.lifecycle.MutableLiveData;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

public final class LoadOfflineSourceCoroutine extends Eb.j_2 implements Lb.e_2 {

    public final LanguageViewModel viewModel;


    public LoadOfflineSourceCoroutine(LanguageViewModel viewModel, Cb.f_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation2) {
        return new LoadOfflineSourceCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadOfflineSourceCoroutine loadOfflineSourceCoroutine = (LoadOfflineSourceCoroutine) create((Yb.B_2) obj, (Cb.f_2) obj2);
        yb.z_2 unit = yb.z_2.a;
        loadOfflineSourceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletonsCOROUTINE_SUSPENDED = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        LanguageViewModel userInfoViewModel = this.viewModel;
        userInfoViewModel.getClass();
        if (LanguageViewModel.getSourceLanguage() != null) {
            userInfoViewModel.sourceLanguageSelected.k(LanguageViewModel.getSourceLanguage());
        }
        MutableLiveData offlineSource = userInfoViewModel.offlineSourceLanguage;
        SharedPreference.Companion userSession = SharedPreference.Companion;
        String string = userSession.getString("OFFLINE_SOURCE_CODE", "SA");
        offlineSource.k((CountryLibModel) Utils.Companion.countryLibDataList().get(string) != null ? new CLanguageModel(userSession.getString("OFFLINE_SOURCE_NAME"), userSession.getString("OFFLINE_SOURCE_CODE"), string, "Unknown", true, userSession.getInteger("OFFLINE_SOURCE_FLAG"), 0, 64, null) : null);
        return yb.z_2.a;
    }
}
