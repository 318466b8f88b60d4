package app.bridge2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

import app.tasks.OnBoardingUpdateLanguageCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Row-click callbacks of the offline-model language grid (OfflineModelAdapter), by kind. Kind 29: the
 * onboarding "my language" screen; the picked row becomes the chosen language (name, code and country
 * key) and is set on the app view model.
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
