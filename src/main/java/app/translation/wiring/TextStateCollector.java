/*
 * A flow collector for TextTranslationResultFragment whose emit handles one of three streams,
 * chosen by kind. Kind 0 takes the spoken source text, shows it in translateText and resultText,
 * and toggles the speak button. Kind 1 takes the translated text, shows resultText, saves a
 * history entry on the IO dispatcher, and starts TextResultHideDelay on the main dispatcher when
 * the text is non-empty. Any other kind takes a Boolean and enables or disables the translate
 * button. Each branch returns Unit without suspending.
 */
package app.translation.wiring;


import android.util.Log;
import android.widget.TextView;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TextStateCollector implements FlowCollector {
    public final int kind;
    public final TextTranslationResultFragment fragment;
    public TextStateCollector(TextTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object emit(Object text, Continuation completion) {
        switch (kind) {
            case 0: {
                String str = (String) text;
                Log.d("SpokenText", "setObservers: " + str);
                TextTranslationResultFragment textTranslationResultFragment = fragment;
                TextView textView = textTranslationResultFragment.getBinding().translateText;
                Intrinsics.checkNotNullExpressionValue(textView, "translateText");
                textTranslationResultFragment.customizeTextSize(textView);
                // translateText is rewritten only when it differs from the new value. For an equal
                // string, the speak button's visibility is left as it was.
                if (!Intrinsics.areEqual(fragment.getBinding().translateText.getText().toString(), str)) {
                    fragment.getBinding().translateText.setText(str);
                    if (str.length() > 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE. A non-empty string such as "hi"
                        // shows the speak button, and "" removes it from the layout.
                        fragment.getBinding().speakSourceButton.setVisibility(0);
                    } else {
                        fragment.getBinding().speakSourceButton.setVisibility(8);
                    }
                }
                fragment.getBinding().resultText.setText(str);
                TextTranslationResultFragment textTranslationResultFragment2 = fragment;
                TextView textView2 = textTranslationResultFragment2.getBinding().translateText;
                Intrinsics.checkNotNullExpressionValue(textView2, "translateText");
                // Text size is adjusted for both views using the new string, after the text has
                // been set.
                textTranslationResultFragment2.adjustTextSize(textView2, str);
                TextTranslationResultFragment textTranslationResultFragment3 = fragment;
                TextView textView3 = textTranslationResultFragment3.getBinding().resultText;
                Intrinsics.checkNotNullExpressionValue(textView3, "resultText");
                textTranslationResultFragment3.adjustTextSize(textView3, str);
                // 4 is View.INVISIBLE, so resultText holds the spoken text but stays hidden while
                // keeping its space until kind 1 shows it.
                fragment.getBinding().resultText.setVisibility(4);
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = (String) text;
                Log.e("TextTranslationResultFragment", "setObservers: " + str2);
                fragment.getBinding().resultText.setText(str2);
                TextTranslationResultFragment textTranslationResultFragment4 = fragment;
                TextView textView4 = textTranslationResultFragment4.getBinding().resultText;
                textTranslationResultFragment4.customizeTextSize(textView4);
                // 0 is View.VISIBLE, so the translated text appears once it is set and sized.
                fragment.getBinding().resultText.setVisibility(0);
                // The layout request is posted to the container's message queue, so it runs after
                // this emit returns and the new text is in place.
                fragment.getBinding().resultContainer.post(fragment.getBinding().resultContainer::requestLayout);
                // The save runs in a new IO scope not tied to the fragment, and it is launched
                // even for empty text; TranslationHistorySaver itself skips null or empty text.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationHistorySaver(str2, fragment, null));
                // The hide delay starts only for non-empty text. An empty result leaves resultText
                // visible.
                if (str2 != null && str2.length() != 0) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextResultHideDelay(fragment, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The stream must emit Booleans: true enables the translate button and false
                // disables it, and a null would fail on unboxing.
                if (((Boolean) text).booleanValue()) {
                    fragment.makeTranslateButtonEnable();
                } else {
                    fragment.makeTranslateButtonDisable();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
