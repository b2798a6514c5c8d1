package com.melnevex.garvato.flow.article

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.SeedUser.reports
import com.melnevex.garvato.flow.article.dialog.ArticleMenuBottomSheetDialog
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.home.ArticleCategoryActivity
import com.melnevex.garvato.flow.home.fragment.ArticleCategoryFragment
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.SeedUser.coins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Articles and categories: the home tab's article widget lists the articles; one opens (a paid one once its coins are paid) and is reported from its menu, and its footer's "view more" opens its category's list; a teller's profile lists the teller's articles in its article tab; a writer's article list reloads on a pull; a category opened from elsewhere shows on its own tab; a category's pull that fails stops its spinner. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {

    @Test
    fun theHomeWidgetOpensAnArticleAndItsCategory() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        // The article widget's row, scrolled to as a user scrolls the home tab
        val rows = main.fragment<WidgetHomeTabFragment>().binding.recyclerViewFortune
        SeedUser.pump { rows.adapter!!.itemCount > 0 }
        val at = (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == WidgetType.ARTICLE.value }
        rows.scrollToPosition(at)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(at)?.itemView?.let { SeedUser.withText(it, "The planets in December") } != null }
        val home = rows.findViewHolderForAdapterPosition(at)!!.itemView

        SeedUser.tap(SeedUser.withText(home, "The planets in December")!!)
        val article = SeedUser.started<ArticleDetailActivity>(main)
        SeedUser.pump { article.article != null }
        assertEquals("The planets in December", article.article!!.title)
        // Its menu's Report article: the report reaches the server against its writer
        shadowOf(article).clickMenuItem(R.id.item_more)
        article.fragment<ArticleMenuBottomSheetDialog>().requireView().findViewById<View>(R.id.txt_report_article).performClick()
        SeedUser.sendReport(article.fragment<ReportUserBottomSheetDialog>(), "Fraud")
        assertEquals(1002, server.reports().last()["reportedUserId"].asInt)
        // The footer's section of the article's category (less the article itself), scrolled to
        val footer = article.binding.recyclerviewService
        SeedUser.pump { article.footerAdapter!!.articleByCategoryList.isNotEmpty() }
        footer.scrollToPosition(6)
        SeedUser.pump { footer.findViewHolderForAdapterPosition(6)?.itemView?.let { SeedUser.withText(it, "Mercury retrograde, step by step") } != null }
        footer.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.group_view_more).performClick()
        val category = SeedUser.started<ArticleCategoryActivity>(article)
        SeedUser.pump { SeedUser.texts(category.window.decorView).containsAll(listOf("The planets in December", "Mercury retrograde, step by step")) }
    }

    /** A paid article opens on its unlock offer: paying its coins opens it in full, once (opened again it costs nothing); a user with too few coins is refused and offered coins. */
    @Test
    fun aPaidArticleUnlocksWithCoins() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        val rows = main.fragment<WidgetHomeTabFragment>().binding.recyclerViewFortune
        SeedUser.pump { rows.adapter!!.itemCount > 0 }
        val at = (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == WidgetType.ARTICLE.value }
        rows.scrollToPosition(at)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(at) != null }
        // Its card, scrolled to along the widget's row
        val cards = rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        var card: View? = null
        SeedUser.pump { card = (0 until (cards.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { SeedUser.rowAt(cards, it)?.let { row -> SeedUser.withText(row, "Reading the Tower card") } }; card != null }
        SeedUser.tap(card!!)
        val opened = shadowOf(main).peekNextStartedActivity()
        val article = SeedUser.started<ArticleDetailActivity>(main)
        fun unlockOffer() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_positive)
        SeedUser.pump { unlockOffer() != null }
        val coins = user.coins()
        unlockOffer()!!.performClick()
        SeedUser.pump { article.article != null }
        assertTrue(article.article!!.text.contains("A sudden change clears the way."))
        assertEquals(coins - 5, user.coins())
        val again = Robolectric.buildActivity(ArticleDetailActivity::class.java, opened).setup().get()
        SeedUser.pump { again.article != null }
        assertEquals(coins - 5, user.coins())

        val poor = SeedUser.signIn(SeedUser.SUPPORT)
        val refused = Robolectric.buildActivity(ArticleDetailActivity::class.java, opened).setup().get()
        SeedUser.pump { unlockOffer() != null }
        unlockOffer()!!.performClick()
        val tooFew = refused.getString(R.string.unlock_article_coin_enough)
        SeedUser.pump { ShadowDialog.getLatestDialog()?.let { tooFew in SeedUser.texts(it.window!!.decorView) } == true }
        assertNull(refused.article)
        assertEquals(0, poor.coins())
    }

    @Test
    fun aWritersArticleListReloadsOnAPull() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), MyArticleActivity::class.java).putExtra("user_id", 1002).putExtra("username", "Mor Somchai")
        val list = Robolectric.buildActivity(MyArticleActivity::class.java, intent).setup().get()
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.inc_recycler_view_layout)
        SeedUser.pump { list.articles.size == 3 && !refresh.isRefreshing }
        // The pull loads the list again from its first page, in place of the rows shown
        SeedUser.pull(refresh)
        SeedUser.pump { !refresh.isRefreshing }
        assertEquals(3, list.articles.size)
    }

    @Test
    fun aTellersProfileListsTheirArticles() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), UserProfileFeedActivity::class.java)
            .putExtra("user_id", 1002).putExtra("DEFAULT_TAB", TabMenuProfileType.ARTICLE)
        val profile = Robolectric.buildActivity(UserProfileFeedActivity::class.java, intent).setup().get()
        val tab = profile.fragment<ProfileArticleTabFragment>()
        // The three that the teller wrote (the viewer wrote none)
        SeedUser.pump { tab.mArticleListAdapter.itemCount == 3 }
        SeedUser.pump { SeedUser.texts(tab.binding.recyclerView).containsAll(listOf("Mercury retrograde, step by step", "Reading the Tower card")) }
    }

    @Test
    fun aCategoryOpensOnItsOwnTab() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), ArticleCategoryActivity::class.java).putExtra(ArticleCategoryActivity.ARTICLE_CATEGORY_ID, 2)
        val tabs = Robolectric.buildActivity(ArticleCategoryActivity::class.java, intent).setup().get().findViewById<TabLayout>(R.id.tab_layout_strip)
        SeedUser.pump { tabs.tabCount == 2 }
        assertEquals("Tarot", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun aCategorysFailedPullStopsItsSpinner() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val category = Robolectric.buildActivity(ArticleCategoryActivity::class.java).setup().get()
        val content = category.fragment<ArticleCategoryFragment>().bindingContent
        SeedUser.pump { (content.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = content.swipeContainer
        SeedUser.pump { !list.isRefreshing }
        // The network drops, and the user pulls
        server.stop()
        SeedUser.pull(list)
        SeedUser.pump { !list.isRefreshing }
    }
}
