package assetpacks

import android.content.Context
import android.util.Log
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener

/**
 * Holds the Play asset-pack manager for MainActivity and the listener it registers for pack state
 * changes while "assets_sample" downloads.
 */
class AssetPackHelper(context: Context) {
    val assetPackManager: AssetPackManager = AssetPackManagerFactory.getInstance(context)

    val stateListener = AssetPackStateUpdateListener { state ->
        Log.d("AssetPackHelper", "Pack ${state.name()} status ${state.status()}")
    }
}
