/*
 * Holds one feed post that Gson reads from JSON, that travels between Android components as a
 * Parcelable, and that the UI reads for its count labels and media. Gson sets the annotated fields
 * from their JSON keys. The attached article, service, live, replay and quiz models, along with
 * type and isProvider, have no annotation and must be assigned in code. The Parcel constructor and
 * writeToParcel must stay in the same field order. equals and hashCode cover every field, so two
 * posts are equal only when every count, flag and attached model matches.
 */
package com.melnevex.garvato.flow.home.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.FeedType
import com.melnevex.garvato.services.model.enums.MediaType
import unnamed.AppUtils2

class FeedModelOld() : Parcelable {

    @SerializedName("id") var id: Int = 0
    @SerializedName("caption") var caption: String? = null
    @SerializedName("createDate") var createDate: String? = null
    @SerializedName("user") var user: FeedUserModelOld? = null
    @SerializedName("actionUrl") var actionUrl: String? = null
    @SerializedName("files") var files: List<FileModel>? = null
    @SerializedName("isLiked") var isLiked: Boolean = false
    @SerializedName("isReported") var isReported: Boolean = false
    @SerializedName("likeCount") var likeCount: Int = 0
    @SerializedName("commentCount") var commentCount: Int = 0
    @SerializedName("replyCount") var replyCount: Int = 0
    @SerializedName("viewCount") var viewCount: Int = 0
    @SerializedName("shareCount") var shareCount: Int = 0
    @SerializedName("isHidden") var isHidden: Boolean = false
    @SerializedName("comment") var comment: FeedCommentModel? = null
    /**
     * Unannotated fields are still written and read by Gson under their own field names, so clone
     * copies them along with the annotated ones.
     */
    var type: FeedType = FeedType.NORMAL
    var isProvider: Boolean = true
    var articleByIdModel: ShortArticleModel? = null
    var serviceModel: ServicesModel? = null
    var liveReplayModel: LiveReplayModel? = null
    var liveModel: LiveModel? = null
    var quizInfoModel: QuizInfoModel? = null
    @SerializedName("donateTotal") var donateTotal: Int = 0

    /**
     * Reads values in exactly the order writeToParcel wrote them, so a field added to one side
     * must go in the same position on the other, or every later read shifts. Fields not read here
     * keep their initializer values: type NORMAL, isProvider true, and the service, replay and
     * live models null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        caption = parcel.readString()
        createDate = parcel.readString()
        // Nested parcelables need the class loader of their own class to be rebuilt.
        user = parcel.readParcelable(FeedUserModelOld::class.java.classLoader)
        actionUrl = parcel.readString()
        // Pairs with writeTypedList: a null list written there comes back as null here, not as an
        // empty list.
        files = parcel.createTypedArrayList(FileModel.CREATOR)
        // Booleans are stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        isLiked = parcel.readByte() != 0.toByte()
        isReported = parcel.readByte() != 0.toByte()
        likeCount = parcel.readInt()
        commentCount = parcel.readInt()
        replyCount = parcel.readInt()
        viewCount = parcel.readInt()
        shareCount = parcel.readInt()
        isHidden = parcel.readByte() != 0.toByte()
        articleByIdModel = parcel.readParcelable(ShortArticleModel::class.java.classLoader)
        quizInfoModel = parcel.readParcelable(QuizInfoModel::class.java.classLoader)
        comment = parcel.readParcelable(FeedCommentModel::class.java.classLoader)
        donateTotal = parcel.readInt()
    }

    // Deep copy through a JSON round trip
    fun clone(): FeedModelOld {
        // Gson builds new objects on fromJson, so the copy shares no nested models or lists with
        // this instance. A new Gson instance is created for both steps on each call.
        val json: String = Gson().toJson(this)
        return Gson().fromJson(json, FeedModelOld::class.java)
    }

    /**
     * Returns false at the first field that differs, and for null or any object that is not a
     * FeedModelOld. Nested fields are compared with their own classes' equals.
     */
    override fun equals(other: Any?): Boolean {

        if (other is FeedModelOld) {
            if (id != other.id) {
                return false
            }
            if (caption != other.caption) {
                return false
            }
            if (createDate != other.createDate) {
                return false
            }
            if (user != other.user) {
                return false
            }
            if (actionUrl != other.actionUrl) {
                return false
            }
            if (files != other.files) {
                return false
            }
            if (isLiked != other.isLiked) {
                return false
            }
            if (isReported != other.isReported) {
                return false
            }
            if (likeCount != other.likeCount) {
                return false
            }
            if (commentCount != other.commentCount) {
                return false
            }
            if (replyCount != other.replyCount) {
                return false
            }
            if (viewCount != other.viewCount) {
                return false
            }
            if (shareCount != other.shareCount) {
                return false
            }
            if(donateTotal != other.donateTotal) {
                return false
            }
            if (isHidden != other.isHidden) {
                return false
            }
            if (comment != other.comment) {
                return false
            }
            if (type != other.type) {
                return false
            }
            if (isProvider != other.isProvider) {
                return false
            }

            if (articleByIdModel != other.articleByIdModel) {
                return false
            }

            if (serviceModel != other.serviceModel) {
                return false
            }

            if (liveReplayModel != other.liveReplayModel) {
                return false
            }
            if (liveModel != other.liveModel) {
                return false
            }
            if (quizInfoModel != other.quizInfoModel) {
                return false
            }
            return true
        }


        return false
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each field with the multiplier 31, counting null as 0. For
        // example, id 5 with a null caption gives 31*5+0=155 before createDate is added. It hashes
        // the same fields that equals compares, so equal posts always hash equally. Because the
        // fields are mutable, the hash changes if a post is edited after being stored in a hashed
        // collection.
        var result = id
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + isReported.hashCode()
        result = 31 * result + likeCount
        result = 31 * result + commentCount
        result = 31 * result + replyCount
        result = 31 * result + viewCount
        result = 31 * result + shareCount
        result = 31 * result + donateTotal
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isProvider.hashCode()
        result = 31 * result + (articleByIdModel?.hashCode() ?: 0)
        result = 31 * result + (serviceModel?.hashCode() ?: 0)
        result = 31 * result + (liveReplayModel?.hashCode() ?: 0)
        result = 31 * result + (liveModel?.hashCode() ?: 0)
        result = 31 * result + (quizInfoModel?.hashCode() ?: 0)
        return result
    }

    fun getCommentCountText(context: Context): String {
        // toString on a null result yields the text "null". The number is joined to the localized
        // word by a single space.
        var displayNum: String? = NumberFormatHelper.getFloorNumberWithSuffix(commentCount, 1000, 1)
        return AppUtils2.concatThree(displayNum.toString(), " ", context.resources.getString(R.string.comment))
    }

    fun getLikeCountText(context: Context): String {
        // Uses the same formatting as the comment count, but with likeCount and the localized
        // "like" word.
        var displayNum: String? = NumberFormatHelper.getFloorNumberWithSuffix(likeCount, 1000, 1)
        return AppUtils2.concatThree(displayNum.toString(), " ", context.resources.getString(R.string.like))
    }

    fun getDonateCountText(context: Context): String {
        // Uses the same formatting for donateTotal, with the localized "support" word.
        val displayNum: String? = NumberFormatHelper.getFloorNumberWithSuffix(donateTotal, 1000, 1)
        return AppUtils2.concatThree(displayNum.toString(), " ", context.resources.getString(R.string.support))
    }

    fun getMediaList(): ArrayList<Media> {
        // Returns an empty list when files is null. Files whose type contains neither "image" nor
        // "video", or whose type is null, are skipped.
        val arrayList : ArrayList<Media> = ArrayList()
        files?.let {
            it.forEach { fileModel ->
                if(fileModel.fileType?.contains("image") == true){
                    // An image uses its own fileUrl for both the preview and the source.
                    arrayList.add(Media(fileModel.fileUrl,fileModel.fileUrl,MediaType.Image))
                }else if(fileModel.fileType?.contains("video") == true){
                    // A video uses thumbnailUrl as the preview and fileUrl as the source. Because
                    // "image" is tested first, a type containing both words counts as an image.
                    arrayList.add(Media(fileModel.thumbnailUrl,fileModel.fileUrl,MediaType.Video))
                }
            }
        }
        return arrayList
    }

    // Returns the last video file in the list
    fun getVideoModel(): FileModel? {
        // Stays null when no file's type contains "video". Otherwise each later match overwrites
        // the earlier one.
        var fileModel : FileModel? = null
        files?.let {
            it.forEach { file ->
                if(file.fileType?.contains("video")!!){
                    fileModel = file
                }
            }
        }
        return fileModel
    }

    fun isOneVideoInModel() : Boolean{
        // A null file list returns true straight away. Otherwise the result is true only when
        // there is exactly one file and its type contains "video"; for example, one image gives
        // false and two videos give false.
        val filesLocal: List<FileModel> = files ?: return true
        return filesLocal.size == 1 && filesLocal[0].fileType?.contains("video")!!
    }

    // type, provider and the service/live models are not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here defines the layout that the Parcel constructor reads back.
        parcel.writeInt(id)
        parcel.writeString(caption)
        parcel.writeString(createDate)
        parcel.writeParcelable(user, flags)
        parcel.writeString(actionUrl)
        // Writes each FileModel through its own writeToParcel, matching createTypedArrayList with
        // FileModel.CREATOR on the read side.
        parcel.writeTypedList(files)
        parcel.writeByte(if (isLiked) 1 else 0)
        parcel.writeByte(if (isReported) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(replyCount)
        parcel.writeInt(viewCount)
        parcel.writeInt(shareCount)
        parcel.writeByte(if (isHidden) 1 else 0)
        parcel.writeParcelable(articleByIdModel, flags)
        parcel.writeParcelable(quizInfoModel, flags)
        parcel.writeParcelable(comment, flags)
        parcel.writeInt(donateTotal)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FeedModelOld> {
        override fun createFromParcel(parcel: Parcel): FeedModelOld {
            return FeedModelOld(parcel)
        }

        override fun newArray(size: Int): Array<FeedModelOld?> {
            return arrayOfNulls(size)
        }
    }
}
