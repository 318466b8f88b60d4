package translation;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.ListOfTranslations;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.Translation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit callback Companion.translateWithAzure queues (the Azure part of app.handlers.TaskHandler,
 * type 8): hands the first translation's text to the function; a failed call, or an answer without a
 * translation, is only logged.
 */
public final class AzureTranslationCallback implements Callback {
    public final Object target;

    public AzureTranslationCallback(Function1 callback) {
        this.target = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("AZURE_API", "API call failed: " + t.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        ListOfTranslations listOfTranslation;
        List translationsList;
        Translation translation;
        String text;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        List translationsList2 = (List) response.body();

        if (translationsList2 != null &&
                (listOfTranslation = (ListOfTranslations) translationsList2.get(0)) != null &&
                (translationsList = listOfTranslation.getList()) != null &&
                (translation = (Translation) translationsList.get(0)) != null) {
            text = translation.getText();
        } else {
            text = null;
        }
        if (text == null) {
            Log.e("AZURE_API", "API call returned no translation: " + response.code());
            return;
        }
        String translatedText = text;

        Log.d("AZURE_API", "Translated text: " + translatedText);
        ((Function1) this.target).invoke(translatedText);
    }
}
