package app.translation.wiring;


import android.util.Log;
import android.widget.TextView;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import logging.LogHelper;
import runnables.FragmentRunnable;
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
                LogHelper.log("setObservers: ", str, "SpokenText");
                TextTranslationResultFragment textTranslationResultFragment = fragment;
                TextView textView = textTranslationResultFragment.getBinding().translateText;
                Intrinsics.checkNotNullExpressionValue(textView, "translateText");
                textTranslationResultFragment.customizeTextSize(textView);
                if (!Intrinsics.areEqual(fragment.getBinding().translateText.getText().toString(), str)) {
                    fragment.getBinding().translateText.setText(str);
                    if (str.length() > 0) {
                        fragment.getBinding().textActions.setVisibility(0);
                    } else {
                        fragment.getBinding().textActions.setVisibility(8);
                    }
                }
                fragment.getBinding().resultText.setText(str);
                TextTranslationResultFragment textTranslationResultFragment2 = fragment;
                TextView textView2 = textTranslationResultFragment2.getBinding().translateText;
                Intrinsics.checkNotNullExpressionValue(textView2, "translateText");
                textTranslationResultFragment2.adjustTextSize(textView2, str);
                TextTranslationResultFragment textTranslationResultFragment3 = fragment;
                TextView textView3 = textTranslationResultFragment3.getBinding().resultText;
                Intrinsics.checkNotNullExpressionValue(textView3, "resultText");
                textTranslationResultFragment3.adjustTextSize(textView3, str);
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
                fragment.getBinding().resultText.setVisibility(0);
                fragment.getBinding().resultContainer.post(new FragmentRunnable(fragment, 29));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new TranslationHistorySaver(str2, fragment, null), 3, null);
                if (str2 != null && str2.length() != 0) {
                    BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new TextResultHideDelay(fragment, null), 3, null);
                }
                return Unit.INSTANCE;
            }
            default: {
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
