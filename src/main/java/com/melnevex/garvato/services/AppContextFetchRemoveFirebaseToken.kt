package com.melnevex.garvato.services

/**
 * The firebase-token removal observer under the name that the logout flow's listener uses.
 */
typealias AppContextFetchRemoveFirebaseToken = FetchRemoveFirebaseTokenObserver
