/*
 * Compresses a chosen video, then uploads it, and exposes progress text, progress percent and the
 * uploaded result as LiveData. The Uri overload hands the work to the context's
 * compressThenUploadVideo. The deprecated path overload checks the file size, picks an output path
 * and drives VideoCompressor itself. Both overloads pass a finished compression into uploadVideo.
 * The backing MutableLiveData fields are internal so that VideoProgressListener and
 * VideoUploadCallback can post into them.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.upload.domain.UploadVideoUseCase
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.compressThenUploadVideo
import unnamed.uploadVideoCoroutine

class UploadVideoViewModel(
    val uploadVideoUseCase: UploadVideoUseCase) : ScopedViewModel() {

    internal val progressMessageData = MutableLiveData<String>()
    val progressMessage: LiveData<String>
        get() = progressMessageData

    internal val progressPercentageData = MutableLiveData<Int>()
    val progressPercentage: LiveData<Int>
        get() = progressPercentageData

    internal val uploadedData = MutableLiveData<CreatePostVideoUiData>()
    val uploaded: LiveData<CreatePostVideoUiData>
        get() = uploadedData

    /**
     * Holds the compression subscriptions. It is cleared when the size limit is exceeded and in
     * onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Output path of the last compression started by the path overload. It is readable everywhere
     * but writable only within this module.
     */
    var cacheFilePath = ""
        internal set

    fun compressThenUploadVideo(
        context: Context,
        createPostVideoUiData: CreatePostVideoUiData,
        videoUri: Uri
    ) {
        viewModelScope.dispatch {
            context.compressThenUploadVideo(videoUri, this@UploadVideoViewModel, createPostVideoUiData)
        }
    }

    @Deprecated(
        "This method contains codes that require direct access to public directory, which is not supported in API level 33 and above.",
        ReplaceWith(
            expression = "compressThenUploadVideo(createPostVideoUiData, Uri.parse(localFilePath))",
            "android.net.Uri"
        )
    )
    fun compressThenUploadVideo(createPostVideoUiData: CreatePostVideoUiData, localFilePath: String) {
        val videoFile = File(localFilePath)
        val fileSizeMb = FileHelper.getFileSizeMB(videoFile)

        val downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        // Prefers the app cache directory and uses the public Downloads folder only when
        // getCacheDir returns null.
        val downloadDir = FileHelper.getCacheDir()?.absolutePath ?: downloadFolder

        // The name follows the pattern VID_yyyyMMdd_HHmmss.mp4, built from the current local time
        // to the second.
        val newName = "VID_${
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        }.mp4"

        cacheFilePath = "$downloadDir${File.separator}$newName"

        val compressListener = object : VideoCompressor.CompressListener {
            override fun onStart() {
                progressMessageData.postValue(
                    GarvaToApplication.instance.applicationContext.resources
                        .getString(R.string.compress_video_progress_dialog_message)
                )
            }

            override fun onSuccess(outputDir: String) {
                uploadVideo(createPostVideoUiData, outputDir)
            }

            override fun onFail(sourceDir: String, e: Throwable) {
                errorLiveEvent.postValue(e)
            }

            // The fractional part is truncated, so 42.9 becomes 42.
            override fun onProgress(percent: Float) {
                progressPercentageData.postValue(percent.toInt())
            }
        }

        // Files up to and including 300 MB are compressed. Larger files fail at once through the
        // same onFail path, so the error reaches errorLiveEvent without VideoCompressor ever
        // starting.
        if (fileSizeMb <= 300) {
            VideoCompressor.compressVideoLow(
                videoFile.absolutePath,
                cacheFilePath,
                compositeDisposable,
                compressListener,
            )
        }
        else {
            compositeDisposable.clear()
            compressListener.onFail(
                sourceDir = videoFile.absolutePath,
                e = Throwable(
                    GarvaToApplication.instance.applicationContext.resources
                        .getString(R.string.file_size_is_over_limit)
                )
            )
        }
    }

    /**
     * The upload runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    internal fun uploadVideo(createPostVideoUiData: CreatePostVideoUiData, filePath: String) {
        viewModelScope.launch {
            uploadVideoCoroutine(filePath, createPostVideoUiData)
        }
    }

    override fun onCleared() {
        // Clearing before super stops compressions still tied to this ViewModel.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object
}
