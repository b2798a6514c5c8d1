/*
 * Submits reports about comments, posts and users, and loads the list of report categories. The
 * caller first sets the selected category type, then calls one of the submit methods. Each submit
 * method builds a request from that type, the detailed text and the file's URL, runs the matching
 * use case in viewModelScope, and posts the result to one shared event that the UI reads through
 * reportContentLiveData. The category list is fetched when reportCategoryLiveData first gets an
 * active observer.
 */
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
import com.melnevex.garvato.models.request.ReportPostRequest
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

class ReportBottomSheetViewModel(
    val getReportCategoryUseCase: GetReportCategoryUseCase,
    val reportPostUseCase: ReportPostUseCase,
    val reportCommentUseCase: ReportCommentUseCase,
    val reportUserUseCase: ReportUserUseCase
) : ScopedViewModel() {

    /**
     * The JVM name stops this property's generated setter from clashing with the explicit
     * setReportTypeSelected(Int) below, since both would otherwise compile to the same signature.
     * Until one of them is called, every request carries type 0.
     */
    @set:JvmName("setReportTypeSelectedProperty")
    var reportTypeSelected: Int = 0

    /**
     * One result stream is shared by every submit method, so an observer cannot tell which kind of
     * report produced a result. Results are set with postValue, which can be called from any
     * thread.
     */
    val reportContentEvent = SingleLiveEvent<Result<Unit>>()

    fun setReportTypeSelected(type: Int) {
        this.reportTypeSelected = type
    }

    val reportCategoryLiveData: LiveData<Result<List<ReportCategoryModel>>> =
        liveData {
            // The block emits one result and then completes.
            val result = getReportCategoryUseCase.execute()
            emit(result)
        }

    val reportContentLiveData: LiveData<Result<Unit>> get() = reportContentEvent

    /**
     * A null comment sends no request and still posts success.
     */
    fun submitCommentReport(comment: Comment?, detailedComment: String, fileModel: FileModel) {
        if (comment == null) {
            reportContentEvent.postValue(ResultSuccess(Unit))
            return
        }
        viewModelScope.launch {
            val reportBody = ReportRequest(
                type = reportTypeSelected,
                comment = detailedComment,
                imageUrl = fileModel.fileUrl
            )

            // The use case's result, success or error, is posted unchanged.
            reportContentEvent.postValue(reportCommentUseCase.execute(comment, reportBody))
        }
    }

    fun submitPostReport(post: FeedModel?, detailedComment: String, fileModel: FileModel) {
        // A null post sends no request and posts success straight away.
        if (post == null) {
            reportContentEvent.postValue(ResultSuccess(Unit))
            return
        }
        viewModelScope.launch {
            val reportBody = ReportPostRequest(
                type = reportTypeSelected,
                comment = detailedComment,
                imageUrl = fileModel.fileUrl
            )
            // The post id is sent in its string form, and the result field of the use case's
            // return value is what gets posted.
            reportContentEvent.postValue(reportPostUseCase.execute(post?.id.toString(), reportBody).result)
        }
    }

    /**
     * There is no null case here, so a request is always sent for the given id.
     */
    fun submitUserReport(userId: Int, detailedComment: String, fileModel: FileModel) {
        viewModelScope.launch {
            val reportBody = ReportRequest(
                type = reportTypeSelected,
                comment = detailedComment,
                imageUrl = fileModel.fileUrl
            )
            reportContentEvent.postValue(reportUserUseCase.execute(userId, reportBody))
        }
    }

    /**
     * This overload is for callers that hold only the post id. It builds the same request and
     * posts the same kind of result as the FeedModel version.
     */
    fun submitPostReport(postId: String, detailedComment: String, fileModel: FileModel) {
        viewModelScope.launch {
            val reportBody = ReportPostRequest(
                type = reportTypeSelected,
                comment = detailedComment,
                imageUrl = fileModel.fileUrl
            )
            reportContentEvent.postValue(reportPostUseCase.execute(postId, reportBody).result)
        }
    }

    fun setReportBottomSheetType(reportBottomSheetType: ReportBottomSheetType) {
    }
}
