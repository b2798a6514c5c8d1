package com.melnevex.garvato.flow.horobox.qa

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7, questions and answers: asking holds the service's price; the teller's answer is paid it, a rejection gives it back. */
@RunWith(RobolectricTestRunner::class)
class QuestionJobTest {

    @Test
    fun answerPaysTheTellerAndRejectionRefunds() = SeedUser.serve {
        val tellerBefore = SeedUser.signIn(SeedUser.TELLER).coins()
        val asker = SeedUser.signIn(SeedUser.DEMO)
        val askerBefore = asker.coins()
        val service = asker.getServicesById(1).await()
        fun ask(text: String) = asker.sendQuestion(SendQuestionBodyModel(service.id, "", text, false, emptyList(), false, null, 0), false, false).await()

        val answered = ask("Will I move house this year?")
        val rejected = ask("Which day suits my wedding?")
        assertEquals(askerBefore - 2 * service.price, asker.coins())

        val teller = SeedUser.signIn(SeedUser.TELLER)
        teller.sendAnswer(answered.id, "Yes, in the spring.", emptyList(), null).await()
        teller.rejectQuestion(rejected.id, "Not my field").await()

        assertEquals(tellerBefore + service.price, teller.coins())
        val askerAgain = SeedUser.signIn(SeedUser.DEMO)
        assertNotEquals(0, askerAgain.getQuestionById(answered.id).await().answerId)
        assertEquals(askerBefore - service.price, askerAgain.coins())
    }
}
