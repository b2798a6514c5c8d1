package com.melnevex.garvato.flow.live

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.SeedUser.reports
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LiveGiftRankActivity
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.view.adapter.MainLiveTabAdapter
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.flow.live.view.LiveSelectCategoryActivity
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LivesWidgetItemHolder
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.LiveMessageType
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.signalr.CenterHubData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Live streams. The home tab's live row lists the lives on air. A teller goes live from the live tab's button with a
 * title and a tag (an empty title is refused; the frame selector opens on the form), ends the live and finds it kept as a
 * playback, which plays through VideoPlayerService; the live tab's menu opens the schedule screen, and on its return the tab
 * fetches the teller's schedules, its row reading a live scheduled for 19:00 three days on as 19:00. A viewer joins a live on air from
 * the live tab's list, chats (a bullet message, for a coin, then a plain one) and sends two gifts: the coins go from the viewer to
 * the host, whose hub connection hears the messages and the gifts, the gift sheet's balance following them, and the gift counter
 * opens the live's gift ranking with the viewer in it; the viewer reports another viewer from the live's menu;
 * the host ends the live and the viewer is shown its end; the viewer subscribes to a scheduled live from the live tab's schedule row.
 * A teller watching its own live (its menu without Block) leaves it from the live's menu.
 * A new schedule takes the category that the teller picks on the category screen. A live tab the user selects reads its
 * category in bold, the others plain. With the network down, a live's point ranking stays open and tells of the error.
 */
@RunWith(RobolectricTestRunner::class)
class LiveJobTest {

    @Test
    fun tellerGoesLiveFromTheLiveTabAndEndsIntoAPlayback() {
        SeedUser.serve {
            SeedUser.signIn(SeedUser.TELLER)
            // A live the teller schedules for 19:00 three days on, as the schedule screen saves it
            val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0) }
            SeedUser.awaitSuspend { SeedUser.koin<PostBroadcastUseCase>().execute(PostBroadcastRequest("Full moon", null, emptyList(), LiveAccessData(), 0, DateTimeHelper.convertCalendarToServerTime(at), 1)) }
            val main = startOnTheLiveTab { home ->
                // The home tab's live row: the teller's live on air
                SeedUser.pump { "Mor Somchai" in SeedUser.texts(SeedUser.widgetRow(home, WidgetType.LIVE)) }
            }
            val teller = GarvaToApplication.getInstance().appContext.userContext

            // The menu's new schedule: once its screen is back, the tab's schedule row is fetched
            val tab = main.fragment<MainLiveTabFragment>()
            shadowOf(main).clickMenuItem(R.id.action_schedule_live)
            val create = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.component?.className == CreateLiveScheduleActivity::class.java.name }
            shadowOf(main).receiveResult(create.intent, Activity.RESULT_OK, null)
            SeedUser.pump { tab.viewModel.liveTabDataItems.any { it.type == "campaign_live" } }
            // The schedule row reads its time as 19:00
            val day = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(at.time)
            SeedUser.pump { scheduleRow(main)?.let { "$day 19:00" in SeedUser.texts(it) } == true }

            main.findViewById<View>(R.id.fab_live).performClick()
            val publisher = open(main, LivePublisherActivity::class.java).get()
            val form = publisher.binding.preLive
            val goLive = form.findViewById<View>(R.id.txt_action)
            assertFalse(goLive.isEnabled)
            // The frame selector opens over the form, its tab titled; OK with no frame picked goes back to the form
            form.findViewById<View>(R.id.layout_live_frame_selector).performClick()
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.container_live_frame_selector_form).visibility)
            assertEquals(publisher.getString(R.string.pre_live_frame_tab_inventory), form.findViewById<TabLayout>(R.id.tab_pre_live_frame_categories).getTabAt(0)!!.text)
            goLive.performClick()
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.container_pre_live_form).visibility)
            assertFalse(goLive.isEnabled)
            form.findViewById<EditText>(R.id.edt_title).setText("Moon reading")
            form.findViewById<EditText>(R.id.edt_tags).setText("#moon")
            goLive.performClick()
            SeedUser.pump { publisher.isLiveStarted }
            assertEquals("Moon reading", publisher.liveMaskTopBinding.txtLiveRoomName.text.toString())
            val live = teller.liveProvider.getLive(publisher.liveModel!!.id).await()
            assertEquals(listOf("moon"), live.tagsModelList!!.map { it.name })

            publisher.liveMaskTopBinding.btnExit.performClick()
            buttons(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == publisher.getString(R.string.submit) }.performClick()
            SeedUser.pump { publisher.endLiveBinding.rootEndLive.isShown }
            val replay = teller.liveProvider.getAllLiveReplay(0, 20).await().single { it.title == "Moon reading" }
            val screen = Robolectric.buildActivity(LivePlaybackActivity::class.java,
                Intent(main, LivePlaybackActivity::class.java).putExtra("key_live_replay_id", replay.sessionId)).setup()
            val playback = screen.get()
            // The replay is asked for once VideoPlayerService is bound, and handed to it to play
            SeedUser.pump { playback.liveReplay != null }
            assertTrue(playback.liveReplay!!.videoUrl.endsWith("/lives/${live.id}/playback.mp4"))
            leave(screen)
        }
    }

    @Test
    fun viewerJoinsFromTheListChatsAndSendsGiftsThatTheHostSees() = SeedUser.serve { server ->
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.TELLER)
        val host = CenterHubData().apply { initial(app) }
        SeedUser.pump { host.isHubConnected }
        host.liveHub!!.startLive(1)
        SeedUser.await(host.liveHub!!.onStartEventLiveData) { it.id == 1 }
        // Another viewer's connection, which comes into the live later
        SeedUser.signIn(SeedUser.SUPPORT)
        val other = CenterHubData().apply { initial(app) }
        SeedUser.pump { other.isHubConnected }

        SeedUser.signIn(SeedUser.DEMO)
        val main = startOnTheLiveTab()
        val viewer = GarvaToApplication.getInstance().appContext.userContext
        var item: View? = null
        // The tab's rows scrolled to one by one, as a user scrolls down to the lives
        SeedUser.pump {
            item = views(main.window.decorView, RecyclerView::class.java).asSequence().filter { it.adapter is MainLiveTabAdapter }
                .flatMap { tab -> (0 until tab.adapter!!.itemCount).asSequence().mapNotNull { SeedUser.rowAt(tab, it) } }
                .flatMap { row -> views(row, RecyclerView::class.java) }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is LivesWidgetItemHolder } }
                .firstOrNull()
            item != null
        }
        item!!.performClick()
        val playerScreen = open(main, LivePlayerActivity::class.java)
        val player = playerScreen.get()
        SeedUser.await(host.liveHub!!.onChatJoinEventLiveData) { it.currentViewerCount == 1 }
        player.liveMaskBinding.edtMessage.setText("Hello teacher")
        player.liveMaskBinding.imgSendMessage.performClick()
        assertEquals("Demo", SeedUser.await(host.liveHub!!.onMessageEventLiveData) { it.text == "Hello teacher" }.chatUserModel.nickname)
        // Bullet chat on: its price shows and the message goes as a bullet, for a coin; off again, a plain message costs none
        player.liveMaskBinding.imgBulletEnable.performClick()
        assertEquals(View.VISIBLE, player.liveMaskBinding.groupBulletPrice.visibility)
        for ((text, type) in listOf("Bless me" to LiveMessageType.BULLET, "Thank you" to LiveMessageType.MESSAGE)) {
            player.liveMaskBinding.edtMessage.setText(text)
            player.liveMaskBinding.imgSendMessage.performClick()
            assertEquals(type.code, SeedUser.await(host.liveHub!!.onMessageEventLiveData) { it.text == text }.type)
            if (type == LiveMessageType.BULLET) player.liveMaskBinding.imgBulletEnable.performClick()
        }
        assertEquals(499, viewer.coins())

        player.liveMaskBinding.liveBottomMenuView.findViewById<View>(R.id.img_btn_gift).performClick()
        val sheet = { player.supportFragmentManager.findFragmentByTag(GiftBottomSheetDialog.TAG) as GiftBottomSheetDialog? }
        val gifts = { views(sheet()!!.dialog!!.window!!.decorView, View::class.java) { it.id == R.id.root_item_gift } }
        SeedUser.pump { sheet()?.dialog != null && gifts().size == 2 }
        // A rose (5 coins), then a golden lotus (50): the live's revenue (the bullet's coin first in it) and the sheet's balance follow each
        for ((gift, revenue) in listOf(0 to 6, 1 to 56)) {
            gifts()[gift].performClick()
            sheet()!!.binding.groupSendGift.performClick()
            SeedUser.await(host.liveHub!!.onGiftCallbackEventLiveData) { it.sessionRevenue == revenue }
            SeedUser.pump { sheet()!!.binding.txtCoinBalance.text.toString() == "${500 - revenue}" }
        }
        assertEquals(444, viewer.coins())
        // The gift counter opens the live's gift ranking, the viewer in it
        player.liveMaskTopBinding.groupRevenue.performClick()
        val ranking = open(player, LiveGiftRankActivity::class.java).get()
        SeedUser.pump { SeedUser.withText(ranking.window.decorView, "Demo") != null }

        // The viewer reports the other viewer from the live's menu: Report lists the viewers, a tap on one opens the report
        other.liveHub!!.joinLive(1)
        SeedUser.await(host.liveHub!!.onChatJoinEventLiveData) { it.currentViewerCount == 2 }
        tapLiveMenu(player, player.getString(R.string.voice_live_menu_report))
        val viewers = { player.supportFragmentManager.findFragmentByTag(PreReportLiveViewerBottomSheetDialog.TAG) as PreReportLiveViewerBottomSheetDialog? }
        // The viewer's row, once the list has settled (its next page asked for and found empty)
        SeedUser.pump { viewers()?.view?.let { SeedUser.withText(it, "Support") } != null && viewers()!!.binding.recyclerViewViewers.run { !isLayoutRequested && !hasPendingAdapterUpdates() } }
        SeedUser.tap(SeedUser.withText(viewers()!!.requireView(), "Support")!!)
        SeedUser.sendReport(player.fragment<ReportUserBottomSheetDialog>(), "Spam")
        assertEquals(1003, server.reports().last()["reportedUserId"].asInt)

        host.liveHub!!.endLive(1)
        SeedUser.pump { player.isFinishing }
        assertEquals(LiveEndActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
        leave(playerScreen)

        // The live tab's schedule row opens the scheduled lives
        var row: View? = null
        SeedUser.pump { row = scheduleRow(main); row != null }
        row!!.performClick()
        val schedules = open(main, ScheduleLiveActivity::class.java).get()
        var subscribe: View? = null
        SeedUser.pump { subscribe = schedules.findViewById(R.id.img_subscribe); subscribe?.isShown == true }
        subscribe!!.performClick()
        SeedUser.pump { viewer.getLiveSchedule(2).await().isSubscribed }
        assertEquals(156, SeedUser.signIn(SeedUser.TELLER).coins())
    }

    @Test
    fun tellerWatchingItsOwnLiveLeavesFromTheMenu() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.TELLER)
        val screen = Robolectric.buildActivity(LivePlayerActivity::class.java, Intent(app, LivePlayerActivity::class.java).putExtra("room_id", 1)).setup()
        val player = screen.get()
        SeedUser.pump { player.liveModel != null }
        tapLiveMenu(player, player.getString(R.string.voice_live_menu_leave_live))
        SeedUser.pump { player.isFinishing }
        leave(screen)
    }

    @Test
    fun aScheduleTakesTheCategoryPickedOnItsScreen() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        val create = Robolectric.buildActivity(CreateLiveScheduleActivity::class.java).setup().get()
        create.binding.groupSelectCategory.performClick()
        val pick = shadowOf(create).nextStartedActivityForResult.intent
        val categories = Robolectric.buildActivity(LiveSelectCategoryActivity::class.java, pick).setup().get()
        SeedUser.row(categories.binding.recyclerView) { "Astrology" in SeedUser.texts(it) }.performClick()
        categories.binding.txtSelect.performClick()
        shadowOf(create).receiveResult(pick, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        assertEquals("Astrology", create.binding.txtCategory.text.toString())
    }

    @Test
    fun aSelectedLiveTabReadsItsCategoryInBold() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val tabs = startOnTheLiveTab().fragment<MainLiveTabFragment>().binding.tabLayout
        val title = { position: Int -> tabs.getTabAt(position)!!.customView!!.findViewById<TextView>(R.id.title) }
        // The seed's first category, after "All"
        tabs.getTabAt(1)!!.view.performClick()
        SeedUser.idle()
        assertEquals("Tarot", title(1).text.toString())
        assertEquals(Typeface.DEFAULT_BOLD, title(1).typeface)
        assertEquals(Typeface.DEFAULT, title(0).typeface)
    }

    @Test
    fun thePointRankingStaysOpenAndTellsOfTheErrorWithTheNetworkDown() = SeedUser.serve { server ->
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(LivePlayerActivity::class.java, Intent(app, LivePlayerActivity::class.java).putExtra("room_id", 1)).setup()
        val player = screen.get()
        SeedUser.pump { player.liveModel != null }
        server.stop()
        // The point counter opens the live's point ranking, which cannot be fetched
        player.liveMaskTopBinding.groupPointCount.performClick()
        val ranking = open(player, LiveGiftRankActivity::class.java).get()
        // The ranking's own error dialog
        SeedUser.pump {
            ShadowDialog.getShownDialogs().any { dialog ->
                dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === ranking } &&
                    SeedUser.withText(dialog.window!!.decorView, ranking.getString(R.string.i_get_it)) != null
            }
        }
        assertFalse(ranking.isFinishing)
        leave(screen)
    }

    /** The app started by the signed-in user, on its live tab once the tab's categories are there (the user allows camera and microphone); onHome sees its home tab first. */
    private fun startOnTheLiveTab(onHome: (MainActivity) -> Unit = {}): MainActivity {
        val app = GarvaToApplication.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        var main: MainActivity? = null
        StartApp.start { main = StartApp.launch(StartApp.awaitNextActivity(it)!!) as MainActivity }
        onHome(main!!)
        main!!.findViewById<View>(R.id.item_tab_live).performClick()
        SeedUser.pump { main!!.findViewById<View>(R.id.fab_live)?.isShown == true }
        return main!!
    }

    /** The live tab's row of the scheduled lives, scrolled to (null while the tab has none). */
    private fun scheduleRow(main: MainActivity): View? = views(main.window.decorView, RecyclerView::class.java).firstNotNullOfOrNull { list ->
        (list.adapter as? MainLiveTabAdapter)?.let { a -> (0 until a.itemCount).firstOrNull { (a.getItem(it) as? MainLiveUiData.ScheduleItem)?.liveScheduleList?.isNotEmpty() == true } }
            ?.let { SeedUser.rowAt(list, it) }
    }

    /** The screen of that type that the activity starts next (others it starts, as the live guide, are passed over). */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        var next: Intent? = null
        SeedUser.pump { next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }; next != null }
        return Robolectric.buildActivity(type, next).setup()
    }

    /** The screen goes, and with it the player service it bound (else the next start of the app in this JVM would go back to it). */
    /** Opens the player's live menu and taps its option that reads [text], once the sheet shows it. */
    private fun tapLiveMenu(player: LivePlayerActivity, text: String) {
        player.liveMaskBinding.liveBottomMenuView.findViewById<View>(R.id.img_btn_more_menu).performClick()
        val menu = { player.supportFragmentManager.findFragmentByTag("LiveOptionMenuBsd") as DialogFragment? }
        SeedUser.pump { menu()?.dialog?.window?.decorView?.let { SeedUser.withText(it, text) } != null }
        SeedUser.tap(SeedUser.withText(menu()!!.dialog!!.window!!.decorView, text)!!)
    }

    private fun leave(screen: ActivityController<out Activity>) {
        screen.pause().stop().destroy()
        SeedUser.idle()
    }

    private fun buttons(root: View) = views(root, Button::class.java)

    private fun <T : View> views(root: View, type: Class<T>, accept: (T) -> Boolean = { true }): List<T> {
        val found = if (type.isInstance(root) && accept(type.cast(root))) listOf(type.cast(root)) else emptyList()
        return found + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type, accept) } else emptyList()
    }
}
