package com.melnevex.garvato.flow.block

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.dialog.BlockUserConfirmationDialog
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.leftdrawer.setting.BlockUserActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.services.model.enums.ChatType
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Block users: two users blocked from their profiles' menu (asked first, then the profile is left) show in the settings' block list, and one unblocked there leaves it; a chat message to the one still blocked is taken back with the offer to unblock; unblocked there, the chat opened again from the chat tab shows its message and its input. */
@RunWith(RobolectricTestRunner::class)
class BlockUserJobTest {

    @Test
    fun usersBlockedFromTheirProfilesShowInTheBlockListUntilUnblockedThere() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        for (id in listOf(1002, 1003)) {
            val profile = Robolectric.buildActivity(UserProfileFeedActivity::class.java, Intent(app, UserProfileFeedActivity::class.java).putExtra("user_id", id)).setup().get()
            val shown = profile.supportFragmentManager.fragments.filterIsInstance<UserProfileDetailFragment>().single()
            SeedUser.pump { shown.userProfileViewModel.userModel?.userId == id }
            shadowOf(profile).clickMenuItem(R.id.action_block)
            // Asked first; once blocked, the profile is left
            var asked: BlockUserConfirmationDialog? = null
            SeedUser.pump { asked = profile.supportFragmentManager.fragments.filterIsInstance<BlockUserConfirmationDialog>().firstOrNull { it.dialog?.isShowing == true }; asked != null }
            assertTrue(user.getBlockUserList(0, 20).await().none { it.userId == id })
            asked!!.dialog!!.findViewById<View>(R.id.confirm_button).performClick()
            SeedUser.pump { profile.isFinishing }
            assertTrue(user.getBlockUserList(0, 20).await().any { it.userId == id })
        }

        val settings = Robolectric.buildActivity(BlockUserActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { rows.adapter!!.itemCount == 2 }
        val first = SeedUser.rowAt(rows, 0)!!
        // Scrolled to its end, the list asks for its next page, which adds no one twice
        ReflectionHelpers.callInstanceMethod<Unit>(rows, "dispatchOnScrolled", ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(Int::class.javaPrimitiveType, 1))
        val answered = System.currentTimeMillis() + 1500
        SeedUser.pump { System.currentTimeMillis() > answered }
        assertEquals(2, rows.adapter!!.itemCount)
        val unblocked = first.findViewById<TextView>(R.id.txt_user_name).text.toString()
        first.performClick()
        SeedUser.tap(SeedUser.dialogView(settings.getString(R.string.unblock_user))!!)
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        SeedUser.tap(SeedUser.dialogView(settings.getString(R.string.submit))!!)

        assertEquals(1, rows.adapter!!.itemCount)
        val left = user.getBlockUserList(0, 20).await().map { it.nickname }
        assertEquals(listOf("Mor Somchai", "Support").minus(unblocked), left)

        // A chat message to the user still blocked is taken back and the chat offers to unblock
        val chat = SeedUser.openChat(Intent().putExtra("user_id", user.getBlockUserList(0, 20).await().single().userId))
        chat.binding.chatView.binding.edtMessage.setText("Hello")
        chat.binding.chatView.binding.groupImgSendMessage.performClick()
        SeedUser.pump { chat.binding.chatView.messages.map { it.type } == listOf(ChatType.UNBLOCK.value) }
        assertEquals(View.GONE, chat.binding.chatView.binding.groupEdtChat.visibility)

        // Unblocked from that row (asked first), the message goes; the chat left and opened again from the chat tab shows it and its input
        SeedUser.rowAt(chat.binding.chatView.binding.recyclerView, 0)!!.findViewById<View>(R.id.unblock_user_text_view).performClick()
        SeedUser.tap(SeedUser.dialogView(chat.getString(R.string.unblock_user))!!)
        SeedUser.pump { chat.binding.chatView.binding.groupEdtChat.visibility == View.VISIBLE }
        chat.binding.chatView.binding.edtMessage.setText("Hello")
        chat.binding.chatView.binding.groupImgSendMessage.performClick()
        SeedUser.pump { chat.binding.chatView.messages.run { size == 1 && none { it.isSending } } }
        chat.onBackPressed()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(chat); callActivityOnStop(chat); callActivityOnDestroy(chat) }
        SeedUser.idle()
        val main = SeedUser.main(R.id.item_tab_chatbox)
        SeedUser.row(main.fragment<MainChatTabFragment>().binding.recyclerView) { it.findViewById<TextView>(R.id.txt_name).text.toString() == left.single() }
            .findViewById<View>(R.id.rowFG).performClick()
        val again = SeedUser.started<ChatActivity>(main)
        SeedUser.pump { again.binding.chatView.messages.isNotEmpty() }
        assertEquals(listOf("Hello"), again.binding.chatView.messages.map { it.content })
        assertEquals(View.VISIBLE, again.binding.chatView.binding.groupEdtChat.visibility)
    }
}
