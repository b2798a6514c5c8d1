package com.melnevex.garvato.base

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.helper.CustomTabUrlHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppHelpers

class DynamicLinksActivity : BaseActivity(), OnSuccessListener<PendingDynamicLinkData> {

    private var linkType: String? = null

    private fun handleDynamicLink(uri: Uri) {
        var path = uri.toString()

        // linkType is the first path segment and stays as it was when the URI has no path.
        if (uri.pathSegments.isNotEmpty()) this.linkType = uri.pathSegments[0]

        if (!TextUtils.isEmpty(path)) {
            // Drop the URL fragment
            if (path.contains("#")) path = path.substring(0, path.indexOf("#"))
            var linkAddress = path.substring(path.indexOf(uri.host + "/") + (uri.host + "/").length)
            if (linkType == "teller") {
                if (linkAddress.isNotEmpty()) {
                    // Empty string when the URI has no second segment.
                    val linkId = getPathSegment(uri, 1)
                    // Links with a query string are opened in a browser tab instead.
                    if (!path.contains("?")) {
                        linkAddress = "user/" + linkId
                    } else {
                        val tabUrl = uri.toString()
                        CustomTabUrlHelper.openBrowserTab(this, tabUrl)
                    }
                }
            } else if (linkType == "quiz") {
                // Expected shape is quiz/<quizId>/result/<payload>, where the payload is Base64
                // (flag 0 is Base64.DEFAULT) holding JSON with resultId and username.
                if (getPathSegment(uri, 2).equals("result")) {
                    try {
                        val followerId = getPathSegment(uri, 3)
                        val jsonParam = JSONObject(String(Base64.decode(followerId, 0)))
                        var quizId = getPathSegment(uri, 1)

                        // Read the result id and username from the decoded payload
                        val resultId = jsonParam.get("resultId")
                        val tellerId = jsonParam.get("username")

                        // Example: quizId 7, resultId 15, username u1 gives quiz/7/result/15/u1.
                        quizId = "quiz/$quizId/"
                        quizId += "result/"
                        quizId += "$resultId/"
                        quizId += "$tellerId"
                        linkAddress = quizId
                    } catch (err: JSONException) {
                        // Invalid payload: keep the original link address
                    } catch (err: IllegalArgumentException) {
                        // Invalid Base64: keep the original link address
                    }
                }
            }

            val newPath = "garvato://" + linkAddress
            val intent = Intent(this, SplashScreenActivity::class.java)
            // The literal key has the same value as DYNAMICLINK_KEY.
            intent.putExtra("isDynamicLinks", newPath)
            startActivity(intent)
            // Finishing keeps this screen off the back stack.
            finish()
        }
    }

    companion object {
        /**
         * Returns an empty string instead of throwing for an index past the last segment.
         */
        private fun getPathSegment(uri: Uri, i: Int): String {
            var str = ""
            try {
                str = uri.pathSegments[i]
            } catch (e: IndexOutOfBoundsException) {
            }

            return str
        }

        const val DYNAMICLINK_KEY = "isDynamicLinks"
    }

    override fun init() {
        if (!AppHelpers.isLoggedIn(GarvaToApplication)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            this.intent?.data?.let {
                handleDynamicLink(it)
            }
        }
    }

    /**
     * UNSET makes BaseActivity skip setContentView.
     */
    override fun getLayout(): Int = UNSET

    override fun getToolBar(): Toolbar? = null

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Nothing happens when the data or its link is null.
        if (pendingDynamicLinkData?.link != null) handleDynamicLink(pendingDynamicLinkData.link)
    }
}
