// Stand-in for muddzdev's QuickShot, which no registry serves: draws the view into a bitmap and
// saves it as a JPEG under Pictures/<path> of the app's external files, then reports the file's path.
package com.muddzdev.quickshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Draws and saves on the caller's thread into the app's own external Pictures folder, unlike
 * QuickShot, which saves in the background to the shared Pictures folder.
 */
class QuickShot private constructor(private val view: View) {

    interface QuickShotListener {
        fun onQuickShotSuccess(path: String?)
        fun onQuickShotFailed(path: String?, errorMsg: String?)
    }

    private var path = "QuickShot"
    private var filename = System.currentTimeMillis().toString()
    private var listener: QuickShotListener? = null

    fun setPath(path: String) = apply { this.path = path }
    fun setFilename(filename: String) = apply { this.filename = filename }
    fun setResultListener(listener: QuickShotListener) = apply { this.listener = listener }

    fun save() {
        var file: File? = null
        try {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val dir = File(view.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: view.context.filesDir, path)
            dir.mkdirs()
            file = File(dir, "$filename.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            listener?.onQuickShotSuccess(file.absolutePath)
        } catch (e: Exception) {
            listener?.onQuickShotFailed(file?.absolutePath, e.message)
        }
    }

    companion object {
        @JvmStatic
        fun of(view: View) = QuickShot(view)
    }
}
