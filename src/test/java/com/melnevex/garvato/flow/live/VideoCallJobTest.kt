package com.melnevex.garvato.flow.live

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CompoundButton
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.chat.model.VideoCallAttachmentModel
import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallChatItemViewHolder
import com.melnevex.garvato.flow.horobox.activity.VideoCallLogDetailActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.activity.VideoCallSettingActivity
import com.melnevex.garvato.services.database.room.ChatDatabase
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Video calls: a teller allows calls on VideoCallSettingActivity; a user calls the teller from the teller's profile, the
 * teller answers (the teller's own hub connection) and the user hangs up and reviews the call; a second call is declined,
 * shows the busy dialog once and closes the call screen, the chat tab open behind it staying; the calls are in the chat of
 * the two, where the reviewed call's row opens its log.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallJobTest {

    @Test
    fun userCallsATellerWhoAllowsCalls() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        val tellerId = SeedUser.signIn(SeedUser.TELLER).user!!.userId
        val setting = Robolectric.buildActivity(VideoCallSettingActivity::class.java).setup().get()
        val allowCalls = setting.findViewById<CompoundButton>(R.id.switch_enable_call)
        SeedUser.pump { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(allowCalls.isChecked)
        allowCalls.performClick()
        SeedUser.pump { shadowOf(setting).resultCode == Activity.RESULT_OK }
        val tellerHub = CenterHubData().apply { initial(app) }
        SeedUser.pump { tellerHub.isHubConnected }
        val teller = tellerHub.videoCallHub!!

        SeedUser.signIn(SeedUser.DEMO)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.READ_PHONE_STATE)
        var main: MainActivity? = null
        StartApp.start { main = StartApp.launch(StartApp.awaitNextActivity(it)!!) as MainActivity }
        // The chat tab stays open behind the calls
        main!!.findViewById<View>(R.id.item_tab_chatbox).performClick()
        val profile = StartApp.launch(Intent(app, UserProfileFeedActivity::class.java).putExtra("user_id", tellerId))

        val call = callFrom(profile)
        val caller = SeedUser.await(teller.onCallEventLiveData) { true }
        assertEquals("Demo", caller.nickname)
        teller.answer(caller.userId)
        SeedUser.pump { call.videoCallModel != null }
        assertFalse(call.callingBinding.rootCallingView.isShown)
        call.maskTopBinding.imgHangup.performClick()
        assertEquals(caller.userId, SeedUser.await(teller.onVideoCallHangupEventLiveData) { true })
        assertTrue(call.ratingBinding.rootVideoCallReview.isShown)
        // The caller sends the review (its four stars) from the call screen
        call.ratingBinding.txtReviewButton.performClick()
        val user = app.appContext.userContext
        SeedUser.pump { user.getVideoCallChatInfo(call.videoCallModel!!.id).await().isReviewed }

        val second = callFrom(profile)
        SeedUser.await(teller.onCallEventLiveData) { it !== caller }
        teller.decline(caller.userId)
        SeedUser.pump { second.isFinishing }
        // The decline shows the busy dialog once; the call screen ends and the chat tab stays
        val busy = profile.getString(R.string.dialog_call_busy)
        SeedUser.pump { ShadowDialog.getShownDialogs().any { it.isShowing && busy in texts(it.window!!.decorView) } }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(second); callActivityOnDestroy(second) }
        SeedUser.idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && busy in texts(it.window!!.decorView) })
        assertTrue(main!!.fragment<MainChatTabFragment>().isResumed)

        val calls = user.chatProvider.getChatList(call.sessionId, 20, 0, 0).await()
            .filter { it.type == ChatType.VIDEO_CALL.value }.map { Gson().fromJson(it.content, VideoCallAttachmentModel::class.java) }
        assertEquals(listOf(VideoCallChatStatus.ANSWER.value, VideoCallChatStatus.REJECT.value), calls.map { it.status }.sorted())
        val talked = calls.single { it.status == VideoCallChatStatus.ANSWER.value }
        // In the chat of the two, the reviewed call's row opens its log
        val chat = SeedUser.openChat(Intent().putExtra("session_id", call.sessionId))
        val rows = chat.binding.chatView.binding.recyclerView
        var at = -1
        SeedUser.pump { at = chat.binding.chatView.messages.indexOfFirst { it.type == ChatType.VIDEO_CALL.value && it.videoCallAttachment.id == talked.id }; at >= 0 }
        SeedUser.rowAt(rows, at)
        (rows.findViewHolderForAdapterPosition(at) as VideoCallChatItemViewHolder).callingResultLayoutBinding.root.performClick()
        var opened: Intent? = null
        SeedUser.pump { opened = shadowOf(chat).nextStartedActivity; opened != null }
        assertEquals(VideoCallLogDetailActivity::class.java.name, opened!!.component!!.className)
        val log = Robolectric.buildActivity(VideoCallLogDetailActivity::class.java, opened).setup().get()
        SeedUser.pump { log.binding.txtUsername.text.isNotEmpty() }
        assertEquals("Mor Somchai", log.binding.txtUsername.text.toString())
        // The log's Edit comment: new stars and words, sent, are the call's review on the server and on the log
        log.binding.txtEditComment.performClick()
        val tag = log.getString(R.string.rating_dialog_fragment)
        SeedUser.pump { (log.supportFragmentManager.findFragmentByTag(tag) as RatingVideoCallFragmentDialog?)?.dialog?.isShowing == true }
        val edit = log.supportFragmentManager.findFragmentByTag(tag) as RatingVideoCallFragmentDialog
        edit.binding.ratingBar.rating = 2f
        edit.binding.edtRating.setText("Too short")
        edit.binding.txtSendReview.performClick()
        var sent: View? = null
        SeedUser.pump { sent = (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.takeIf { it.isShowing && it.alertType == SweetAlertDialog.SUCCESS_TYPE }
            ?.let { SeedUser.withText(it.window!!.decorView, it.context.getString(android.R.string.ok)) }; sent != null }
        sent!!.performClick()
        SeedUser.pump { !edit.isAdded }
        val review = user.getVideoCallChatInfo(talked.id).await()
        assertEquals(2 to "Too short", review.rating to review.comment)
        assertEquals(2f to "Too short", log.binding.ratingBar.rating to log.binding.txtVideoCallComment.text.toString())
        // The chat database outlives the test in this JVM: the call messages its hubs stored go with the test
        SeedUser.awaitSuspend { ChatDatabase.getInstance(app).clearAllTables() }
    }

    /** The call button of the teller's profile, confirmed: the call screen the profile opens, ringing the teller. */
    private fun callFrom(profile: Activity): VideoCallActivity {
        val callNow = { profile.findViewById<View>(R.id.group_call_now) }
        // Shown from the profile kept before, the button answers once the profile is loaded
        SeedUser.pump { callNow()?.let { it.isShown && it.hasOnClickListeners() } == true }
        callNow().performClick()
        // The call's confirmation among the dialogs shown (the app's start may show its own)
        val title = profile.getString(R.string.dialog_call_live)
        var confirm: View? = null
        SeedUser.pump {
            confirm = ShadowDialog.getShownDialogs().filter { it.isShowing && texts(it.window!!.decorView).contains(title) }
                .firstNotNullOfOrNull { it.findViewById(R.id.group_positive) }
            confirm != null
        }
        confirm!!.performClick()
        var next: Intent? = null
        SeedUser.pump { next = shadowOf(profile).nextStartedActivity?.takeIf { it.component?.className == VideoCallActivity::class.java.name }; next != null }
        return StartApp.launch(next!!) as VideoCallActivity
    }

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
