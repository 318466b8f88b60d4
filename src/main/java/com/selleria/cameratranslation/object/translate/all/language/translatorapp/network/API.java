/*
 * Declares two Retrofit endpoints, each returning a Call the caller must still execute or enqueue.
 * One is a JSON POST to translate with the key as a header and the version and languages as query
 * values. The other is a GET to single whose untyped List<Object> response the caller must unpack.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.network;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.ListOfTranslations;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.TextPostModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface API {

    @POST("translate")
    @Headers({"Content-Type: application/json"})
    Call<List<ListOfTranslations>> azureAPITranslation(@Header("Ocp-Apim-Subscription-Key") String subscriptionKey, @Query("api-version") String apiVersion,  @Query("from") String from,  @Query("to") String to, @Body List<TextPostModel> text);

    /**
     * Retrofit URL-encodes the q value itself, so the text is passed raw.
     */
    @GET("single")
    Call<List<Object>> getTranslation(@Query("client") String client, @Query("sl") String sourceLang, @Query("tl") String targetLang, @Query("dt") String dt, @Query("q") String unencodedText);


}
