/*
 * Drives ChatActivity screens through SeedUser against a served backend, switching the signed-in
 * account between DEMO and TELLER so one test plays both sides of a room. Each test signs in the
 * sender, opens a chat by user_id and acts through the chat view's binding. It then signs in the
 * other side and reopens the same room by session_id, taken from chatRoomId, so the second screen
 * shows only what the server kept. Waits are SeedUser.pump calls that poll the messages list or a
 * view until a condition holds.
 */
package com.melnevex.garvato.flow.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.widget.TextView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.utils.SharedPrefUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Chat: two messages typed in ChatActivity, a sticker from the sticker tab and a photo from the picker reach the teller,
 * whose chat screen shows them from the server's room; so does a tip sent from the chat, its coins moved and its row shown as
 * sent (one over the user's coins is refused, leaving no row). The picture by a message received opens its sender's profile,
 * whose back leaves the chat tab standing.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {

    @Test
    fun messagesAStickerAndAPhotoReachTheTeller() = SeedUser.serve { server ->
        val tellerId = SeedUser.signIn(SeedUser.TELLER).user!!.userId
        // The last sign-in is the account the chat acts as; signing in TELLER first only yields
        // its userId for the intent.
        SeedUser.signIn(SeedUser.DEMO)
        // Opening by user_id names a person, not a room; the room's id is read later from
        // chatRoomId.
        val chat = SeedUser.openChat(Intent().putExtra("user_id", tellerId))
        val input = chat.binding.chatView.binding
        // Each text is set and then sent before the next, so the two messages reach the room in
        // this order.
        for (text in listOf("Hello teacher", "Are you free tonight?")) {
            input.edtMessage.setText(text)
            input.groupImgSendMessage.performClick()
        }

        // The sticker tab opens from the message field's end icon; its first page (recent) is empty, the next is the first set.
        input.edtMessage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.edtMessage.right - 1f, 1f, 0))
        // A lambda rather than a value, because the fragment is looked up again on each call and
        // does not exist until the touch has been handled.
        val stickers = { chat.supportFragmentManager.findFragmentByTag(StickerInChatFragment.TAG) as StickerInChatFragment? }
        // Waiting for all three tabs means the sets have loaded before tab 1 is tapped.
        SeedUser.pump { (stickers()?.binding?.stickerSetTabLayout?.tabCount ?: 0) == 3 }
        stickers()!!.binding.stickerSetTabLayout.getTabAt(1)!!.view.performClick()
        // The page is picked out by stickerSetId "1" among the child fragments, since the pager
        // can hold other pages too; a childCount above zero means its stickers are bound and the
        // first can be tapped.
        val set = { stickers()!!.childFragmentManager.fragments.filterIsInstance<StickerListFragment>().firstOrNull { it.stickerSetId == "1" } }
        SeedUser.pump { (set()?.binding?.recyclerView?.childCount ?: 0) > 0 }
        set()!!.binding.recyclerView.getChildAt(0).performClick()

        // A photo from the attach panel's picker.
        shadowOf(GarvaToApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The attach panel opens first, then its image entry starts the picker whose request is
        // answered below.
        input.groupAttachFile.performClick()
        input.groupChatAttachImage.performClick()
        // A small file in the app's cache gives the picker result a real file: Uri.
        val photo = File(GarvaToApplication.getInstance().cacheDir, "palm.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        // The result is sent back for the very intent the chat started for a result, carrying the
        // file's Uri as the picker's data.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Four messages, none still sending: the two texts, the sticker and the photo are all
        // acknowledged, so the server holds them before the account is switched.
        SeedUser.pump { chat.binding.chatView.messages.run { size == 4 && none { it.isSending } } }

        // Switching to TELLER and reopening by session_id shows the room as the server returns it,
        // not the sender's local list.
        SeedUser.signIn(SeedUser.TELLER)
        val teller = SeedUser.openChat(Intent().putExtra("session_id", chat.chatRoomId))
        SeedUser.pump { teller.binding.chatView.messages.size == 4 }
        // Each message is reduced by its type: a sticker to its id, a photo to its URL cut at the
        // last slash, so the check holds whatever file name the upload got; the expected base is
        // the served url followed by /files.
        assertEquals(
            listOf("Hello teacher", "Are you free tonight?", "sticker st-1-1", "photo at ${server.url}/files"),
            teller.binding.chatView.messages.map {
                when (it.type) {
                    ChatType.STICKER.value -> "sticker ${it.sticker?.id}"
                    ChatType.IMAGE.value -> "photo at ${it.imageAttachment?.attachmentUrl?.substringBeforeLast('/')}"
                    else -> it.content
                }
            }
        )
    }

    @Test
    fun aStickerSetShownIsStoredForTheNextOpening() = SeedUser.serve {
        val tellerId = SeedUser.signIn(SeedUser.TELLER).user!!.userId
        SeedUser.signIn(SeedUser.DEMO)
        val chat = SeedUser.openChat(Intent().putExtra("user_id", tellerId))
        val input = chat.binding.chatView.binding.edtMessage
        // ACTION_UP one pixel inside the field's right edge is the tap on the end icon that opens
        // the sticker tab.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.right - 1f, 1f, 0))
        val stickers = { chat.supportFragmentManager.findFragmentByTag(StickerInChatFragment.TAG) as StickerInChatFragment? }
        SeedUser.pump { (stickers()?.binding?.stickerSetTabLayout?.tabCount ?: 0) == 3 }
        // Only tab 1's page has to be shown; nothing else is tapped before the stored list is
        // checked.
        stickers()!!.binding.stickerSetTabLayout.getTabAt(1)!!.view.performClick()
        // The page hands the set's stickers to the sticker tab's view model, whose observer stores them
        SeedUser.pump { SharedPrefUtils.getStickerList(chat).any { it.stickerSetId == "1" && it.stickerList.isNotEmpty() } }
    }

    @Test
    fun theSendersPictureOpensTheSendersProfile() = SeedUser.serve {
        // The teller writes first here, so the DEMO side later sees an incoming message, whose
        // view holder has the sender's picture.
        val demoId = SeedUser.signIn(SeedUser.DEMO).user!!.userId
        val tellerId = SeedUser.signIn(SeedUser.TELLER).user!!.userId
        // TELLER opens the chat by DEMO's id and sends; teller.chatRoomId then names the room DEMO
        // reopens.
        val teller = SeedUser.openChat(Intent().putExtra("user_id", demoId))
        teller.binding.chatView.binding.edtMessage.setText("Welcome to my readings")
        teller.binding.chatView.binding.groupImgSendMessage.performClick()
        SeedUser.pump { teller.binding.chatView.messages.run { size == 1 && none { it.isSending } } }

        SeedUser.signIn(SeedUser.DEMO)
        val chat = SeedUser.openChat(Intent().putExtra("session_id", teller.chatRoomId))
        // The main screen is started on the chat tab so that, once the profile has closed, its
        // MainChatTabFragment can be checked as resumed.
        val main = SeedUser.main(R.id.item_tab_chatbox)
        val list = chat.binding.chatView.binding.recyclerView
        // Both the message and its row must exist: rowAt brings position 0 to a view holder before
        // the cast below.
        SeedUser.pump { chat.binding.chatView.messages.size == 1 && SeedUser.rowAt(list, 0) != null }
        (list.findViewHolderForAdapterPosition(0) as IncomingChatItemViewHolder).userProfileLayoutBinding!!.root.performClick()
        // Started activities are drained in order until the profile one, skipping any other screen
        // started on the way.
        val profile = generateSequence { shadowOf(chat).nextStartedActivity }.first { it.component?.className == UserProfileFeedActivity::class.java.name }
        // The profile must be the teller's; a missing user_id extra would read as 0 and fail.
        assertEquals(tellerId, profile.getIntExtra("user_id", 0))
        // Back from the profile, the chat tab stays
        val screen = Robolectric.buildActivity(UserProfileFeedActivity::class.java, profile).setup()
        // Back is pressed only once the detail fragment's chatHub is set, so back runs on a
        // profile that has finished setting up.
        SeedUser.pump { screen.get().fragment<UserProfileDetailFragment>().chatHub != null }
        screen.get().onBackPressed()
        // The profile's lifecycle is ended by hand and the looper idled, so whatever the main
        // screen does on resume has run before the check.
        screen.pause().stop().destroy()
        SeedUser.idle()
        assertTrue(main.fragment<MainChatTabFragment>().isResumed)
    }

    @Test
    fun aTipInChatReachesTheTeller() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        // The teller's coins are read before any tip, so the later check is relative to them.
        val tellerCoins = teller.coins()
        SeedUser.signIn(SeedUser.DEMO)
        val chat = SeedUser.openChat(Intent().putExtra("user_id", teller.user!!.userId))
        val input = chat.binding.chatView.binding
        // Only rows of the TIPS type count; the lambda reads the current list on every call.
        val tips = { chat.binding.chatView.messages.filter { it.type == ChatType.TIPS.value } }
        // Each tip runs the same steps: open the attach panel, choose tips, type the amount, send.
        val tip = { amount: String ->
            input.groupAttachFile.performClick()
            input.groupChatAttachTips.performClick()
            input.edtTips.setText(amount)
            input.groupImgSendTips.performClick()
        }
        // More than the user's coins: refused, the user is offered to add coins, and no tip's row is left
        tip("9999")
        // The refusal shows as a dialog with coin_not_enough, and by then no tip row may exist,
        // not even one still sending.
        SeedUser.pump { SeedUser.dialogView(chat.getString(R.string.coin_not_enough)) != null }
        assertEquals(emptyList<Any>(), tips())
        // Dismissed so this dialog does not stay over the chat for the next tip.
        ShadowDialog.getLatestDialog().dismiss()

        // Five coins: their row shows as sent
        tip("5")
        // The teller's coins rise by exactly 5 once the server has moved them; the chat's row must
        // then be one tip of 5, no longer sending.
        SeedUser.pump { teller.coins() == tellerCoins + 5 }
        SeedUser.pump { tips().isNotEmpty() }
        assertEquals(listOf(5 to false), tips().map { it.tipsAttachment.amount to it.isSending })

        // From the teller's side the same room shows the tip's price text as 5.
        SeedUser.signIn(SeedUser.TELLER)
        val tellerChat = SeedUser.openChat(Intent().putExtra("session_id", chat.chatRoomId))
        val price = { tellerChat.binding.chatView.binding.recyclerView.findViewById<TextView>(R.id.tip_price_text_view) }
        SeedUser.pump { price() != null }
        assertEquals("5", price().text.toString())
    }
}
