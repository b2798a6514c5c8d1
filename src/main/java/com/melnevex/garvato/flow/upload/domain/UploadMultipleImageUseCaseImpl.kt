/*
 * Uploads a list of images one at a time: each file starts only after the previous one's Retrofit
 * response or failure. Each execute call makes its own MultiFileUploaderWithProgress holding a
 * path queue and a running index, and keeps it so stopUpload can flag every uploader made so far.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel

import java.util.LinkedList

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class UploadMultipleImageUseCaseImpl constructor(private val uploadImageUseCase: UploadImageUseCase):
    UploadMultipleImageUseCase {
    private val uploaders = mutableListOf<MultiFileUploaderWithProgress>()

    override suspend fun execute(
        filePathList: List<String>,
        uploadCallBack: FileUploadCallBack,
        startIndex: Int
    ) {
        val uploader = MultiFileUploaderWithProgress()
        uploaders.add(uploader)
        uploader.upload(filePathList, uploadCallBack, startIndex)
    }

    inner class MultiFileUploaderWithProgress {
        private val list = LinkedList<String>()
        /**
         * Overwritten by upload with startIndex before any file is sent; with startIndex 0 and
         * three paths the reported indices are 0, 1 and 2.
         */
        private var i = 1
        /**
         * Checked only at the start of uploadNext, so an upload already in flight still completes
         * and reports, but no later file starts and onFinish is not called.
         */
        private var isStop = false

        suspend fun uploadNext(callback: FileUploadCallBack) {
            if (isStop) return
            if (list.size > 0) {
                val uri = list.remove() ?: return
                callback.uploadIndex(i)
                i++
                val uploadProgressCallback = object : UploadProgressCallback {
                    override fun onUpdateProgress(
                        percent: Int,
                        partIndex: Int,
                        partCount: Int
                    ) {
                        callback.onProgressUpdate(percent)
                    }
                }
                // A file that cannot be prepared is skipped like a failed upload.
                val call = try {
                    uploadImageUseCase.execute(uri, uploadProgressCallback)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    uploadNext(callback)
                    return
                }
                call.enqueue(object: retrofit2.Callback<FileModel> {
                    override fun onResponse(call: Call<FileModel>, response: Response<FileModel>) {
                        val fileModel = response.body()
                        // Success is reported only for a 200 with a body; any other response still
                        // moves on to the next file without an error callback.
                        if (fileModel != null && response.code() == 200) {
                            callback.onUploadSuccess(uri, fileModel)
                        }
                        // uploadNext is a suspend function, so the plain Retrofit callback must
                        // launch a coroutine to continue the chain.
                        CoroutineScope(Dispatchers.Default).launch {
                            uploadNext(callback)
                        }
                    }

                    override fun onFailure(call: Call<FileModel>, t: Throwable) {
                        CoroutineScope(Dispatchers.Default).launch {
                            uploadNext(callback)
                        }
                    }
                })
            } else {
                // Reached once the queue is empty, including when the list was empty from the
                // start.
                callback.onFinish()
            }
        }

        fun stopUpload() {
            isStop = true
        }

        suspend fun upload(filePathList: List<String>, uploadCallBack: FileUploadCallBack, startIndex: Int) {
            i = startIndex
            list.addAll(filePathList)
            uploadNext(uploadCallBack)
        }
    }

    override fun stopUpload() {
        for (uploader in uploaders) {
            uploader.stopUpload()
        }
    }
}
