/*
 * Describes a quiz creator that Gson fills from JSON and that can pass between Android components
 * as a Parcelable. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them: userId, nickname, profileImageUrl, verification. Keep both lists aligned when
 * adding a field.
 */
package com.melnevex.garvato.flow.quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuizCreatorModel() : Parcelable {
    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("profileImageUrl")
    var profileImageUrl: String = ""

    @SerializedName("verification")
    var verification: Int = 0

    constructor(parcel: Parcel) : this() {
        userId = parcel.readInt()
        // A null string read back from the parcel becomes empty, so these properties stay
        // non-null.
        nickname = parcel.readString() ?: ""
        profileImageUrl = parcel.readString() ?: ""
        verification = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(profileImageUrl)
        parcel.writeInt(verification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android can find it as the Parcelable factory. newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<QuizCreatorModel> {
        override fun createFromParcel(parcel: Parcel): QuizCreatorModel {
            return QuizCreatorModel(parcel)
        }

        override fun newArray(size: Int): Array<QuizCreatorModel?> {
            return arrayOfNulls(size)
        }
    }

}
