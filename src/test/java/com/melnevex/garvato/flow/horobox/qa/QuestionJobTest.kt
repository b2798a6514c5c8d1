package com.melnevex.garvato.flow.horobox.qa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.QuestionHistoryActivity
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity
import com.melnevex.garvato.flow.horobox.activity.qa.SuccessQaActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.google.gson.JsonArray
import java.time.Duration
import java.time.Instant
import standin.server.Server

/**
 * Questions and answers, through the screens: AskQuestionActivity's pay button takes the service's price; the teller
 * opens the question from QaHoroboxActivity's waiting list and answers it in AnswerQuestionActivity, which pays the teller;
 * the asker reads the answer in WatchAnswerActivity. A question the teller rejects gives the coins back. The confirm step's
 * point button pays with points; a flash sale over before paying says so; the history with a teller reloads on a pull;
 * the service screen's teller picture opens the teller's profile. An answer to a service that asks for a location is
 * sent with the point of the teller's last check-in.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionJobTest {

    @Test
    fun askedAnsweredFromTheWaitingListAndRead() = SeedUser.serve { server ->
        noTicketDue(server)
        val tellerBefore = SeedUser.signIn(SeedUser.TELLER).coins()
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val askerBefore = asker.coins()
        val service = asker.getServicesById(1).await()
        ask(service, "Will I move house this year?")
        assertEquals(askerBefore - service.price, asker.coins())

        val teller = SeedUser.signIn(SeedUser.TELLER)
        val answer = openFromWaitingList()
        answer.activityBinding.rootAnswerText.setText("Yes, in the spring.")
        // The answer button reads what answering pays
        assertEquals("${answer.getString(R.string.send_question_for_get_coin)} ${service.price} ${answer.getString(R.string.coin)}",
            answer.activityBinding.incBottomButton.txtBottomViewTitle.text.toString())
        answer.findViewById<View>(R.id.inc_bottom_button).performClick()
        // The terms dialog's confirm sends the answer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.group_positive).performClick()
        SeedUser.pump { answer.isFinishing }
        assertEquals(tellerBefore + service.price, teller.coins())

        SeedUser.signIn(SeedUser.DEMO)
        val watch = launch(WatchAnswerActivity.newIntent(GarvaToApplication.getInstance(), answer.question!!.id)) as WatchAnswerActivity
        SeedUser.pump { watch.binding.watchTextAnswer.txtAnswer.text.toString() == "Yes, in the spring." }
    }

    @Test
    fun anAnswerThatNeedsALocationIsSentWithTheCheckIn() = SeedUser.serve { server ->
        // The teller's service asks for a location
        storeList(server, "services")[0].asJsonObject.addProperty("isRequiredLocation", true)
        ask(SeedUser.signIn(SeedUser.DEMO).getServicesById(1).await(), "Where should I open my shop?")
        SeedUser.signIn(SeedUser.TELLER)
        shadowOf(GarvaToApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val answer = openFromWaitingList()
        answer.activityBinding.rootAnswerText.setText("Near the river.")
        // Check in, then check in again: "get new location" drops the held point and Confirm returns the next fix
        for ((again, lat) in listOf(false to 13.75, true to 18.79)) {
            answer.findViewById<View>(R.id.btn_check_in_location).performClick()
            val pick = shadowOf(answer).nextStartedActivity
            val check = launch(pick) as ServiceLocationActivity
            shadowOf(Looper.getMainLooper()).idle()
            if (again) check.findViewById<View>(R.id.btn_get_new_current_location).also { assertTrue(it.isShown) }.performClick()
            shadowOf(check.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = 100.5 })
            val confirm = check.findViewById<View>(R.id.btn_confirm)
            SeedUser.pump { confirm.isShown && confirm.isEnabled }
            confirm.performClick()
            shadowOf(answer).receiveResult(pick, Activity.RESULT_OK, shadowOf(check).resultIntent)
        }
        answer.findViewById<View>(R.id.inc_bottom_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.group_positive).performClick()
        SeedUser.pump { answer.isFinishing }
        assertEquals(18.79, storeList(server, "answers").last().asJsonObject.get("latitude").asDouble, 0.0)
    }

    @Test
    fun aRejectedQuestionGivesTheCoinsBack() = SeedUser.serve {
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val before = asker.coins()
        ask(asker.getServicesById(1).await(), "Which day suits my wedding?")

        SeedUser.signIn(SeedUser.TELLER)
        val answer = openFromWaitingList()
        answer.findViewById<View>(R.id.group_reject_question).performClick()
        val reject = launch(shadowOf(answer).nextStartedActivity) as RejectQuestionActivity
        SeedUser.pump { reject.question != null }
        reject.binding.value.edtRejectQuestion.setText("Not my field")
        reject.findViewById<View>(R.id.txt_reject_question).performClick()
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        // The box's "answered" tab lists it as rejected, the teller's and the asker's
        assertEquals(reject.getString(R.string.qa_status_service_rejected), doneLabel())

        assertEquals(before, SeedUser.signIn(SeedUser.DEMO).coins())
        assertEquals(reject.getString(R.string.qa_status_service_got_rejected), doneLabel())
    }

    @Test
    fun anArchivedQuestionListsInTheArchive() = SeedUser.serve {
        val question = SeedUser.signIn(SeedUser.DEMO).sendQuestion(SendQuestionBodyModel(1, "", "Is the new job right for me?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.signIn(SeedUser.TELLER).sendAnswer(question.id, "It is.", emptyList(), null).await()

        // The box's "answered" tab: the row's archive option takes it out of the list.
        val box = launch(Intent(GarvaToApplication.getInstance(), QaHoroboxActivity::class.java))
        box.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        SeedUser.pump { firstRow(box) != null }
        firstRow(box)!!.findViewById<View>(R.id.layout_option_archive).performClick()
        SeedUser.pump { firstRow(box) == null }

        // The box's menu opens the archive, which lists the question.
        val menu = box.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val archive = launch(shadowOf(box).nextStartedActivity)
        val list = archive.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun aFlashSaleOverBeforePayingSaysSo() = SeedUser.serve { server ->
        val service = SeedUser.signIn(SeedUser.DEMO).getServicesById(2).await()
        // The sale that the asker saw ends, and a new one starts, while the asker writes
        storeList(server, "flashSales")[0].asJsonObject.addProperty("id", 2)
        val ask = launch(Intent(GarvaToApplication.getInstance(), AskQuestionActivity::class.java).putExtra("user_service_model", service)) as AskQuestionActivity
        ask.binding.rootAnswerText.setText("Is my luck turning?")
        ask.findViewById<View>(R.id.inc_bottom_button).performClick()
        ask.findViewById<View>(R.id.btn_pay_by_coin).performClick()
        SeedUser.pump { SeedUser.dialogView(ask.getString(R.string.flash_sale_is_over_transection_not_done)) != null }
    }

    @Test
    fun aQuestionIsPaidWithPoints() = SeedUser.serve { server ->
        noTicketDue(server)
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val points = asker.getPoint().await().balance
        val coins = asker.coins()
        val service = asker.getServicesById(1).await()
        // The confirm step's point button, beside the coin one, pays with points
        ask(service, "Should I learn the piano?", R.id.btn_pay_by_point_with_coin)
        assertEquals(points - service.pointPrice, asker.getPoint().await().balance)
        assertEquals(coins, asker.coins())
    }

    @Test
    fun theHistoryWithATellerReloadsOnAPull() = SeedUser.serve {
        val asker = SeedUser.signIn(SeedUser.DEMO)
        // The history of the questions with the teller, as the answer screen's menu opens it: empty at first
        val history = launch(Intent(GarvaToApplication.getInstance(), QuestionHistoryActivity::class.java).putExtra("user_id", 1002)) as QuestionHistoryActivity
        val refresh = history.findViewById<SwipeRefreshLayout>(R.id.recycle_view_layout)
        val empty = history.findViewById<TextView>(R.id.txt_empty_list)
        SeedUser.pump { empty.visibility == View.VISIBLE && !refresh.isRefreshing }

        asker.sendQuestion(SendQuestionBodyModel(1, "", "Will it rain at my wedding?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.pull(refresh)
        SeedUser.pump { history.adapter!!.itemCount == 1 && !refresh.isRefreshing }
        // The empty message goes once the question is listed
        assertEquals(View.GONE, empty.visibility)
        // The question waits for its answer and shows its price, not free
        assertEquals("99", SeedUser.rowAt(history.findViewById(R.id.recycler_view), 0)!!.findViewById<TextView>(R.id.txt_coin_price).text.toString())

        asker.sendQuestion(SendQuestionBodyModel(1, "", "And at the party after?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.pull(refresh)
        SeedUser.pump { history.adapter!!.itemCount == 2 && !refresh.isRefreshing }
    }

    @Test
    fun theServiceScreenAsksAndChats() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val screen = launch(Intent(GarvaToApplication.getInstance(), QaServiceDetailActivity::class.java).putExtra("service_id", 1)) as QaServiceDetailActivity
        // The screen asks for the service after its placeholder's half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        SeedUser.pump { screen.binding.txtServiceTitle.text.toString() == "Tarot reading by chat" }
        assertEquals("Mor Somchai", screen.binding.txtTellerName.text.toString())

        // The teller's picture opens the teller's profile
        screen.binding.imgTellerProfile.performClick()
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(UserProfileFeedActivity::class.java.name, profile.component!!.className)
        assertEquals(1002, profile.getIntExtra("user_id", 0))

        screen.findViewById<View>(R.id.group_ask_question).performClick()
        val ask = shadowOf(screen).nextStartedActivity
        assertEquals(AskQuestionActivity::class.java.name, ask.component!!.className)
        assertEquals(1, ask.getParcelableExtra<ServicesModel>("user_service_model")!!.id)
        screen.findViewById<View>(R.id.group_chat_now).performClick()
        lateinit var chat: Intent
        SeedUser.pump { shadowOf(screen).nextStartedActivity?.also { chat = it } != null }
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
    }

    companion object {
        /** The first row of the box's lists that shows one. */
        fun firstRow(box: Activity): View? {
            return allViews(box.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.rv_horobox_items }
                .firstNotNullOfOrNull { it.findViewHolderForAdapterPosition(0)?.itemView }
        }

        /** The status of the first row of the box's "answered" tab. */
        private fun doneLabel(): String {
            val box = launch(Intent(GarvaToApplication.getInstance(), QaHoroboxActivity::class.java))
            box.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
            SeedUser.pump { firstRow(box) != null }
            return firstRow(box)!!.findViewById<TextView>(R.id.txt_question_status_label).text.toString()
        }

        private fun allViews(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

        /** The stand-in's stored list of the given name, to read or change in place. */
        fun storeList(server: Server, name: String): JsonArray =
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField<Any>(server, "store"), "list", ClassParameter.from(String::class.java, name))

        /** The seed's users took their ticket just now: none falls due while a test asks (the ask screen collects a due one 5 s on, and the question spends it in place of the coins or points). */
        fun noTicketDue(server: Server) {
            storeList(server, "users").forEach { it.asJsonObject.addProperty("lastTicketDate", Instant.now().toString()) }
        }

        /** The service screen's "buy now": AskQuestionActivity, the question's text, next, then the pay button shown (coin unless told); gives the success screen's intent. */
        fun ask(service: ServicesModel, text: String, pay: Int = R.id.btn_pay_by_coin): Intent {
            val ask = launch(Intent(GarvaToApplication.getInstance(), AskQuestionActivity::class.java).putExtra("user_service_model", service)) as AskQuestionActivity
            ask.binding.rootAnswerText.setText(text)
            ask.findViewById<View>(R.id.inc_bottom_button).performClick()
            assertTrue(ask.findViewById<View>(pay).isShown)
            ask.findViewById<View>(pay).performClick()
            SeedUser.pump { ask.isFinishing }
            return shadowOf(ask).nextStartedActivity.also { assertEquals(SuccessQaActivity::class.java.name, it.component!!.className) }
        }

        /** The teller's box: the first question of the "to answer" list, marked new, opens AnswerQuestionActivity and is new no more. */
        fun openFromWaitingList(): AnswerQuestionActivity {
            val box = launch(Intent(GarvaToApplication.getInstance(), QaHoroboxActivity::class.java))
            SeedUser.pump { firstRow(box) != null }
            val mark = { firstRow(box)!!.findViewById<View>(R.id.imv_notice_icon).visibility }
            assertEquals(View.VISIBLE, mark())
            firstRow(box)!!.findViewById<View>(R.id.layout_item_info).performClick()
            lateinit var opened: Intent
            SeedUser.pump { shadowOf(box).nextStartedActivity?.also { opened = it } != null }
            SeedUser.pump { mark() == View.GONE }
            val answer = launch(opened) as AnswerQuestionActivity
            SeedUser.pump { answer.question != null }
            return answer
        }

        fun launch(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }
}
