/*
 * Coroutine body that fills the onboarding language grid. It appends the special languages and
 * then the normal ones to the fragment's list, copies that list into a new OfflineModelAdapter,
 * lays it out in a two-column grid, and selects the entry whose filePath is "US". It then gives
 * the fragment fixed English values and launches OnBoardingDefaultLanguageCoroutine in the
 * fragment's lifecycle scope. Unlike the other coroutine classes in this package, invoke here
 * returns whatever the body returns.
 */
package app.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.bridge2.PrefsHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.deeplink.SpanSizeProvider;
import kotlin.jvm.functions.Function2;
import app.history2.OfflineModelAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OnBoardingLanguageInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingMyLanguageFragment fragment;

    public OnBoardingLanguageInit(OnBoardingMyLanguageFragment onBoardingMyLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingMyLanguageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnBoardingLanguageInit(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is returned directly. It is null when the fragment has no activity,
        // because then nothing is built.
        return ((OnBoardingLanguageInit) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsA = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnBoardingMyLanguageFragment onBoardingMyLanguageFragment = this.fragment;
        FragmentActivity activity = onBoardingMyLanguageFragment.getActivity();
        if (activity != null) {
            OfflineModelAdapter offlineModelAdapter = new OfflineModelAdapter(activity, new PrefsHolder(onBoardingMyLanguageFragment, 29));
            List list = onBoardingMyLanguageFragment.list;
            Utils.Companion companion = Utils.Companion;
            // Special languages go before normal ones, so they take the first grid positions. Any
            // entries already in the fragment's list stay ahead of both.
            list.addAll((Collection) companion.specialLanguage());
            onBoardingMyLanguageFragment.list.addAll((Collection) companion.normalLanguage());
            List chatData = onBoardingMyLanguageFragment.list;
            Intrinsics.checkNotNullParameter(chatData, "chatData");
            ArrayList arrayList = offlineModelAdapter.items;
            // The adapter's items are replaced wholesale with the fragment's list, so both hold
            // the same entries in the same order.
            arrayList.clear();
            arrayList.addAll((Collection) chatData);
            offlineModelAdapter.notifyItemChanged(arrayList.size());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            // Each row is two spans wide, and SpanSizeProvider, as the span-size lookup, gives the
            // number of spans each position takes.
            gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(onBoardingMyLanguageFragment, 2));
            onBoardingMyLanguageFragment.getBinding().languageList.setLayoutManager(gridLayoutManager);
            onBoardingMyLanguageFragment.getBinding().languageList.setAdapter(offlineModelAdapter);
            // Preselect the "US" entry, falling back to the first item
            Iterator it = arrayList.iterator();
            // Linear search for filePath "US": if it sits at index 5, i stays 5; if it is absent,
            // the loop resets i to 0 so the first entry is chosen. An empty list makes the get
            // below throw.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = 0;
                    break;
                }
                if (Intrinsics.areEqual(((OfflineModel) it.next()).filePath, "US")) {
                    break;
                }
                i++;
            }
            OfflineModel offlineModel = (OfflineModel) arrayList.get(i);
            // The chosen entry is flagged downloaded and its languageCode becomes the adapter's
            // selectedKey. The old key is kept in str so its row can be redrawn.
            offlineModel.downloaded = true;
            String str = offlineModelAdapter.selectedKey;
            offlineModelAdapter.selectedKey = offlineModel.languageCode;
            offlineModelAdapter.notifyItemChanged(arrayList.indexOf(offlineModel));
            // Refresh the previously selected entry, if any
            Iterator it2 = arrayList.iterator();
            int i2 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    // -1 means no entry carries the previous key, and in that case no second
                    // refresh is sent.
                    i2 = -1;
                    break;
                }
                if (Intrinsics.areEqual(((OfflineModel) it2.next()).languageCode, str)) {
                    break;
                }
                i2++;
            }
            if (i2 >= 0) {
                offlineModelAdapter.notifyItemChanged(i2);
            }
            // These English values and key "US" are set whichever entry the search actually
            // selected.
            onBoardingMyLanguageFragment.setLangCodeSelected("en");
            onBoardingMyLanguageFragment.setName("English");
            onBoardingMyLanguageFragment.setCkey("US");
            // Because it is launched in the fragment's lifecycle scope, the follow-up is tied to
            // the fragment's lifecycle rather than to this coroutine.
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(onBoardingMyLanguageFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> OnBoardingDefaultLanguageCoroutineKt.OnBoardingDefaultLanguageCoroutine(onBoardingMyLanguageFragment, continuation));
            return Unit.INSTANCE;
        }
        return null;
    }
}
