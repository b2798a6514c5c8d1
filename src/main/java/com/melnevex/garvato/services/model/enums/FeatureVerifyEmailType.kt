/*
 * Nineteen feature entries whose name strings match the constant names exactly and whose values
 * run 0 to 18 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

/**
 * Constants use PascalCase rather than upper case, so toString and the built-in name property give
 * the same text.
 */
enum class FeatureVerifyEmailType(private val strName: String, val value: Int) {
    LiveBroadcast("LiveBroadcast", 0),
    ChatInLive("ChatInLive", 1),
    LiveSchedule("LiveSchedule", 2),
    VideoCallToProvider("VideoCallToProvider", 3),
    ChatInTab("ChatInTab", 4),
    ReportUser("ReportUser", 5),
    BlockUser("BlockUser", 6),
    AskQuestionCoinOnly("AskQuestionCoinOnly", 7),
    CreateQuestion("CreateQuestion", 8),
    UseDiscountCode("UseDiscountCode", 9),
    CreatePost("CreatePost", 10),
    Like("Like", 11),
    Comment("Comment", 12),
    ReportPost("ReportPost", 13),
    CreateArticle("CreateArticle", 14),
    ReadCoinOnly("ReadCoinOnly", 15),
    PlayCoinOnly("PlayCoinOnly", 16),
    JoinProvider("JoinProvider", 17),
    FollowAndFavorite("FollowAndFavorite", 18);

    override fun toString(): String {
        return strName
    }
}
