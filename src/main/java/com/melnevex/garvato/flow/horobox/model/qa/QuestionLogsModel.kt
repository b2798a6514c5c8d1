package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One entry of a question's "logs": a status it went through and the note given with it
 * (WatchAnswerActivity shows the note of a declined payment).
 */
@Parcelize
data class QuestionLogsModel(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("memo")
    var memo: String? = null,
) : Parcelable
