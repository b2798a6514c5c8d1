/*
 * Holds the state of one question as read from JSON; only revenueType, isRead and isPriority can
 * be set from outside. The status getter turns a stored waiting code into the expired code once
 * expiredDate has passed. Both equals and isExpiring read status through that getter, so their
 * results can change with the clock alone.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import org.joda.time.base.BaseDateTime

class QuestionStatusModel {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("owner")
    var questionUserInfoModel: QuestionUserInfoModel? = null
        private set

    @SerializedName("target")
    var questionTargetModel: QuestionUserInfoModel? = null
        private set

    @SerializedName("type")
    var type = 0
        private set

    @SerializedName("contentType")
    var contentType = 0
        private set

    @SerializedName("imageUrls")
    var imageUrlList: List<String>? = null
        private set

    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("price")
    var price = 0
        private set

    @SerializedName("revenueType")
    var revenueType = 0

    // A waiting question whose expiry date has passed is reported as expired.
    @SerializedName("status")
    var status = 0
        get() {
            // The expiry string is converted to local time on every read and compared by
            // milliseconds with DateTimeHelper's current timestamp; nothing is cached.
            val expiredDateOnLocalTimeZone = DateTimeHelper.getLocalTime(expiredDate)
            val dateTimeStamp: BaseDateTime = DateTimeHelper.timeStamp.toDateTime()
            // Example: a stored WAITING code with an expiry one minute ago returns EXPIRED, while
            // the same expiry one minute ahead, or any other stored code, returns the stored value
            // unchanged.
            return if (field == QaStatus.WAITING.code &&
                expiredDateOnLocalTimeZone.millis < dateTimeStamp.millis) {
                QaStatus.EXPIRED.code
            } else field

        }

    @SerializedName("isRead")
    var isRead = false

    @SerializedName("isPriority")
    var isPriority = false

    @SerializedName("expiredDate")
    var expiredDate: String? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (null == other) return false
        if (other !is QuestionStatusModel) return false

        // isRead, isPriority, revenueType and status are compared here but left out of hashCode,
        // which keeps the hash contract because equal models still agree on every hashed field.
        return other.id == this.id
                && other.text == this.text
                && other.questionUserInfoModel == this.questionUserInfoModel
                && other.questionTargetModel == this.questionTargetModel
                && other.type == this.type
                && other.contentType == this.contentType
                && other.imageUrlList == this.imageUrlList
                && other.modifiedDate == this.modifiedDate
                && other.title == this.title
                && other.price == this.price
                && other.revenueType == this.revenueType
                && other.status == this.status
                && other.isRead == this.isRead
                && other.isPriority == this.isPriority
                && other.expiredDate == this.expiredDate
    }

    // Only fields that cannot be set from outside are hashed, so the hash stays stable while the
    // model sits in a hashed collection.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + contentType
        result = 31 * result + (imageUrlList?.hashCode() ?: 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        return result
    }

    val isExpiring: Boolean
        get() {
            // Because status already reports a waiting question past its expiry as EXPIRED, only a
            // question still waiting gets past this line. It counts as expiring when less than
            // 86,400,000 ms (24 hours) remain: an expiry in 3 hours gives 10,800,000 ms and true,
            // and an expiry in 30 hours gives 108,000,000 ms and false.
            if (this.status != QaStatus.WAITING.code) return false

            // This reads the system clock, not the DateTimeHelper.timeStamp that the status getter
            // uses.
            val now = System.currentTimeMillis()
            val diff = DateTimeHelper.getLocalTime(this.expiredDate).millis - now
            return diff < 24 * 3600 * 1000
        }
}
