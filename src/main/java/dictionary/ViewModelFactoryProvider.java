/*
 * Returns a ViewModelProvider.Factory on demand for DictionaryFragment's view model, and resolves
 * the owner only when invoked. It reads the ViewModelStoreOwner from the Lazy passed in and
 * prefers that owner's default factory when the owner offers one. Otherwise it falls back to the
 * fragment's own default factory. Both variant values run the same lookup.
 */
package dictionary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int variant;
    public final DictionaryFragment fragment;
    /**
     * Held as Object but set only from the constructor's Lazy. invoke casts it back and resolves
     * it there, so the owner is not created before the first factory request.
     */
    public final Object backStackEntry;

    public ViewModelFactoryProvider(DictionaryFragment fragment, Lazy backStackEntry, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.backStackEntry).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // An owner that does not implement HasDefaultViewModelProviderFactory goes
                // straight to the fragment's factory.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                } else {
                    factoryOwner = null;
                }

                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through to the fragment's factory.
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            // Performs the same lookup as variant 0.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.backStackEntry).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                } else {
                    factoryOwner = null;
                }

                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
    }
}
