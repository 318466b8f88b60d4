/*
 * Loads an image from a file path, stores it in the shared view model and hands off to the gallery
 * bitmap step on the main dispatcher. If the file is missing or cannot be decoded, it shows a
 * toast instead. Toasts go through runOnUiThread because nothing here pins this function to the
 * main thread.
 */
package app.tasks

import android.net.Uri
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.GalleryFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ImageUtil
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun GalleryFragment.GalleryLoadImageCoroutine(path: String) {

    val file = File(path)
    // A missing file skips decoding and goes straight to the 'does not exist' toast.
    if (file.exists()) {
        val uri = Uri.fromFile(file)

        /**
         * Sample and rotate the image before sharing it
         */
        val bitmap = ImageUtil.handleSamplingAndRotationBitmap(requireContext(), uri)


        //Set bitmap
        if (bitmap != null) {

            // A null bitmap means sampling or rotation failed, so only a decoded bitmap reaches
            // the view model.
            dataShareViewModel.setBitmap(bitmap)

            // The bitmap is set before this switch, so the main-thread step runs after it is
            // stored.
            withContext(Dispatchers.Main) {
                GalleryBitmapCoroutine(this@GalleryLoadImageCoroutine, null).invoke(this, null)
            }

        }
         else {
            requireActivity().runOnUiThread {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong_in_opening_this_image_try_with_the_other_one), Toast.LENGTH_SHORT).show()
            }
        }

    } else {
        requireActivity().runOnUiThread {
            Toast.makeText(requireContext(), getString(R.string.image_does_not_exist), Toast.LENGTH_SHORT).show()
        }
    }
}
