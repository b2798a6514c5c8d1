package com.melnevex.garvato.flow.userprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.AllUserReviewActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListActivity
import com.melnevex.garvato.flow.userprofile.activity.MainFollowActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.ReviewServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.activity.ServiceCategoryActivity
import com.melnevex.garvato.flow.userprofile.fragment.FollowerFragment
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileVideoTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueMonthlyFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueSummaryFragment
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.google.gson.JsonParser
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Profiles, through the screens: a teller adds a question service from the profile's add button
 * (CreateQaServiceActivity: title, detail, picture, price, category, answer hint; an empty detail is refused), opens it from
 * the service list with its edit menu, and edits one from the profile's service tab; the asker of an answered question rates
 * it in WatchAnswerActivity's rating bar (RatingFragmentDialog) and sees the review at once, as on the teller's review tab
 * (whose Timeline lists the teller's posts only);
 * the follower count of the teller's profile opens its followers; the teller's profile, from its rating count, opens the
 * review tab that lists it with its stars; the teller's own profile shows its About me summary and skills without a pull; tips show as the month's revenue on the profile and in RevenueDetailActivity; a user joins as a provider
 * from the drawer once the e-mail address is verified through the mail's link; an empty nickname is refused. A service's review list reloads on a pull; a
 * replay that is gone leaves the profile's video tab once its playback screen says so, as does one its owner deletes from that
 * screen's menu (another user's delete is refused).
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileJobTest {

    @Test
    fun aServiceIsAddedFromTheProfileAndEditedFromTheServiceList() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER).user!!
        val app = GarvaToApplication.getInstance()
        // The profile's add button, on its service tab
        val main = SeedUser.main(R.id.item_tab_profile)
        val profile = main.fragment<MyProfileDetailFragment>()
        SeedUser.pump { profile.binding.profileTabLayout.tabCount == 7 }
        profile.binding.profileTabLayout.getTabAt(1)!!.select()
        profile.binding.floatingButton.performClick()
        val create = SeedUser.started<CreateQaServiceActivity>(main)
        create.binding.edtServiceName.setText("Love reading by chat")
        create.binding.edtAnswerHint.setText("Your partner's first name")

        // A picture from the gallery
        val picture = File(app.cacheDir, "service.jpg").apply { outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val pictures = create.binding.recyclerViewImageAttach
        SeedUser.pump { pictures.findViewHolderForAdapterPosition(0) != null }
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_view).performClick()
        create.fragment<PhotoPickerCompat.ImageSourceSelectorBottomSheet>().requireView().findViewById<View>(R.id.txt_gallery).performClick()
        val gallery = shadowOf(create).nextStartedActivityForResult.intent
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        SeedUser.pump { pictures.adapter!!.itemCount == 2 }

        // The price from its bottom sheet: the free label, then 50, 100, ...
        create.binding.groupSetPrice.performClick()
        val prices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { prices.findViewHolderForAdapterPosition(2) != null }
        prices.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("100", create.binding.txtServicePrice.text.toString())

        // The category, picked on its screen
        create.binding.groupCategory.performClick()
        val pick = shadowOf(create).nextStartedActivityForResult.intent
        val categories = Robolectric.buildActivity(ServiceCategoryActivity::class.java, pick).setup().get()
        val rows = categories.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.group_category_item).performClick()
        shadowOf(categories).clickMenuItem(R.id.action_selected)
        shadowOf(create).receiveResult(pick, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)

        // Without a detail the service is refused: nothing is sent
        shadowOf(create).clickMenuItem(R.id.action_save)
        SeedUser.idle()
        assertEquals(2, app.appContext.userContext.getMeService("top", 0, 10).await().size)

        create.binding.edtServiceDetail.setText("One question about your love life, answered by chat.")
        shadowOf(create).clickMenuItem(R.id.action_save)
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }

        // The teller's service list (as the profile's service tab opens it, ProfileServiceTabFragment.onSeeMoreClick)
        // lists it, and opens it with its edit menu
        val list = Robolectric.buildActivity(QaServiceActivity::class.java, Intent(app, QaServiceActivity::class.java).putExtra("user_id", teller.userId)).setup().get()
        val services = list.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { SeedUser.withText(services, "Love reading by chat") != null }
        SeedUser.tap(SeedUser.withText(services, "Love reading by chat")!!)
        val detail = SeedUser.started<QaServiceDetailActivity>(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        SeedUser.pump { detail.isOwner }
        shadowOf(detail).clickMenuItem(R.id.action_edit)
        assertEquals(CreateQaServiceActivity::class.java.name, shadowOf(detail).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aServiceIsEditedFromTheProfilesServiceTab() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        val main = SeedUser.main(R.id.item_tab_profile)
        val profile = main.fragment<MyProfileDetailFragment>()
        SeedUser.pump { profile.binding.profileTabLayout.tabCount == 7 }
        profile.binding.profileTabLayout.getTabAt(1)!!.select()
        val services = main.fragment<ProfileServiceTabFragment>().binding.recyclerView
        SeedUser.pump { SeedUser.withText(services, "Birth chart question") != null }
        SeedUser.tap(SeedUser.withText(services, "Birth chart question")!!)
        val detail = SeedUser.started<QaServiceDetailActivity>(main)
        // The screen asks for the service after its placeholder's half second; its owner gets the edit menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        SeedUser.pump { detail.isOwner }
        shadowOf(detail).clickMenuItem(R.id.action_edit)
        val edit = Robolectric.buildActivity(CreateQaServiceActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        assertEquals("Birth chart question", edit.binding.edtServiceName.getText())
        edit.binding.edtServiceName.setText("Birth chart and transits")
        edit.binding.edtAnswerHint.setText("Your time and place of birth")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        val saved = GarvaToApplication.getInstance().appContext.userContext.getServicesById(2).await()
        assertEquals(listOf("Birth chart and transits", "Your time and place of birth", 199), listOf(saved.title, saved.answerHint, saved.price))
    }

    @Test
    fun anAnsweredQuestionIsReviewedAndListedOnTheTellersReviewTab() = SeedUser.serve {
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val question = asker.sendQuestion(SendQuestionBodyModel(1, "", "Will my shop do well?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.signIn(SeedUser.TELLER).sendAnswer(question.id, "It will, after the rains.", emptyList(), null).await()

        SeedUser.signIn(SeedUser.DEMO)
        val watch = Robolectric.buildActivity(WatchAnswerActivity::class.java, WatchAnswerActivity.newIntent(GarvaToApplication.getInstance(), question.id)).setup().get()
        SeedUser.pump { watch.chatReviewBinding.ratingBar.onRatingBarChangeListener != null }
        // The user's four stars open the review dialog with them
        watch.chatReviewBinding.ratingBar.rating = 4f
        val tag = watch.getString(R.string.rating_dialog_fragment)
        SeedUser.pump { watch.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = watch.supportFragmentManager.findFragmentByTag(tag) as RatingFragmentDialog
        assertEquals(4f, dialog.binding.ratingBar.rating)
        dialog.binding.edtRating.setText("Kind and clear.")
        dialog.binding.txtSendReview.performClick()
        // The sent review's tick shows for a second and a half
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.GONE, watch.chatReviewBinding.groupCommentReview.visibility)
        // The sent review shows under the answer
        SeedUser.pump { watch.questionCommentBinding.rootQuestionCommentView.isShown && watch.questionCommentBinding.txtComment.text.toString() == "Kind and clear." }
        // Four stars offer to share the answer, with the review messages of the settings
        assertNotNull(watch.supportFragmentManager.findFragmentByTag("ShareServiceAnswerFrg"))

        // The asker's view of the teller's profile: its review tab lists the review; its follower count opens the followers,
        // the first of the two titled tabs, listing the asker
        val tellerId = question.questionTargetModel!!.userId
        val other = Robolectric.buildActivity(UserProfileFeedActivity::class.java, Intent(watch, UserProfileFeedActivity::class.java).putExtra("user_id", tellerId)).setup().get()
        val tellerProfile = other.fragment<UserProfileDetailFragment>()
        SeedUser.pump { tellerProfile.binding.profileTabLayout.tabCount == 7 }
        // Its Timeline lists the teller's post only, not the asker's
        val tellerPosts = other.fragment<TimelineListFragment>()
        SeedUser.pump { tellerPosts.timelineAdapter.currentList.map { it.item.id } == listOf("1") }
        tellerProfile.binding.profileTabLayout.getTabAt(5)!!.select()
        val tellerReviews = other.fragment<ProfileReviewTabFragment>().binding.recyclerView
        SeedUser.pump { SeedUser.rowAt(tellerReviews, 1)?.findViewById<TextView>(R.id.txt_comment)?.text?.toString() == "Kind and clear." }
        tellerProfile.binding.headerProfile.userStatView.groupStatFollower.performClick()
        val follow = SeedUser.started<MainFollowActivity>(other)
        val tabs = follow.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Followers", "Following"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, follow.findViewById<ViewPager>(R.id.pager).currentItem)
        val followerRows = follow.fragment<FollowerFragment>().binding.recyclerView
        SeedUser.pump { SeedUser.withText(followerRows, "Demo") != null }

        // The teller's profile: its rating count opens the review tab, which lists the review with its stars
        SeedUser.signIn(SeedUser.TELLER)
        val main = SeedUser.main(R.id.item_tab_profile)
        val profile = main.fragment<MyProfileDetailFragment>()
        val stats = profile.binding.headerProfile.userStatView
        SeedUser.pump { stats.groupStatRating.hasOnClickListeners() }
        stats.groupStatRating.performClick()
        SeedUser.pump { profile.binding.profileTabLayout.selectedTabPosition == 5 }
        val reviews = main.fragment<ProfileReviewTabFragment>().binding.recyclerView
        SeedUser.pump { reviews.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.txt_comment)?.text?.toString() == "Kind and clear." }
        assertEquals(4f, reviews.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RatingBar>(R.id.rating_bar).rating)

        // Another user's view of the profile: its rating count opens all the reviews (UserProfileDetailFragment)
        val all = Robolectric.buildActivity(AllUserReviewActivity::class.java, Intent(main, AllUserReviewActivity::class.java).putExtra("user_id", profile.userProfileViewModel.userId)).setup().get()
        val allRows = all.findViewById<RecyclerView>(R.id.profile_rating_recycler_view)
        SeedUser.pump { allRows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RatingBar>(R.id.rating_bar)?.rating == 4f }

        // Its follower count opens the followers list
        stats.groupStatFollower.performClick()
        val followers = shadowOf(main).nextStartedActivity
        assertEquals(MainFollowActivity::class.java.name, followers.component!!.className)
    }

    @Test
    fun theTellersAboutMeShowsWithoutAPull() = SeedUser.serve {
        // The teller's summary, saved as the about-me editor saves it; the teller keeps the skill Tarot
        val teller = SeedUser.signIn(SeedUser.TELLER)
        teller.userProvider.updateProfile(listOf(JsonPatchModel(JsonPatchModel.PATH_EDIT_SUMMARY, JsonPatchType.REPLACE, "Cards read since 1999."))).await()
        val main = SeedUser.main(R.id.item_tab_profile)
        val profile = main.fragment<MyProfileDetailFragment>()
        SeedUser.pump { profile.binding.profileTabLayout.tabCount == 7 }
        profile.binding.profileTabLayout.getTabAt(6)!!.select()
        val aboutMe = main.fragment<ProfileAboutMeTabFragment>().binding
        SeedUser.pump { aboutMe.txtAboutMe.text.toString() == "Cards read since 1999." }
        SeedUser.pump { SeedUser.rowAt(aboutMe.recyclerViewSkill, 0)?.findViewById<TextView>(R.id.txt_keyword_name)?.text?.toString() == "Tarot" }
    }

    @Test
    fun anEmptyNicknameIsRefused() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_profile)
        main.fragment<MyProfileDetailFragment>()
        shadowOf(main).clickMenuItem(R.id.item_edit)
        val edit = SeedUser.started<ProfileEditActivity>(main)
        var name: View? = null
        SeedUser.pump { name = edit.findViewById(R.id.group_display_name); name != null }
        name!!.performClick()
        val text = SeedUser.started<EditProfileTextActivity>(edit)
        text.binding.edtEdit.setText("")
        shadowOf(text).clickMenuItem(R.id.item_save)
        assertEquals(text.getString(R.string.please_fill_all_data), ShadowToast.getTextOfLatestToast())
        SeedUser.idle()
        assertEquals("Demo", user.me().await().nickname)
    }

    @Test
    fun aServicesReviewsReloadOnAPull() = SeedUser.serve {
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val service = asker.getServicesById(1).await()
        val question = asker.sendQuestion(SendQuestionBodyModel(1, "", "Is my cat happy?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.signIn(SeedUser.TELLER).sendAnswer(question.id, "Very.", emptyList(), null).await()
        // The service's reviews, as the service screen's "view more" opens them: none yet
        val app = GarvaToApplication.getInstance()
        val reviews = Robolectric.buildActivity(ReviewServiceActivity::class.java, Intent(app, ReviewServiceActivity::class.java).putExtra("user_service_model", service)).setup().get()
        val refresh = reviews.findViewById<SwipeRefreshLayout>(R.id.content_layout)
        SeedUser.pump { !refresh.isRefreshing }
        assertEquals(0, reviews.adapter!!.itemCount)

        val reviewer = SeedUser.signIn(SeedUser.DEMO)
        reviewer.mServicesProvider.sendReview(1, reviewer.getQuestionById(question.id).await().answerId, 5, "Spot on").await()
        SeedUser.pull(refresh)
        SeedUser.pump { reviews.adapter!!.itemCount == 1 && !refresh.isRefreshing }
    }

    @Test
    fun theReplayListReloadsOnAPullWithoutDoubling() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        // The teller's own replays: the stand-in holds one, of live 3
        val app = GarvaToApplication.getInstance()
        val list = Robolectric.buildActivity(LivePlaybackListActivity::class.java, Intent(app, LivePlaybackListActivity::class.java).putExtra("is_my_playback", true)).setup().get()
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.inc_recycler_view_layout)
        SeedUser.pump { list.adapter!!.itemCount == 1 && !refresh.isRefreshing }
        SeedUser.pull(refresh)
        SeedUser.pump { !refresh.isRefreshing }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aReplayThatIsGoneOrDeletedLeavesTheVideoTab() {
        SeedUser.serve {
            // Another user may not delete the teller's replay of live 3
            assertTrue(runCatching { SeedUser.signIn(SeedUser.DEMO).deleteLivePlayback(3).await() }.isFailure)
            // The teller's own profile, on its video tab
            val teller = SeedUser.signIn(SeedUser.TELLER)
            val intent = Intent(GarvaToApplication.getInstance(), UserProfileFeedActivity::class.java)
                .putExtra("user_id", 1002).putExtra("DEFAULT_TAB", TabMenuProfileType.VIDEO)
            val profile = Robolectric.buildActivity(UserProfileFeedActivity::class.java, intent).setup().get()
            val tab = profile.fragment<ProfileVideoTabFragment>()
            SeedUser.pump { tab.adapter.itemCount == 2 }
            // The first row's playback screen; once it ends, its result goes back to the profile and the screen goes, and with
            // it the player service it bound
            val replay = { ending: (LivePlaybackActivity) -> Unit ->
                SeedUser.rowAt(tab.binding.recyclerView, 0)!!.findViewById<View>(R.id.root_layout).performClick()
                val opened = shadowOf(profile).nextStartedActivityForResult
                val screen = Robolectric.buildActivity(LivePlaybackActivity::class.java, opened.intent).setup()
                val playback = screen.get()
                ending(playback)
                SeedUser.pump { playback.isFinishing }
                shadowOf(profile).receiveResult(opened.intent, shadowOf(playback).resultCode, shadowOf(playback).resultIntent)
                screen.pause().stop().destroy()
            }
            // Its replay of live 9, which the server no longer holds
            replay { playback ->
                SeedUser.pump { SeedUser.dialogView(playback.getString(R.string.video_not_found)) != null }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.group_positive).performClick()
            }
            SeedUser.pump { tab.adapter.itemCount == 1 }
            // Its replay of live 3, deleted from the playback screen's menu
            replay { playback ->
                SeedUser.pump { playback.liveReplay != null }
                playback.findViewById<View>(R.id.img_menu).performClick()
                playback.fragment<LivePlaybackMenuBottomSheetDialog>().requireView().findViewById<View>(R.id.txt_delete).performClick()
                SeedUser.pump { SeedUser.dialogView(playback.getString(R.string.delete_video_content)) != null }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.group_positive).performClick()
                SeedUser.pump { SeedUser.dialogView(playback.getString(R.string.delete_video_success)) != null }
                ShadowDialog.getLatestDialog().dismiss()
            }
            SeedUser.pump { tab.adapter.itemCount == 0 }
            assertTrue(teller.liveProvider.getAllLiveReplay(0, 20).await().none { it.sessionId == 3 })
        }
    }

    @Test
    fun tipsShowAsTheMonthsRevenue() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER).user!!
        val giver = SeedUser.signIn(SeedUser.DEMO)
        giver.sendTips(teller.userId, "35", ProductType.TIP, "tip-1").await()
        giver.sendTips(teller.userId, "12", ProductType.TIP, "tip-2").await()

        SeedUser.signIn(SeedUser.TELLER)
        val main = SeedUser.main(R.id.item_tab_profile)
        val profile = main.fragment<MyProfileDetailFragment>().requireView()
        val month = NumberFormatHelper.getNumberWithFormatTwoDigits(47f)
        SeedUser.pump { profile.findViewById<TextView>(R.id.txt_revenue)?.text?.toString() == month + " " + main.getString(R.string.baht) }
        profile.findViewById<View>(R.id.group_revenue).performClick()
        val detail = SeedUser.started<RevenueDetailActivity>(main)
        SeedUser.pump { detail.binding.txtRevenueSummary.text.toString() == month }
        // The summary tab: this month's tips against none the month before
        val summary = detail.fragment<RevenueSummaryFragment>().requireView()
        SeedUser.pump { summary.findViewById<TextView>(R.id.txt_revenue_premium).text.toString() == "฿$month" }
        assertEquals("฿0", summary.findViewById<TextView>(R.id.txt_revenue_premium_last).text.toString())
        // The monthly tab: one row for today's tips
        detail.binding.revenueTabLayout.getTabAt(1)!!.select()
        val days = detail.fragment<RevenueMonthlyFragment>().requireView().findViewById<RecyclerView>(R.id.revenue_recycleview)
        SeedUser.pump { days.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.txt_revenue)?.text?.toString()?.contains("47") == true }
        assertEquals(2, days.adapter!!.itemCount)
        // Its "Save data" opens the form of the data needed to be paid
        SeedUser.pump { detail.binding.btnRevenueSaveData.visibility == View.VISIBLE }
        detail.binding.btnRevenueSaveData.performClick()
        assertEquals(RevenueSaveDataActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBookBankPhotoIsKeptForTheSave() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        val app = GarvaToApplication.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The bank account form, as the save-data screen's bank account button opens it; no account is saved yet
        val bank = Robolectric.buildActivity(RevenueSaveBookBankActivity::class.java).setup().get()
        SeedUser.pump { bank.isSaveMenuVisible }
        val picture = File(app.cacheDir, "bookbank.jpg").apply { outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        bank.binding.imgBookBank.performClick()
        bank.fragment<PhotoPickerCompat.ImageSourceSelectorBottomSheet>().requireView().findViewById<View>(R.id.txt_gallery).performClick()
        val gallery = shadowOf(bank).nextStartedActivityForResult.intent
        shadowOf(bank).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        SeedUser.pump { bank.imagePath.isNotEmpty() }
    }

    @Test
    fun aUserJoinsAsAProviderAfterVerifyingTheEmail() = SeedUser.serve { server ->
        val user = SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        main.drawerNavBinding.txtJoinProvider.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val join = SeedUser.started<JoinAProviderActivity>(main)
        join.binding.acceptCheckBox.isChecked = true
        join.binding.txtAccept.performClick()

        // The address isn't verified yet: the dialog sends the verification mail
        val verify = main.getString(R.string.verify_email)
        SeedUser.pump { ShadowDialog.getLatestDialog()?.let { verify in SeedUser.texts(it.window!!.decorView) } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.group_positive).performClick()
        val checkMail = main.getString(R.string.please_check_email_we_send)
        SeedUser.pump { ShadowDialog.getLatestDialog()?.let { checkMail in SeedUser.texts(it.window!!.decorView) } == true }
        assertFalse(user.me().await().isProvider)

        // The user opens the mail's link, then applies again
        val mail = JsonParser.parseString(URL(server.url + "/mail?to=" + SeedUser.DEMO).readText()).asJsonArray[0].asJsonObject
        URL(mail["link"].asString).readText()
        ShadowDialog.getLatestDialog().dismiss()
        join.binding.txtAccept.performClick()
        SeedUser.pump { join.binding.joinFinishLayout.root.visibility == View.VISIBLE }
        assertTrue(user.me().await().isProvider)
    }
}
