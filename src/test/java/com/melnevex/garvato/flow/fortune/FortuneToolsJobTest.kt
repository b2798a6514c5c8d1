package com.melnevex.garvato.flow.fortune

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.helper.PhoneNumberHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6, fortune tools: tarot readings, card of the day, Chinese sticks, phone-number reading and flash-sale services, each as its screen asks. */
@RunWith(RobolectricTestRunner::class)
class FortuneToolsJobTest {

    private val userContext get() = GarvaToApplication.instance.appContext.userContext

    @Test
    fun tarotCategoryListsItsReadings() = SeedUser.serve {
        val category = userContext.getTarotCategories(0, 10).await().first { it.name == "Love" }
        val reading = userContext.getTarotCategoriesReading(category.id, 0, 10).await().single()
        assertEquals("Three cards of love", reading.name)
        assertEquals(3, reading.categoryPositionList!!.size)
    }

    /** CardOfTheDayDialogFragment: one card a day, the same card when asked again; reopening draws another for its points. */
    @Test
    fun cardOfTheDayStaysForTheDayAndReopensForPoints() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val first = user.getCardOfTheDayType("tarot").await()
        assertTrue(user.getCardOfTheDayType("tarot").await().isCreated)
        assertEquals(first.code, user.getCardOfTheDayType("tarot").await().code)
        assertEquals(first.name, user.tarotProvider.getCardByIdV2(first.code).await().name)

        val points = user.getPoint().await().balance
        user.reOpenCardOfTheDay().await()
        assertEquals(points - 10, user.getPoint().await().balance)
        assertNotEquals(first.code, user.getCardOfTheDayType("tarot").await().code)
    }

    @Test
    fun chineseStickGivesItsMeaning() = SeedUser.serve {
        assertEquals("Stick 7: health improves slowly", userContext.getFortuneStickById(7).await().text)
    }

    /** PhoneNumberResultActivity reads the number's last two digits. */
    @Test
    fun phoneNumberIsReadByItsLastTwoDigits() = SeedUser.serve {
        val model = userContext.getPhoneNumberResult(PhoneNumberHelper("081-234-5605").getTwoLastDigit()).await()
        assertEquals("05", model.id)
        assertEquals("05 brings wealth.", model.positive)
    }

    @Test
    fun flashSaleListsItsServiceAtTheSalePrice() = SeedUser.serve {
        val sale = userContext.getServiceFlashSaleList(0, 10).await().single()
        assertEquals(2, sale.service!!.id)
        assertEquals(149, sale.flashSalePrice)
    }
}
