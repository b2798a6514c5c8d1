package com.melnevex.garvato.flow.article

import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.home.data.request.ArticleCategoryTitleRequest
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.flow.home.domain.GetArticleCategoryTitleUseCase
import com.melnevex.garvato.flow.home.domain.GetArticleListUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4, articles and categories: the category tabs' titles, a category's articles (as its tab asks for them), and the article screen showing the (free) one chosen. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {

    @Test
    fun aCategoryListsItsArticlesAndOneOpens() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val categories = SeedUser.awaitSuspend { SeedUser.koin<GetArticleCategoryTitleUseCase>().execute(ArticleCategoryTitleRequest(0, 20)) }
        assertEquals(listOf("Astrology", "Tarot"), categories.map { it.title })
        val astrologyId = categories.first().id
        val astrology = SeedUser.awaitSuspend { SeedUser.koin<GetArticleListUseCase>().execute(ArticleListRequest(null, astrologyId, 0, 20, true, "date")) }
        assertEquals(listOf("The planets in December"), astrology.map { it.title })

        val intent = Intent(GarvaToApplication.getInstance(), ArticleDetailActivity::class.java).putExtra("article_id", astrology.single().id)
        val screen = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        SeedUser.pump { screen.article != null }
        assertEquals("The planets in December", screen.article!!.title)
    }
}
