/*
 * Supplies values on demand for lazy initialisers. Each instance holds a selector fixed at
 * construction, and invoke() turns it into one factory call, static field read or new object.
 * Selectors 0 to 21 have their own branches, and every other value, negative or above 21, falls to
 * the default, which builds a new AdRequest. Branches 6 and 9 return Unit.INSTANCE, 9 only after
 * writing an error line to the log. The rest return whatever the called factory or static field
 * yields.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentRequestParameters;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.OfflineTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;
import overlay.OverlayFab;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.AdFormatResolver;
import kotlinx.coroutines.CoroutineDispatcher;
import elements.ArrayElement;
import elements.LiteralElement;
import elements.NullElement;
import elements.ObjectElement;
import elements.PrimitiveElement;
import kotlin.jvm.functions.Function0;
import injection.Injector;
import providers.DefaultProvider;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Locale;

public final class LazyProvider implements Function0 {

    /**
     * Selector fixed at construction; invoke() switches on it, so one instance yields the same
     * kind of value on every call.
     */
    public final int index;

    public LazyProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Only the default branch covers unlisted selectors, so an out-of-range index returns an
        // ad request instead of failing.
        switch (index) {
            case 0:
                return VoiceConversationHistory.createAppViewModel();
            case 1:
                return DashboardFragment.readDesignType();
            case 2:
                return ChatDetailsFragment.provideDefaultParameters();
            case 3:
                return ChatDetailsFragment.provideDefaultState();
            case 4:
                return LanguageSelectionDialogFragment.createAppViewModel();
            case 5:
                return OfflineTranslationResultFragment.provideDefaultState();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return OfflineTranslation.runNativeAdCallback();
            case 8:
                return OfflineTranslation.runBannerAdCallback();
            case 9:
                Log.e("NativeRBHandling", "showNativeAd: Failed to load Rectangle Banner Ad");
                return Unit.INSTANCE;
            case 10:
                OverlayFab overlayFab = OverlayService.defaultConfig;
                PhotoTranslation photoTranslation = PhotoTranslation.instance;
                return Injector.resolve();
            case 11:
                OverlayFab overlayFab2 = OverlayService.defaultConfig;
                return new androidx.lifecycle.r0_2();
            case 12:
                // Builds one pair per ISO 639 code, with the English display name first and the
                // code second; for the code "fr" the pair is ("French", "fr"). The list is sized
                // to the code count up front, and AdFormatResolver.fromPairs receives the pairs in
                // the order Locale reports the codes.
                String[] isoLanguages = Locale.getISOLanguages();
                Intrinsics.checkNotNullExpressionValue(isoLanguages, "getISOLanguages(...)");
                ArrayList arrayList = new ArrayList(isoLanguages.length);
                for (String str : isoLanguages) {
                    String displayLanguage = Locale.forLanguageTag(str).getDisplayLanguage(Locale.ENGLISH);
                    arrayList.add(new Pair(displayLanguage, str));
                }
                return AdFormatResolver.fromPairs(arrayList);
            case 13:
                return DefaultProvider.create();
            case 14:
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // CoroutineScope(...) creates a new scope on each call, bound here to the IO
                // dispatcher.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 15:
                return new ConsentRequestParameters.Builder().build();
            case 16:
                // Selectors 16 to 20 each read a static descriptor field, one per element kind.
                return PrimitiveElement.descriptor;
            case 17:
                return NullElement.descriptor;
            case 18:
                return LiteralElement.descriptor;
            case 19:
                return ObjectElement.descriptor;
            case 20:
                return ArrayElement.descriptor;
            case 21:
                // Selectors 13 and 21 both go through DefaultProvider.create().
                return DefaultProvider.create();
            default:
                return new AdRequest.Builder().build();
        }
    }
}
