package com.app.text_extract_ai

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Client for the Google Vision request. */
val unsafeOkHttpClient: OkHttpClient
    get() = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
