package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

/**
 * Image helpers for the photo screens. Written from its callers (the gallery pick).
 */
class ImageUtil {
    companion object {
        private const val MAX_SIDE = 1024

        /**
         * Reads the image at uri scaled down so that its longer side is at most about 1024 px,
         * and turned upright by its EXIF orientation. Null when it cannot be read.
         */
        @JvmStatic
        fun handleSamplingAndRotationBitmap(context: Context, uri: Uri): Bitmap? {
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // A bounds-only decode returns no bitmap; it fills outWidth and outHeight when the image can be read.
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
                sample *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null
            val orientation = try {
                resolver.openInputStream(uri)?.use {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } ?: ExifInterface.ORIENTATION_NORMAL
            } catch (e: Exception) {
                ExifInterface.ORIENTATION_NORMAL
            }
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees == 0f) return bitmap
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * The photo of a history entry, stored as a content/file uri or a plain file path; scaled and
         * turned upright like the gallery pick. Null when it cannot be read.
         */
        @JvmStatic
        fun getBitmapForHistory(context: Context, image: String): Bitmap? {
            val uri = if (image.contains("://")) Uri.parse(image) else Uri.fromFile(java.io.File(image))
            return try { handleSamplingAndRotationBitmap(context, uri) } catch (e: Exception) { null }
        }
    }
}
