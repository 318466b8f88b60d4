/*
 * Supplies a ViewModelProvider.Factory for OfflineTranslationResultFragment. It resolves the
 * ViewModelStoreOwner from the lazy it was given. If that owner also implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is returned;
 * otherwise the fragment's own default factory is returned. All three kind branches run the same
 * steps, so kind does not change the result.
 */
package app.translation.wiring;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final OfflineTranslationResultFragment fragment;
    /**
     * Stored as Object but always the Lazy passed to the constructor. invoke casts it back, and
     * the first getValue may create the owner.
     */
    public final Object ownerLazy;
    public ViewModelFactoryProvider(OfflineTranslationResultFragment f, Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = f;
        this.ownerLazy = ownerLazy;
    }
    @Override
    public final Object invoke() {
        // Kinds 0, 1 and any other value take identical paths, so any kind yields the same factory
        // for the same owner.
        switch (kind) {
            case 0: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory yields null here,
                // which sends the call to the fragment's factory.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // For example, an owner that is only a ViewModelStoreOwner, or one whose default
                // factory is null, ends with fragment.getDefaultViewModelProviderFactory().
                return defaultViewModelProviderFactory == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 1: {
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                // Same fallback rule as kind 0: a non-factory owner leads to the fragment's
                // default factory.
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
            }
            default: {
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                // Same fallback rule as kind 0, applied to every kind other than 0 and 1.
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory3 == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory3;
            }
        }
    }
}
