/*
 * Holds stateless file and bitmap utilities: copying assets and streams into files, reading and
 * writing text, drawing views into bitmaps, resolving content URIs to filesystem paths, saving
 * bitmaps to a public pictures folder, and compressing images. The cache helpers build on each
 * other: getCacheDir chooses external or internal cache through isExternalStorageWritable,
 * getCacheFile builds on it, and copyAssetFile uses getCacheFile. storeImage and storePngImage
 * share getSaveImagePath and getImageNameByTime, so they use the same folder and naming. Apart
 * from the folder-name constant nothing is kept between calls, and several methods do blocking I/O
 * meant for worker threads.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.annotation.WorkerThread
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.custom.CheckImageExtension
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.utils.AdLog
import id.zelory.compressor.Compressor
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.FlowLambda

/**
 * As a Kotlin object, every helper is called on one shared instance and none keeps per-call state.
 */
object FileHelper {

    /**
     * Subfolder under the public Pictures directory, used by both createImageFile and
     * getSaveImagePath.
     */
    const val PATH_NAME_GARVATO = "GARVATO"

    /**
     * Copies an asset into a file of the same name in the cache. FileOutputStream truncates any
     * existing file first, and both streams are closed by use even when a read or write throws. A
     * name with subfolders works because getCacheFile creates the parent directories.
     */
    @Throws(IOException::class)
    @WorkerThread
    internal fun copyAssetFile(filename: String): File {
        val assetManager = GarvaToApplication.getInstance().assets
        val file = getCacheFile(filename)

        assetManager.open(filename).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                // read returns the number of bytes placed in buffer, or -1 at end of stream. Only
                // that many bytes are written, so a final chunk of, say, 300 bytes is not padded
                // to 1024.
                var read = inputStream.read(buffer)
                while (read != -1) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }

                outputStream.flush()
            }
        }

        return file
    }

    /**
     * Uses the platform default charset. Closing the writer also closes fos, so the caller cannot
     * write to it afterwards.
     */
    @Throws(IOException::class)
    internal fun writeToFile(data: String, fos: FileOutputStream) {
        val outputStreamWriter = OutputStreamWriter(fos)
        outputStreamWriter.write(data)
        outputStreamWriter.close()
    }

    /**
     * Joins lines with \n, so \r\n endings become \n and a newline always follows the last line.
     * An empty stream gives an empty string, and closing the reader also closes inputStream.
     */
    @Throws(IOException::class)
    internal fun convertStreamToString(inputStream: FileInputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        do {
            val mLine = reader.readLine()
            if (mLine != null) {
                sb.append(mLine).append("\n")
            } else {
                break
            }
        } while (true)
        reader.close()
        return sb.toString()
    }

    /**
     * Makes a new bitmap with the same size and config by passing the pixels through a
     * memory-mapped temporary file, so two copies are not held on the heap at once. On success
     * imgIn is recycled and the caller must not use it again. If the file cannot be opened or
     * mapped, the caught exception leaves resultBitmap as imgIn.
     */
    fun convertToMutable(imgIn: Bitmap): Bitmap {
        var resultBitmap = imgIn
        try {
            //this is the file going to use temporally to save the bytes.
            // This file will not be a image, it will store the raw image data.
            val file =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "temp.tmp")

            //Open an RandomAccessFile
            val randomAccessFile = RandomAccessFile(file, "rw")
            try {

            // get the width and height of the source bitmap.
            val width = imgIn.width
            val height = imgIn.height
            val type = imgIn.config

            //Copy the byte to the file
            val channel = randomAccessFile.channel
            // The mapped size is rowBytes * height. For example, a 100x50 ARGB_8888 bitmap has
            // rowBytes 400 and maps 20000 bytes, which is exactly what copyPixelsToBuffer writes.
            val map = channel.map(FileChannel.MapMode.READ_WRITE, 0, (imgIn.rowBytes * height).toLong())
            imgIn.copyPixelsToBuffer(map)
            //recycle the source bitmap, this will be no longer used.
            imgIn.recycle()
            System.gc() // try to force the bytes from the imgIn to be released

            //Create a new bitmap to load the bitmap again.
            resultBitmap = Bitmap.createBitmap(width, height, type)
            // copyPixelsToBuffer left the position at the end of the data; rewinding to 0 lets
            // copyPixelsFromBuffer start at the first pixel.
            map.position(0)
            //load it back from temporary
            resultBitmap.copyPixelsFromBuffer(map)
            //close the channel; the finally closes the temporary file, then delete that also
            channel.close()
            } finally {
                // Runs in finally so the file handle is released even when mapping or copying
                // throws. The delete below runs only when no exception was raised.
                randomAccessFile.close()
            }

            // delete the temp file
            file.delete()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        //if an error happened before the new bitmap was created, the imgIn is returned
        return resultBitmap
    }

    /**
     * Closing the FileInputStream built from a descriptor closes that descriptor, so src cannot be
     * reused after this call.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun copyFile(src: FileDescriptor, dst: File) =
        copyFile(FileInputStream(src), dst)

    @WorkerThread
    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) =
        copyFile(FileInputStream(src), dst)

    /**
     * Copies the source channel from position 0 up to its size into dst, truncating any existing
     * content in dst. Both streams are closed by use, even on failure.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun copyFile(inStream: FileInputStream, dst: File) {
        inStream.use {
            FileOutputStream(dst).use { out ->
                inStream.channel.transferTo(0, inStream.channel.size(), out.channel)
            }
        }
    }

    /**
     * When width and height are both positive they are taken as dp, converted to pixels and
     * applied with EXACTLY specs. Otherwise the view's current measured size is used, so the view
     * must already have been measured.
     */
    fun createBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        if (width > 0 && height > 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    UIHelper.dpToPx(width),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    UIHelper.dpToPx(height),
                    View.MeasureSpec.EXACTLY
                )
            )
        }
        // Placing the view at the origin with its measured size makes draw fill the bitmap from
        // the top-left corner.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val backgroundDrawable = view.background
        backgroundDrawable?.draw(canvas)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Creates an empty .jpg in Pictures/GARVATO, making the folder first, and returns null only
     * when the folder cannot be created. createTempFile adds its own generated characters after
     * the timestamp prefix, so two calls in the same millisecond still get different names.
     */
    @Throws(IOException::class)
    fun createImageFile(): File? {
        val fileName = "A_DUANG_" + Calendar.getInstance().timeInMillis.toString()

        val pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val path = File(pathName, PATH_NAME_GARVATO)
        if (!path.exists()) {
            if (!path.mkdirs()) {
                return null
            }
        }

        return File.createTempFile(fileName, ".jpg", path)
    }

    /**
     * Returns false for null, for a missing file, or when delete fails. Because of
     * short-circuiting, delete is only attempted on a file that exists.
     */
    fun deleteFile(file: File?): Boolean {
        return file != null && file.exists() && file.delete()
    }

    /**
     * Uses the external cache only when isExternalStorageWritable reports it mounted, and the
     * internal cache otherwise. externalCacheDir may be null, which is why the return type is
     * nullable.
     */
    fun getCacheDir(): File? {
        return if (isExternalStorageWritable()) {
            GarvaToApplication.getInstance().externalCacheDir
        } else {
            GarvaToApplication.getInstance().cacheDir
        }
    }

    /**
     * Returns the existing or newly created cache subdirectory, and throws only when it is missing
     * and mkdirs fails. Since exists is also true for a regular file, such a file is returned
     * unchanged.
     */
    @Throws(IOException::class)
    fun getCacheDir(name: String): File {
        val cacheDir = File(getCacheDir(), name)
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw IOException("Error cannot make cache dir")
            }
        }
        return cacheDir
    }

    /**
     * createNewFile returns false instead of failing when the file already exists, so an existing
     * file is reused. The final check throws if the path exists but is a directory.
     */
    @Throws(IOException::class)
    fun getCacheFile(name: String): File {
        val file = File(getCacheDir(), name)
        val dirParent = file.parentFile

        if (!dirParent.exists()) {
            dirParent.mkdirs()
        }
        file.createNewFile()
        if (file.exists() && file.isFile) {
            return file
        } else {
            throw IOException("Error cannot make file")
        }
    }

    /**
     * Takes the extension from the path, not from the file's content. Uri.encode also encodes the
     * separators, so the lookup sees the whole path as one segment and reads what follows its last
     * dot: /sdcard/a/photo.png encodes to %2Fsdcard%2Fa%2Fphoto.png and gives png. The jpg
     * fallback is used only when the lookup returns null.
     */
    fun getExtension(sourceFile: File): String {
        var urlTmp: String = Uri.encode(Uri.fromFile(sourceFile).path)
        val badChars = charArrayOf(
            0x22.toChar(),
            0x3C.toChar(),
            0x3E.toChar(),
            0x7C.toChar(),
            0x0.toChar(),
            0x1.toChar(),
            0x2.toChar(),
            0x3.toChar(),
            0x4.toChar(),
            0x5.toChar(),
            0x6.toChar(),
            0x7.toChar(),
            0x8.toChar(),
            0x9.toChar(),
            0xA.toChar(),
            0xB.toChar(),
            0xC.toChar(),
            0xD.toChar(),
            0xE.toChar(),
            0xF.toChar(),
            0x10.toChar(),
            0x11.toChar(),
            0x12.toChar(),
            0x13.toChar(),
            0x14.toChar(),
            0x15.toChar(),
            0x16.toChar(),
            0x17.toChar(),
            0x18.toChar(),
            0x19.toChar(),
            0x1A.toChar(),
            0x1B.toChar(),
            0x1C.toChar(),
            0x1D.toChar(),
            0x1E.toChar(),
            0x1F.toChar(),
            0x3A.toChar(),
            0x2A.toChar(),
            0x3F.toChar(),
            0x5C.toChar(),
            0x2F.toChar()
        )
        // Each character in badChars is replaced with '_' across the whole encoded path before the
        // lookup.
        for (c: Char in badChars) {
            urlTmp = urlTmp.replace(c, '_')
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(urlTmp)
        return extension ?: "jpg"
    }

    /**
     * Returns a filesystem path string rather than a display name. Document URIs are handled by
     * provider authority. Media documents are pointed at the matching MediaStore collection with
     * an _id selection, then fall through to the content query below, which reads the DATA column.
     * A file URI returns its path, and anything else unresolved returns null.
     */
    fun getFileNameByUri(context: Context, uri: Uri): String? {
        var uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":")
                // Drops trailing empty pieces, as Java's String.split does. For example,
                // primary:DCIM/a.jpg gives [primary, DCIM/a.jpg] and the result is <external
                // storage>/DCIM/a.jpg. The id needs text after its colon for index 1 to exist.
                val split_string = split.take(split.indexOfLast{it.isNotEmpty()} +1).toTypedArray()
                return Environment.getExternalStorageDirectory().toString() + "/" + split_string[1]
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                var fileName: String? = null
                var id = DocumentsContract.getDocumentId(uri)

                if (!TextUtils.isEmpty(id)) {
                    // For ids that begin with raw:, the prefix is removed and the rest of the id
                    // is returned as the path.
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:".toRegex(), "")
                    }
                }

                // Otherwise the display name is queried and appended to the public Downloads path,
                // so report.pdf becomes <Downloads>/report.pdf. A failed query is logged and
                // yields null.
                try {
                    context.contentResolver.query(uri, null, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                fileName =
                                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                            }
                        }
                } catch (e: Exception) {
                    fileName = null
                    AdLog.d("StorageHelper", "Error getting uri for cursor to read file: " + e.message)
                }

                return fileName?.let {
                    Uri.withAppendedPath(
                        Uri.parse(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).absolutePath
                        ), it
                    ).toString()
                }
            } else if ("com.android.providers.media.documents" == uri.authority) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":")
                val split_string = split.take(split.indexOfLast{it.isNotEmpty()} +1).toTypedArray()
                // The text before the colon picks the collection, so image:42 queries Images with
                // _id=42. Any other type keeps the document URI but still applies the same
                // selection.
                val type = split_string[0]

                when (type) {
                    "image" -> {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }

                selection = "_id=?"
                selectionArgs = arrayOf(split_string[1])
            }
        }

        // The scheme is asserted non-null, so a URI without a scheme throws NullPointerException
        // here.
        if ("content".equals(uri.scheme!!, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            ).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider's cursor lacks the DATA
                    // column.
                    val index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    return cursor.getString(index)
                }
            }
        }
        // File
        else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Get the file name from the given url
     */
    fun getFileNameFromUrl(url: String): String {
        // The query string is cut off first. Then the last segment is taken and every % becomes _,
        // so a/b%20c.png?x=1 gives b_20c.png.
        val fixUrl = if (url.contains("?")) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }

        // Returns noName when there is no slash or when the slash is the last character, since no
        // segment follows it.
        return if (fixUrl.lastIndexOf("/") == -1 || fixUrl.lastIndexOf("/") >= fixUrl.length - 1) {
            "noName"
        } else {
            fixUrl.substring(fixUrl.lastIndexOf("/") + 1).replace("%", "_")
        }

    }

    fun getFileSizeMB(sourceFile: File): Double {
        // Integer division to whole kilobytes comes first, so partial kilobytes are lost. 1536000
        // bytes gives 1500 KB and 1.46484375 MB, while 1000 bytes gives 0.0.
        val dataK = sourceFile.length() / 1024
        return dataK / 1024.0
    }

    /**
     * The name uses epoch milliseconds, so two calls in the same millisecond return the same name.
     */
    fun getImageNameByTime(extension: String): String {
        val fileName =
            "A_DUANG_" + Calendar.getInstance().timeInMillis.toString() + "." + extension
        return fileName
    }

    /**
     * Same folder as createImageFile. Returns null only when the folder is missing and cannot be
     * created.
     */
    fun getSaveImagePath(): File? {
        val pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val path = File(pathName, PATH_NAME_GARVATO)
        if (!path.exists()) {
            if (!path.mkdirs()) {
                return null
            }
        }
        return path
    }

    /**
     * Write bitmap to internal storage
     *
     * @param bitmap Bitmap to save to internal storage
     * @return Image file.
     */
    fun getTempImageFileFromBitmap(context: Context, bitmap: Bitmap): File {
        // Always writes to the same cache file name, so each call replaces the previous image. PNG
        // is lossless and ignores the quality argument. Errors are only printed, and the file is
        // returned either way, possibly empty.
        val file = File(context.cacheDir, "temporary_file.jpg")
        try {
            file.createNewFile()
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
            val bitmapData = bos.toByteArray()
            val fos: FileOutputStream

            fos = FileOutputStream(file)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * True only in the MEDIA_MOUNTED state; read-only mounts and all other states count as not
     * writable.
     */
    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    fun isImage(sourceFile: File): Boolean {
        return CheckImageExtension().isValidImage.accept(sourceFile)
    }

    /**
     * Throws IllegalArgumentException for a null or missing file. Otherwise it broadcasts the
     * media-scanner action with a file URI so the file gets indexed.
     */
    fun notifySystemGallery(context: Context, file: File?) {
        if (file == null || !file.exists()) {
            throw IllegalArgumentException("bmp should not be null")
        }
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").apply {
            val contentUri = Uri.fromFile(file)
            data = contentUri
        }
        context.sendBroadcast(intent)
    }

    /**
     * Saves a JPEG at quality 100 with a timestamped name in the GARVATO pictures folder. Returns
     * that file, or null if opening the stream or writing fails.
     */
    fun storeImage(image: Bitmap): File? {
        val pictureFile = getSaveImagePath()
        val fileName = getImageNameByTime("jpg")

        // If getSaveImagePath returns null, this becomes the relative path "null/<name>". Null is
        // returned when writing failed.
        val path = File(pictureFile?.path.toString() + File.separator + fileName)
        try {
            val fos = FileOutputStream(path)

            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            AdLog.d("StorageManager", "File not found: " + e.message)
            return null
        } catch (e: IOException) {
            AdLog.d("StorageManager", "Error accessing file: " + e.message)
            return null
        }

        return path
    }

    /**
     * Works like storeImage but encodes PNG. setHasAlpha(true) changes the caller's bitmap so its
     * alpha channel is encoded.
     */
    fun storePngImage(image: Bitmap): File? {
        val pictureFile = getSaveImagePath()
        val fileName = getImageNameByTime("png")

        val path = File(pictureFile?.path.toString() + File.separator + fileName)
        try {
            val fos = FileOutputStream(path)
            image.setHasAlpha(true)
            image.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            AdLog.d("StorageManager", "File not found: " + e.message)
            return null
        } catch (e: IOException) {
            AdLog.d("StorageManager", "Error accessing file: " + e.message)
            return null
        }

        return path
    }

    /**
     * Compresses the files one by one with Compressor's default settings. runBlocking blocks the
     * calling thread for each file, and the result keeps the input order.
     */
    fun compressImage(context: Context, fileList: List<File>): List<File> {
        return mutableListOf<File>().apply {
            fileList.forEach {
                add(
                    runBlocking { Compressor.compress(context, it) }
                )
            }
        }
    }

    /**
     * Runs each compression in the caller's coroutineContext with the JPEG_COMPRESSION_FIFTH
     * settings, one after another, keeping the input order.
     */
    suspend fun compressImageWithSuspend(context: Context, fileList: List<File>): List<File> {
        return mutableListOf<File>().apply {
            fileList.forEach {
                add(
                    Compressor.compress(
                        context,
                        it,
                        coroutineContext,
                        { FlowLambda.JPEG_COMPRESSION_FIFTH(this) },
                    )
                )
            }
        }
    }

    /**
     * Copies each URI into a local file through FileCompat and compresses it with the
     * JPEG_COMPRESSION_THIRD settings. URIs whose toFile returns null are skipped, so the result
     * can be shorter than uris.
     */
    suspend fun compressImage(
        context: Context,
        uris: List<Uri>,
    ): List<File> {
        return mutableListOf<File>().apply {
            uris.forEach {
                FileCompat.fromUri(context, it).toFile()?.let { file ->
                    add(
                        Compressor.compress(
                            context,
                            file,
                            compressionPatch = { FlowLambda.JPEG_COMPRESSION_THIRD(this) },
                        )
                    )
                    // the uncompressed copy is no longer needed
                    file.delete()
                }
            }
        }
    }

}
