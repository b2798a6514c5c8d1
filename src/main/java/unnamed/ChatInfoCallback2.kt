package unnamed

/**
 * A RequestChatInfoListener that ChatActivity's callers pass to requestChatInfo (QA history, tips).
 */
interface ChatInfoCallback2 : RequestChatInfoListener
