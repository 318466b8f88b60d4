/*
 * Copies a template response's link, target language, image and data into the DeepLink holder,
 * records the exit flag on MainActivity, then opens DataViewActivity.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.app.text_extract_ai.image_upload.TemplateDataResponse
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.DataViewActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.DeepLink
import retrofit2.Response

class DeepLinkLoader(
    private val response: Response<TemplateDataResponse>,
    private val exitFlag: Boolean,
    private val activity: MainActivity
) {
    suspend fun load() {
        // The link from the body is stored twice: parsed as a Uri here and, unparsed, as the key
        // on the next line.
        DeepLink.setUri(Uri.parse(response.body()?.link))
        DeepLink.setKey(response.body()?.link)
        DeepLink.setLanguage(response.body()?.data?.targetLanguage)
        MainActivity.exitFlag = exitFlag
        // Runs against the activity's lifecycle scope, so any work launched in that scope is
        // cancelled when MainActivity is destroyed.
        DeepLink.loadDeepLinkData(
            activity,
            activity.lifecycleScope,
            response.body()?.image,
            response.body()?.data
        )
        // The shared translation is loaded into DeepLink; its viewer opens over the app.
        activity.startActivity(Intent(activity, DataViewActivity::class.java))
    }
}
