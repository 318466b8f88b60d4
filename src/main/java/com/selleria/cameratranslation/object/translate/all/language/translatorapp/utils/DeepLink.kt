/*
 * Keeps deep-link state in one process-wide singleton: the pending Base64 image string, a history
 * entry, its decoded bitmap, and a key, language and uri. Callers supply data either through
 * loadDeepLinkData, which uses already-parsed content, or through readImageDatabase, which needs
 * setKey first and fetches the entry from Firebase Realtime Database. Both paths end in
 * loadDeepLinkImage, which decodes the entry's image on the IO dispatcher and then posts the
 * outcome to deepLinkHistoryObject. That LiveData receives null when no image string was ever set
 * or loading fails.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.app.text_extract_ai.image_upload.DataContentObj
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DeepLink {
    private var language: String? = null
    private var uri: Uri? = null
    private var key: String? = null
    private var saveHistory: SaveHistory? = null
    private var bitmap: Bitmap? = null
    /**
     * Observers learn each load outcome here, and postValue is used because loads finish inside
     * coroutines.
     */
    private val deepLinkHistoryObject = MutableLiveData<SaveHistory?>()
    private val linkResponseToast=MutableLiveData<String>()

    private val database: FirebaseDatabase by lazy {
        FirebaseDatabase.getInstance()
    }
    /**
     * Entries are looked up as children of this node, one per key.
     */
    internal val databaseRef = database.getReference("history")
    /**
     * Reading this before any assignment throws, so callers test it with imageLoaded first.
     */
    lateinit var image: String
    internal fun convertBase64ToBitmap(base64Str: String): Bitmap? {
        return try {
            val decodedBytes = Base64.decode(
                base64Str.toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            )
            // Base64.decode throws IllegalArgumentException on malformed input, which yields null
            // here, and decodeByteArray returns null when the bytes are not an image. Other
            // exception types still propagate.
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e("TAG", "convertBase64ToBitmap: error is : " + illegalArgumentException.message)
            null
        }
    }
    fun imageLoaded(): Boolean = ::image.isInitialized

    suspend fun loadDeepLinkData(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        img: String?,
        contentObj: DataContentObj?,
    ) {
        Log.i("DEEPLINKURI", "DeepLink : loadDeepLinkData: img :  $img" + "  :  contentObj  : $contentObj")
        // A null img leaves any previously stored image string in place.
        img?.let {
            image = it
        }
        contentObj?.let { content ->
            Log.i("DEEPLINKURI", "DeepLink : loadDeepLinkData: content.dText :  ${content.dText}" + "  :  content.key  : ${content.key}")
            saveHistory = SaveHistory(
                id = content.id,
                sec = content.sec,
                currentDate = content.currentDate,
                key = content.key,
                targetLanguage = content.targetLanguage,
                image = content.image,
                dText = content.dText,
                share = content.share,
                cTimeStamp = content.cTimeStamp,
                extractedData = content.extractedData,
                resultedList = content.resultedList,
                isFav = content.isFav
            )
            Log.i("DEEPLINKURI", "DeepLink : loadDeepLinkData: saveHistory.dText :  ${saveHistory?.dText}"  + "  :  saveHistory.key  : ${saveHistory?.key}")
            // The decode is launched and not awaited, so this returns before the bitmap exists,
            // and a null contentObj starts no load at all.
            lifecycleScope.launch {
                loadDeepLinkImage(context)
            }
        }
    }

    @SuppressLint("CheckResult")
    suspend fun loadDeepLinkImage(context: Context) {
        Log.i("DEEPLINKURI", "DeepLink : loadDeepLinkImage:  -----------")
        try {
            // The gate is the image string, not saveHistory, so an entry without a prior image
            // string still produces a null post.
            if (!imageLoaded()){
               deepLinkHistoryObject.postValue(null)
               return
            }
            try {
                // Decode the Base64 image of the current history entry off the main thread
                bitmap = withContext(Dispatchers.IO){
                        var bitmap : Bitmap?=null
                        // Both checks must pass, so an image of only spaces is non-empty but blank
                        // and leaves bitmap null.
                        if (!saveHistory?.image.isNullOrEmpty()) {
                            if (saveHistory?.image?.isBlank() == false) {
                                bitmap = convertBase64ToBitmap(saveHistory!!.image)
                            }
                        }
                    bitmap

                }
                Log.i("DEEPLINKURI", "DeepLink : loadDeepLinkImage:  bitmap  $bitmap")

            }catch (e:Exception){
                Log.e("DEEPLINKURI", "loadDeepLinkImage: error :  " + e.message)
                e.printStackTrace()
            }
            Log.i("DEEPLINKURI","DeepLink : loadDeepLinkImage: notify image loaded with bitmap  $bitmap ")
            // The entry is posted even when decoding failed, because the inner catch only logs.
            deepLinkHistoryObject.postValue(saveHistory)

        }catch (e:Exception){
            Log.e(
                "DEEPLINKURI",
                "DeepLink : loadDeepLinkImage: notify failure - Error loading image : ",
                e
            )
            deepLinkHistoryObject.postValue(null)
        }
    }

    suspend fun readImageDatabase(context: Context, lifecycleScope: LifecycleCoroutineScope, imgString: String, saveHistoryString: String){
        // With no key set, the whole call does nothing.
        key?.apply {
            // Request the stored history entry for this key; the result arrives asynchronously
            withContext(Dispatchers.IO) {
                // get() returns a Task, so withContext finishes as soon as the listeners are
                // registered, and the snapshot is handled later.
                val fetchTask = databaseRef.child(this@apply).get()
                fetchTask.addOnSuccessListener {
                    onSnapshotLoaded(lifecycleScope, context, it)
                }.addOnFailureListener {
                    onFetchFailure(it)
                }

            }

            // These run without waiting for the fetch, so loadDeepLinkImage may run once for the
            // JSON entry and again when the snapshot arrives. Gson returns null for an empty
            // string.
            image = imgString
            saveHistory = Gson().fromJson(saveHistoryString, SaveHistory::class.java)
            lifecycleScope.launch {
                loadDeepLinkImage(context)
            }

        }
    }



    private fun onSnapshotLoaded(
        lifecycleScope: LifecycleCoroutineScope,
        context: Context,
        it: DataSnapshot,
    ) {
        // The result is null when the node is missing or does not map, and the existing state is
        // then kept but still reloaded.
        val saveHistory = it.getValue(SaveHistory::class.java)

        saveHistory?.let {  saveHis->
            image = saveHis.image
            // The qualifier is needed because the local val shadows the field.
            this.saveHistory = saveHis
        }
        lifecycleScope.launch {
            loadDeepLinkImage(context)

        }
    }

    fun onFetchFailure(it: Exception){
        Log.e("DynamicLinkPlayGround", "error while fetching data from firebase db $it")
    }



    fun getBitmap(): Bitmap? = bitmap

    fun getDeepLinkHistoryObject(): MutableLiveData<SaveHistory?> = deepLinkHistoryObject

    fun getKey(): String? = key

    fun getLanguage(): String? = language

    fun getLinkResponseToast(): MutableLiveData<String> = linkResponseToast

    fun getSaveHistory(): SaveHistory? = saveHistory

    fun getUri(): Uri? = uri

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun setSaveHistory(saveHistory: SaveHistory?) {
        this.saveHistory = saveHistory
    }

    fun setUri(uri: Uri?) {
        this.uri = uri
    }
}
