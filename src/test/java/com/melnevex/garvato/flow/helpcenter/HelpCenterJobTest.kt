/*
 * Runs the help centre's issue report end to end against the seeded server. The report dialog is
 * opened from HelpCenterActivity, filled through its binding and submitted. The outcome is read
 * from which dialog appears afterwards. SeedUser.pump waits on each asynchronous step with a
 * condition, so each lookup after it can cast or use !! without racing the UI. The second test
 * reaches into the server's store by reflection to make the support chat look-up fail.
 */
package com.melnevex.garvato.flow.helpcenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.services.model.enums.ChatType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Help centre: an issue report written in its dialog, with a picture from the picker, goes to the support account's chat, which the user's chat with support shows. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterJobTest {

    @Test
    fun reportsAnIssueWithAPictureToSupport() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        // A small file in the application's cache directory, so that Uri.fromFile gives the
        // gallery result a file that exists.
        val picture = File(GarvaToApplication.getInstance().cacheDir, "screen.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.option_report).performClick()
        // The safe cast and ?. calls keep the condition false, rather than throwing, until the
        // dialog fragment is added and its dialog shows; only then is the hard cast below sound.
        SeedUser.pump { (screen.supportFragmentManager.findFragmentByTag(HelpCenterIssuesReportDialog.TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = screen.supportFragmentManager.findFragmentByTag(HelpCenterIssuesReportDialog.TAG) as HelpCenterIssuesReportDialog

        // The evidence list's add cell opens the picker's source sheet; the gallery's pick comes back to the screen.
        dialog.binding.rvEvidences.getChildAt(0).findViewById<View>(R.id.image_view).performClick()
        SeedUser.pump { dialog.childFragmentManager.findFragmentByTag("ImageSourceSelector")?.view != null }
        (dialog.childFragmentManager.findFragmentByTag("ImageSourceSelector") as DialogFragment).requireView().findViewById<View>(R.id.txt_gallery).performClick()
        // Robolectric records the picker launch instead of running it; receiveResult then delivers
        // RESULT_OK with the file's Uri back to the screen, as though the gallery had answered.
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        SeedUser.pump { dialog.attachedImages.isNotEmpty() }

        dialog.binding.edtDetails.setText("The app closes when I open tarot")
        dialog.binding.btnSubmit.performClick()
        // A SimpleDialogFragment in the dialog's child fragment manager is taken as the sign that
        // the report went through; the failure test asserts that it is absent.
        SeedUser.pump { dialog.childFragmentManager.findFragmentByTag("SimpleDialogFragment") != null }

        // Customer support's chat: the report's text, then its picture.
        screen.findViewById<View>(R.id.option_chat).performClick()
        val chat = StartApp.launch(StartApp.awaitNextActivity(screen)!!) as ChatActivity
        SeedUser.pump { chat.binding.chatView.messages.size == 2 }
        // An image message's content is mapped to null, so only its type and its place in the list
        // are compared, not what it holds.
        assertEquals(listOf(ChatType.MESSAGE.value to "The app closes when I open tarot", ChatType.IMAGE.value to null),
            chat.binding.chatView.messages.map { it.type to (if (it.type == ChatType.IMAGE.value) null else it.content) })
    }

    @Test
    fun aReportWhoseSupportChatCannotBeFoundTellsOfTheError() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.option_report).performClick()
        SeedUser.pump { (screen.supportFragmentManager.findFragmentByTag(HelpCenterIssuesReportDialog.TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = screen.supportFragmentManager.findFragmentByTag(HelpCenterIssuesReportDialog.TAG) as HelpCenterIssuesReportDialog

        // The server's chat store breaks: it answers the look-up of the support chat with an error.
        ReflectionHelpers.getField<JsonObject>(ReflectionHelpers.getField(server, "store"), "seed").add("chats", JsonNull.INSTANCE)
        dialog.binding.edtDetails.setText("The app closes when I open tarot")
        dialog.binding.btnSubmit.performClick()
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.ERROR_TYPE }
        assertNull(dialog.childFragmentManager.findFragmentByTag("SimpleDialogFragment"))
    }
}
