package com.melnevex.garvato.flow.fortune

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberResultActivity
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDeckShuffleActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingFragment
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.model.MapTarotDeckList
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotPositionModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.utils.SharedPrefUtils
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Fortune tools: tarot readings, card of the day, Chinese sticks, phone-number reading and flash-sale services, each through its screen. */
@RunWith(RobolectricTestRunner::class)
class FortuneToolsJobTest {

    private val userContext get() = GarvaToApplication.instance.appContext.userContext

    private val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)

    /** The home tab's fortune-tools row, once it lists its five tools. */
    private fun toolsRow(main: MainActivity): RecyclerView {
        val list = SeedUser.widgetRow(main, WidgetType.MENU).findViewById<RecyclerView>(R.id.item_recycler_view)
        SeedUser.pump { list.adapter?.itemCount == 5 }
        return list
    }

    /** The titles of the row's tools, each scrolled to. */
    private fun toolTitles(list: RecyclerView) = (0 until 5).map { SeedUser.rowAt(list, it)!!.findViewById<TextView>(R.id.item_title).text.toString() }

    /** Taps the tool of the home tab's row that shows title. */
    private fun tapTool(main: MainActivity, title: String) {
        val list = toolsRow(main)
        SeedUser.rowAt(list, toolTitles(list).indexOf(title))!!.performClick()
    }

    /** The card of the day that the main screen shows, once it shows. */
    private fun cardOfTheDay(main: MainActivity): CardOfTheDayDialogFragment {
        var dialog: CardOfTheDayDialogFragment? = null
        SeedUser.pump { dialog = main.supportFragmentManager.findFragmentByTag(CardOfTheDayDialogFragment.TAG) as CardOfTheDayDialogFragment?; dialog?.dialog?.isShowing == true }
        return dialog!!
    }

    /** The home tab's row lists the five tools, and a tap on each opens its screen. */
    @Test
    fun homeTabToolsRowOpensEachTool() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        assertEquals(listOf("Tarot", "Card of the day", "Chinese sticks", "Phone number", "Lottery"), toolTitles(toolsRow(main)))
        for ((title, screen) in listOf("Tarot" to TarotReadingActivity::class.java, "Chinese sticks" to ChineseStickActivity::class.java,
                "Phone number" to PhoneNumberActivity::class.java, "Lottery" to LotteryActivity::class.java)) {
            tapTool(main, title)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        tapTool(main, "Card of the day")
        assertTrue(cardOfTheDay(main).isAdded)
    }

    /** PhoneNumberActivity: the number typed on the pad; OK opens PhoneNumberResultActivity, which reads its last two digits. */
    private fun readOnPad(number: String): PhoneNumberActivity {
        val pad = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        number.forEach { pad.findViewById<View>(keys[it - '0']).performClick() }
        pad.findViewById<View>(R.id.btnAccept).performClick()
        return pad
    }

    @Test
    fun phonePadReadsTheNumbersTypedAndRefusesAShortOne() = SeedUser.serve {
        for ((number, reading) in listOf("0812345605" to "05 brings wealth.", "0899999999" to "99 brings support.")) {
            val pad = readOnPad(number)
            val intent = shadowOf(pad).nextStartedActivity
            assertEquals(number, intent.getStringExtra("phone_number"))
            val result = Robolectric.buildActivity(PhoneNumberResultActivity::class.java, intent).setup().get()
            val good = result.findViewById<TextView>(R.id.txt_phone_number_good_result)
            SeedUser.pump { good.text.isNotEmpty() }
            assertEquals(reading, good.text.toString())
        }

        val short = readOnPad("081234")
        assertEquals(short.getString(R.string.phone_verification_too_short_message), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(short).nextStartedActivity)
    }

    /**
     * The home tab's card of the day: a tap on the card draws it and shows its name, keyword and meaning of the day; today then
     * counts as opened, so the daily popup (the home tab's popup queue) opens on the next day, showing the card at once, and
     * not twice a day.
     */
    @Test
    fun cardOfTheDayShowsTheCardDrawnAndOpensOnceADay() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        tapTool(main, "Card of the day")
        val dialog = cardOfTheDay(main)
        dialog.binding.imgBackCard.performClick()
        val result = dialog.binding.incCardOfTheDayResult
        SeedUser.pump { result.txtCardName.text.isNotEmpty() && result.groupOpenCard.visibility == View.VISIBLE }

        val card = user.tarotProvider.getCardByIdV2(user.getCardOfTheDayType("tarot").await().code).await()
        assertEquals(View.GONE, dialog.binding.groupBackCard.visibility)
        assertEquals(card.name, result.txtCardName.text.toString())
        assertEquals(card.cardMeaningModel.keyword, result.txtCardKeyword.text.toString())
        assertEquals(card.cardMeaningModel.day, result.txtCardDayMeaning.text.toString())
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        assertTrue(SharedPrefUtils.getCardOfTheDayAlreadyOpen(main))
        assertEquals(today, SharedPrefUtils.getDailyCardDateOpen(main))
        dialog.dismiss()

        // The popup's last day is another day than today, as on the next day.
        SharedPrefUtils.setCardOfTheDayOpenDay(main, today % 28 + 1)
        fun popup() = CardOfTheDayDialogFragment().also { it.showPopup(main, main.supportFragmentManager, true, false, object : DialogFragmentCallback {}) }
        val daily = popup()
        assertTrue(daily.isAdded)
        SeedUser.pump { daily.binding.incCardOfTheDayResult.txtCardName.text.isNotEmpty() }
        assertEquals(card.name, daily.binding.incCardOfTheDayResult.txtCardName.text.toString())
        daily.dismiss()
        assertFalse(popup().isAdded)
    }

    /** CardOfTheDayDialogFragment: one card a day, the same card when asked again; reopening draws another for its points. */
    @Test
    fun cardOfTheDayStaysForTheDayAndReopensForPoints() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val first = user.getCardOfTheDayType("tarot").await()
        assertTrue(user.getCardOfTheDayType("tarot").await().isCreated)
        assertEquals(first.code, user.getCardOfTheDayType("tarot").await().code)

        val points = user.getPoint().await().balance
        user.reOpenCardOfTheDay().await()
        assertEquals(points - 10, user.getPoint().await().balance)
        assertNotEquals(first.code, user.getCardOfTheDayType("tarot").await().code)
    }

    /** ChineseStickActivity: start, auto shake; the stick drawn is read on the result screen. */
    @Test
    fun chineseSticksShakeToTheStickDrawn() = SeedUser.serve {
        // The stick sounds play as on a device (Robolectric's player knows no media by itself).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val sticks = Robolectric.buildActivity(ChineseStickActivity::class.java).setup().get()
        sticks.findViewById<View>(R.id.txt_start_random).performClick()
        // The shake screen fades in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sticks.findViewById<View>(R.id.txt_auto_shake).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val drawn = shadowOf(sticks).nextStartedActivity
        assertEquals(ChineseStickRandomActivity::class.java.name, drawn.component!!.className)

        val random = Robolectric.buildActivity(ChineseStickRandomActivity::class.java, drawn).setup().get()
        random.findViewById<View>(R.id.txt_fortune_reading).performClick()
        val opened = shadowOf(random).nextStartedActivity
        assertEquals(random.stickNumber, opened.getIntExtra("fortune_stick_number", 0))
        val result = Robolectric.buildActivity(ChineseStickResultActivity::class.java, opened).setup().get()
        val text = result.findViewById<TextView>(R.id.txt_result_detail)
        SeedUser.pump { text.text.isNotEmpty() }
        assertEquals(userContext.getFortuneStickById(random.stickNumber).await().text, text.text.toString())
    }

    /**
     * TarotReadingActivity: a category's spread, shuffled, its three cards auto-picked; the preview turns them over, and
     * the reading opens on the cards picked, each with its meaning for the spread.
     */
    @Test
    fun tarotReadsTheCardsPickedAndSharesThem() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        // The card back that the start's settings request keeps (RequestServerFeatureSettingObserver).
        SharedPrefUtils.setTarotCardBackImageUrl(main, userContext.mSettingsProvider.getSettings.await().cardOfTheDayConfig!!.decoration!!.cardBackImageUrl)

        tapTool(main, "Tarot")
        val readings = StartApp.launch(shadowOf(main).nextStartedActivity) as TarotReadingActivity
        var spread: View? = null
        SeedUser.pump {
            val love = readings.supportFragmentManager.fragments.filterIsInstance<TarotReadingFragment>().firstOrNull()
            spread = love?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
            spread != null
        }
        spread!!.findViewById<View>(R.id.group_fortune_category_item).performClick()
        val shuffle = StartApp.launch(shadowOf(readings).nextStartedActivity)
        shuffle.findViewById<View>(R.id.group_shuffle_left).performClick()
        shuffle.findViewById<View>(R.id.group_shuffle_right).performClick()
        val pick = StartApp.launch(shadowOf(shuffle).nextStartedActivity) as TarotCardRandomActivity
        SeedUser.pump { pick.deckCards.isNotEmpty() && pick.binding.cardDeckView.childCount > 0 }
        pick.findViewById<View>(R.id.btn_auto_random).performClick()

        var picked: Intent? = null
        SeedUser.pump { picked = shadowOf(pick).nextStartedActivity; picked != null }
        val preview = StartApp.launch(picked!!) as TarotRenderPreviewActivity
        assertEquals("Three cards of love", preview.reading!!.name)
        SeedUser.pump { preview.cardViewsByPosition.size == 3 }

        // The toolbar's share item uploads the spread's picture for its share link; the share menu's first item saves it.
        val toolbar = preview.binding.incToolbarMain.toolbar
        SeedUser.pump { toolbar.menu.findItem(R.id.action_share) != null }
        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        SeedUser.pump { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val shareMenu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { SeedUser.rowAt(shareMenu, 0) != null }
        val save = SeedUser.rowAt(shareMenu, 0)!!
        assertEquals("save image", save.findViewById<TextView>(R.id.txt_share_type).text.toString())
        save.performClick()
        SeedUser.pump { SeedUser.dialogView(preview.getString(R.string.save_image_success)) != null }
        ShadowDialog.getLatestDialog().dismiss()

        preview.findViewById<View>(R.id.btn_open_all_card).performClick()
        preview.findViewById<View>(R.id.btn_open_all_card).performClick()

        val reading = shadowOf(preview).nextStartedActivity
        val cards = reading.getParcelableExtra<MapTarotDeckList>("tarot_deck_list")!!.mapTarotDeck
        assertEquals(3, cards.values.map { it.id }.distinct().size)
        val detail = StartApp.launch(reading)
        SeedUser.pump { detail.findViewById<TextView>(R.id.txt_title_card).text.isNotEmpty() }
        assertEquals(cards[0]!!.name, detail.findViewById<TextView>(R.id.txt_title_card).text.toString())
        assertEquals(cards[0]!!.meanings!!.love, detail.findViewById<TextView>(R.id.txt_card_detail).text.toString())
    }

    /** TarotReadingActivity recreated (a rotation): a spread on the page that the pager restores still opens the shuffle screen. */
    @Test
    fun tarotSpreadOpensTheShuffleAfterTheScreenIsRecreated() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val readings = Robolectric.buildActivity(TarotReadingActivity::class.java).setup()
        fun spread() = readings.get().supportFragmentManager.fragments.filterIsInstance<TarotReadingFragment>()
            .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        SeedUser.pump { spread() != null }
        readings.recreate()
        SeedUser.pump { spread() != null }
        spread()!!.findViewById<View>(R.id.group_fortune_category_item).performClick()
        assertEquals(TarotDeckShuffleActivity::class.java.name, shadowOf(readings.get()).nextStartedActivity?.component?.className)
    }

    /** TarotDetailActivity: a card's page is titled with its place in the spread. */
    @Test
    fun tarotDetailTitlesTheCardWithItsPosition() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val reading = TarotReadingModel(categoryPositionList = listOf(TarotPositionModel(name = "Past")), meaningType = "love")
        val detail = StartApp.launch(Intent(GarvaToApplication.getInstance(), TarotDetailActivity::class.java)
            .putExtra("tarot_reading_model", reading).putExtra("tarot_deck_list", MapTarotDeckList(hashMapOf(0 to TarotModel(name = "The Fool")))))
        SeedUser.pump { detail.findViewById<TextView>(R.id.txt_title_card).text.isNotEmpty() }
        assertEquals("${detail.getString(R.string.position_at)} 1: Past", detail.findViewById<TextView>(R.id.txt_card_position_title).text.toString())
    }

    /** The home tab's flash-sale row: its "more" opens the list of the services on sale, counting down to the sale's end, fetched once, each sale shown once. */
    @Test
    fun flashSaleListsItsServiceAtTheSalePrice() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val sale = userContext.getServiceFlashSaleList(0, 10).await().single()
        assertEquals(2, sale.service!!.id)
        assertEquals(149, sale.flashSalePrice)

        val main = SeedUser.main(R.id.item_tab_home)
        SeedUser.tap(SeedUser.widgetRow(main, WidgetType.FLASH_SALE).findViewById(R.id.txt_view_more))
        val screen = SeedUser.started<FlashSaleServiceListActivity>(main)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { SeedUser.rowAt(list, 0) != null }
        assertEquals(screen.getString(R.string.flash_sale_en), screen.binding.txtBlockTitle.text.toString())
        assertEquals(sale.service!!.title, SeedUser.rowAt(list, 0)!!.findViewById<TextView>(R.id.txt_service_name).text.toString())
        // The first page starts the countdown to the sale's end (2099), in hours
        val hours = Duration.between(Instant.now(), sale.endDate!!.toInstant()).toHours()
        assertTrue(screen.binding.countdownView.findViewById<TextView>(R.id.txt_hour).text.toString().toLong() in hours - 1..hours)
        // A second on, no fetch has begun again and the sale shows once
        var fetches = 0
        screen.viewModel.isRefreshing.observeForever { if (it) fetches++ }
        repeat(100) { SeedUser.idle(); Thread.sleep(10) }
        assertEquals(0, fetches)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
