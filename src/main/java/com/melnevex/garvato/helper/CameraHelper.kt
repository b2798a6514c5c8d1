/*
 * Sets up image files for camera capture and tidies them afterwards. takePicture creates a target,
 * hands its path and Uri to the caller's callback and then launches the capture contract with the
 * Uri; on API level Q and later the target is a MediaStore row under Pictures, earlier it is a
 * file exposed through FileProvider. deleteTempFile removes such a target by the same split, using
 * the Uri on newer levels and the path on older ones. rotateImageIfRequired rewrites a captured
 * JPEG upright in place.
 */
package com.melnevex.garvato.helper

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.FileOutputStream
import java.io.IOException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.melnevex.garvato.R
import java.io.File
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.CommonHelpers

class CameraHelper(private val context: Context) {

    /**
     * Any exception during deletion is caught and printed, so a failed delete does not reach the
     * caller.
     */
    fun deleteTempFile(fileUri: Uri?, filePath: String?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUri?.let {
                    context.contentResolver.delete(it, null, null)
                }

            } else {
                filePath?.let {
                    val tempFile = File(filePath)
                    FileHelper.notifySystemGallery(context, tempFile)
                    FileHelper.deleteFile(tempFile)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.getString(R.string.something_went_wrong)
        }
    }

    fun takePicture(
        activityResultLauncher: ActivityResultLauncher<Uri>,
        returnUrl: (path: String, uri: Uri) -> Unit
    ) {
        val fileUri: Uri?
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                fileUri = generateImageUri()
                // If the insert fails no capture starts; if no file name resolves for the Uri, the
                // capture still starts without the callback firing.
                fileUri?.let { uri ->
                    val tempPath = FileHelper.getFileNameByUri(context, uri)
                    tempPath?.let { returnUrl(it, uri) }
                    activityResultLauncher.launch(uri)
                }
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                val photoFile = FileHelper.createImageFile()
                fileUri = when {
                    // The callback gets the path before launch, so the caller knows where the
                    // photo will be written.
                    photoFile != null -> {
                        FileHelper.notifySystemGallery(context, File(photoFile.path))
                        val fileUri = FileProvider.getUriForFile(
                            context,
                            "com.melnevex.garvato.fileprovider",
                            photoFile
                        )
                        returnUrl(photoFile.path, fileUri)
                        fileUri
                    }
                    else -> null
                }
                fileUri?.let { activityResultLauncher.launch(fileUri) }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun generateImageUri(): Uri? {
        val filename = CommonHelpers.concatWithLongAndSuffix(
            "A_DUANG_",
            System.currentTimeMillis(),
            ".jpg"
        )
        val relativeLocation = AppUtils2.concatTwo(Environment.DIRECTORY_PICTURES, "/GARVATO")
        val contentUri =
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        return context.contentResolver.insert(contentUri, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
        })
    }

    /** A new empty jpg in dir for the camera to write into (EditImagesCaptionActivity); the callback gets it, or the error. */
    fun createPhotoFileToDirectory(dir: File, callback: (File?, Throwable?) -> Unit) {
        try {
            callback(File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir), null)
        } catch (e: IOException) {
            callback(null, e)
        }
    }

    /** Turns the photo at path upright by its EXIF orientation before it is uploaded. */
    fun rotateImageIfRequired(path: String) {
        // Only the three pure rotations are handled; normal, missing or flipped orientations
        // return without touching the file.
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return
        }
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        // For example, a 4000x3000 image tagged ROTATE_90 becomes 3000x4000; the result is written
        // back over the same path at JPEG quality 100.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
        FileOutputStream(path).use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
