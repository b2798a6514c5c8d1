/*
 * Holds one feed comment that Gson fills from JSON keys and that travels between Android
 * components as a Parcelable, with replies nested as the same type. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and CREATOR rebuilds both single comments and
 * reply lists.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

class FeedCommentModel() : Parcelable {
    @SerializedName("id")
    var id = 0

    @SerializedName("user")
    var user: ShortUserModel? = null

    @SerializedName("postId")
    var postId = 0

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("createDate")
    var createDate: String? = null

    @SerializedName("replyCount")
    var replyCount = 0

    @SerializedName("replies")
    var replies: List<FeedCommentModel>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(postId)
        parcel.writeString(comment)
        parcel.writeString(createDate)
        parcel.writeInt(replyCount)
        // A null list is written as a -1 length, so createTypedArrayList reads it back as null
        // rather than as an empty list.
        parcel.writeTypedList(replies)
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two reads shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        user = parcel.readParcelable(ShortUserModel::class.java.classLoader)
        postId = parcel.readInt()
        comment = parcel.readString()
        createDate = parcel.readString()
        replyCount = parcel.readInt()
        replies = parcel.createTypedArrayList(CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedCommentModel> {
        override fun createFromParcel(parcel: Parcel): FeedCommentModel {
            return FeedCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<FeedCommentModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Not written to the parcel, so an unparceled copy keeps its initial -1.
     */
    val noCommentModelId = -1
}
