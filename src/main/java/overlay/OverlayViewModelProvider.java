package overlay;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializers for OverlayService: kind 0 creates the OverlayController,
 * any other kind obtains the OverlayViewModel from the service's view model store.
 */
public final class OverlayViewModelProvider implements Function0 {
    public final int kind;
    public final OverlayService service;

    public OverlayViewModelProvider(OverlayService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        OverlayService owner = service;
        switch (kind) {
            case 0:
                {
                    OverlayFab config = OverlayService.defaultConfig;
                    return new OverlayController(owner);
                }
            default:
                {
                    OverlayFab config = OverlayService.defaultConfig;
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    ViewModelStore store = owner.getViewModelStore();
                    ViewModelProvider.Factory factory;
                    if ((Object) owner instanceof HasDefaultViewModelProviderFactory) {
                        factory = ((HasDefaultViewModelProviderFactory) (Object) owner).getDefaultViewModelProviderFactory();
                    } else {
                        factory = new ViewModelProvider.NewInstanceFactory();
                    }
                    CreationExtras extras;
                    if ((Object) owner instanceof HasDefaultViewModelProviderFactory) {
                        extras = ((HasDefaultViewModelProviderFactory) (Object) owner).getDefaultViewModelCreationExtras();
                    } else {
                        extras = CreationExtras.Empty.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(store, "store");
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                    ViewModelProvider hub = new ViewModelProvider(store, factory, extras);
                    KClass modelClass = Reflection.getOrCreateKotlinClass(OverlayViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return (OverlayViewModel) hub.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, OverlayViewModel.class);
                }
        }
    }
}
