package app.deeplink

import android.util.Log
import android.widget.Toast
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.DataViewActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of DataViewActivity's getTemplates (the DataViewActivity case of
 * app.bridge2.TaggedAdapter): a successful body is logged, anything else shows a toast.
 */
class SharedDataCallback(private val activity: DataViewActivity) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.i("TAG", "onFailure: response error is : " + t.message)
        Toast.makeText(activity, "failure " + t.message, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            Log.i("TAG", "onResponse: success body is : " + response.body())
        } else {
            Toast.makeText(activity, "response not successful, try later", Toast.LENGTH_SHORT).show()
        }
    }
}
