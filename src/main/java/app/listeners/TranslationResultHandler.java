package app.listeners;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import app.translation.support.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslationResultHandler implements Function1 {

    public final HalfScreenDialogFragment fragment;
    public final int kind;

    public TranslationResultHandler(HalfScreenDialogFragment fragment, int k) {
        this.fragment = fragment;
        this.kind = k;
    }

    @Override
    public final Object invoke(Object param) {
        switch(kind) {
            case 0:
                return HalfScreenDialogFragment.onLanguageSelected(this.fragment, (CLanguageModel)param);

            case 1:
                return HalfScreenDialogFragment.onTextResult(this.fragment, (String)param);

            case 2:
                return HalfScreenDialogFragment.onTextInput(this.fragment, (String)param);

            case 3:
                return HalfScreenDialogFragment.onLanguageChanged(this.fragment, (CLanguageModel)param);

            default:
                String text = (String)param;
                HalfScreenDialogFragment f = this.fragment;

                // Show the result views and hide the loading views
                f.binding.resultContainer.setVisibility(View.VISIBLE);
                f.binding.resultCard.setVisibility(View.VISIBLE);
                f.binding.resultCard.setBackgroundResource(2131232042);
                f.binding.inputCard.setBackgroundResource(2131232183);
                f.binding.loadingIndicator.setVisibility(View.GONE);
                f.binding.loadingOverlay.setVisibility(View.GONE);

                // Publish the translated text through the view model
                TranslationViewModel vm = f.getTranslationViewModel();

                vm.translatedText.setValue(text);

                return Unit.INSTANCE;
        }
    }
}
