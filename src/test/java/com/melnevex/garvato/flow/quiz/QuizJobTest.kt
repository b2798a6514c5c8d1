package com.melnevex.garvato.flow.quiz

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20, quizzes: a paid quiz plays only once its coins are paid; its choice leads to its result, as QuizChoiceActivity follows it. */
@RunWith(RobolectricTestRunner::class)
class QuizJobTest {

    @Test
    fun paidQuizPlaysToItsResult() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val quiz = user.getQuizDetail(2).await()
        assertThrows(Exception::class.java) { user.getQuizPlay(quiz.id).await() }

        val before = user.coins()
        user.unlockQuizPlay(quiz.id, false).await()
        assertEquals(before - quiz.price, user.coins())

        val choice = user.getQuizPlay(quiz.id).await().startQuestion!!.choices!!.first()
        user.finishQuizPlay(quiz.id).await()
        val resultId = choice.actionUrl.substringAfter("/result/").toInt()
        assertEquals("The Lovers", user.getQuizResult(quiz.id, resultId).await().title)
    }
}
