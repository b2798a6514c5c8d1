package com.melnevex.garvato.flow.horobox.model.qa

import com.google.android.gms.maps.model.LatLng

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
}
