package app.deeplink

import android.widget.Toast
import kotlinx.coroutines.GlobalScope
import com.app.text_extract_ai.image_upload.TemplateDataResponse
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of MainActivity.fetchTemplateData (the template case of app.io.ValueHolder):
 * a response with data is handed to DeepLinkLoader, anything else shows a toast (on the main thread:
 * Retrofit delivers on its own thread where it does not run on the Android VM).
 */
class TemplateDataCallback(private val activity: MainActivity, private val fromSplash: Boolean) : Callback<TemplateDataResponse> {
    override fun onFailure(call: Call<TemplateDataResponse>, t: Throwable) {
        activity.runOnUiThread { Toast.makeText(activity, "failure, try later", Toast.LENGTH_SHORT).show() }
    }

    override fun onResponse(call: Call<TemplateDataResponse>, response: Response<TemplateDataResponse>) {
        if (response.isSuccessful) {
            if (response.body()?.data != null) {
                GlobalScope.launch { DeepLinkLoader(response, fromSplash, activity).load() }
                return
            }
            activity.runOnUiThread { Toast.makeText(activity, "link data not found ", Toast.LENGTH_SHORT).show() }
        } else {
            activity.runOnUiThread { Toast.makeText(activity, "response not successful, try later ", Toast.LENGTH_SHORT).show() }
        }
    }
}
