/*
 * Checks the settings-side screens, each built directly with Robolectric inside SeedUser.serve.
 * drawerTypes builds a DrawerListAdapter for whoever is signed in and lists its menu types, which
 * is how the tester tool's presence is checked for each account. The tester-tool tests first set
 * stored state through SharedPrefUtils or PopupQueueSingleton. They then tap a clear row on
 * EasterEggActivity and check that the row reads "Complete!" and that the state is reset.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.widget.TextView
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.PopUpType
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: About shows the app's version; the hidden debug screen is offered by the drawer to a tester only, and its "Clear card of the day" lets the card-of-the-day popup open again on the home tab; its "Clear sticker list" removes the stored sticker list. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    /**
     * The adapter's rows depend on who is signed in when it is built, so each call must follow the
     * signIn it is meant to reflect.
     */
    private fun drawerTypes() = DrawerListAdapter(GarvaToApplication.getInstance(), null).let { d -> (0 until d.itemCount).map { d.getItem(it).drawerMenuType } }

    @Test
    fun aboutShowsTheVersion() = SeedUser.serve {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The expected text is built from BuildConfig, so it holds for any version name and code.
        assertEquals("${about.getString(R.string.version)} : ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", about.findViewById<TextView>(R.id.txt_version).text.toString())
    }

    @Test
    fun loggingOutLandsOnTheMainScreenAsAGuest() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        val former = SeedUser.signIn(SeedUser.DEMO).user!!.userId
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val title = settings.getString(R.string.log_out)
        // A finger on the row's words
        val row = SeedUser.row(settings.findViewById(R.id.recycler_view_setting)) { SeedUser.withText(it, title) != null }
        // SeedUser.tap is used instead of performClick, so the touch lands on the row's text.
        SeedUser.tap(SeedUser.withText(row, title)!!)
        SeedUser.pump { SeedUser.dialogView(settings.getString(R.string.submit)) != null }
        SeedUser.tap(SeedUser.dialogView(settings.getString(R.string.submit))!!)
        // The guest sign-in that follows succeeds, and the app goes on to the main screen
        SeedUser.pump { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
        // The current user ends up with a different id from the one logged out, while isLogin
        // stays false.
        SeedUser.pump { app.appContext.userContext.user.let { it != null && it.userId != former } }
        assertFalse(app.appContext.isLogin())
    }

    @Test
    fun theTesterToolClearsTheCardOfTheDay() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        // The teller account is not offered the tester tool, while the demo account is.
        assertFalse(DrawerMenuType.TESTER_TOOL in drawerTypes())
        SeedUser.signIn(SeedUser.DEMO)
        assertTrue(DrawerMenuType.TESTER_TOOL in drawerTypes())

        val app = GarvaToApplication.getInstance()
        // A nonzero open day and an empty HORO queue are set first, so the results checked below
        // can only come from the clear.
        SharedPrefUtils.setCardOfTheDayOpenDay(app, 1)
        PopupQueueSingleton.getQueue(PopUpPageTag.HORO).clear()
        val screen = Robolectric.buildActivity(EasterEggActivity::class.java).setup().get()
        val clear = screen.findViewById<TextView>(R.id.txt_clear_card_of_the_day)
        clear.performClick()
        assertEquals("Complete!", clear.text.toString())
        assertEquals(0, SharedPrefUtils.getCardOfTheDayOpenDay(app))
        // The clear also queues exactly one CARD_OF_THE_DAY popup on the HORO page.
        assertEquals(listOf(PopUpType.CARD_OF_THE_DAY), PopupQueueSingleton.getQueue(PopUpPageTag.HORO).toList())
    }

    @Test
    fun theTesterToolClearsTheStickerList() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        // One sticker list is stored first, so a size of 0 afterwards shows that the clear removed
        // it.
        SharedPrefUtils.setStickerList(app, listOf(StickerListUIModel("1", emptyList())))
        val screen = Robolectric.buildActivity(EasterEggActivity::class.java).setup().get()
        val clear = screen.findViewById<TextView>(R.id.txt_clear_sticker_list)
        clear.performClick()
        assertEquals("Complete!", clear.text.toString())
        assertEquals(0, SharedPrefUtils.getStickerList(app).size)
    }
}
