package com.melnevex.garvato.flow.report

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.melnevex.garvato.GarvaToApplication
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.SeedUser.reports
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import java.net.URL
import javax.imageio.ImageIO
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
 * Reports: a post (its menu in the feed) and a user (the profile's menu) are reported under a category that the
 * server offers; each category shows and can be picked, and the terms box and the send button wait for a category. A post's
 * author blocked from its menu takes the post out of the feed at once.
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    @Test
    fun reportsAPostFromItsMenu() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { feed.timelineAdapter.currentList.any { it.item.id == "1" } }
        val row = feed.timelineAdapter.currentList.indexOfFirst { it.item.id == "1" }
        rows.scrollToPosition(row)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.menu_post_image_view).performClick()
        main.fragment<PostItemMenuBottomSheetDialog>().requireView().findViewById<View>(R.id.report_post_button).performClick()

        val sheet = main.fragment<ReportUserBottomSheetDialog>()
        val categories = listOf("Spam", "Rude or abusive", "Fraud", "Other")
        SeedUser.pump { categories.all { (SeedUser.withText(sheet.binding.recyclerViewCategories, it)?.height ?: 0) > 0 } }
        assertFalse(sheet.binding.checkboxAcceptTerm.isEnabled)
        assertFalse(sheet.binding.btnSubmit.isEnabled)
        SeedUser.withText(sheet.binding.recyclerViewCategories, "Rude or abusive")!!.performClick()
        sheet.binding.checkboxAcceptTerm.performClick()
        assertTrue(sheet.binding.btnSubmit.isEnabled)
        sheet.binding.btnSubmit.performClick()
        // The sheet closes on the server's answer (a refused report leaves it open under an error)
        SeedUser.pump { !sheet.isAdded }
        assertEquals("1" to 2, server.reports().last().let { it["postId"].asString to it["body"].asJsonObject["type"].asInt })
        // Its picture is the post, not the menu icon that was tapped
        val icon = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.menu_post_image_view)
        val picture = ImageIO.read(URL(server.reports().last()["body"].asJsonObject["imageUrl"].asString))
        assertTrue(picture.width > icon.width && picture.height > icon.height)

        // Its author blocked from the same menu: the post leaves the feed without a pull
        SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.menu_post_image_view).performClick()
        main.fragment<PostItemMenuBottomSheetDialog>().requireView().findViewById<View>(R.id.block_user_button).performClick()
        SeedUser.pump { feed.timelineAdapter.currentList.none { it.item.id == "1" } }
    }

    @Test
    fun reportsAUserFromTheProfileMenu() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), UserProfileFeedActivity::class.java).putExtra("user_id", 1002)
        val profile = Robolectric.buildActivity(UserProfileFeedActivity::class.java, intent).setup().get()
        SeedUser.pump { shadowOf(profile).optionsMenu?.findItem(R.id.action_report) != null }
        shadowOf(profile).clickMenuItem(R.id.action_report)

        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val box = sheet.findViewById<CheckBox>(R.id.report_checkbox)
        val send = sheet.findViewById<View>(R.id.txt_send_report_user)
        SeedUser.pump { SeedUser.withText(sheet, "Fraud") != null }
        assertFalse(box.isEnabled)
        SeedUser.withText(sheet, "Fraud")!!.performClick()
        box.performClick()
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()
        val reported = profile.getString(R.string.report_user_success)
        SeedUser.pump { reported in SeedUser.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertEquals(1002 to 3, server.reports().last().let { it["reportedUserId"].asInt to it["body"].asJsonObject["type"].asInt })
    }
}
