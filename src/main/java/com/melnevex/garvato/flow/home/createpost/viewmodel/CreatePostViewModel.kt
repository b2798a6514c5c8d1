/*
 * Keeps the editable blocks of a post (text bubbles, dividers, image albums, videos and embeds)
 * and a header with cover image, price and category, and turns them into a create or update
 * request. The screen first fills the blocks with setCreateOrEdit or setUiDataFromFeedModel. After
 * that, each change to the list goes through refreshDataSet, which works out the send-button flag
 * again and publishes the same list once more. Uploads and network calls run in viewModelScope,
 * and removing media also sends its upload tokens to the delete use case. createOrUpdatePost picks
 * create or patch by isEditing, and both paths report to createPostResponseLiveData.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.home.createpost.domain.ConvertPostUiDataToPatchModelUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCase
import com.melnevex.garvato.flow.home.createpost.domain.MapCreatePostRequestUseCase
import com.melnevex.garvato.flow.home.createpost.domain.UpdatePostUseCase
import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCase
import com.melnevex.garvato.flow.upload.domain.UploadMultipleImageUseCase
import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.data.CreateArticleFooterUiData
import com.melnevex.garvato.models.data.CreatePostDividerUiData
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostHeaderUiData
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.data.PostMediaType
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.models.request.DeleteFilesRequest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CreatePostViewModel(
    private val mapCreatePostRequestUseCase: MapCreatePostRequestUseCase,
    val createPostUseCase: CreatePostUseCase,
    val updatePostUseCase: UpdatePostUseCase,
    private val convertPostToJsonPatchUseCase: ConvertPostUiDataToPatchModelUseCase,
    internal val checkNearestScheduleLiveUseCase: CheckNearestScheduleLiveUseCase,
    private val uploadMultipleImageUseCase: UploadMultipleImageUseCase,
    val deleteMultipleFilesUseCase: DeleteMultipleFilesUseCase,
    val uploadFileUseCase: UploadFileUseCase,
    val networkHelper: NetworkHelper
) : ScopedViewModel() {

    /**
     * The single list behind createPostListLiveData; it is changed in place and the same reference
     * is set again, so observers get the same instance each time.
     */
    private val dataSet = ArrayList<BaseCreatePostUiData>()
    private val headerUiData = CreatePostHeaderUiData()
    private val footerUiData = CreateArticleFooterUiData()
    var postId: String? = null
    /**
     * META contents of a loaded post are kept here instead of being turned into blocks, and are
     * handed to the patch converter in updatePost.
     */
    private var metaContents: ArrayList<Content>? = null
    private var postMode = CreatePostMode.POST
    /**
     * Chooses between createPost and updatePost in createOrUpdatePost.
     */
    var isEditing: Boolean = false
    var currentFocusPosition: Int? = null
    /**
     * The embed that clearEmbed empties and publishes again.
     */
    var currentViewEmbed: CreatePostEmbedUiData? = null
    private val createPostListLiveData: MutableLiveData<ArrayList<BaseCreatePostUiData>> = MutableLiveData()
    private val headerLiveData: MutableLiveData<CreatePostHeaderUiData> = MutableLiveData()
    private val enableCreatePostLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val createPostResponseLiveData: MutableLiveData<Result<FeedModel>> = MutableLiveData()
    private val notifyAdapterPositionLiveData: SingleLiveEvent<Int> = SingleLiveEvent()
    val checkScheduleLiveData: SingleLiveEvent<LiveScheduleModel> = SingleLiveEvent()
    /**
     * Must be assigned before switchPostMode is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var switchPostModeListener: (postMode: CreatePostMode, headerData: CreatePostHeaderUiData, footerData: CreateArticleFooterUiData) -> Unit

    /**
     * Coroutines launched with this handler pass any uncaught failure to errorLiveEvent from the
     * base class.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorLiveEvent.postValue(throwable)
    }

    val createPostList: LiveData<ArrayList<BaseCreatePostUiData>> get() = createPostListLiveData

    val headerArticle: LiveData<CreatePostHeaderUiData> get() = headerLiveData

    val articleFooterDataSet: CreateArticleFooterUiData get() = footerUiData

    val enableCreatePostButton: LiveData<Boolean> get() = enableCreatePostLiveData

    val createPostResponse: LiveData<Result<FeedModel>> get() = createPostResponseLiveData

    val notifyAdapterPosition: LiveData<Int> get() = notifyAdapterPositionLiveData

    val checkScheduleLive: LiveData<LiveScheduleModel> get() = checkScheduleLiveData

    val createPostMode: CreatePostMode get() = postMode

    val getSelectedCategory: String
        get() {
            // Gives an empty string when no category has been chosen.
            return headerUiData.articleCategory ?: ""
        }

    fun initCreatePostHeader(): CreatePostHeaderUiData {
        // Changes the shared headerUiData with the active user's nickname and picture; the return
        // inside apply returns that same instance from the function.
        headerUiData.apply {
            val userData = GarvaToApplication.activeUser.user
            nickname = userData?.nickname
            profileImageUrl = userData?.profileImageUrl
            return this
        }
    }

    // creates a new post if isCreatePost is true, otherwise an existing post is being edited
    fun setCreateOrEdit(isCreatePost: Boolean, postMode: CreatePostMode) {
        this.postMode = postMode
        isEditing = !isCreatePost
        initCreatePostHeader()
        // A new post starts with one focused empty text bubble; in edit mode nothing is added
        // here, and blocks come from setUiDataFromFeedModel.
        if (isCreatePost) {
            dataSet.add(
                CreatePostEditTextUiData(
                    requestFocus = true
                )
            )
        }
        // Publishes with setValue, so this must run on the main thread; unlike refreshDataSet it
        // does not work out the send-button flag again.
        createPostListLiveData.value = dataSet
    }

    fun switchPostMode(postMode: CreatePostMode) {
        this.postMode = postMode
        // Both branches pass the same header and footer objects; any mode other than POST is
        // reported to the listener as ARTICLE.
        if (postMode == CreatePostMode.POST) {
            switchPostModeListener.invoke(
                CreatePostMode.POST,
                headerUiData,
                footerUiData
            )
        } else {
            switchPostModeListener.invoke(
                CreatePostMode.ARTICLE,
                headerUiData,
                footerUiData
            )
        }
    }

    fun deleteItem(baseCreatePostUiData: BaseCreatePostUiData) {
        // Matches by id, so every entry that shares the id is removed.
        dataSet.removeAll { it.id == baseCreatePostUiData.id }
        refreshDataSet()
    }

    fun addEditTextBubble(addPosition: Int) {
        // Here -1 means no position and nothing is added, while addImage and addVideo append at
        // the end for -1.
        if (addPosition == -1) return
        dataSet.add(
            addPosition, CreatePostEditTextUiData(
                requestFocus = true
            )
        )
        refreshDataSet()
    }

    fun addImage(context: Context, addPosition: Int, imageUrlList: List<CreatePostMediaData>) {
        val imageData = CreatePostImageUiData(
            mediaList = imageUrlList
        )
        // -1 appends; for example, with three items the album goes to index 3.
        dataSet.add(
            if (addPosition == -1) dataSet.size else addPosition,
            imageData
        )
        refreshDataSet()
        // Only media that have a uri are uploaded; entries with a null uri stay in the album
        // without an upload.
        uploadImages(context, imageData, imageUrlList.mapNotNull { it.uri })
        checkEnableCreatePost()
    }

    /** An album the screen uploads itself (CreatePostV2Activity calls uploadImages after it). */
    fun addImage(addPosition: Int, createPostImageUiData: CreatePostImageUiData) {
        dataSet.add(if (addPosition == -1) dataSet.size else addPosition, createPostImageUiData)
        refreshDataSet()
    }

    fun addVideo(addPosition: Int, createPostVideoUiData: CreatePostVideoUiData) {
        dataSet.add(if (addPosition == -1) dataSet.size else addPosition, createPostVideoUiData)
        refreshDataSet()
        checkEnableCreatePost()
    }

    fun addDivider(addPosition: Int) {
        if (addPosition == -1) return
        // The text bubble is inserted first and the divider at the same index second, which pushes
        // the bubble one step down. For example, at 2 the result is the divider at 2 and the new
        // bubble at 3.
        dataSet.add(
            addPosition, CreatePostEditTextUiData(requestFocus = true)
        )
        dataSet.add(
            addPosition,
            CreatePostDividerUiData()
        )
        refreshDataSet()
    }

    fun updateItem(baseCreatePostUiData: BaseCreatePostUiData) {
        // Only the adapter position is signalled and the stored item is not replaced, so the
        // caller must have changed the same instance that is in dataSet.
        val index = dataSet.indexOfFirst { baseCreatePostUiData.id == it.id }
        if (index != -1) {
            // Uses postValue, so this may be called from a background thread.
            notifyAdapterPositionLiveData.postValue(index)
        }
    }

    fun refreshDataSet() {
        // The button flag is worked out before the list is published, so both reflect the same
        // state.
        checkEnableCreatePost()
        createPostListLiveData.value = dataSet
    }

    fun checkScheduleLive() {
        viewModelScope.launch(exceptionHandler) {
            // No schedule posts nothing; a failure reaches errorLiveEvent through exceptionHandler.
            checkNearestScheduleLiveUseCase.execute()?.let { liveSchedule ->
                checkScheduleLiveData.postValue(liveSchedule)
            }
        }
    }

    /**
     * Deletes this bubble together with an adjacent divider, but only while more than one
     * text bubble (view type 1) remains. Dividers have view type 2.
     */
    fun deleteBubble(baseCreatePostUiData: BaseCreatePostUiData) {
        val numberOfEditTextBubble = dataSet.count {
            it.viewType == 1
        }
        val index = dataSet.indexOfFirst {
            it.id == baseCreatePostUiData.id
        }
        val beforeIndex = index - 1
        val afterIndex = index + 1
        // Nothing is removed when only one text bubble is left or the item is not in the list.
        if (numberOfEditTextBubble > 1 && index >= 0) {
            // First item: remove the divider that follows it.
            if (index == 0 && afterIndex < dataSet.size) {
                val afterItem = dataSet[afterIndex]
                if (afterItem.viewType == 2) {
                    dataSet.removeAll {
                        it.id == afterItem.id
                    }
                }
            }
            // Middle or last item: remove the divider before it.
            if (beforeIndex >= 0) {
                val beforeItem = dataSet[beforeIndex]
                if (beforeItem.viewType == 2) {
                    dataSet.removeAll {
                        it.id == beforeItem.id
                    }
                }
            }
            deleteItem(baseCreatePostUiData)
        }
    }

    @Deprecated("Deprecated API, potential direct access to external file path.")
    fun addCoverImageArticle(uri: String) {
        // Sets only the path field; isHasImage reads this field.
        headerUiData.imageCoverArticlePath = uri
        headerLiveData.postValue(headerUiData)
    }

    fun addCoverImageArticle(uri: Uri) {
        // Sets only the Uri field, so isHasImage does not change through this overload.
        headerUiData.imageCoverArticleUri = uri
        headerLiveData.postValue(headerUiData)
    }

    fun isHasImage(): Boolean {
        // Null and empty both count as no cover image, so deleteImageArticle's empty string reads
        // as none.
        return !headerUiData.imageCoverArticlePath.isNullOrEmpty()
    }

    fun updatePriceArticle(price: Int) {
        headerUiData.articlePrice = price
        headerLiveData.postValue(headerUiData)
    }

    fun setImageArticle(path: String?) {
        headerUiData.imageCoverArticlePath = path
        headerLiveData.postValue(headerUiData)
    }

    fun updateArticleCategory(category: String) {
        headerUiData.articleCategory = category
        headerLiveData.postValue(headerUiData)
    }

    /**
     * successStartIndex and the album are forwarded unchanged to the upload use case together with
     * a callback bound to this view model.
     */
    fun uploadImages(
        context: Context,
        createPostImageUiData: CreatePostImageUiData,
        uriList: List<String>,
        successStartIndex: Int = 1
    ) {
        viewModelScope.dispatch {
            uploadMultipleImageUseCase.execute(
                uriList,
                ImageUploadCallback(this@CreatePostViewModel, createPostImageUiData),
                successStartIndex
            )
        }
    }

    /**
     * The video object must already be the one in dataSet, because updateItem only signals its
     * position.
     */
    fun uploadedVideo(videoUiData: CreatePostVideoUiData) {
        updateItem(videoUiData)
        checkEnableCreatePost()
    }

    /**
     * scheduledDate is used only when creating; an update ignores it.
     */
    fun createOrUpdatePost(scheduledDate: String? = null) {
        if (!isEditing) {
            createPost(scheduledDate)
        } else {
            updatePost()
        }
    }

    fun setEmbed(createPostEmbedUiData: CreatePostEmbedUiData) {
        // Embeds are always appended at the end of the list, whatever the focus position is.
        dataSet.add(createPostEmbedUiData)
        refreshDataSet()
    }

    fun updateEmbed(createPostEmbedUiData: CreatePostEmbedUiData?) {
        // A null embed returns at once, without working out the button flag again.
        createPostEmbedUiData ?: return
        val index = dataSet.indexOfFirst {
            createPostEmbedUiData.id == it.id
        }
        if (index >= 0 && index < dataSet.size) {
            // Replaces the stored element and signals with setValue, so this must run on the main
            // thread.
            dataSet[index] = createPostEmbedUiData
            notifyAdapterPositionLiveData.value = index
        }
        checkEnableCreatePost()
    }

    fun clearEmbed() {
        // Empties the embed in place and then passes the same instance, which updateEmbed finds by
        // its id.
        currentViewEmbed?.clearData()
        updateEmbed(currentViewEmbed)
    }

    fun deleteImageArticle() {
        // Sets an empty string instead of null, and the header LiveData is not updated here.
        headerUiData.imageCoverArticlePath = ""
    }

    fun updateAlbum(createPostImageUiData: CreatePostImageUiData) {
        val index = dataSet.indexOfFirst {
            createPostImageUiData.id == it.id
        }
        if (index >= 0 && index < dataSet.size) {
            val existItem = dataSet[index]
            // The new media list and status are copied onto the stored album instead of replacing
            // it, so references held elsewhere stay current.
            if (existItem is CreatePostImageUiData) {
                existItem.apply {
                    mediaList = createPostImageUiData.mediaList
                    uploadStatus = createPostImageUiData.uploadStatus
                }
            }
            // The position is signalled even when the stored item at that index is not an album.
            notifyAdapterPositionLiveData.value = index
            checkEnableCreatePost()
        }
    }

    fun setUiDataFromFeedModel(feedModel: FeedModel) {
        // Keeps the id that updatePost sends with the patch request.
        postId = feedModel.id
        // When the post has no contents the list becomes empty, and the later clear still empties
        // dataSet.
        val contents = feedModel.contents?.map {
            when (it.type) {
                PostType.EMBED -> {
                    CreatePostEmbedUiData(
                        it.contentType,
                        it.contentId,
                        it.title,
                        it.subTitle,
                        it.mediaUrl,
                        it.price
                    )
                }
                PostType.TEXT -> {
                    CreatePostEditTextUiData(it.text ?: "", false)
                }
                PostType.MEDIA -> {
                    // Only the first media item's type decides the block. "image" builds an album
                    // from every item, and any other value, including null, builds a video from
                    // the first item only.
                    val mediaType = it.media?.first()?.type
                    if (mediaType == "image") {
                        CreatePostImageUiData(
                            albumTitle = it.albumTitle ?: "",
                            mediaList = it.media?.map { media ->
                                CreatePostMediaData(
                                    caption = media.caption,
                                    mediaUrl = media.mediaUrl,
                                    thumbnailMediaUrl = media.thumbnailMediaUrl,
                                    uploadProgress = 100,
                                    uploadStatus = CreatePostMediaUploadStatus.FINISH,
                                    type = PostMediaType.IMAGE.toString()
                                )
                            } ?: listOf(),
                            uploadStatus = CreatePostMediaUploadStatus.FINISH,
                            uploadProgress = 100
                        )
                    } else {
                        CreatePostVideoUiData(
                            albumTitle = it.albumTitle ?: "",
                            media = it.media?.first()?.let { mediaData ->
                                CreatePostMediaData(
                                    caption = mediaData.caption,
                                    mediaUrl = mediaData.mediaUrl,
                                    thumbnailMediaUrl = mediaData.thumbnailMediaUrl,
                                    uploadProgress = 100,
                                    uploadStatus = CreatePostMediaUploadStatus.FINISH,
                                    type = PostMediaType.VIDEO.toString()
                                )
                            } ?: CreatePostMediaData(type = PostMediaType.VIDEO.toString()),
                            uploadStatus = CreatePostMediaUploadStatus.FINISH
                        )
                    }
                }
                // META entries produce no block here and are kept aside in metaContents below.
                PostType.META -> null
                PostType.SEPARATOR -> {
                    CreatePostDividerUiData()
                }
                else -> null
            }
        } ?: listOf()

        dataSet.clear()
        // Null results from META and unknown types are dropped, so the list holds only displayable
        // blocks.
        dataSet.addAll(contents.filterNotNull())
        metaContents =
            feedModel.contents?.filterTo(ArrayList()) { content -> content.type == PostType.META }
        refreshDataSet()
    }

    fun deleteMedia(baseCreatePostUiData: BaseCreatePostUiData) {
        // For an album, the upload ids of all its media are collected, and items without an id are
        // skipped.
        if (baseCreatePostUiData is CreatePostImageUiData) {
            val oldFileTokens = baseCreatePostUiData.mediaList
                .mapNotNull {
                    it.uploadId
                }
            deleteUploadedFiles(oldFileTokens)
        }

        (baseCreatePostUiData as? CreatePostVideoUiData)?.media?.uploadId?.let { uploadId ->
            deleteUploadedFiles(listOf(uploadId))
        }
        // The item is removed at once; the file deletion runs on its own and does not wait for the
        // network.
        deleteItem(baseCreatePostUiData)
    }

    fun updatePost() {
        // The patch is built from the current list and the META contents before the coroutine
        // starts, so later edits do not change this request.
        val updateRequest = convertPostToJsonPatchUseCase.execute(metaContents, dataSet)
        viewModelScope.launch {
            // A failed result and a thrown error both reach observers as a failed Result on the
            // same LiveData.
            val result = runCatching { updatePostUseCase.execute(postId.orEmpty(), updateRequest) }
                .getOrElse { it.printStackTrace(); ResultFailed(it) }
            createPostResponseLiveData.postValue(result)
        }
    }

    fun createPost(scheduledDate: String? = null) {
        // The request is built from dataSet synchronously, before launching.
        val request = mapCreatePostRequestUseCase.execute(dataSet, scheduledDate)
        viewModelScope.launch(exceptionHandler) {
            // A failure becomes a ResultFailed on the response LiveData rather than reaching
            // errorLiveEvent.
            val result = runCatching { createPostUseCase.execute(request) }
                .getOrElse { it.printStackTrace(); ResultFailed(it) }
            createPostResponseLiveData.postValue(result)
        }
    }

    /**
     * This delete files depend on upload tokens of file.
     *
     * @param tokens list of upload tokens.
     */
    fun deleteUploadedFiles(tokens: List<String>) {
        viewModelScope.launch(exceptionHandler) {
            // A failed deletion is only printed; nothing is posted to observers.
            runCatching { deleteMultipleFilesUseCase.execute(DeleteFilesRequest(tokens)) }
                .onFailure { it.printStackTrace() }
        }
    }

    // Enabled when some item has content; an image or video without its media url disables it.
    fun checkEnableCreatePost() {
        // Starts as false, so an empty list disables the button.
        var enable = false
        // Later items can overwrite the flag, but a blank text bubble never resets it. For [text
        // "hi", album with one null url] the loop stops on the album and the result is false. For
        // [album with all urls, blank text] the result is true.
        for (item in dataSet) {
            when (item) {
                is CreatePostEditTextUiData -> {
                    if (item.text.isNotBlank()) {
                        enable = true
                    }
                }
                is CreatePostEmbedUiData -> {
                    if (item.contentId != null) {
                        enable = true
                    }
                }
                is CreatePostImageUiData -> {
                    if (item.mediaList.all { it.mediaUrl != null }) {
                        enable = true
                    } else {
                        enable = false
                        break
                    }
                }
                is CreatePostVideoUiData -> {
                    if (item.media.mediaUrl.isNullOrEmpty()) {
                        enable = false
                        break
                    } else {
                        enable = true
                    }
                }
            }
        }
        // Uses postValue, so the flag may arrive after a list published in the same call.
        enableCreatePostLiveData.postValue(enable)
    }

    /**
     * Reads the MediaStore DATA column for the uri. It returns an empty string when the uri is
     * null, the query gives no cursor, there is no first row or the column is missing.
     */
    fun getFilePathFromContentUri(contentUri: Uri?, contentResolver: ContentResolver): String {
        contentUri ?: return ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(contentUri, proj, null, null, null)
        cursor ?: return ""
        // use closes the cursor on every path, including when getString throws.
        return cursor.use {
            val columnIndex = it.getColumnIndex(proj[0])
            if (!it.moveToFirst() || columnIndex < 0) "" else it.getString(columnIndex)
        }
    }

    fun deleteAllMedia() {
        // Only videos and albums have upload tokens; text, dividers and embeds are ignored.
        val filterVideoOfAlbum = dataSet.filter {
            it is CreatePostVideoUiData || it is CreatePostImageUiData
        }
        val mediaList = arrayListOf<CreatePostMediaData>()
        filterVideoOfAlbum.forEach {
            val itemMediaList = arrayListOf<CreatePostMediaData>()
            if (it is CreatePostVideoUiData) {
                it.media?.let { media ->
                    itemMediaList.add(
                        media
                    )
                }
            }
            if (it is CreatePostImageUiData) {
                itemMediaList.addAll(it.mediaList)
            }
            mediaList.addAll(itemMediaList)
        }
        // Media that were never uploaded have no uploadId and are skipped. dataSet itself is not
        // changed by this method.
        val uploadTokens = mediaList.mapNotNull { it.uploadId }
        // No delete request is made when no item has a token.
        if (uploadTokens.isNotEmpty()) {
            deleteUploadedFiles(uploadTokens)
        }
    }

    override fun onCleared() {
        // Image uploads are stopped before the base class tears down its scope.
        uploadMultipleImageUseCase.stopUpload()
        super.onCleared()
    }
}
