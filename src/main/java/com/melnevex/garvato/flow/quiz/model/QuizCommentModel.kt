/*
 * Maps a JSON comment record with Gson into the commenter, comment text, numeric rate, review date
 * and the referenced service, with the user and service as nested classes. All fields are mutable.
 * Object and string references start as null, so readers must handle parts that the JSON leaves
 * out.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName

class QuizCommentModel {
    @SerializedName("user")
    var user: UserBean? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("rate")
    var rate: Int = 0

    /**
     * Kept as the raw JSON string with no date parsing, unlike the Date fields in the other quiz
     * models.
     */
    @SerializedName("reviewDate")
    var reviewDate: String? = null

    @SerializedName("service")
    var service: ServiceBean? = null

    class UserBean {
        @SerializedName("userId")
        var userId: Int = 0

        /**
         * The JSON key is isFollowing. SerializedName binds it to this property, so renaming the
         * property keeps the mapping, but changing the annotation string breaks it. The same holds
         * for isIsProvider and isIsSupport.
         */
        @SerializedName("isFollowing")
        var isIsFollowing: Boolean = false

        @SerializedName("nickname")
        var nickname: String? = null

        @SerializedName("profileImageUrl")
        var profileImageUrl: String? = null

        @SerializedName("signature")
        var signature: String? = null

        @SerializedName("isProvider")
        var isIsProvider: Boolean = false

        @SerializedName("username")
        var username: String? = null

        @SerializedName("answerCount")
        var answerCount: Int = 0

        @SerializedName("followerCount")
        var followerCount: Int = 0

        @SerializedName("rating")
        var rating: Int = 0

        @SerializedName("liveStatus")
        var liveStatus: Int = 0

        @SerializedName("videoCallPricePerMins")
        var videoCallPricePerMins: Int = 0

        @SerializedName("isSupport")
        var isIsSupport: Boolean = false

        /**
         * Null when the key is absent rather than an empty list, so callers must null-check before
         * iterating.
         */
        @SerializedName("skills")
        var skills: List<SkillsBean>? = null

        class SkillsBean {
            @SerializedName("name")
            var name: String? = null

            @SerializedName("id")
            var id: Int = 0
        }
    }

    class ServiceBean {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0
    }
}
