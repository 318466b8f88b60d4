package app.history;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class LoadCurrentModelCoroutine extends Eb.j_2 implements Lb.e_2 {

    public final LanguageViewModel viewModel;

    public LoadCurrentModelCoroutine(LanguageViewModel viewModel, Cb.f_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation2) {
        return new LoadCurrentModelCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCurrentModelCoroutine) create((Yb.B_2) obj, (Cb.f_2) obj2)).invokeSuspend(yb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletonsCOROUTINE_SUSPENDED = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        LanguageViewModel userInfoViewModel = this.viewModel;
        try {
            MutableLiveData modelCurrent = userInfoViewModel.targetLanguageSelected;
            CLanguageModel currentModel = LanguageViewModel.getTargetLanguage();
            Mb.l.c(currentModel);
            modelCurrent.k(currentModel);
            userInfoViewModel.offlineTargetLanguage.k(LanguageViewModel.getOfflineTargetLanguage());

            return yb.z_2.a;
        } catch (NullPointerException e2) {
            return new Integer(Log.i("TAG", ""));
        }
    }
}
