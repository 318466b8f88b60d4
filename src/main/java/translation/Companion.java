/*
 * Sends text to one of two translation backends through KoinHelper's API clients; the result
 * arrives later through the callback each request is enqueued with. Both methods send "auto" as
 * the source when it equals the target, so a request from "en" to "en" goes out with source
 * "auto". The Azure variant reads its key from SharedPreference on every call and wraps the text
 * in a one-element list.
 */
package translation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.TextPostModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;


import kotlin.collections.ArraysKt;

public final class Companion {
    public static void translateWithGoogle(String sourceLanguage, String targetLanguage,
            String text, TranslationCallback callback) {
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(targetLanguage, "targetLanguage");
        Intrinsics.checkNotNullParameter(text, "text");
        Log.d("API_RESULT",
                "Requesting translation: Source: " + sourceLanguage +
                        ", Target: " + targetLanguage + ", Text: " + text);
        String actualSource = sourceLanguage.equals(targetLanguage) ? "auto" : sourceLanguage;
        // The request is enqueued and this method returns at once; GtxTranslationCallback passes
        // the outcome to the caller's callback later.
        KoinHelper.api.getTranslation("gtx", actualSource, targetLanguage, "t", text)
                .enqueue(new GtxTranslationCallback(callback));
    }

    public static void translateWithAzure(String sourceLanguage, String targetLanguage,
            String text, Function1 callback) {
        Intrinsics.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(targetLanguage, "targetLanguage");
        Intrinsics.checkNotNullParameter(text, "text");
        String actualSource = sourceLanguage.equals(targetLanguage) ? "auto" : sourceLanguage;
        Log.d("AZURE_API",
                "Requesting Azure translation: Source: " + actualSource +
                        ", Target: " + targetLanguage + ", Text: " + text);
        // Read again on each request, so a key changed in preferences takes effect on the next
        // translation.
        String key = SharedPreference.Companion.getString("AZURE_API_KEY");
        KoinHelper.azureApi.azureAPITranslation(
                key, "3.0", actualSource, targetLanguage,
                ArraysKt.asList(new TextPostModel[]{new TextPostModel(text)}))
                .enqueue(new AzureTranslationCallback(callback));
    }
}
