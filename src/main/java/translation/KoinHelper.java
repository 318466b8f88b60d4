package translation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.API;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.APIKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the two translation clients Companion calls: Google's free endpoint at APIKt.BASE_URL and
 * the Azure Translator. The system properties translator.gtx.url and translator.azure.url replace
 * the base URLs.
 */
public final class KoinHelper {
    public static final API api = create(System.getProperty("translator.gtx.url", APIKt.BASE_URL));
    public static final API azureApi = create(System.getProperty("translator.azure.url",
            "https://api.cognitive.microsofttranslator.com/"));

    private static API create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(API.class);
    }
}
