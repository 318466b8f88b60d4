package overlay;

import android.view.ViewTreeObserver;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import concurrency.CoroutineLauncher;
import concurrency.Dispatchers;
import dispatch.MainDispatcherLoader;
import runtime.BooleanRef;
import scheduling.CoroutineDispatcher;

/**
 * Global layout listener that starts the PasteClipboardCoroutine once, on the first layout pass.
 */
public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BooleanRef state;
    public final OverlayService service;

    public OverlayLayoutListener(BooleanRef state, OverlayService service) {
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
        if (!this.state.value) {
            this.state.value = true;
            CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatcherLoader.dispatcher), null, null, new PasteClipboardCoroutine(service, null), 3);
        }
    }
}
