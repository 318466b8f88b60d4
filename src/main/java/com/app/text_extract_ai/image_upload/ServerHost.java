/*
 * Eager singleton whose getInstance builds a fresh Retrofit on each call, reading the base URL
 * from the share.backend.url system property or a built-in default.
 */
package com.app.text_extract_ai.image_upload;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServerHost {
    public static final ServerHost INSTANCE;

    static {
        ServerHost instance = new ServerHost();
        INSTANCE = instance;
    }

    private ServerHost() {
    }

    public final Retrofit getInstance() {
        // Scalars is registered before Gson, so String bodies are read raw and other types fall
        // through to Gson.
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("share.backend.url", "https://textscan-backend.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit;
    }

}
