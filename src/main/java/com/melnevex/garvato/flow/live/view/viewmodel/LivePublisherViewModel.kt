/*
 * Backs the live-publisher screen: each action runs a use case inside a coroutine and writes the
 * returned Result into a MutableLiveData, which the screen reads through the get…LiveData
 * accessors. loadLiveFrames sets the equipped frame first and the full frame list second.
 * equipLiveFrame and unEquipLiveFrame change equippedLiveFrame only when their request succeeds.
 * loadLiveSetting caches a successful setting in liveSetting, and isPinnedServiceAllowed reads
 * that cache. shareLiveToTimeLine builds a two-part post and sends it without publishing any
 * result.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.asLiveData
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCase
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.live.domain.frame.EquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetAllLiveFramesUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetEquippedLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.UnEquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.models.request.BasePostContentRequest
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.models.request.PostEmbedContentRequest
import com.melnevex.garvato.models.request.PostTextContentRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.flow.files.model.FileCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LivePublisherViewModel(
    private val createPostUseCase: CreatePostUseCase,
    val getEquippedLiveFameUseCase: GetEquippedLiveFrameUseCase,
    val getAllLiveFramesUseCase: GetAllLiveFramesUseCase,
    val equipLiveFrameUseCase: EquipLiveFrameUseCase,
    val unEquipLiveFrameUseCase: UnEquipLiveFrameUseCase,
    val getLiveSettingUseCase: GetLiveSettingUseCase,
    val getMiniBannersUseCase: GetMiniBannersUseCase,
    val uploadFileUseCase: UploadFileUseCase
) : ScopedViewModel() {

    /**
     * The frame list has a private backing field, so callers can only observe it through
     * getLoadLiveFrameResultLiveData.
     */
    private val _loadLiveFrameResult = MutableLiveData<Result<List<FrameModel>>>()
    private val loadLiveFrameResult: LiveData<Result<List<FrameModel>>> = _loadLiveFrameResult.asLiveData()

    val loadLiveSettingResult: MutableLiveData<Result<LiveSettingModel>> = MutableLiveData()

    val loadMiniBannersResult: MutableLiveData<Result<List<BannerModel>>> = MutableLiveData()

    val equipLiveFrameResult: MutableLiveData<Result<Unit>> = MutableLiveData()

    val unEquipLiveFrameResult: MutableLiveData<Result<Unit>> = MutableLiveData()

    val equippedLiveFrame: MutableLiveData<FrameModel> = MutableLiveData()

    val uploadCoverImageResult: MutableLiveData<Result<FileModel>> = MutableLiveData()

    /**
     * Assigned only from a successful loadLiveSetting, so it stays null until one succeeds, and a
     * later failed load keeps the previous value.
     */
    var liveSetting: LiveSettingModel? = null
    // region loadLiveFrames
    fun loadLiveFrames() {
        dispatch {
            // The equipped frame is read before the full list, so by the time the list is
            // published equippedLiveFrame already holds this load's value.
            val responseEquippedFrame = getEquippedLiveFameUseCase.execute()
            if (responseEquippedFrame is ResultSuccess) {
                equippedLiveFrame.value = (responseEquippedFrame as ResultSuccess).item
            } else {
                // Any non-success result clears the equipped frame rather than keeping an older
                // one.
                equippedLiveFrame.value = null
            }
            _loadLiveFrameResult.value = getAllLiveFramesUseCase.execute()
        }
    }
    // endregion
    // region loadLiveSetting
    fun loadLiveSetting(context: Context): Job =
        launch {
            loadLiveSettingResult.value =
                    getLiveSettingUseCase.execute(context)
            // setValue notifies active observers straight away, so an observer reacting to this
            // result still sees the previous liveSetting until the assignment below runs.
            loadLiveSettingResult.value?.apply {
                if (this is ResultSuccess) {
                    liveSetting = item
                }
            }
        }
    // endregion
    // region loadMiniBanners
    fun loadMiniBanners() {
        dispatch {
            loadMiniBannersResult.value = getMiniBannersUseCase.execute()
        }
    }
    // endregion
    // region equipLiveFrame
    fun equipLiveFrame(frame: FrameModel) {
        // A frame with a null inventoryId is sent as id 0.
        viewModelScope.dispatch {
            // equippedLiveFrame is set once the request has succeeded. The request's own Result
            // goes separately to equipLiveFrameResult.
            equipLiveFrameResult.value = equipLiveFrameUseCase.execute(frame.inventoryId ?: 0)
            if (equipLiveFrameResult.value is ResultSuccess) {
                equippedLiveFrame.value = frame
            }

        }

    }
    // endregion
    // region unEquipLiveFrame
    fun unEquipLiveFrame(frame: FrameModel) {
        // Only the frame's inventoryId is used, and null again becomes 0.
        viewModelScope.dispatch {
            // The equipped frame is cleared once the request has succeeded. Its Result is published
            // on unEquipLiveFrameResult.
            unEquipLiveFrameResult.value = unEquipLiveFrameUseCase.execute(frame.inventoryId ?: 0)
            if (unEquipLiveFrameResult.value is ResultSuccess) {
                equippedLiveFrame.value = null
            }
        }

    }
    // endregion

    fun uploadCoverImage(context: Context, uri: Uri) {
        // The Uri is turned into a FileCompat with the given context, and the use case's second
        // argument is left null. Success and failure results are both published.
        viewModelScope.dispatch {
            uploadCoverImageResult.value = uploadFileUseCase.execute(
                FileCompat.fromUri(context, uri),
                null
            )
        }
    }

    fun shareLiveToTimeLine(liveModel: LiveModel) {
        // A null title becomes an empty string for the text block, while the embed below receives
        // the title unchanged, possibly null.
        val r_Text =
            PostTextContentRequest(
                liveModel.title ?: ""
            )
        // The live id is sent as a string, for example 42 becomes "42", together with the cover
        // URL and price.
        val r_Live = PostEmbedContentRequest(
            PostEmbedType.LIVE,
            liveModel.id.toString(),
            liveModel.title,
            null,
            liveModel.coverImageUrl,
            liveModel.price,
            null
        )

        // The text block comes before the live embed in the content list. The first argument is 0
        // and the third is null.
        val createPostRequest = CreatePostRequest(
            0, arrayListOf<BasePostContentRequest>(r_Text, r_Live), null
        )

        // The result of execute is discarded, so the screen gets no success or failure signal for
        // the share.
        viewModelScope.launch {
            createPostUseCase.execute(createPostRequest)
        }
    }

    fun getEquipLiveFrameResultLiveData(): LiveData<Result<Unit>> = equipLiveFrameResult.asLiveData()
    fun getEquippedLiveFrameLiveData(): LiveData<FrameModel> = equippedLiveFrame.asLiveData()
    fun getLoadLiveFrameResultLiveData(): LiveData<Result<List<FrameModel>>> = loadLiveFrameResult
    fun getLoadLiveSettingResultLiveData(): LiveData<Result<LiveSettingModel>> = loadLiveSettingResult.asLiveData()
    fun getLoadMiniBannersResultLiveData(): LiveData<Result<List<BannerModel>>> = loadMiniBannersResult.asLiveData()
    fun getUnEquipLiveFrameResultLiveData(): LiveData<Result<Unit>> = unEquipLiveFrameResult.asLiveData()
    fun getUploadCoverImageResultLiveData(): LiveData<Result<FileModel>> = uploadCoverImageResult.asLiveData()

    /**
     * Returns false when no setting has loaded yet, or when host or pinService is null.
     */
    fun isPinnedServiceAllowed() = liveSetting?.host?.pinService ?: false

    companion object
}
