/*
 * Holds one question record read from JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. Several Kotlin property names differ from their JSON keys,
 * such as owner, target and imageUrls, so the annotations, not the property names, set the wire
 * format. The status field is a plain Int, and the predicate methods below read it by comparing it
 * with QaStatus codes. Free-of-charge status comes from the nested service model.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.enums.QaStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the constructor properties, so a new field must be added to the
 * constructor to survive parceling.
 */
@Parcelize
data class QuestionModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("owner")
    var questionUserInfoModel: QuestionUserInfoModel? = null,
    @SerializedName("target")
    var questionTargetModel: QuestionUserInfoModel? = null,
    @SerializedName("isPublic")
    var isPublic: Boolean = false,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("answerId")
    var answerId: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("imageUrls")
    var imageMediaModelList: MutableList<ImageMediaModel>? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null,
    @SerializedName("totalExpend")
    var totalExpend: Int = 0,
    @SerializedName("revenue")
    var revenue: Int = 0,
    @SerializedName("revenueType")
    var revenueType: Int = 0,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("expiredDate")
    var expiredDate: String? = null,
    @SerializedName("isRead")
    var isRead: Boolean = false,
    @SerializedName("service")
    var questionServiceModel: QuestionServiceModel? = null,
    @SerializedName("transferSlipImgUrl")
    var transferSlipImgUrl: String? = null,
    @SerializedName("isManualSlip")
    var isManualSlip: Boolean = false,
    @SerializedName("logs")
    var questionLogsModelList: MutableList<QuestionLogsModel>? = null,
    @SerializedName("userInfoAccessPermission")
    var isUserInfoAccessPermission: Boolean = false,
    @SerializedName("expiredDuration")
    var expiredDuration: Int? = null,
    @SerializedName("isRequiredLocation")
    var isRequiredLocation: Boolean = false,
    @SerializedName("isPriority")
    var isPriority: Boolean = false,
    @SerializedName("permalink")
    var permalink: String? = null
) : Parcelable {
    // Delegates to the service model; when service is absent, the elvis fallback yields false.
    fun isFree() = this.questionServiceModel?.isFree() ?: false

    // Each status check compares the raw Int with one QaStatus code.
    fun isPending() = this.status == QaStatus.PENDING.code

    fun isAccepted() = this.status == QaStatus.ACCEPTED.code

    fun isRejected() = this.status == QaStatus.REJECTED.code

    fun isWaiting() = this.status == QaStatus.WAITING.code

    fun isAnswered() = this.status == QaStatus.ANSWERED.code

    fun isExpired() = this.status == QaStatus.EXPIRED.code

    fun isSlipRequired() = this.status == QaStatus.REQUIRED_SLIP.code

    fun isPaymentDeclined() = (this.status == QaStatus.DECLINED.code)

    // Returns true when status equals the REQUIRED_SLIP code or the PENDING code, and false for
    // any other status.
    fun getContainsStatusFromWeb() = isSlipRequired() || isPending()
}
