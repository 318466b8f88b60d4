/*
 * Coroutine body that starts the wallpaper image fetch. It takes the fragment's
 * WallpaperViewModel, launches FetchImages on that view model's scope with the IO dispatcher, and
 * returns at once without waiting for the fetch to finish.
 */
package app.tasks;

import androidx.lifecycle.ViewModelKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.wallpaper.FetchImages;
import wallpaper.WallpaperViewModel;

public final class WallpaperLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageFragment this$0;

    public WallpaperLoad(AppLanguageFragment appLanguageFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = appLanguageFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WallpaperLoad(this.this$0, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WallpaperLoad) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WallpaperViewModel wallpaperviewmodel = this.this$0.getWallpaperViewModel();
        // The view model's scope is used instead of this coroutine's own. The fetch therefore
        // outlives this body and is cancelled only when the view model is cleared.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(wallpaperviewmodel);
        // CoroutineStart.DEFAULT schedules the fetch immediately on an IO thread; FetchImages
        // receives the view model and a null continuation, and launch supplies the real one when
        // it starts the lambda.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchImages(wallpaperviewmodel, null));
        return Unit.INSTANCE;
    }
}
