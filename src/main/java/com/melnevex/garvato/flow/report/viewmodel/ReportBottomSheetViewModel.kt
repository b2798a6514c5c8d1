package com.melnevex.garvato.flow.report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.report.ReportBottomSheetType
import com.melnevex.garvato.flow.report.domain.GetReportCategoryUseCase
import com.melnevex.garvato.flow.report.domain.ReportCommentUseCase
import com.melnevex.garvato.flow.report.domain.ReportPostUseCase
import com.melnevex.garvato.flow.report.domain.ReportUserUseCase
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

/**
 * Builds report bodies for comments, posts and users and sends them. Every outcome goes to one
 * shared result event.
 */
class ReportBottomSheetViewModel(
    val getReportCategoryUseCase: GetReportCategoryUseCase,
    val reportPostUseCase: ReportPostUseCase,
    val reportCommentUseCase: ReportCommentUseCase,
    val reportUserUseCase: ReportUserUseCase
) : ScopedViewModel() {

    /**
     * Sent as reasonId, in decimal string form, with every report. It stays 0 until
     * setReportTypeSelected is called and keeps its last value across submissions.
     */
    var reportTypeSelected: Int = 0

    /**
     * One event carries the result of whichever submit call finished last.
     */
    val reportContentEvent = SingleLiveEvent<Result<Unit>>()

    fun setReportTypeSelected(type: Int) {
        this.reportTypeSelected = type
    }

    /**
     * The category request runs when this LiveData first gets an active observer. It is not
     * repeated once it has emitted.
     */
    val reportCategoryLiveData: LiveData<Result<List<ReportCategoryModel>>> =
        liveData {
            val result = getReportCategoryUseCase()
            emit(result)
        }

    val reportContentLiveData: LiveData<Result<Unit>> get() = reportContentEvent

    fun submitCommentReport(comment: Comment?, detailedComment: String, fileModel: FileModel) {
        // A null comment sends no request and posts success straight away.
        if (comment == null) {
            reportContentEvent.postValue(ResultSuccess(Unit))
            return
        }
        viewModelScope.launch {
            val reportBody = ReportBody(
                postId = comment.postId,
                commentId = comment.commentId,
                createdTimeStamp = comment.created,
                reasonId = reportTypeSelected.toString(),
                reportDetails = detailedComment,
                reportImage = fileModel.mediaPath?.mediaUrl,
                reportType = "comment"
            )

            reportContentEvent.postValue(reportCommentUseCase(reportBody))
        }
    }

    /**
     * Unlike the postId overload, this one also sends the post's creation time.
     */
    fun submitPostReport(post: FeedModel?, detailedComment: String, fileModel: FileModel) {
        viewModelScope.launch {
            val reportBody = ReportBody(
                postId = post?.postDetail?.postId.toString(),
                createdTimeStamp = post?.postDetail?.created.toString(),
                reasonId = reportTypeSelected.toString(),
                reportDetails = detailedComment,
                reportImage = fileModel.mediaPath?.mediaUrl,
                reportType = "post"
            )
            reportContentEvent.postValue(reportPostUseCase(reportBody))
        }
    }

    /**
     * User reports send targetId instead of postId, and they carry no timestamp.
     */
    fun submitUserReport(userId: Int, detailedComment: String, fileModel: FileModel) {
        viewModelScope.launch {
            val reportBody = ReportBody(
                targetId = userId.toString(),
                reasonId = reportTypeSelected.toString(),
                reportDetails = detailedComment,
                reportImage = fileModel.mediaPath?.mediaUrl,
                reportType = "user"
            )
            reportContentEvent.postValue(reportUserUseCase(reportBody))
        }
    }

    /**
     * For callers that hold only the post id, so no created timestamp is sent.
     */
    fun submitPostReport(postId: String, detailedComment: String, fileModel: FileModel) {
        viewModelScope.launch {
            val reportBody = ReportBody(
                postId = postId,
                reasonId = reportTypeSelected.toString(),
                reportDetails = detailedComment,
                reportImage = fileModel.mediaPath?.mediaUrl,
                reportType = "post"
            )
            reportContentEvent.postValue(reportPostUseCase(reportBody))
        }
    }

    fun setReportBottomSheetType(reportBottomSheetType: ReportBottomSheetType) {
    }
}
