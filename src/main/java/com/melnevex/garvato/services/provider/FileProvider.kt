/*
 * Sends file uploads and file metadata updates to the base URL that ApiHelper resolves for the
 * GARVATO provider type. Each method appends a path to getApiUrl() on the inherited mRequest, then
 * adds multipart parts or query parameters. Each returns an Observable of the parsed FileModel, or
 * a list of them. The upload methods pass the optional UploadFileListener through as the progress
 * listener. postVideoDuration and uploadThumbnail address a file already on the server by its id
 * in the path, so they follow an upload.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import java.io.File

class FileProvider(request: UserRequest) : BaseProvider(request) {

    /**
     * The base URL is looked up again on every call rather than cached, so each request uses
     * whatever ApiHelper returns at that moment.
     */
    override fun getApiUrl(): String = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    /**
     * Posts the duration of a previously uploaded video file
     */
    fun postVideoDuration(fileId: String?, videoDuration: Int): Observable<FileModel> {
        // The file id forms part of the path, and the duration goes in the query string as decimal
        // text, so 95 becomes duration=95.
        return mRequest.post(String.format("%s%s", getApiUrl(), "/files/upload/$fileId/duration"))
                .addQueryParameter("duration", videoDuration.toString())
                .build()
                .getObjectObservable(FileModel::class.java)
    }

    fun uploadFile(file: File, extension: String, uploadFileListener: UploadFileListener?): Observable<FileModel> {
        // The extension is a path segment, not a file name suffix, and thumbnail=true is sent with
        // every single upload.
        return mRequest.upload(String.format("%s%s", getApiUrl(), "/files/upload/$extension"))
                .addMultipartFile("file", file)
                .addQueryParameter("thumbnail", "true")
                .build()
                .setUploadProgressListener(uploadFileListener)
                .getObjectObservable(FileModel::class.java)
    }

    fun uploadFiles(fileList: List<File>, uploadFileListener: UploadFileListener?): Observable<List<FileModel>> {
        val builder = mRequest.upload(String.format("%s%s", getApiUrl(), "/files/upload"))
        builder.addQueryParameter("thumbnail", "true")
        // With an empty list no multipart part is added, yet the request is still sent with only
        // the thumbnail flag. A non-empty list goes under the one part name "file", and the reply
        // is parsed as a list.
        if (fileList.isNotEmpty()) {
            builder.addMultipartFileList("file", fileList)
        }
        return builder
                .build()
                .setUploadProgressListener(uploadFileListener)
                .getObjectListObservable(FileModel::class.java)
    }

    fun uploadThumbnail(file: File, fileId: String?, uploadFileListener: UploadFileListener?): Observable<FileModel> {
        // Unlike the other uploads, this one sends no thumbnail flag.
        return mRequest.upload(String.format("%s%s", getApiUrl(), "/files/upload/$fileId/thumbnail"))
                .addMultipartFile("file", file)
                .build()
                .setUploadProgressListener(uploadFileListener)
                .getObjectObservable(FileModel::class.java)
    }

}
