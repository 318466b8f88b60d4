package overlay;

import android.view.ViewTreeObserver;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Global layout listener that starts the PasteClipboardCoroutine once, on the first layout pass.
 */
public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Ref.BooleanRef state;
    public final OverlayService service;

    public OverlayLayoutListener(Ref.BooleanRef state, OverlayService service) {
        this.state = state;
        this.service = service;
    }

    /**
     * Handles the Global Layout event.
     * On the first call it marks the state as handled and launches the coroutine on the main dispatcher.
     */
    @Override
    public final void onGlobalLayout() {
        OverlayFab config = OverlayService.defaultConfig;
        if (!this.state.element) {
            this.state.element = true;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasteClipboardCoroutine(service, null));
        }
    }
}
