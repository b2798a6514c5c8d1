package com.melnevex.garvato.flow.home

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.LiveCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.PostOptionBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.schedulepost.activity.CreatePostScheduleActivity
import com.melnevex.garvato.models.data.TimelineErrorPage
import org.robolectric.util.ReflectionHelpers
import standin.server.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The home feed: the post button's new post heads the feed when the screen comes back; a comment sent on it shows and
 * counts. A feed that could not load shows its error page, whose button loads it once the network is back. The filter's
 * Save lists the chosen type's posts only. The post menu's live sheet, left open, goes with its screen when the system
 * stops and destroys it. A post's schedule time goes back in a form the server reads, whatever the device's language.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobTest {

    @Test
    fun aNewPostHeadsTheFeedAndTakesAComment() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { feed.timelineAdapter.itemCount > 1 }

        main.fragment<MainTimelineFragment>().view!!.findViewById<View>(R.id.create_post_fab).performClick()
        main.fragment<MenuPostBottomSheetDialog>().view!!.findViewById<View>(R.id.btn_post).performClick()
        val create = SeedUser.started<CreatePostV2Activity>(main)
        create.binding.recycleView.findViewById<EditText>(R.id.edit_text).setText("Mercury turns direct today")
        create.binding.btnPost.performClick()
        create.fragment<PostOptionBottomSheetDialogFragment>().view!!.findViewById<View>(R.id.btn_post_now).performClick()
        SeedUser.pump { create.isFinishing }
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, null)

        fun firstRow() = rows.findViewHolderForAdapterPosition(0)?.itemView
        SeedUser.pump { firstRow()?.let { "Mercury turns direct today" in SeedUser.texts(it) } == true }

        firstRow()!!.findViewById<View>(R.id.group_comment).performClick()
        val comments = SeedUser.started<FeedCommentActivity>(main)
        val sheet = comments.fragment<CommentFragment>()
        sheet.binding.commentEditText.setText("So true")
        sheet.binding.imgSendComment.performClick()
        SeedUser.pump { sheet.commentAdapter.itemCount == 1 && sheet.binding.postInfoView.txtCommentCount.text.isNotEmpty() }
        assertTrue("So true" in SeedUser.texts(sheet.binding.recyclerView))
        assertEquals(1, sheet.postCommentViewModel.feedModel.info.commentCount)
    }

    @Test
    fun theFeedsErrorPageTriesAgain() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        // The network drops before the feed loads
        val port = server.port
        server.stop()
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { feed.timelineAdapter.currentList.singleOrNull() is TimelineErrorPage }

        // It is back, with what the server held: the error page's button loads the feed
        val store = ReflectionHelpers.getField<Any>(server, "store")
        val back = Server::class.java.getConstructor(Int::class.javaPrimitiveType, store.javaClass).newInstance(port, store).start()
        try {
            SeedUser.rowAt(rows, 0)!!.findViewById<View>(R.id.button).performClick()
            SeedUser.pump { feed.timelineAdapter.itemCount > 1 }
        } finally {
            back.stop()
        }
    }

    @Test
    fun theFilterListsTheChosenTypeOnly() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        SeedUser.pump { feed.timelineAdapter.itemCount > 1 }

        // As the filter item opens it: articles instead of posts, saved
        main.fragment<MainTimelineFragment>().onOptionsItemSelected(RoboMenuItem(R.id.item_filter))
        SeedUser.idle()
        val filter = ShadowDialog.getLatestDialog()
        filter.findViewById<CheckBox>(R.id.checkBox_article).performClick()
        filter.findViewById<CheckBox>(R.id.checkBox_post).performClick()
        filter.findViewById<View>(R.id.txt_save).performClick()
        SeedUser.pump { feed.timelineAdapter.currentList.map { it.item.id } == listOf("3") }
    }

    @Test
    fun theLiveSheetGoesWithItsStoppedScreen() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_reading)
        main.fragment<MainTimelineFragment>().view!!.findViewById<View>(R.id.create_post_fab).performClick()
        main.fragment<MenuPostBottomSheetDialog>().view!!.findViewById<View>(R.id.btn_add_live).performClick()
        main.fragment<LiveCreatePostBottomSheetDialogFragment>()

        // The system stops the screen with the sheet open, then destroys it (a turn of the screen)
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(main), "controller").pause().stop().destroy()
        assertTrue(main.isDestroyed)
    }

    /** A device set to Arabic (Egypt), whose digits aren't Latin. */
    @Config(qualifiers = "ar-rEG")
    @Test
    fun aScheduledTimeIsWrittenInLatinDigits() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(CreatePostScheduleActivity::class.java).setup().get()
        screen.currentSelectCalendar.add(Calendar.HOUR_OF_DAY, 2)
        screen.updateSaveButtonState()
        screen.findViewById<View>(R.id.txt_save).performClick()
        val date = shadowOf(screen).resultIntent.getStringExtra(CreatePostScheduleActivity.PUBLISH_DATE)!!
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US).format(screen.currentSelectCalendar.time), date)
    }
}
