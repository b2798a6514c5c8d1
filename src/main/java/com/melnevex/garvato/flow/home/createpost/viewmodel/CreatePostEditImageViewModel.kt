/*
 * Keeps the editable image list for a post, with one add-image button item held at the end, and
 * publishes that list through imageListEvent whenever it changes. setImageList seeds the list and
 * appends the button. addImage inserts picked images before the button and starts an upload for
 * each. Uploads report back by updating their item and calling postImagePosition and
 * checkEnableSaveButton. Upload ids of removed images collect in uploadIdsToDelete for
 * fetchDeleteImage, while unusedUploadIds is handled by fetchDeleteUnusedImage.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCase
import com.melnevex.garvato.flow.upload.domain.UploadImageUseCase
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.models.data.PostMediaType
import kotlinx.coroutines.launch
import unnamed.deleteEditImages
import unnamed.deleteImages
import unnamed.UploadCreatePostImageLambda
import unnamed.UploadMediaFileCoroutine

class CreatePostEditImageViewModel(
    val uploadImageUseCase: UploadImageUseCase,
    val deleteMultipleFilesUseCase: DeleteMultipleFilesUseCase,
    val uploadFileCompatUseCase: UploadFileUseCase
) : ScopedViewModel() {

    /**
     * The same ArrayList instance is posted on every change, so observers hold a reference that
     * sees later edits too.
     */
    private val images = arrayListOf<CreatePostMediaData>()
    val uploadIdsToDelete = arrayListOf<String>()
    val unusedUploadIds = arrayListOf<String>()

    private val imageListEvent = SingleLiveEvent<ArrayList<CreatePostMediaData>>()
    private val notifyAdapterPositionEvent = SingleLiveEvent<Int>()
    private val enableCreatePostButtonData = MutableLiveData<Boolean>()

    /**
     * A null list still yields a list holding just the button. Call this before addImage so that
     * the button is the last item.
     */
    fun setImageList(list: List<CreatePostMediaData>?) {
        list?.also { images.addAll(it) }
        images.add(
            CreatePostMediaData(
                type = PostMediaType.IMAGE.toString(),
                isAddImageButtonType = true
            )
        )

        imageListEvent.postValue(images)
        checkEnableSaveButton()
    }

    fun addImage(context: Context, imageList: List<CreatePostMediaData>) {
        // Insert before the trailing add-image button item
        if (images.lastIndex >= 0) {
            // Inserting at lastIndex places new items before the button: [A, B, button] has
            // lastIndex 2, so adding C gives [A, B, C, button]. With an empty list nothing is
            // inserted, yet the uploads below still start.
            images.addAll(images.lastIndex, imageList)
        }

        imageListEvent.postValue(images)

        imageList.forEach {
            uploadImage(context, it)
        }
    }

    fun deleteImage(createPostMediaData: CreatePostMediaData) {
        // remove matches by equals and drops only the first matching item.
        images.remove(createPostMediaData)
        imageListEvent.postValue(images)
        checkEnableSaveButton()
        createPostMediaData.uploadId?.also {
            uploadIdsToDelete.add(it)
        }
    }

    fun getEnableCreatePostButton(): LiveData<Boolean> = enableCreatePostButtonData

    fun getImageList(): LiveData<ArrayList<CreatePostMediaData>> = imageListEvent

    fun getNotifyAdapterPosition(): LiveData<Int> = notifyAdapterPositionEvent

    /**
     * Items with a localFilePath take the first branch and items with only a uri take the second.
     * An item with neither is left untouched.
     */
    fun uploadImage(context: Context, image: CreatePostMediaData) {
        image.localFilePath?.also {
            image.uploadStatus = CreatePostMediaUploadStatus.UPLOADING
            image.uploadProgress = 0
            postImagePosition(image)
            checkEnableSaveButton()

            viewModelScope.launch {
                UploadCreatePostImageLambda(media = image, viewModel = this@CreatePostEditImageViewModel)()
            }
        } ?: kotlin.run {
            image.uri?.also {
                viewModelScope.dispatch {

                    UploadMediaFileCoroutine(mediaData = image, viewModel = this@CreatePostEditImageViewModel, context = context)
                }
            }
        }
    }

    fun fetchDeleteImage() {
        if (uploadIdsToDelete.isEmpty())
            return

        viewModelScope.launch {
            deleteEditImages()
        }
    }

    fun fetchDeleteUnusedImage() {
        if (unusedUploadIds.isEmpty())
            return

        viewModelScope.launch {
            deleteImages()
        }
    }

    fun getImagesWithoutAddButton(): List<CreatePostMediaData> {
        return arrayListOf<CreatePostMediaData>().also { list ->
            images.forEach {
                if (!it.isAddImageButtonType) list.add(it)
            }
        }
    }

    fun postImagePosition(image: CreatePostMediaData) {
        // Items are matched by id, so -1 is posted when no item in the list has this image's id.
        val i = images.indexOfFirst { it.id == image.id }
        notifyAdapterPositionEvent.postValue(i)
    }

    fun checkEnableSaveButton() {
        // all is true for an empty list, and the button item never blocks the result. For [A with
        // url, B without url, button] the result is false.
        val shouldBeEnable = images.all {
            it.mediaUrl != null || it.isAddImageButtonType
        }
        enableCreatePostButtonData.postValue(shouldBeEnable)
    }
}
