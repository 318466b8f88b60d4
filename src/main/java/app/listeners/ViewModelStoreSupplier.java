/*
 * Supplies either a view-model store or view-model creation extras from an owner held in a Lazy,
 * chosen by the kind given at construction. Each invoke reads the Lazy, so the owner is created on
 * first use and shared afterwards.
 */
package app.listeners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda
    implements Function0 {

    public final int kind;
    /**
     * Stored as Object and cast back to Lazy on every read.
     */
    public final Object lazy;

    public ViewModelStoreSupplier(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    /**
     * Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
     */
    private ViewModelStoreOwner getLazy() {
        Lazy lazy = ((Lazy) this.lazy);
        return (ViewModelStoreOwner) lazy.getValue();
    }

    @Override
    public final Object invoke() {
        // Even kinds up to 28 supply the view model store, all others the creation extras.
        switch (kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return getLazy().getViewModelStore();
            // Odd kinds and any kind outside the listed ones reach this branch; for example 3, 30
            // and -2 all return extras.
            default:
                ViewModelStoreOwner viewModelStoreOwner = getLazy();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // An owner without a default factory, such as a plain store owner, gets
                // CreationExtras.Empty instead of an error.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
