/*
 * A teller asks the user for 30 coins through the chat's attach panel, the user opens the same
 * room and pays from the request row, and the teller's reopened chat shows the offer banner and
 * both request messages. Each chat is opened after signing in as its side, and the balances read
 * at the start are compared with the balances after payment. SeedUser.pump waits until each
 * server-driven change reaches the screen.
 */
package com.melnevex.garvato.flow.requestpayments

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.OfferPriceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment requests: the teller asks a price through the chat's attach panel, the user pays it from the request row once, and both chats read it paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestJobTest {

    @Test
    fun aPriceAskedInChatIsPaidOnce(): Unit = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val userId = user.user!!.userId
        // Read before any request, so the checks after payment compare against the starting
        // balance.
        val userCoins = user.coins()
        val teller = SeedUser.signIn(SeedUser.TELLER)
        val tellerCoins = teller.coins()
        // The teller opens the chat by the user's id; its chatRoomId is then how both later
        // screens reach this same room.
        val tellerChat = SeedUser.openChat(Intent().putExtra("user_id", userId))
        val input = tellerChat.binding.chatView.binding
        input.groupAttachFile.performClick()
        input.groupChatAttachRequestPrice.performClick()
        assertEquals(View.VISIBLE, input.groupEdtTips.visibility)
        input.edtTips.setText("30")
        input.groupImgSendTips.performClick()
        SeedUser.pump { tellerChat.binding.chatView.messages.any { it.type == ChatType.REQUEST_TIPS.value } }

        SeedUser.signIn(SeedUser.DEMO)
        val userChat = SeedUser.openChat(Intent().putExtra("session_id", tellerChat.chatRoomId))
        // A lambda, so each use looks up the row the list shows at that moment rather than keeping
        // an old view.
        val row = { userChat.binding.chatView.binding.recyclerView.findViewById<View>(R.id.chat_price_request_attachment_layout) }
        SeedUser.pump { row()?.findViewById<TextView>(R.id.price_request_status_text_view)?.text == userChat.getString(R.string.paid) }
        assertEquals("30", row().findViewById<TextView>(R.id.price_request_text_view).text.toString())
        row().performClick()
        // Paid: the request's paid step reaches the chat and starts the offer on the user's screen.
        SeedUser.pump { userChat.binding.chatView.messages.any { it.type == ChatType.REQUEST_TIPS.value && it.tipsAttachment.status == OfferPriceStatus.PAID_AND_IN_SERVICE.value } }
        assertEquals(View.VISIBLE, userChat.binding.chatView.binding.incOfferPriceActiveView.root.visibility)
        // The 30 asked leaves the user's balance, and the same 30 is added to the teller's balance
        // below.
        assertEquals(userCoins - 30, user.coins())

        SeedUser.signIn(SeedUser.TELLER)
        val tellerAgain = SeedUser.openChat(Intent().putExtra("session_id", tellerChat.chatRoomId))
        // The offer banner, with the price paid, once the room has loaded
        SeedUser.pump { tellerAgain.binding.chatView.binding.incOfferPriceActiveView.txtOfferPrice.text.toString() == "30" }
        assertEquals(View.VISIBLE, tellerAgain.binding.chatView.binding.incOfferPriceActiveView.root.visibility)
        // The room keeps two request messages, in order: the unpaid request the teller sent, then
        // its paid step.
        assertEquals(listOf(OfferPriceStatus.NOT_PAID.value, OfferPriceStatus.PAID_AND_IN_SERVICE.value),
            tellerAgain.binding.chatView.messages.filter { it.type == ChatType.REQUEST_TIPS.value }.map { it.tipsAttachment.status })
        assertEquals(tellerCoins + 30, teller.coins())
    }
}
