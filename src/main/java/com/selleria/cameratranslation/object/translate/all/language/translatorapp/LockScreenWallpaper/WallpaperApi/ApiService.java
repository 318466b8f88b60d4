/*
 * Declares a Retrofit suspend call that GETs a JSON list of strings from a path relative to the
 * client's base URL, returned wrapped in a Response.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.WallpaperApi;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ApiService {
    @GET("Wallpaper/getwallpics.php")
    @Headers({ "Accept: application/json" })
    Object getImages(Continuation<? super Response<List<String>>> continuation);
}
