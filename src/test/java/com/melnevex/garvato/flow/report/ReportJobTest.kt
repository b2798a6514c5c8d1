package com.melnevex.garvato.flow.report

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.melnevex.garvato.GarvaToApplication
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 29, reports: a post (its menu in the feed) and a user (the profile's menu) are reported under a category that the server offers. */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    @Test
    fun reportsAPostFromItsMenu() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { feed.timelineAdapter.currentList.any { it.item.id == "p-1" } }
        val row = feed.timelineAdapter.currentList.indexOfFirst { it.item.id == "p-1" }
        rows.scrollToPosition(row)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.menu_post_image_view).performClick()
        main.fragment<PostItemMenuBottomSheetDialog>().requireView().findViewById<View>(R.id.report_post_button).performClick()

        val sheet = main.fragment<ReportUserBottomSheetDialog>()
        SeedUser.pump { SeedUser.withText(sheet.binding.recyclerViewCategories, "Spam") != null }
        SeedUser.withText(sheet.binding.recyclerViewCategories, "Spam")!!.performClick()
        sheet.binding.checkboxAcceptTerm.isChecked = true
        sheet.binding.btnSubmit.performClick()
        // The sheet closes on the server's answer (a refused report leaves it open under an error)
        SeedUser.pump { !sheet.isAdded }
    }

    @Test
    fun reportsAUserFromTheProfileMenu() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), UserProfileFeedActivity::class.java).putExtra("user_id", 1002)
        val profile = Robolectric.buildActivity(UserProfileFeedActivity::class.java, intent).setup().get()
        SeedUser.pump { shadowOf(profile).optionsMenu?.findItem(R.id.action_report) != null }
        shadowOf(profile).clickMenuItem(R.id.action_report)

        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        SeedUser.pump { SeedUser.withText(sheet, "Spam") != null }
        SeedUser.withText(sheet, "Spam")!!.performClick()
        sheet.findViewById<CheckBox>(R.id.report_checkbox).isChecked = true
        sheet.findViewById<View>(R.id.txt_send_report_user).performClick()
        val reported = profile.getString(R.string.report_user_success)
        SeedUser.pump { reported in SeedUser.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
    }
}
