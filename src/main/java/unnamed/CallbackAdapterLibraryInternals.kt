// Copies of library internals (Firebase Remote Config fetch, datatransport SQLiteEventStore, Facebook LoginManager status callback) kept out of the build: CallbackAdapter's then/apply/completed and its Facebook constructor, which no app code builds.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.facebook.Profile
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.Utility
import com.facebook.login.LoginLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginMethodHandler
import com.github.florent37.viewanimator.AnimationListener
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import java.util.Date


// moved from CallbackAdapter.kt
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any {
        // The four untyped slots are cast back in the order then expects: handler, installation-id
        // task, auth-token task and fetch date; a slot of another type throws ClassCastException
        // here rather than giving a failed Task.
        val handler = first as ConfigFetchHandler
        val idTask = second as Task<String>
        val tokenTask = third as Task<InstallationTokenResult>
        val date = fourth as Date
        // The id task is checked first, so when both tasks failed only the id failure is reported,
        // as a failed Task with the id task's exception as cause.
        if (!idTask.isSuccessful()) {
            return Tasks.forException<Any>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    idTask.getException()
                )
            )
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException<Any>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.getException()
                )
            )
        }
        val installationId = idTask.getResult()
        val token = tokenTask.getResult().token
        // Only a FirebaseRemoteConfigException from handler.a becomes a failed Task; any other
        // exception propagates out of then to its caller.
        return try {
            val fetch = handler.a(
                installationId,
                token,
                date
            )
            // A result whose a is nonzero is returned at once as a completed Task; when it is
            // zero, its fetched configs go to handler.f.put, and once that put succeeds,
            // MultiCallbackAdapter kind 3 runs on executor handler.c with the same fetch result.
            if (fetch.a != 0) {
                Tasks.forResult(fetch)
            } else {
                handler.f.put(fetch.getFetchedConfigs()).onSuccessTask(handler.c, MultiCallbackAdapter(fetch, 3))
            }
        } catch (e: FirebaseRemoteConfigException) {
            Tasks.forException<Any>(e)
        }
    }

    /**
     * Slots are read in a different order from then: first holds the SQL text and second the event
     * store, with the map third and the metrics builder fourth; the database arrives as the input.
     */
    override fun apply(input: Any?): Any {
        val store = second as SQLiteEventStore
        val query = first as String
        val map = third as Map<*, *>
        val builder = fourth as ClientMetrics.Builder
        val database = input as SQLiteDatabase
        // The query runs with an empty argument array, so it must hold no ? placeholders; the
        // cursor and a TaskDispatcher of kind 3 built from store, map and builder go to h, whose
        // result is cast to ClientMetrics.
        return SQLiteEventStore.h(
            database.rawQuery(query, arrayOf<String>()),
            TaskDispatcher(store, map, 3, builder)
        ) as ClientMetrics
    }

    /**
     * Stores the arguments in the slot order completed reads (loggerRef, applicationId, logger,
     * responseCallback), which differs from this parameter order; changing one side without the
     * other breaks the casts in completed.
     */
    constructor(
        loggerRef: String,
        logger: LoginLogger,
        responseCallback: LoginStatusCallback,
        applicationId: String,
    ) : this(loggerRef as Any?, applicationId as Any?, logger as Any?, responseCallback as Any?)

    /**
     * A null bundle logs failure and calls onFailure; a bundle with an error type hands the type,
     * the possibly null description, loggerRef, logger and callback to handleLoginStatusError;
     * only a bundle without an error type goes on to build a token, and missing expiry values
     * there fall back to Date(0).
     */
    override fun completed(bundle: Bundle?) {
        val loggerRef = first as String
        val applicationId = second as String
        val logger = third as LoginLogger
        val responseCallback = fourth as LoginStatusCallback

        val companion = LoginManager.Companion
        if (bundle != null) {
            val errorType: String? =
                bundle.getString("com.facebook.platform.status.ERROR_TYPE")
            val errorDescription: String? =
                bundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION")
            if (errorType != null) {
                companion.handleLoginStatusError(errorType, errorDescription, loggerRef, logger, responseCallback)
            } else {
                val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
                val expires =
                    Utility.getBundleLongAsDate(
                        bundle,
                        "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                        Date(0)
                    )
                val permissions =
                    bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
                val signedRequest: String? =
                    bundle.getString("signed request")
                val graphDomain: String? =
                    bundle.getString("graph_domain")
                val dataAccessExpirationTime =
                    Utility.getBundleLongAsDate(
                        bundle,
                        "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                        Date(0)
                    )
                // The user id comes only from a non-empty signed request; without one it stays
                // null and the check below fails.
                var userId: String? = null
                if (signedRequest != null && signedRequest.length != 0) {
                    userId = LoginMethodHandler.getUserIDFromSignedRequest(signedRequest)
                }
                // A missing or empty permissions list, token or user id means failure; for
                // example, a bundle with a token and permissions but no signed request ends in
                // onFailure.
                if (permissions == null || permissions.isEmpty() || token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
                    logger.logLoginStatusFailure(loggerRef)
                    responseCallback.onFailure()
                } else {
                    val token2 = AccessToken(
                        token,
                        applicationId,
                        userId,
                        permissions,
                        null,
                        null,
                        null,
                        expires,
                        null,
                        dataAccessExpirationTime,
                        graphDomain
                    )
                    // The new token becomes current before the profile fetch, which works from the
                    // current token, and the same token is passed to onCompleted after success is
                    // logged.
                    AccessToken.setCurrentAccessToken(token2)
                    Profile.fetchProfileForCurrentAccessToken()
                    logger.logLoginStatusSuccess(loggerRef)
                    responseCallback.onCompleted(token2)
                }
            }
        } else {
            logger.logLoginStatusFailure(loggerRef)
            responseCallback.onFailure()
        }
    }

