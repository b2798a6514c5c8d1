/*
 * Gathers the string keys that a writer and a reader both use to name a value passed under a key.
 * Nothing here runs: every member is a const String, so its value is copied into each use site at
 * compile time. Only the string value decides whether a read finds a write. Two keys match only if
 * they are identical, including letter case and spaces, so the mixed upper-case, lower-case and
 * spaced values must stay exactly as written.
 */
package com.melnevex.garvato.utils

/**
 * The object holds no state or methods. To add a key, choose a value that no other member already
 * uses, because two names sharing one string address the same entry.
 */
object ActivityKey{
    const val KEY_PRICE = "price"
    const val KEY_USE_POINT = "use_point"
    const val KEY_IS_CIRCLE_CROP_IMAGE = "IS_CIRCLE_CROP_IMAGE"
    const val KEY_CROP_IMAGE = "CROP_IMAGE"
    const val KEY_IS_PROFILE_PLAYBACK = "is_profile_playback"
    const val KEY_ARTICLE_CATEGORY_ID = "article_category_id"
    const val KEY_QUIZ_FILTER = "QUIZ_FILTER"
    const val KEY_PROFILE_MENU_ACTION_TYPE = "profile_menu_type"
    const val KEY_MY_SKILL = "MY_SKILL"
    const val KEY_TELLER_FILTER = "teller_filter"
    const val KEY_TELLER_SORT = "teller_sort"
    const val KEY_ZODIAC_TYPE = "zodiac_type"
    const val KEY_ZODIAC_DATE = "zodiac_date"
    const val KEY_IS_EXAMPLE = "example"
    const val KEY_DAY_OF_BIRTH = "DAY_OF_BIRTH"
    const val KEY_IS_FOLLOW = "IS_FOLLOW"
    const val KEY_DAILY_HOROSCOPE = "DAILY_HOROSCOPE"
    const val KEY_USER_MODEL = "user_model"
    const val KEY_WIDGET_ID = "widget_id"
    const val KEY_ZODIAC_IMAGE= "zodiac_image"
    const val KEY_ZODIAC_TITLE = "zodiac_title"
    const val KEY_COIN_BALANCE = "coin_balance"
    const val KEY_QUESTION_MODEL = "question_model"
    /**
     * These three constants lack the KEY_ prefix, but that makes no difference to matching, which
     * depends only on their string values.
     */
    const val OFFER_ID = "offer_id"
    const val VIDEO_CALL_ID = "video_call_id"
    const val VIDEO_CALL_SETTING = "video_call_setting"
    const val KEY_ANNOUNCE_MODEL = "announce_model"
    /**
     * This value contains a space, so a caller who retypes it as question_type would miss the
     * entry. Pass the constant rather than a literal.
     */
    const val KEY_ANSWER_TYPE = "question type"
    const val KEY_COMMENT = "key_comment"
    const val KEY_FILTER_VALUES = "filter_values"
    const val KEY_FILTER_PERIOD = "filter_period"
    const val KEY_HOROSCOPE_ZODIAC_TYPE = "HOROSCOPE_ZODIAC_TYPE"
    const val KEY_HOROSCOPE_TYPE = "horoscope_type"
    const val KEY_CAN_EDIT = "can_edit"
    const val KEY_HOROSCOPE_ID = "horoscope_id"
    const val KEY_FEED_POST = "KEY_FEED_POST"
    const val KEY_ATTACH_IMAGE_PREVIEW_ONLY = "preview_only"
    const val KEY_IMAGE_PATH = "image_path"
    const val KEY_USER_NICKNAME = "user_nickname"
    const val KEY_VERIFY_STATUS = "verify_status"
    const val KEY_RELATIONSHIP_TYPE = "relationship_type"
    const val KEY_CALLING_MODEL = "calling_model"
    const val KEY_LIVE_MODEL = "live_model"
    const val KEY_TOPIC_TYPE = "topic_type"
    const val KEY_CHAT_LATEST_MESSAGE_ID = "chat_latest_message_id"
    const val KEY_ACCESS_TYPE = "ACCESS_TYPE"
    const val KEY_CHAT_PHOTO_VIEW_URL = "chat_photo_view_url"
    const val KEY_IS_DELETE  = "is_delete"
    const val KEY_PUSH_NOTIFICATION = "push_notification"
    const val KEY_LIKE_POST = "KEY_LIKE_POST"
    const val KEY_KEYWORD = "keyword"
    const val KEY_ON_CALLING = "calling"
    const val KEY_ON_CALL_COMMING = "on_call_from_signal"
    const val KEY_POST_ALBUM = "KEY_POST_ALBUM"
    const val KEY_POST_UPDATE_ALBUM = "KEY_POST_UPDATE_ALBUM"
    const val KEY_CONTRACT_TYPE = "KEY_CONTRACT_TYPE"
    const val KEY_ACCEPT_TERM = "accept_term"
    const val KEY_QUESTION_ID = "question_id"
    const val KEY_REJECT_QUESTION_ID = "REJECT_QUESTION_ID"
    /**
     * The stored string differs from the constant's name. Data already written under this key is
     * found only by this exact spelling, so editing the value stops existing entries from being
     * read.
     */
    const val KEY_LOTTERY_DATE_ID = "lottery_dat_id"
    const val KEY_LOTTERY_CHECK = "lottery_check"
    const val KEY_LOTTERY_DATE = "lottery_date"
    const val KEY_LOTTERY_LIST = "lottery_list"
    const val ARTICLE_ID = "article_id"
    const val EVENT_EXIT_APP = "EXIT"
    const val KEY_CAMPAIGN_ID = "campaign_id"
    const val KEY_FILE_NAME = "FILE_NAME"
    const val KEY_TRANSFER_REFERENCR_ID = "key_transfer_reference_id"
    const val KEY_TAB_BUNDLE = "KEY_TAB_BUNDLE"
    const val KEY_REFERRAL_SCHEME_CHECK_QUESTION = "KEY_REFERRAL_SCHEME_CHECK_QUESTION"
    const val KEY_REFERRAL_SCHEME_OPEN_REWARDS = "KEY_REFERRAL_SCHEME_OPEN_REWARDS"
    const val KEY_REFERRAL_SCHEME_OPEN_REWARDS_HISTORY = "KEY_REFERRAL_SCHEME_OPEN_REWARDS_HISTORY"
    const val KEY_REFERRAL_SCHEME_OPEN_REWARDS_DETAIL = "KEY_REFERRAL_SCHEME_OPEN_REWARDS_DETAIL"

    /**
     * This group uses a service_ prefix, which keeps its values apart from the unprefixed
     * filter_values and filter_period used by KEY_FILTER_VALUES and KEY_FILTER_PERIOD. Both sets
     * can therefore live side by side in one container.
     */
    const val KEY_SERVICES_USER_AVG = "service_user_avg"
    const val KEY_SERVICES_USER_AVG_VALUES = "service_user_avg_values"
    const val KEY_SERVICES_USER_AVG_PERIOD = "service_user_avg_period"
    const val KEY_SERVICES_AVG = "service_avg"
    const val KEY_SERVICES_AVG_VALUES = "service_avg_values"
    const val KEY_SERVICES_AVG_PERIOD = "service_avg_period"
    const val KEY_SERVICES_FILTER_PRICE = "service_filter_price"
    const val KEY_SERVICES_CATEGORY_ID = "service_category_id"
    const val KEY_SERVICES_SORT = "service_sort"
    const val KEY_SERVICES_DESC = "service_desc"
    const val KEY_SERVICES_EXTRA_PARAMS = "service_extra_params"


    const val KEY_DATE = "date"
    const val KEY_QUESTION_NUMBER = "key_question_number"
    const val KEY_FOLLOW_TYPE = "FOLLOW_TYPE"
    const val KEY_SHOW_KEYBOARD = "key_show_keyboard"
    const val KEY_TEXT = "edit_text"
    const val KEY_USERNAME = "username"
    const val KEY_SCHEME = "SCHEME"
    const val KEY_COMMENT_ID = "key_comment_id"
    const val KEY_FEED_ID = "key_feed_id"
    const val KEY_REPLY_COUNT = "key_reply_count"
    /**
     * This value is the same use_point string as KEY_USE_POINT. Writing under either name
     * overwrites the other, and reading under either returns whatever was stored last.
     */
    const val KEY_IS_DAILY_CARD_DIALOG = "use_point"

    const val KEY_VIDEO_URL = "video_url"
    const val KEY_VIDEO_PATH = "video_path"
    /**
     * These four keys share one prefix and differ only in their suffix. Keep each suffix unique
     * when extending the group, or two of them will address the same entry.
     */
    const val KEY_OB_TOKEN = "melnevex_token"
    const val KEY_OB_NBR_ID = "melnevex_numberic_id"
    const val KEY_OB_ID = "melnevex_id"
    const val KEY_OB_PASSWORD = "melnevex_password"
    const val KEY_SEARCH = "KEY_SEARCH"


    const val KEY_USER_ID = "user_id"
    const val KEY_GATEWAY_RESPONSE = "gateway_response"
    const val KEY_VIEW_ONLY = "VIEW_ONLY"
    const val KEY_BUY_SUCCESS_SERVICE_ID = "BUY_SERVICE_SUCCESS"
    const val KEY_TERM_POLICY_TYPE = "term_policy_type"

    const val KEY_TITLE_CHAT_ROOM = "title_chat_room"

    const val KEY_VIDEOCALL_PRICE = "key_videocall_price"

    const val KEY_REVENUE_MODEL = "revenue_model"

    const val KEY_QUIZ_ID = "key_quiz_id"
    const val KEY_QUIZ_RESULT_ID = "key_quiz_result_id"
    const val KEY_QUIZ_TYPE = "key_quiz_type"
    const val KEY_COME_FROM_HISTORY = "come_from_history"
    const val KEY_QUIZ_IS_FINISH_PLAY = "key_quiz_is_finish_play"

    const val KEY_REVIEW_SUCCESS = "key_review_success"

    /**
     * Both this value and room_id below are plain, with no feature prefix. Any other key later
     * given the value session_id or room_id would collide with these.
     */
    const val KEY_CHAT_SESSION_ID = "session_id"
    const val KEY_CATEGORY_SELECTED = "CATEGORY_SELECTED"
    const val KEY_SERVICE_ID = "service_id"
    const val KEY_SERVICE_CATEGORY_MODEL = "service_category_model"
    const val KEY_USER_SERVICE_MODEL = "user_service_model"
    const val KEY_LIVE_REPLAY_ID = "key_live_replay_id"
    const val KEY_LIVE_REPLAY_URL = "key_live_replay_url"
    const val KEY_IS_MY_PLAYBACK = "is_my_playback"
    const val KEY_LIVE_ROOM_ID = "room_id"
    /**
     * The stored string is enable_edit. Whatever value a caller stores here is read back
     * unchanged, so what true means depends on the writer and reader agreeing, not on the key's
     * wording.
     */
    const val KEY_DISABLE_EDIT = "enable_edit"
    const val KEY_IS_FROM_CHAT = "from_chat_room"
    const val KEY_REFERRAL_OPEN_FROM_SCHEME = "KEY_REFERRAL_OPEN_FROM_SCHEME"
    const val KEY_SHOW_ONLY_PRIVATE_INFO = "show_only_private_info"
    const val KEY_IS_ARTICLE_RECOMMEND = "IS_ARTICLE_RECOMMEND"

    const val KEY_PROMOTION_CODE = "promotion_code"
    const val KEY_PRIORITY_QUESTION_PRICE = "priority_question_price"
    const val KEY_DISCOUNT_CODE = "DISCOUNT_CODE"
    const val KEY_DISCOUNT_CODE_STATUS = "DISCOUNT_CODE_STATUS"
    const val KEY_DISCOUNT_CAMPAIGN_ID = "DISCOUNT_CAMPAIGN_ID"
    const val KEY_IS_PROFILE_EDITED = "IS_PROFILE_EDITED"
    const val KEY_FACEBOOK_TOKEN = "facebook_token"
    const val KEY_IS_PRIORITY_QUESTION = "is_priority_question"
    const val KEY_SCHEDULE_CANCEL = "come_from_schedule_cancel"
    const val KEY_DELETE_ACCOUNT_REASON = "KEY_DELETE_ACCOUNT_REASON"
    const val KEY_FORTUNE_STICK_NUMBER = "fortune_stick_number"
    const val KEY_FORTUNE_STICK_BACK_TYPE = "fortune_stick_back_type"
    const val KEY_TOP_FANS = "topfans"
    const val KEY_LIVE_ID = "live_id"
    const val KEY_LIVE_OWNER_ID = "live_owner_id"
    const val KEY_LIVE_NAME = "live_name"
    const val KEY_LIVE_SCHEDULE_MODEL = "live_schedule_model"
    const val KEY_TAROT_READING_POSITION = "tarot_reading_position"

    const val KEY_TAROT_DECK_LIST = "tarot_deck_list"
    const val KEY_FIRST_TIME_DECK_SELECTED = "first_time_deck_selected"
    const val KEY_TAROT_READING_MODEL = "tarot_reading_model"
    /**
     * Unlike most keys near it, this value is upper case. A reader using the lower-case form would
     * get nothing back.
     */
    const val KEY_CALLING_COMPONENT_NAME = "KEY_CALLING_COMPONENT_NAME"
    const val KEY_IS_HIDE = "is_hide"
    const val KEY_CURRENT_LAT_LONG = "CURRENT_LAT_LONG"
    const val KEY_LAT_LONG = "LAT_LONG"
    const val KEY_PHONE_NUMBER = "phone_number"
    const val KEY_IS_UPDATE_PREVIEW_COMMENT = "is_update_preview_comment"
    const val KEY_COUNT = "count"
    const val KEY_IS_PLAYBACK_DELETE = "IS_PLAYBACK_DELETE"
    const val KEY_CHECK_PRIORITY_QUESTION = "check_priority_question"
    const val KEY_CHAT_UNREAD_COUNT = "chat_unread_count"
    const val KEY_CAN_DELETE_PHOTO_PREVIEW = "can_delete_photo_preview"
    const val KEY_RANK_TYPE = "KEY_RANK_TYPE"
    const val KEY_IS_OWNER_SERVICE = "is_owner_service"
    const val KEY_FORTUNE_PHONE_NUMBER = "fortune_phone_number"
    const val KEY_FORTUNE_PHONE_NUMBER_BACK = "fortune_phone_number_back"
    const val KEY_BLOCK_USER = "BLOCK_USER"
    const val KEY_PORTUNE_REFERRAL = "portune_referral"
    const val KEY_PORTUNE_GATEWAY = "portune_gateway"
    const val KEY_PORTUNE_FEATURE = "portune_feature"
    const val KEY_LIVE_RESUME = "live_resume"

    const val KEY_ABOUT_ME = "ABOUT_ME"
    const val KEY_DEFAULT_TAB = "DEFAULT_TAB"
    const val KEY_FEED_MODEL = "key_feed_model"
    const val KEY_GENDER_TYPE = "gender_type"
    const val KEY_IS_EXPIRE = "is_expire"
    /**
     * This generic value does not clash with tarot_reading_position, because keys match only as
     * whole strings and never by substring.
     */
    const val KEY_POSITION = "position"
    const val KEY_POST_IMAGE_URL = "KEY_POST_IMAGE_URL"
    const val KEY_POST_IS_DELETED = "post_is_deleted"
    const val KEY_VIDEO_PLAYBACK_INFO = "key_video_playback_info"
}
