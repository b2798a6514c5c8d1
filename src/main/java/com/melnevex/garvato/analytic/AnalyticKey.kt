/*
 * Holds the string constants that name analytics events, plus the parameter keys and fixed values
 * sent with them, grouped by app area under heading comments. Every value is a `const val`, so
 * Kotlin inlines each string where it is used; the recorded data sees only the string, never the
 * constant name. Many keys share one string, such as "type", "id", "title", "price" or "user_id",
 * so constants from different groups can produce the same key. The object has no state and no
 * methods, only these constants and one source-retained marker annotation, so no call order
 * applies.
 */
package com.melnevex.garvato.analytic

/**
 * ประกาศ key ให้กับ param ของ analytic
 */
object AnalyticKey {

    /**
     * login
     */
    const val EVENT_LOGIN = "login"

    /**
     * register
     */
    const val LOGIN_TYPE = "login_type"

    /**
     * property
     */
    const val REFERENCE = "referer"

    /**
     * The string "left_drawer" also begins EVENT_LEFT_DRAWER_OPEN, but the two are separate
     * constants. Editing one string leaves the other unchanged.
     */
    const val REFERENCE_LEFT_DRAWER = "left_drawer"

    /**
     * Gives the same key as LAYOUT_TYPE near the end of the object. If only one of the two strings
     * is renamed, the same data ends up split across two keys.
     */
    const val PARAM_LAYOUT_TYPE = "layout_type"

    /*
     * OnBoarding EVENT
    */
    const val EVENT_INTRO_PAGE_VIEW = "intro_page_view"

    /**
     * Uses the SCREEN_ prefix, which it shares only with the three SCREEN_LOTTO_ constants and
     * SCREEN_INBOX_QA. Its string has no verb suffix, unlike the EVENT_ strings around it.
     */
    const val SCREEN_ONBOARDING_INTRO = "onboarding_intro"

    const val EVENT_INTRO_SKIP_CLICK = "intro_skip_click"

    const val EVENT_INTRO_FINISHED_CLICK = "intro_finished_click"

    const val EVENT_INTRO_RECOMMEND_TELLER_VIEW = "intro_recommend_teller_view"

    const val EVENT_INTRO_RECOMMEND_FOLLOW_CLICK = "intro_recommend_follow_click"

    const val EVENT_INTRO_RECOMMEND_UNFOLLOW_CLICK = "intro_recommend_unfollow_click"

    const val EVENT_INTRO_RECOMMEND_TELLER_FINISHED_CLICK = "intro_recommend_teller_finished_click"

    /**
     * A parameter key, not an event. Its string differs from the generic INDEX ("index"), so the
     * intro page number is recorded under its own name.
     */
    const val PARAM_INTRO_PAGE_INDEX = "intro_page_index"

    /*
   * home EVENT
   */

    const val EVENT_HOME_VIEW = "home_view"

    /*
   * User block, report and teller apply
   */
    const val EVENT_USER_BLOCK = "user_block"

    const val EVENT_USER_REPORT = "user_report"

    const val EVENT_TELLER_APPLY = "teller_apply"

    /*
    * Live Event Name
    */
    const val EVENT_LIVE_VIEW = "live_view"

    const val EVENT_LIVE_MAIN_VIEW = "live_main_view"

    const val EVENT_LIVE_BROADCAST = "live_broadcast"

    const val EVENT_LIVE_SEND_BULLET = "live_send_bullet"

    const val EVENT_LIVE_SEND_GIFT = "live_send_gift"

    const val EVENT_LIVE_FOLLOW_USER = "live_follow_user"

    const val EVENT_LIVE_SHARE = "live_share"

    /*
     * Live Event Param
     */
    const val LIVE_TITLE = "title"

    /**
     * Sends the bare key "type". USER_SHARE_TYPE, MEDIA_TYPE, LIVE_SHARE_ACTION, TYPE, TAROT_TYPE,
     * CHAT_TYPE, SCHEDULE_LIVE_TYPE and FORTUNE_STICK_TYPE, among others, send the same string. In
     * any map or bundle keyed by string, setting two of these stores one entry, and the later
     * value replaces the earlier.
     */
    const val LIVE_TYPE = "type"

    /**
     * "price" is also produced by PRICE, ARTICLE_PRICE, QUIZ_PRICE, SERVICE_PRICE, USER_CALL_PRICE
     * and SCHEDULE_LIVE_PRICE. A price recorded from any of these areas therefore lands under one
     * key.
     */
    const val LIVE_PRICE = "price"

    /**
     * "user_id" is shared with USER_ID, LOTTO_USER_ID, DAILY_LOGIN_USER_ID, TELLER_ID,
     * TAROT_USER_ID, CARD_OF_THE_DAY_USER_ID, SERVICE_USER_ID and SCHEDULE_LIVE_USER_ID. All nine
     * constants are interchangeable in the data they produce.
     */
    const val LIVE_USER_ID = "user_id"

    /**
     * The same string as USER_NICKNAME and SCHEDULE_LIVE_USER_NAME.
     */
    const val LIVE_USER_NAME = "user_name"

    /*
   * Post Event Name
   */
    const val EVENT_POST_DONATE_SUCCESS = "post_donate_success"

    const val EVENT_POST_TIMELINE_DONATE_CLICK = "post_timeline_donate_click"

    const val EVENT_POST_READ_DONATE_CLICK = "post_read_donate_click"

    const val EVENT_POST_READ_DONATE_SUCCESS = "post_read_donate_success"

    const val EVENT_POST_COMMENT_DONATE_SUCCESS = "post_comment_donate_success"

    const val EVENT_POST_COMMENT_DONATE_CLICK = "post_comment_donate_click"

    const val EVENT_POST_REPORT = "post_report"

    const val EVENT_POST_CLICK = "post_click"

    const val EVENT_POST_COMMENT_CLICK = "post_comment_click"

    const val EVENT_POST_COMMENT = "post_comment"

    const val EVENT_POST_LIKE = "post_like"

    /**
     * Distinct from POST_COMMENT_ID ("post_comment_id") near the end of the object. The two
     * constants produce different keys even where both carry a comment identifier.
     */
    const val COMMENT_ID = "comment_id"

    /*
   * Service Name
   */

    const val EVENT_SERVICE_VIEW = "service_view"

    const val EVENT_SERVICE_DONATE_CLICK = "service_donate_click"

    const val EVENT_SERVICE_DONATE_SUCCESS = "service_donate_success"

    const val EVENT_SERVICE_SHARE = "service_share"

    /*
   * User Name
   */

    const val EVENT_USER_VIEW = "user_view"

    const val EVENT_USER_CHAT = "user_chat"

    const val EVENT_USER_FOLLOW = "user_follow"

    const val EVENT_USER_UNFOLLOW = "user_unfollow"

    const val EVENT_USER_SHARE = "user_share"

    /**
     * Despite the NICKNAME in its name, the key sent is "user_name", identical to LIVE_USER_NAME.
     */
    const val USER_NICKNAME = "user_name"

    /**
     * Another bare "type" key. Its share-type value is stored under the same key as LIVE_TYPE and
     * the other "type" constants.
     */
    const val USER_SHARE_TYPE = "type"


    /*
   * Profile Name
   */
    const val EVENT_PROFILE_VIEW = "profile_view"


    /*
   * Timeline Name
   */

    const val EVENT_TIMELINE_VIEW = "timeline_view"

    const val EVENT_TIMELINE_FOLLOW_TAB_CLICK = "timeline_follow_tab_click"

    const val EVENT_TIMELINE_FORYOU_TAB_CLICK = "timeline_foryou_tab_click"

    const val EVENT_POST_TIMELINE_FILTER_CLICK = "post_timeline_filter_click"

    /*
   * Left Menu Name
   */

    const val EVENT_LEFT_MENU_INVENTORY_CLICK = "left_menu_inventory_click"


    /*
   * Search Name
   */

    const val EVENT_SEARCH_DISCOVER_VIEW = "search_discover_view"

    const val EVENT_SEARCH_TOP_KEYWORD_CLICK = "search_top_keyword_click"

    const val EVENT_SEARCH_CLICK = "search_click"

    const val EVENT_SEARCH_RESULT_VIEW = "search_result_view"

    const val EVENT_SEARCH_RESULT_CATEGORY_CLICK = "search_result_category_click"

    const val EVENT_SEARCH_HISTORY_CLICK = "search_history_click"

    const val EVENT_SEARCH_HISTORY_CLEAR_CLICK = "search_history_clear_click"

    /**
     * The constant name says SUGGEST, but the recorded string spells out "suggestion". Anyone
     * searching the logged events must use the string, not the constant name.
     */
    const val EVENT_SEARCH_SUGGEST_CLICK = "search_suggestion_click"

    const val EVENT_SEARCH_MENU_CLICK = "search_menu_click"

    /**
     * Differs from the generic KEYWORD ("keyword"). The search screen's keyword is therefore kept
     * apart from any other keyword parameter.
     */
    const val SEARCH_KEYWORD = "search_keyword"

    const val SEARCH_SUGGEST_KEYWORD = "search_suggestion_keyword"

    const val SEARCH_SCHEME_URL = "search_scheme_url"

    const val EVENT_SEARCH_WIDGET_RECOMMEND_CLICK = "search_widget_recommend_click"

    const val SEARCH_WIDGET_RECOMMEND_TITLE = "search_widget_recommand_title"

    const val SEARCH_WIDGET_RECOMMEND_ID = "search_widget_recommand_id"


    /*
   * Widget Name
   */
    const val EVENT_WIDGET_MORE_CLICK = "widget_more_click"

    const val EVENT_WIDGET_TELLER_CLICK = "widget_teller_click"

    const val EVENT_WIDGET_ARTICLE_CLICK = "widget_article_click"

    const val EVENT_WIDGET_LIVE_ITEM_CLICK = "widget_live_item_click"

    const val EVENT_WIDGET_SERVICE_CLICK = "widget_service_click"

    const val EVENT_WIDGET_MENU_ITEM_CLICK = "widget_menu_item_click"

    /**
     * The string writes "chinesestick" as one word, while the constant name splits it. Event names
     * in the data follow the string.
     */
    const val EVENT_WIDGET_MENU_CHINESE_STICK_CLICK = "widget_menu_chinesestick_click"

    const val EVENT_WIDGET_MENU_DAILY_CARD_CLICK = "widget_menu_dailycard_click"

    const val EVENT_WIDGET_MENU_LOTTO_CLICK = "widget_menu_lotto_click"

    const val EVENT_WIDGET_MENU_PHONE_CLICK = "widget_menu_phone_click"

    const val EVENT_WIDGET_MENU_TAROT_CLICK = "widget_menu_tarot_click"

    const val EVENT_WIDGET_PLAYBACK_ITEM_CLICK = "widget_playback_item_click"

    const val EVENT_WIDGET_DAILYHORO_CLICK = "widget_dailyhoro_click"

    const val EVENT_WIDGET_LOTTO_CLICK = "widget_lotto_click"

    const val EVENT_WIDGET_MEDIA_CLICK = "widget_media_click"

    const val EVENT_WIDGET_FLASHSALE_CLICK = "widget_flashsale_click"

    const val EVENT_WIDGET_FLASHSALE_MORE_CLICK = "widget_flashsale_more_click"

    const val EVENT_WIDGET_QUIZ_CLICK = "widget_quiz_click"

    const val EVENT_WIDGET_CAMPAIGN_CLICK = "widget_campaign_click"

    const val EVENT_WIDGET_CAMPAIGN_VIEW = "widget_campaign_view"

    const val WIDGET_NAME = "widget_name"

    const val WIDGET_ID = "widget_id"

    /**
     * The generic key "id", also produced by BANNER_ID, LIVE_REPLAY_VIEW_ID, ARTICLE_ID, ID and
     * TAROT_ID. The data itself does not record which of these constants supplied the value.
     */
    const val MEDIA_ID = "id"

    /**
     * "action_url" also comes from PARAM_ACTION_URL, SERVICE_ACTION_URL and ACTION_URL.
     * PARAM_NOTIFICATION_ACTION_URL uses a different string.
     */
    const val MEDIA_ACTION_URL = "action_url"

    const val MEDIA_TYPE = "type"

    const val POST_ID = "post_id"

    const val USER_ID = "user_id"

    const val FLASHSALE = "flashsale"

    /*
    * Banner
    */
    const val EVENT_BANNER_VIEW = "banner_view"

    const val EVENT_BANNER_CLICK = "banner_click"

    const val BANNER_ID = "id"

    /**
     * BANNER_INDEX, INDEX and PARAM_MENU_INDEX all send "index". BANNER_POSITION and POSITION
     * likewise both send "position".
     */
    const val BANNER_INDEX = "index"

    const val BANNER_POSITION = "position"

    /*
    * Live
    */
    const val LIVE_ID = "live_id"

    const val PRICE = "price"


    /*
  * campaign
  */
    const val PARAM_CAMPAIGN_ID = "campaign_id"

    const val PARAM_CAMPAIGN_NAME = "campaign_name"

    /**
     * Holds the same string as PARAM_CAMPAIGN_ID just above, so code using either constant writes
     * the key "campaign_id".
     */
    const val CAMPAIGN_ID = "campaign_id"

    const val EVENT_CAMPAIGN_CLICK = "campaign_click"

    const val EVENT_ANNOUNCEMENT_VIEW = "announcement_view"

    const val EVENT_CAMPAIGN_LIST_VIEW = "campaign_list_view"

    const val EVENT_CAMPAIGN_DETAIL_VIEW = "campaign_detail_view"

    const val EVENT_CAMPAIGN_USER_PROFILE_CLICK = "campaign_user_profile_click"

    const val EVENT_CAMPAIGN_RULE_CLICK = "campaign_rule_click"

    const val EVENT_CAMPAIGN_SHARE_CLICK = "campaign_share_click"

    const val EVENT_ANNOUNCEMENT_CLICK = "announcement_click"

    /**
     * PARAM_REFERENCE and SERVICE_REFERENCE both send "reference", while REFERENCE near the top
     * sends "referer". The two groups are not interchangeable: a value logged with one lands under
     * a different key from the other.
     */
    const val PARAM_REFERENCE = "reference"

    const val PARAM_ACTION_URL = "action_url"

    /**
     *
     * Service
     *
     */
    const val EVENT_SERVICE_EDIT_CLICK = "service_edit_click"

    const val EVENT_SERVICE_CHAT_CLICK = "service_chat_click"

    const val EVENT_SERVICE_FLASHSALE_CLICK = "service_flashsale_click"

    /**
     * The string contains "_list_", which the constant name leaves out.
     */
    const val EVENT_SERVICE_FLASHSALE_SHARE_CLICK = "service_flashsale_list_share_click"

    const val EVENT_SERVICE_PURCHASE_CLICK = "service_purchase_click"

    const val EVENT_SERVICE_LIST = "service_list"

    /**
     * "category_id" is shared with ARTICLE_LIST_CATEGORY_ID and TAROT_CATEGORY_ID. The
     * "category_name" below is shared with CATEGORY_NAME, ARTICLE_LIST_CATEGORY_NAME and
     * TAROT_CATEGORY_NAME.
     */
    const val SERVICE_LIST_CATEGORY_ID = "category_id"

    const val SERVICE_LIST_CATEGORY_NAME = "category_name"

    const val CATEGORY_NAME = "category_name"

    const val CATEGORY = "category"

    /**
     *
     * Live Replay
     *
     */

    const val EVENT_LIVE_REPLAY_LIST = "live_replay_list"

    const val EVENT_LIVE_REPLAY_VIEW = "live_replay_view"

    const val EVENT_LIVE_REPLAY_SHARE = "live_replay_share"

    const val EVENT_LIVE_REPLAY_DELETE = "live_replay_deleted"

    /**
     * Param
     */
    const val LIVE_REPLAY_VIEW_ID = "id"

    /**
     * "title" is also produced by LIVE_TITLE, LIVE_SHARE_TITLE, ZODIAC_TITLE, TITLE and
     * SCHEDULE_LIVE_TITLE.
     */
    const val LIVE_REPLAY_VIEW_TITLE = "title"

    const val VIDEO_TYPE = "video_type"

    const val VIDEO_ID = "video_id"

    const val LIVE_SHARE_TITLE = "title"

    /**
     * Named ACTION, but the key it produces is "type", the same as LIVE_TYPE.
     */
    const val LIVE_SHARE_ACTION = "type"

    /**
     * Chat
     */
    const val EVENT_USER_LIST = "user_list"

    /**
     * Param
     */
    const val USER_LIST_SORT = "sort"

    /**
     * article
     */

    const val EVENT_ARTICLE_LIST = "article_list"

    const val EVENT_ARTICLE_VIEW = "article_view"

    const val EVENT_ARTICLE_UNLOCK = "article_unlock"

    const val EVENT_ARTICLE_PAYWALL_SHOW = "article_paywall_show"

    /**
     * The string carries no article prefix and matches EVENT_COIN_NOT_ENOUGH and
     * EVENT_SERVICE_QA_COIN_NOT_ENOUGH. The recorded event name alone cannot tell which of the
     * three constants produced it.
     */
    const val EVENT_ARTICLE_COIN_NOT_ENOUGH = "coin_not_enough"

    /**
     * Likewise matches EVENT_POINT_NOT_ENOUGH and EVENT_SERVICE_QA_POINT_NOT_ENOUGH, so all three
     * constants log one event name.
     */
    const val EVENT_ARTICLE_POINT_NOT_ENOUGH = "point_not_enough"

    const val EVENT_ARTICLE_DONATE_CLICK = "article_donate_click"

    const val EVENT_ARTICLE_DONATE_SUCCESS = "article_donate_success"

    const val EVENT_ARTICLE_SHARE = "article_share"

    /**
     * "point" is also the string of ARTICLE_POINT, QUIZ_POINT_PRICE and SERVICE_POINT_PRICE.
     */
    const val POINT = "point"

    /**
     * COST, SERVICE_COIN_COST and CHAT_COST all send "cost".
     */
    const val COST = "cost"

    /**
     * "name" is shared with NAME, TAROT_NAME and SERVICE_TITLE. Article, tarot and service names
     * therefore share one key.
     */
    const val ARTICLE_NAME = "name"

    const val ARTICLE_UNLOCK_CHANNEL = "channel"

    const val ARTICLE_ID = "id"

    const val ARTICLE_PRICE = "price"

    /**
     * Equals REFERENCE_ARTICLE and PURCHASE_SERVICE_FROM_ARTICLE. A string comparison against any
     * one of the three matches the others.
     */
    const val ARTICLE = "article"

    const val ARTICLE_COIN = "coin"

    const val ARTICLE_POINT = "point"

    const val ARTICLE_SHARE_TYPE = "type"

    const val ARTICLE_LIST_CATEGORY_ID = "category_id"

    const val ARTICLE_LIST_CATEGORY_NAME = "category_name"

    const val ARTICLE_AUTHOR_ID = "author_id"

    const val ARTICLE_AUTHOR_NAME = "author_name"

    /**
     * quiz
     */
    const val EVENT_QUIZ_RESULT = "quiz_result"

    const val EVENT_QUIZ_DONATE_CLICK = "quiz_donate_click"

    const val EVENT_QUIZ_DONATE_SUCCESS = "quiz_donate_success"

    const val EVENT_QUIZ_SHARE = "quiz_share"

    const val EVENT_QUIZ_SHARE_RESULT = "quiz_share_result"

    const val EVENT_QUIZ_UNLOCK = "quiz_unlock"

    const val EVENT_QUIZ_VIEW = "quiz_view"

    const val EVENT_QUIZ_PLAY = "quiz_play"

    const val QUIZ_NAME = "quiz_name"

    const val QUIZ_PRICE = "price"

    /**
     * Named PRICE, but the keys are "point" here and "coin" on the next constant. They are the
     * same strings as POINT and COIN, not "price".
     */
    const val QUIZ_POINT_PRICE = "point"

    const val QUIZ_COIN_PRICE = "coin"

    const val QUIZ_UNLOCK_CHANNEL = "channel"

    const val QUIZ_ID = "quiz_id"

    const val QUIZ_RESULT_ID = "result_id"

    /**
     * These button and lotto constants sit under the quiz heading, yet their strings carry no quiz
     * prefix. The heading comments only group constants by position and have no effect on any
     * value.
     */
    const val EVENT_BUTTON_CHECK_CLICK = "button_check_click"

    const val EVENT_BUTTON_LOTTO_CLICK = "button_lotto_click"

    const val EVENT_MENU_LOTTO_CLICK = "menu_lotto_click"

    const val EVENT_LOTTO_CONGRATULATION = "lotto_congratulation"

    const val SCREEN_LOTTO_CHECK_RESULT = "lotto_check_result"

    const val SCREEN_LOTTO_CHECK_REWARD = "lotto_check_rewarded"

    const val SCREEN_LOTTO_VIEW_RESULT = "lotto_view_result"

    const val LOTTO_USER_ID = "user_id"

    const val LOTTO_NUMBER = "lotto_number"

    const val LOTTO_PERIOD = "lotto_period"

    /**
     * Daily
     *      Reward
     */
    const val EVENT_DAILY_LOGIN_VIEW = "daily_login_view"

    const val EVENT_DAILY_LOGIN_CLAIM = "daily_login_claim"

    const val DAILY_LOGIN_STAKE = "login_stake"

    const val DAILY_LOGIN_REWARD = "login_reward"

    const val DAILY_LOGIN_USER_ID = "user_id"

    /**
     * The two NEXT keys order their words differently: "next_login_stake" here, but
     * "login_next_reward" on the next constant. Both strings must be used exactly as written.
     */
    const val DAILY_LOGIN_NEXT_LOGIN_STAKE = "next_login_stake"

    const val DAILY_LOGIN_NEXT_REWARD = "login_next_reward"

    const val DAILY_LOGIN_CLAIM_DATE = "login_claim_date"

    const val DAILY_LOGIN_VIEWER_DATE = "viewer_date"

    const val DAILY_LOGIN_SUMMARY_LOGIN = "summary_login"

    const val DAILY_LOGIN_TODAY_CLAIM = "today_claimed"

    /*
  * Teller Join
  */
    const val JOIN_TELLER_STATUS = "status"

    const val EVENT_VERIFY_EMAIL_CLICK = "verify_email_click"

    const val EVENT_VERIFY_EMAIL_LATER_CLICK = "verify_email_later_click"

    const val PARAM_VERIFY_EMAIL_PLACEMENT = "placement"

    /*
     * Payment and teller
     */
    const val EVENT_PAYMENT_PURCHASE_NAME = "purchase_name"

    const val TELLER = "teller"

    const val TELLER_NAME = "teller_name"

    /**
     * TELLER_ID sends "user_id", not "teller_id". The "teller_id" key comes instead from
     * MOBILE_NUMBERS_TELLER_ID, TAROT_TELLER_ID and WIDGET_TELLER_ID.
     */
    const val TELLER_ID = "user_id"

    /*
    *
    * Purchase
    *
    */

    const val PURCHASE_SERVICE_FROM_CHINESE_STICK = "chinese_stick"

    const val PURCHASE_SERVICE_FROM_PROFILE = "profile"

    /**
     * Unlike its constant name, the string here is "phone_number". Several PURCHASE_SERVICE_FROM_
     * strings equal other constants: "article" matches ARTICLE, "live" matches LIVE, "chat"
     * matches REFERENCE_CHAT, and "card_of_the_day" matches REFERENCE_CARD_OF_THE_DAY. Equality
     * checks cannot tell these pairs apart.
     */
    const val PURCHASE_SERVICE_FROM_PHONE = "phone_number"

    const val PURCHASE_SERVICE_FROM_TAROT = "tarot"

    const val PURCHASE_SERVICE_FROM_ARTICLE = "article"

    const val PURCHASE_SERVICE_FROM_LIVE = "live"

    const val PURCHASE_SERVICE_FROM_CHAT = "chat"

    const val PURCHASE_SERVICE_FROM_CARD_OF_THE_DAY = "card_of_the_day"

    const val PURCHASE_SERVICE_FROM_SCHEME = "scheme"

    const val PURCHASE_SERVICE_FROM_WIDGET = "widget"

    const val EVENT_ADD_COIN = "add_coin"

    const val EVENT_ADD_POINT = "add_point"

    const val EVENT_COIN_NOT_ENOUGH = "coin_not_enough"

    const val EVENT_POINT_NOT_ENOUGH = "point_not_enough"

    /**
     * AMOUNT, CHAT_AMOUNT and PARAM_AMOUNT all send "amount". BALANCE and CHAT_BALANCE both send
     * "balance".
     */
    const val AMOUNT = "amount"

    const val BALANCE = "balance"

    const val USE_DISCOUNT_CODE = "use_discount_code"

    /*
    Mobile numbers
     */

    const val EVENT_MOBILE_NUMBERS_VIEW = "mobile_numbers_view"

    const val EVENT_MOBILE_NUMBERS_INPUT = "mobile_numbers_input"

    const val EVENT_MOBILE_NUMBERS_SERVICE_CLICK = "mobile_numbers_service_click"

    const val EVENT_MOBILE_NUMBERS_SERVICE_MORE_CLICK = "mobile_numbers_service_more_click"

    const val EVENT_MOBILE_NUMBERS_TELLER_CLICK = "mobile_numbers_teller_click"

    const val EVENT_MOBILE_NUMBERS_TELLER_MORE_CLICK = "mobile_numbers_teller_more_click"

    const val EVENT_MOBILE_NUMBERS_SHARE = "mobile_numbers_share"

    /**
     * This is a key, not the event with the same suffix: EVENT_MOBILE_NUMBERS_INPUT is the event,
     * and this constant is "number". MOBILE_NUMBERS_VIEW and the three FORTUNE_STICK_ number keys
     * also send "number".
     */
    const val MOBILE_NUMBERS_INPUT = "number"

    const val MOBILE_NUMBERS_VIEW = "number"

    const val MOBILE_NUMBERS_SHARE = "type"

    const val MOBILE_NUMBERS_TELLER_ID = "teller_id"

    const val MOBILE_NUMBERS_SERVICE_ID = "service_id"

    /*
  * Zodiac
  */

    const val EVENT_PROFILE_EDIT_ZODIAC_CLICK = "profile_edit_zodiac_click"

    const val EVENT_PROFILE_EDIT_ZODIAC_CHOOSE = "profile_edit_zodiac_choose"

    const val EVENT_PROFILE_EDIT_ZODIAC_FIND_CLICK = "profile_edit_zodiac_find_click"

    const val EVENT_PROFILE_EDIT_ASCENDANT_CLICK = "profile_edit_ascendant_click"

    const val EVENT_PROFILE_EDIT_ASCENDANT_CHOOSE = "profile_edit_ascendant_choose"

    const val EVENT_PROFILE_EDIT_ASCENDANT_FIND_CLICK = "profile_edit_ascendant_find_click"

    const val EVENT_PROFILE_EDIT_DATE_CLICK = "profile_edit_date_click"

    const val EVENT_PROFILE_EDIT_TIME_CLICK = "profile_edit_time_click"

    const val EVENT_PROFILE_EDIT_DATE_CONFIRM = "profile_edit_date_confirm"

    const val EVENT_PROFILE_EDIT_TIME_CONFIRM = "profile_edit_time_confirm"

    const val EVENT_PROFILE_EDIT_SUGGEST_ZODIAC_CONFIRM = "profile_edit_suggest_zodiac_confirm"

    const val EVENT_PROFILE_EDIT_SUGGEST_ASCENDANT_CONFIRM = "profile_edit_suggest_ascendant_confirm"

    const val ZODIAC_NAME = "zodiac_name"

    const val ZODIAC_ID = "zodiac_id"

    /**
     * Yet another "title" key, identical to TITLE and LIVE_TITLE.
     */
    const val ZODIAC_TITLE = "title"

    const val PARAM_ZODIAC = "zodiac"

    /*
  * Daily Horo
  */

    const val EVENT_DAILY_HORO_VIEW = "daily_horo_view"


    const val EVENT_DAILY_HORO_ASCENDANT_CLICK = "daily_horo_ascendant_click"

    const val EVENT_DAILY_HORO_ZODIAC_CHOOSE = "daily_horo_zodiac_choose"

    const val EVENT_DAILY_HORO_ASCENDANT_CHOOSE = "daily_horo_ascendant_choose"

    const val EVENT_DAILY_HORO_ZODIAC_CLICK = "daily_horo_zodiac_click"

    const val EVENT_DAILY_HORO_ASCENDANT_FIND_CLICK = "daily_horo_ascendant_find_click"

    const val TITLE = "title"

    const val TYPE = "type"

    /*
   * Id and Name
   */
    const val ID = "id"

    const val NAME = "name"

    /*
   * Common param
   */
    const val INDEX = "index"

    const val POSITION = "position"

    const val KEYWORD = "keyword"

    /**
     * "live" also equals PURCHASE_SERVICE_FROM_LIVE and VALUE_NOTIFICATION_TYPE_LIVE. SERVICE
     * below equals REFERENCE_SERVICE.
     */
    const val LIVE = "live"

    const val POST = "post"

    const val SERVICE = "service"

    /*
   * Hand
   */
    const val TAROT_HAND = "hand"

    /*
    * Page view
    */
    const val EVENT_INBOX_VIEW = "inbox_view"

    const val EVENT_INBOX_QA_VIEW = "inbox_qa_view"

    const val SCREEN_INBOX_QA = "inbox_qa"

    /*
     * inbox
     */

    const val EVENT_INBOX_ARCHIVE_VIEW = "inbox_archive_view"


    /*
     * Question Answer
     */
    const val EVENT_QUESTION_BUY_CONFIRM_CLICK = "question_buyconfirm_click"

    const val EVENT_QUESTION_RECEIVED_CLICK = "question_received_click"

    const val EVENT_QUESTION_REJECT_CLICK = "question_reject_click"

    const val EVENT_QUESTION_EXPIRY_EXTENSION_SUCCESS = "question_expiry_extension_success"

    const val EVENT_QUESTION_EXPIRY_EXTENSION_FAILURE = "question_expiry_extension_failure"

    const val EVENT_CHAT_INBOX_QA_CLICK = "chat_inbox_qa_click"

    const val EVENT_CHAT_INBOX_QA_CONVERSATION_CLICK = "chat_inbox_qa_conversation_click"

    /*
     * Tab Event
     */
    const val EVENT_INBOX_TAB_WAITING_ANSWER_CLICK = "inbox_tab_waiting_answer_click"

    const val EVENT_INBOX_TAB_ANSWERED_CLICK = "inbox_tab_answered_click"

    const val EVENT_INBOX_QA_ARCHIVE_CLICK = "inbox_qa_archive_click"

    /*
     * Tarot
     */
    const val EVENT_TAROT_READING_VIEW = "tarot_reading_view"

    const val EVENT_TAROT_READING_SERVICE_CLICK = "tarot_reading_service_click"

    const val EVENT_TAROT_READING_SERVICE_MORE_CLICK = "tarot_reading_service_more_click"

    const val EVENT_TAROT_READING_TELLER_CLICK = "tarot_reading_teller_click"

    const val EVENT_TAROT_READING_TELLER_MORE_CLICK = "tarot_reading_teller_more_click"

    const val EVENT_TAROT_READING_DETAIL_VIEW = "tarot_reading_detail_view"

    const val EVENT_TAROT_READING_SHARE = "tarot_reading_share"

    const val EVENT_TAROT_READING_RESET = "tarot_reading_reset"

    const val EVENT_TAROT_READING_EXIT = "tarot_reading_exit"

    const val EVENT_TAROT_READING_PLAY = "tarot_reading_play"

    const val EVENT_TAROT_READING_PLAY_AGAIN = "tarot_reading_play_again"

    const val EVENT_TAROT_READING_CHOOSE_CARD = "tarot_reading_choose_card"

    const val EVENT_TAROT_READING_CARD_ALIGNED = "tarot_reading_card_aligned"

    const val EVENT_TAROT_READING_CARD_REVEALED = "tarot_reading_card_revealed"

    const val EVENT_TAROT_READING_SHUFFLE = "tarot_reading_shuffle"


    /**
     * "service_id" is produced by six constants: this one, MOBILE_NUMBERS_SERVICE_ID,
     * WIDGET_SERVICE_ID, SERVICE_ID, CHAT_SERVICE_ID and FORTUNE_STICK_SERVICE_ID.
     */
    const val TAROT_SERVICE_ID = "service_id"

    const val TAROT_SERVICE_NAME = "service_name"

    /**
     * The reading-detail pair uses "tarot_name" and "tarot_id", whereas TAROT_NAME and TAROT_ID
     * below use the generic "name" and "id". Despite the similar names, the two pairs are not
     * interchangeable.
     */
    const val TAROT_READING_DETAIL_NAME = "tarot_name"

    const val TAROT_READING_DETAIL_ID = "tarot_id"

    const val TAROT_ID = "id"

    const val TAROT_NAME = "name"

    const val TAROT_TYPE = "type"

    const val TAROT_USER_ID = "user_id"

    const val TAROT_TELLER_ID = "teller_id"

    const val TAROT_TELLER_NAME = "teller_name"

    const val TAROT_CATEGORY_ID = "category_id"

    const val TAROT_CATEGORY_NAME = "category_name"

    /*
     * user Service
     */
    const val EVENT_USER_IMAGE_CLICK = "user_image_click"

    const val EVENT_USER_VIDEO_CLICK = "user_video_click"

    const val EVENT_USER_POST_CLICK = "user_post_click"


    const val EVENT_USER_STAT_ANSWER_CLICK = "user_stat_answer_click"

    const val EVENT_USER_STAT_FOLLOWER_CLICK = "user_stat_follower_click"

    const val EVENT_USER_STAT_RATING_CLICK = "user_stat_rating_click"

    const val EVENT_USER_ABOUT_MORE_CLICK = "user_about_more_click"

    const val EVENT_USER_SKILL_MORE_CLICK = "user_skill_more_click"

    const val EVENT_USER_REVIEW_MORE_CLICK = "user_review_more_click"

    const val EVENT_USER_POST_DONATE_CLICK = "user_post_donate_click"

    const val EVENT_USER_POST_DONATE_SUCCESS = "user_post_donate_success"

    const val EVENT_USER_PLAYBACK_MORE_CLICK = "user_playback_more_click"

    const val EVENT_USER_VIDEO_PLAYBACK_CLICK = "user_video_playback_click"

    const val EVENT_USER_SERVICE_CLICK = "user_service_click"

    const val EVENT_USER_POST_LIKE = "user_post_like"

    const val EVENT_USER_POST_COMMENT_CLICK = "user_comment_click"

    const val EVENT_USER_POST_REPORT = "user_post_report"

    const val EVENT_USER_ARTICLE_MORE_CLICK = "user_article_more_click"

    const val EVENT_USER_SERVICE_MORE_CLICK = "user_service_more_click"

    /**
     * The REFERENCE_ strings are single words or short phrases with no event verb. "service",
     * "article" and "chat" here equal SERVICE, ARTICLE and REFERENCE_CHAT's counterpart
     * PURCHASE_SERVICE_FROM_CHAT respectively.
     */
    const val REFERENCE_TIP = "tip"

    const val REFERENCE_SERVICE = "service"

    const val REFERENCE_ARTICLE = "article"

    const val REFERENCE_CHAT = "chat"

    const val REFERENCE_POPUP_AFTER_REVIEW = "popup_after_review_service"

    /*
     * Reference value
     */
    const val SERVICE_REFERENCE = "reference"

    /**
     * Same string as QUIZ under the quiz-donate heading.
     */
    const val REFERENCE_QUIZ = "quiz"


    const val REFERENCE_CARD_OF_THE_DAY = "card_of_the_day"

    /*
     * Card of the day
     */

    const val EVENT_CARD_OF_THE_DAY_VIEW = "card_of_the_day_view"

    const val EVENT_CARD_OF_THE_DAY_OPEN_CLICK = "card_of_the_day_open_click"

    const val EVENT_CARD_OF_THE_DAY_SHARE = "card_of_the_day_share"

    const val CARD_OF_THE_DAY_CARD_NAME = "card_name"

    const val CARD_OF_THE_DAY_CARD_ID = "card_id"

    const val CARD_OF_THE_DAY_CARD_SHARE_TYPE = "type"

    const val CARD_OF_THE_DAY_USER_ID = "user_id"

    /*
     * horoscope
     */
    const val EVENT_HOROSCROPE_CONTENT_VIEW = "horoscope_content_view"

    const val EVENT_DAILY_HORO_TAB_TODAY_CLICK = "daily_horo_tab_today_click"

    const val EVENT_DAILY_HORO_TAB_TOMORROW_CLICK = "daily_horo_tab_tomorrow_click"

    const val EVENT_DAILY_HORO_WEEKLY_CLICK = "daily_horo_weekly_click"

    const val EVENT_DAILY_HORO_YEARLY_CLICK = "daily_horo_yearly_click"

    const val EVENT_DAILY_HORO_WEEKLY_VIEW = "daily_horo_weekly_view"

    const val EVENT_DAILY_HORO_YEARLY_VIEW = "daily_horo_yearly_view"

    const val EVENT_DAILY_HORO_MONTHLY_VIEW = "daily_horo_monthly_view"

    const val EVENT_DAILY_HORO_MONTHLY_CLICK = "daily_horo_monthly_click"

    /*
    * Suggestion Event
    */

    const val EVENT_PROFILE_EDIT_CLICK = "profile_edit_click"

    const val EVENT_PROFILE_EDIT_VIEW = "profile_edit_view"

    const val EVENT_PROFILE_EDIT_ABOUT_CLICK = "profile_edit_about_click"

    const val EVENT_PROFILE_EDIT_SKILL_CLICK = "profile_edit_skill_click"

    const val EVENT_DAILY_HORO_SUGGEST_ZODIAC_SHOW = "daily_horo_suggest_zodiac_show"

    const val EVENT_DAILY_HORO_SUGGEST_ZODIAC_CONFIRM = "daily_horo_suggest_zodiac_confirm"

    const val EVENT_DAILY_HORO_SUGGEST_ASCENDANT_SHOW = "daily_horo_suggest_ascendant_show"

    const val EVENT_DAILY_HORO_SUGGEST_ASCENDANT_CONFIRM = "daily_horo_suggest_ascendant_confirm"

    const val EVENT_PROFILE_EDIT_SUGGEST_ZODIAC_SHOW = "profile_edit_suggest_zodiac_show"

    const val EVENT_PROFILE_EDIT_SUGGEST_ASCENDANT_SHOW = "profile_edit_suggest_ascendant_show"

    /*
  * Function Zodiac Update
  */

    const val EVENT_DAILY_HORO_DATE_CONFIRM = "daily_horo_date_confirm"

    const val EVENT_DAILY_HORO_TIME_CONFIRM = "daily_horo_time_confirm"

    const val EVENT_DAILY_HORO_USER_SELECT_CLICK = "daily_horo_user_select_click"

    const val EVENT_DAILY_HORO_USER_SELECT_CONFIRM = "daily_horo_user_select_confirm"

    /*
  * Quiz Donate
  */
    const val QUIZ = "quiz"

    const val QUIZ_AUTHOR_ID = "author_id"

    const val QUIZ_AUTHOR_NAME = "author_name"

    /*
   * Badge
   */
    const val POINT_PER_CLAIM = "point_per_claim"

    /*
   * Widget param
   */
    const val WIDGET_QUIZ_ID = "quiz_id"

    const val WIDGET_QUIZ_NAME = "quiz_name"

    const val WIDGET_BIRTHDAY = "birthday"

    const val WIDGET_TELLER_NAME = "teller_name"

    const val WIDGET_TELLER_ID = "teller_id"

    const val WIDGET_SERVICE_ID = "service_id"

    const val WIDGET_SERVICE_NAME = "service_name"

    const val WIDGET_ARTICLE_ID = "article_id"

    const val WIDGET_ARTICLE_NAME = "article_name"

    const val WIDGET_RATING_STAR = "rating_star"

    /*
   * shop
   */

    const val SERVICE_ACTION_URL = "action_url"

    const val ACTION_URL = "action_url"

    const val SERVICE_ID = "service_id"

    const val SERVICE_USER_ID = "user_id"

    /**
     * Named TITLE, but it sends "name", shared with ARTICLE_NAME, NAME and TAROT_NAME.
     */
    const val SERVICE_TITLE = "name"

    const val SERVICE_PRICE = "price"

    const val SERVICE_POINT_PRICE = "point"

    const val SERVICE_COIN_COST = "cost"

    const val EVENT_SERVICE_QA_SUCCESS = "service_question_success"

    const val EVENT_SERVICE_QA_FAIL = "service_question_fail"

    const val EVENT_SERVICE_QA_INPUT = "service_question_input"

    const val EVENT_SERVICE_QA_REVIEW = "service_question_review"

    /**
     * This string and the point variant below repeat the strings of EVENT_COIN_NOT_ENOUGH and
     * EVENT_POINT_NOT_ENOUGH.
     */
    const val EVENT_SERVICE_QA_COIN_NOT_ENOUGH = "coin_not_enough"

    const val EVENT_SERVICE_QA_POINT_NOT_ENOUGH = "point_not_enough"

    const val EVENT_QA_FLASHSALE_ONLY_SUCCESS = "service_qa_flashsale_only_success"

    /*
   * Chat
   */
    const val EVENT_CHAT_SERVICE_SENT = "chat_service_sent"

    const val EVENT_CHAT_SERVICE_BROWSE = "chat_service_browse"

    const val EVENT_CHAT_PHOTO_SENT = "chat_photo_sent"

    const val EVENT_CHAT_PHOTO_CAMERA = "chat_photo_camera"

    const val EVENT_CHAT_DONATE_CLICK = "chat_donate_click"

    const val EVENT_CHAT_DONATE_INPUT = "chat_donate_input"

    const val EVENT_CHAT_DONATE_SUCCESS = "chat_donate_success"

    const val EVENT_CHAT_DIRECT_OFFER_SENT = "chat_direct_offer_sent"

    const val EVENT_CHAT_DIRECT_OFFER_COMPLETE = "chat_direct_offer_completed"

    const val EVENT_CHAT_DIRECT_OFFER_USER_VIEW = "chat_direct_offer_user_view"

    const val EVENT_CHAT_DIRECT_OFFER_INPUT = "chat_direct_offer_input"

    const val EVENT_CHAT_DIRECT_OFFER_USER_PAID = "chat_direct_offer_user_paid"

    const val EVENT_CHAT_DIRECT_OFFER_USER_LATER = "chat_direct_offer_user_later"

    const val EVENT_QUESTION_SENT_SUCCESS = "question_sent_success"

    const val EVENT_QUESTION_SENT_NETWORK_ERROR = "question_sent_network_error"

    const val EVENT_QUESTION_SENT_API_ERROR = "question_sent_api_error"

    const val EVENT_QUESTION_SENT_OTHER_ERROR = "question_sent_other_error"

    const val EVENT_ANSWER_SEND_CLICK = "answer_send_click"

    const val EVENT_ANSWER_SENT_SUCCESS = "answer_send_success"

    const val EVENT_ANSWER_SENT_NETWORK_ERROR = "answer_sent_network_error"

    const val EVENT_ANSWER_SENT_API_ERROR = "answer_sent_api_error"

    const val EVENT_ANSWER_SENT_OTHER_ERROR = "answer_sent_other_error"

    const val EVENT_CHAT_STICKER_SEND = "chat_sticker_send"

    const val EVENT_CHAT_PHOTO_BROWSE = "chat_photo_browse"

    const val STICKER_SET_ID = "sticker_set_id"

    const val STICKER_ID = "sticker_id"

    const val EVENT_CHAT_UNBLOCK_USER_POPUP_SHOW = "chat_unblock_user_popup_show"

    const val EVENT_CHAT_UNBLOCK_USER_SUCCESS = "chat_unblock_user_success"

    const val UNBLOCK_USER_ID = "unblock_user_id"

    /*
 * Answer and chat param
 */

    const val EVENT_ANSWER_RECEIVED = "answer_received"

    const val ANSWER_ID = "answer_id"

    /**
     * "service_name" is also produced by TAROT_SERVICE_NAME, WIDGET_SERVICE_NAME,
     * CHAT_SERVICE_NAME and FORTUNE_STICK_SERVICE_NAME.
     */
    const val SERVICE_NAME = "service_name"

    const val SERVICE_REQUIRE_USER_INFO = "require_user_info"

    const val CHAT_AMOUNT = "amount"

    const val CHAT_BALANCE = "balance"

    const val CHAT_COST = "cost"

    const val CHAT_TYPE = "type"

    /**
     * Separate from CHAT_ID ("chat_id") near the end. The two constants write different keys.
     */
    const val CHAT_ROOM_ID = "room_id"

    const val CHAT_SERVICE_ID = "service_id"

    const val CHAT_SERVICE_NAME = "service_name"

    /*
   * Video call
   */
    const val EVENT_VIDEOCALL_CONFIRM_CLICK = "videocall_confirm_click"

    const val EVENT_VIDEOCALL_CANCEL_CLICK = "videocall_cancel_click"

    const val EVENT_VIDEOCALL_ENDED = "videocall_ended"

    const val EVENT_VIDEOCALL_TEL_CLICK = "videocall_tel_click"

    const val EVENT_VIDEOCALL_REJECT_CLICK = "videocall_reject_click"

    const val PARAM_MENU_NAME = "menu_name"

    const val PARAM_MENU_INDEX = "index"

    const val PARAM_AMOUNT = "amount"

    /**
     * A recharge-specific key, distinct from the generic ERROR_MESSAGE ("error_message").
     */
    const val PARAM_ERROR_RECHARGE_MESSAGE = "error_recharge_message"


    const val EVENT_RECHARGE_FAIL = "recharge_fail"

    const val EVENT_LIVE_PREVIEW_DISPLAYED = "live_preview_displayed"

    const val EVENT_LIVE_PREVIEW_CLICK = "live_preview_click"

    const val EVENT_LIVE_PREVIEW_DISMISS = "live_preview_dismiss"

    const val EVENT_LIVE_SCHEDULE_LIST = "live_schedule_list"

    const val EVENT_LIVE_SCHEDULE_REMIND = "live_schedule_remind"

    const val EVENT_LIVE_SCHEDULE_UNREMIND = "live_schedule_unremind"

    const val EVENT_LIVE_SCHEDULE_CREATE = "live_schedule_create"

    const val EVENT_LIVE_SCHEDULE_EDIT = "live_schedule_edit"


    /**
     * All SCHEDULE_LIVE_ keys except SCHEDULE_LIVE_DATE reuse strings already given by LIVE_ID and
     * the LIVE_ title, type, price, user_id and user_name keys. A scheduled live and a running
     * live therefore fill the same parameter names, with "schedule_date" as the only extra key.
     */
    const val SCHEDULE_LIVE_ID = "live_id"

    const val SCHEDULE_LIVE_TITLE = "title"

    const val SCHEDULE_LIVE_TYPE = "type"

    const val SCHEDULE_LIVE_PRICE = "price"

    const val SCHEDULE_LIVE_DATE = "schedule_date"

    const val SCHEDULE_LIVE_USER_ID = "user_id"

    const val SCHEDULE_LIVE_USER_NAME = "user_name"

    const val EVENT_LIVE_SUGGEST_FOLLOW_SHOW = "live_suggest_follow_show"

    const val EVENT_LIVE_SUGGEST_FOLLOW_CLICK = "live_suggest_follow_click"

    const val EVENT_LIVE_SUGGEST_GIFT_SHOW = "live_suggest_gift_show"

    const val EVENT_LIVE_SUGGEST_GIFT_CLICK = "live_suggest_gift_click"

    const val EVENT_LIVE_SUGGEST_GIFT_SUCCESS = "live_suggest_gift_success"

    const val EVENT_LIVE_MINI_BANNER_ITEM_CLICK = "live_mini_banner_item_click"

    const val EVENT_LIVE_MINI_BANNER_DISMISS = "live_mini_banner_dismiss"

    const val EVENT_LIVE_GET_POINT_CLAIM = "live_get_point_claim"

    const val EVENT_LIVE_WIDGET_SCHEDULE_CLICK = "live_widget_schedule_click"

    const val EVENT_LIVE_WIDGET_CAMPAIGN_CLICK = "live_widget_campaign_click"

    const val EVENT_LIVE_WIDGET_CAMPAIGN_VIEW = "live_widget_campaign_view"

    const val PARAM_TOTAL_CALLING_TIME = "total_calling_time"

    const val USER_CALL_PRICE = "price"

    const val PARAM_HANGUP_USER_ID = "hangup_user_id"

    const val PARAM_CALLER_USER_ID = "caller_user_id"

    const val EVENT_USER_CALL_PREVIEW = "user_call_preview"

    const val EVENT_USER_CALL_DECLINE = "user_call_decline"

    const val EVENT_USER_CALL_CANCEL = "user_call_cancel"

    const val EVENT_USER_CALL_CONFIRM = "user_call_confirm"

    const val EVENT_USER_CALL_ANSWER = "user_call_answer"

    /*
    * Notification tracking
     */

    const val EVENT_NOTIFICATION_GARVATO_OPEN = "notification_garvato_open"

    const val EVENT_NOTIFICATION_FIREBASE_OPEN = "notification_firebase_open"

    const val EVENT_NOTIFICATION_ALL_OPEN = "notification_all_open"

    const val EVENT_NOTIFICATION_SYSTEM = "notification_system"

    const val EVENT_NOTIFICATION_SYSTEM_OPEN = "notification_system_open"

    const val PARAM_NOTIFICATION_ACTION_URL = "notification_action_url"

    const val PARAM_NOTIFICATION_ID = "notification_id"

    const val PARAM_NOTIFICATION_TITLE = "notification_title"

    const val PARAM_NOTIFICATION_BODY = "notification_body"

    const val PARAM_NOTIFICATION_ENABLE = "notification_system_enable"

    const val PARAM_NOTIFICATION_TYPE = "notification_type"

    /**
     * One of the two values listed for PARAM_NOTIFICATION_TYPE. Its string equals LIVE, so a
     * comparison against either constant matches.
     */
    const val VALUE_NOTIFICATION_TYPE_LIVE = "live"

    /**
     * The NOTIFICATION_TYPE annotation that follows has SOURCE retention, no parameters and no
     * list of allowed values. It is dropped at compile time, and Kotlin does not use it to limit
     * callers to these two strings.
     */
    const val VALUE_NOTIFICATION_TYPE_PROMOTION_AND_NOTICE = "promotion_and_notice"

    /**
     * Marks values of [PARAM_NOTIFICATION_TYPE]
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class NOTIFICATION_TYPE

    /*
 * Service share
 */
    const val EVENT_SERVICE_SHARE_POPUP_CLICK = "service_share_popup_click"

    const val EVENT_SERVICE_SHARE_SUCCESS_CONFIRM = "service_share_success_confirm"

    /*
    * Fortune stick
    */
    const val EVENT_FORTUNE_STICK_VIEW = "fortune_stickes_view"

    const val EVENT_FORTUNE_STICK_SHOW = "fortune_stickes_show"

    const val EVENT_FORTUNE_STICK_SHARE = "fortune_stickes_share"

    const val EVENT_FORTUNE_STICK_SHAKE = "fortune_stickes_shake"

    const val EVENT_FORTUNE_STICK_START = "fortune_stickes_start"

    const val EVENT_FORTUNE_STICK_SERVICE_CLICK = "fortune_stickes_service_click"

    const val EVENT_FORTUNE_STICK_SERVICE_MORE_CLICK = "fortune_stickes_service_more_click"

    const val EVENT_FORTUNE_STICK_TELLER_CLICK = "fortune_stickes_teller_click"

    const val EVENT_FORTUNE_STICK_TELLER_MORE_CLICK = "fortune_stickes_teller_more_click"

    /**
     * FORTUNE_STICK_VIEW, FORTUNE_STICK_SHOW and FORTUNE_STICK_SHARE all send "number". The
     * difference between view, show and share lies only in which event name accompanies the key.
     */
    const val FORTUNE_STICK_VIEW = "number"

    const val FORTUNE_STICK_SHOW = "number"

    const val FORTUNE_STICK_SHARE = "number"

    const val FORTUNE_STICK_TYPE = "type"

    const val FORTUNE_STICK_SERVICE_NAME = "service_name"

    const val FORTUNE_STICK_SERVICE_ID = "service_id"

    const val FORTUNE_STICK_TELLER_NAME = "teller_name"

    /*
    * Discount code
    */
    const val EVENT_DISCOUNT_CODE_LIST_ADD = "discount_code_list_add"

    const val EVENT_DISCOUNT_CODE_LIST_ADD_FAIL = "discount_code_list_add_fail"

    /**
     * The value sits on the next line, but it is still a single compile-time string, with no
     * separator or space added by the line break.
     */
    const val EVENT_DISCOUNT_CODE_LIST_ADDED_AND_UNAVAILABLE =
        "discount_code_list_added_and_unavailable"

    const val EVENT_DISCOUNT_CODE_LIST_ADDED_AND_AVAILABLE =
        "discount_code_list_added_and_available"

    /**
     * "discount_code" differs from CODE ("code") near the end. The two constants produce separate
     * keys.
     */
    const val DISCOUNT_CODE = "discount_code"

    const val EVENT_SERVICE_DISCOUNT_CODE_INPUT = "service_discount_code_input"

    const val EVENT_SERVICE_DISCOUNT_CODE_SHOW = "service_discount_code_show"

    const val EVENT_SERVICE_DISCOUNT_CODE_AVAILABLE = "service_discount_code_available"

    const val EVENT_SERVICE_DISCOUNT_CODE_UNAVAILABLE = "service_discount_code_unavailable"

    const val DISCOUNT_PRICE = "discount_price"

    const val DISCOUNT_PERCENT = "discount_percent"

    const val END_DATE = "end_date"

    const val CREATE_DATE = "create_date"

    const val ERROR_MESSAGE = "error_message"

    const val ERROR_CODE = "error_code"

    /*
    * Left Menu Click
    */
    const val EVENT_LEFT_DRAWER_OPEN = "left_drawer_open"

    /**
     * The string joins "discountcode" into one word, while the constant name splits it.
     */
    const val EVENT_LEFT_MENU_DISCOUNT_CODE_PACKAGE_CLICK = "left_menu_discountcode_package_click"

    /*
    * Ranking and Village
    */
    const val EVENT_RANKING_VIEW = "ranking_view"

    const val EVENT_RANKING_REGISTER_VILLAGE_CLICK = "ranking_register_village_click"

    const val PARAM_VILLAGE_ID = "village_id"

    const val PARAM_RANKING_TYPE = "ranking_type"

    const val EVENT_RANKING_VILLAGE_VIEW = "ranking_village_view"

    const val PARAM_TARGET_USER_ID = "target_user_id"

    /*
    * Village
    */
    const val EVENT_VILLAGE_DETAIL_VIEW = "village_detail_view"

    const val EVENT_VILLAGE_DETAIL_REGISTER_CLICK = "village_detail_register_click"

    /*
    * Profile
    */
    const val EVENT_PROFILE_SERVICE_MORE_CLICK = "profile_serivce_more_click"

    const val EVENT_PROFILE_POST_PLAYBACK_CLICK = "profile_post_playback_click"

    const val EVENT_PROFILE_ARTICLE_CREATE_CLICK = "profile_article_create_click"

    const val EVENT_PROFILE_LIVE_SCHEDULE_MORE_CLICK = "profile_live_schedule_more_click"

    const val EVENT_PROFILE_REVENUE_REGISTER_CLICK = "profile_revenue_register_click"

    const val EVENT_PROFILE_SERVICE_CREATE_CLICK = "profile_service_create_click"

    const val EVENT_PROFILE_POST_MEDIA_CLICK = "profile_post_media_click"

    const val EVENT_PROFILE_POST_DONATE_CLICK = "profile_post_donate_click"

    const val EVENT_PROFILE_POST_DONATE_SUCCESS = "profile_post_donate_success"

    const val EVENT_PROFILE_POST_TEXT_CLICK = "profile_post_text_click"

    const val EVENT_PROFILE_POST_SERVICE_CLICK = "profile_post_service_click"

    const val EVENT_PROFILE_SERVICE_CREATE_SUCCESS = "profile_service_create_success"

    const val EVENT_PROFILE_EMPTY_CREATE_SERVICE_CLICK = "profile_empty_create_service_click"

    const val EVENT_PROFILE_EMPTY_CREATE_ARTICLE_CLICK = "profile_empty_create_article_click"

    const val EVENT_PROFILE_EMPTY_CREATE_POST_CLICK = "profile_empty_create_post_click"

    /*
     * event parameters of the campaign, donate, flash sale and my-code trackers
     */
    const val ADBANNER_ID = "adbanner_id"

    const val BUTTON = "button"

    /**
     * Same string as PARAM_CAMPAIGN_NAME in the campaign group.
     */
    const val CAMPAIGN_NAME = "campaign_name"

    const val CHAT_ID = "chat_id"

    const val CODE = "code"

    /**
     * Equals ARTICLE_COIN and QUIZ_COIN_PRICE.
     */
    const val COIN = "coin"

    const val LAYOUT_TYPE = "layout_type"

    const val MODEL_ID = "model_id"

    /**
     * Differs from COMMENT_ID ("comment_id") in the post group.
     */
    const val POST_COMMENT_ID = "post_comment_id"

    const val PROVIDER_CATEGORY_ID = "provider_category_id"

    const val PROVIDER_ID = "provider_id"

    const val PROVIDER_NAME = "provider_name"

    /**
     * A key of its own, unrelated to the FLASHSALE value "flashsale" in the widget group.
     */
    const val SERVICE_FLASH_SALE_ID = "service_flash_sale_id"

    const val SERVICE_SPECIAL_PRICE = "service_special_price"

    /**
     * "service_type" is distinct from the bare "type" produced by the many _TYPE constants above.
     */
    const val SERVICE_TYPE = "service_type"

    const val SHOP_NAME = "shop_name"

    const val TIMELINE_ID = "timeline_id"

    /**
     * Distinct from POST_ID ("post_id"). Both may identify a post, but they are logged under
     * different keys.
     */
    const val USER_POST_ID = "user_post_id"
}
