package app.wallpaper

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.WallpaperApi.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the wallpaper service (the system property wallpaper.url, by default the
 * app's wallpaper host): lists the wallpapers; their files are under BASE_URL/Wallpaper/images/.
 */
object ApiClient {
    val BASE_URL: String
        get() = System.getProperty("wallpaper.url", "https://images.example/")

    val service: ApiService
        get() = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
