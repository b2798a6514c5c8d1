/*
 * Maps a JSON object to eight nullable groups of boolean flags using Gson key names, and makes the
 * whole tree Parcelable so it can be carried in an Android Parcel. Each nested class is one group
 * read from its own JSON key, and the top-level class only holds references to those groups. Every
 * flag defaults to false and every group defaults to null when it is not supplied.
 */
package com.melnevex.garvato.services.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * which lets Gson leave keys missing from the JSON at null. Parcelize writes and reads the
 * primary-constructor properties, so a group that was null is still null after unparceling.
 */
@Parcelize
data class VerifyEmailSettingModel(
    @SerializedName("live")
    var live: LiveBean? = null,
    @SerializedName("videoCall")
    var videoCall: VideoCallBean? = null,
    @SerializedName("chat")
    var chat: ChatBean? = null,
    @SerializedName("user")
    var user: UserBean? = null,
    @SerializedName("question")
    var question: QuestionBean? = null,
    @SerializedName("feed")
    var feed: FeedBean? = null,
    @SerializedName("article")
    var article: ArticleBean? = null,
    @SerializedName("quiz")
    var quiz: QuizBean? = null
) : Parcelable {

    /**
     * The key "chat" appears both inside "live" and at the top level, and the two map to different
     * properties. For example, {"live":{"chat":true}} sets only live.isChat to true and leaves the
     * top-level chat group null.
     */
    @Parcelize
    data class LiveBean(
        @SerializedName("liveBroadcast")
        var isLiveBroadcast: Boolean = false,
        @SerializedName("chat")
        var isChat: Boolean = false,
        @SerializedName("liveSchedule")
        var isLiveSchedule: Boolean = false
    ) : Parcelable {
        /**
         * This repeats the format a data class would generate anyway, so a property added to the
         * constructor will not appear here unless this string is changed as well.
         */
        override fun toString(): String {
            return "LiveBean(isLiveBroadcast=$isLiveBroadcast, isChat=$isChat, isLiveSchedule=$isLiveSchedule)"
        }
    }

    @Parcelize
    data class VideoCallBean(
        @SerializedName("videoCallToProvider")
        var isVideoCallToProvider: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "VideoCallBean(isVideoCallToProvider=$isVideoCallToProvider)"
        }
    }

    @Parcelize
    data class ChatBean(
        @SerializedName("chatInTab")
        var isChatInTab: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "ChatBean(isChatInTab=$isChatInTab)"
        }
    }

    @Parcelize
    data class UserBean(
        @SerializedName("reportUser")
        var isReportUser: Boolean = false,
        @SerializedName("blockUser")
        var isBlockUser: Boolean = false,
        @SerializedName("registerProvider")
        var isRegisterProvider: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "UserBean(isReportUser=$isReportUser, isBlockUser=$isBlockUser, isRegisterProvider=$isRegisterProvider)"
        }
    }

    @Parcelize
    data class QuestionBean(
        @SerializedName("askQuestionCoinOnly")
        var isAskQuestionCoinOnly: Boolean = false,
        @SerializedName("createQuestion")
        var isCreateQuestion: Boolean = false,
        @SerializedName("useDiscountCode")
        var isUseDiscountCode: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "QuestionBean(isAskQuestionCoinOnly=$isAskQuestionCoinOnly, isCreateQuestion=$isCreateQuestion, isUseDiscountCode=$isUseDiscountCode)"
        }
    }

    /**
     * Each JSON key drops the "is" prefix of its property, so "reportPost": true sets isReportPost
     * to true.
     */
    @Parcelize
    data class FeedBean(
        @SerializedName("createPost")
        var isCreatePost: Boolean = false,
        @SerializedName("like")
        var isLike: Boolean = false,
        @SerializedName("comment")
        var isComment: Boolean = false,
        @SerializedName("reportPost")
        var isReportPost: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "FeedBean(isCreatePost=$isCreatePost, isLike=$isLike, isComment=$isComment, isReportPost=$isReportPost)"
        }
    }

    @Parcelize
    data class ArticleBean(
        @SerializedName("create")
        var isCreate: Boolean = false,
        @SerializedName("readCoinOnly")
        var isReadCoinOnly: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "ArticleBean(isCreate=$isCreate, isReadCoinOnly=$isReadCoinOnly)"
        }
    }

    @Parcelize
    data class QuizBean(
        @SerializedName("playCoinOnly")
        var isPlayCoinOnly: Boolean = false
    ) : Parcelable {
        override fun toString(): String {
            return "QuizBean(isPlayCoinOnly=$isPlayCoinOnly)"
        }
    }

    /**
     * Nested groups print through their own toString overrides, and a group that is null prints as
     * null.
     */
    override fun toString(): String {
        return "VerifyEmailSettingModel(live=$live, videoCall=$videoCall, chat=$chat, user=$user, question=$question, feed=$feed, article=$article, quiz=$quiz)"
    }
}
