package com.melnevex.garvato.flow.quiz

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.quiz.activity.QuizChoiceActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.activity.QuizResultActivity
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.search.view.SearchResultTabAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Quizzes: a quiz's Play on its landing screen plays its questions to the result the choices lead to; a paid quiz plays only once paid; a quiz's tag finds the quiz in Search. */
@RunWith(RobolectricTestRunner::class)
class QuizJobTest {

    private fun landing(quizId: Int): QuizLandingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizLandingActivity::class.java).putExtra("key_quiz_id", quizId)
        val landing = Robolectric.buildActivity(QuizLandingActivity::class.java, intent).setup().get()
        SeedUser.pump { landing.findViewById<View>(R.id.btn_quiz_play).isEnabled }
        return landing
    }

    /** QuizChoiceActivity, opened by Play: taps the choices in turn; the result screen's title line. */
    private fun play(landing: QuizLandingActivity, vararg choices: String): String {
        var opened: Intent? = null
        SeedUser.pump { opened = shadowOf(landing).nextStartedActivity; opened != null }
        val quiz = Robolectric.buildActivity(QuizChoiceActivity::class.java, opened).setup().get()
        val list = quiz.findViewById<RecyclerView>(R.id.recycler_choice)
        for (choice in choices) {
            var row: View? = null
            SeedUser.pump {
                row = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.txt_choise).text.toString() == choice }
                row != null
            }
            row!!.findViewById<View>(R.id.btn_choice).performClick()
        }
        var shown: Intent? = null
        SeedUser.pump { shown = shadowOf(quiz).nextStartedActivity; shown != null }
        val result = Robolectric.buildActivity(QuizResultActivity::class.java, shown).setup().get()
        val title = result.findViewById<TextView>(R.id.txt_result_of)
        SeedUser.pump { title.text.isNotEmpty() }
        return title.text.toString()
    }

    @Test
    fun freeQuizPlaysToItsResult() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val landing = landing(1)
        // A free quiz's price badge says it is free
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.layout_coin_price).visibility)
        assertEquals(landing.getString(R.string.common_free_label), landing.findViewById<TextView>(R.id.txt_quiz_coin_price).text.toString())
        // Its tag "fun" opens Search, which lists the quiz
        val tags = landing.findViewById<RecyclerView>(R.id.recyclerview_tag)
        SeedUser.pump { SeedUser.withText(tags, "fun") != null }
        SeedUser.tap(SeedUser.withText(tags, "fun")!!)
        val all = SeedUser.started<SearchActivity>(landing).fragment<SearchResultTabAllFragment>()
        SeedUser.pump { "Which element are you?" in SeedUser.texts(all.requireView()) }
        landing.findViewById<View>(R.id.btn_quiz_play).performClick()
        val result = play(landing, "By the sea", "Blue")
        assertTrue(result, result.endsWith(" Water"))
    }

    @Test
    fun aQuizWithoutCommentsShowsNoCommentSection() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val landing = landing(1)
        // The seed's quiz has no comments, so its landing screen shows no comment section and no count
        SeedUser.pump { landing.findViewById<View>(R.id.comment_layout).visibility == View.GONE }
    }

    @Test
    fun aPullReloadsTheQuizList() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val quizzes = Robolectric.buildActivity(QuizListActivity::class.java).setup().get()
        SeedUser.pump { quizzes.adapter.itemCount >= 2 }
        // One more play of the first quiz: a pull shows its new play count, each quiz still once
        user.finishQuizPlay(1).await()
        SeedUser.pull(quizzes.binding.swipeContainer)
        SeedUser.pump { quizzes.adapter.quizList.any { it.id == 1 && it.playCount == 1 } }
        assertEquals(2, quizzes.adapter.itemCount)
    }

    @Test
    fun paidQuizPlaysOncePaid() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.coins()
        val landing = landing(2)
        landing.findViewById<View>(R.id.btn_quiz_play).performClick()
        // The unlock dialog offers the price; nothing plays until it is paid.
        SeedUser.pump { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_positive) != null }
        assertNull(shadowOf(landing).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()

        val result = play(landing, "Trust")
        assertTrue(result, result.endsWith(" The Lovers"))
        assertEquals(before - 20, user.coins())
    }
}
