/*
 * Retrofit interface declaring two translation calls, each a POST whose other parameters become
 * URL query strings. The "translate" call also sends a header map and a BaseList request body.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.azureTranslation;

import network.NetworkFactory;

import androidx.annotation.Keep;

import collections.BaseList;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface NetworkInstance {
    /**
     * Exposes NetworkFactory.INSTANCE through the interface, so callers can reach the factory as
     * NetworkInstance.Companion.
     */
    public static final NetworkFactory Companion = NetworkFactory.INSTANCE;

    @POST("translate")
    Call<Object> getAzureTranslation(@HeaderMap Map<String, String> headers, @Body BaseList body, @Query("api-version") String apiVersion, @Query("from") String from, @Query("to") String to, @Query("textType") String textType, @Query("profanityAction") String profanityAction);

    @POST("single")
    Call<List<Object>> getGoogleTranslation(@Query("client") String client, @Query("sl") String sourceLanguage, @Query("tl") String targetLanguage, @Query("dt") String dataType, @Query("q") String query);
}
