package callbacks

import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.assetpacks.AssetPackStates
import updateflow.UpdateResultHandler

/**
 * Success results of MainActivity's Play tasks, by kind: 8 the asset-pack fetch (first is the
 * AssetPackHelper, second the requested pack names), 9 the update info (first is the
 * UpdateResultHandler, second the activity).
 */
class ResultHandler(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            8 -> {
                val states = result as AssetPackStates
                for (name in second as List<*>) {
                    Log.d("AssetPackHelper", "Fetch $name: ${states.packStates()[name]?.status()}")
                }
            }
            9 -> {
                val info = result as AppUpdateInfo
                (first as UpdateResultHandler).invoke(info.updateAvailability() == 2)
            }
        }
    }
}
