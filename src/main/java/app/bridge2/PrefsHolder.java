package app.bridge2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingFragmentTwo;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import androidx.lifecycle.ViewModelProvider;
import viewmodel.OnBoardingViewModel;

import app.tasks.OnBoardingUpdateLanguageCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Row-click callbacks of the offline-model language grid (OfflineModelAdapter), by kind. Kind 29: the
 * onboarding "my language" screen; the picked row becomes the chosen language (name, code and country
 * key) and is set on the app view model. Kind 30: the onboarding language page (OnBoardingFragmentTwo).
 */
public final class PrefsHolder {
    public final int kind;
    public final Object owner;

    public PrefsHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** name, flag (the model's size field), language code and country key of the clicked row. */
    public final void onClick(String name, int flag, String code, String ckey) {
        switch (this.kind) {
            case 30: {
                // The onboarding language page: the tapped row joins the view model's offlineList, then is recorded.
                OnBoardingFragmentTwo fragment = (OnBoardingFragmentTwo) this.owner;
                java.util.List<OfflineModel> picked = new ViewModelProvider(fragment).get(OnBoardingViewModel.class).getOfflineList();
                for (OfflineModel model : ((app.history2.OfflineModelAdapter) fragment.getBinding().listLanguage.getAdapter()).items) {
                    if (code.equals(model.languageCode) && ckey.equals(model.filePath) && !picked.contains(model)) picked.add(model);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> OnBoardingFragmentTwo.Companion.updateLanguageSelection(fragment, name, code, ckey, continuation));
                break;
            }
            default: {
                OnBoardingMyLanguageFragment fragment = (OnBoardingMyLanguageFragment) this.owner;
                Log.d("OnBoardingLanguage", "picked " + name + " " + code + " " + ckey);
                fragment.setName(name);
                fragment.setLangCodeSelected(code);
                fragment.setCkey(ckey);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> OnBoardingUpdateLanguageCoroutineKt.OnBoardingUpdateLanguageCoroutine(fragment, name, code, ckey, continuation));
            }
        }
    }
}
