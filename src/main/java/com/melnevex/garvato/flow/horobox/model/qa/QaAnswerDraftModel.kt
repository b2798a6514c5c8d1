package com.melnevex.garvato.flow.horobox.model.qa

import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.helper.DateTimeHelper

/**
 * An unsent answer, kept per question (SharedPrefUtils.setQaAnswerDraft / getQaAnswerDraft, as JSON).
 */
class QaAnswerDraftModel {
    var questionId: Int = 0
    var answerText: String = ""
    var answerVideo: String = ""
    var answerAudio: String = ""
    var imageList: ArrayList<Media> = arrayListOf()
    var expireDate: String? = null
    var latLng: LatLng? = null

    /** Whether the question's answer time (expireDate, a server date) has passed. */
    val isExpire: Boolean
        get() = expireDate?.let { DateTimeHelper.calculateTimeLeftInSec(DateTimeHelper.convertStringServerDateToDate(it)) < 0 } ?: false
}
