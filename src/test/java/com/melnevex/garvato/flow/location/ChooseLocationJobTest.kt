package com.melnevex.garvato.flow.location

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.services.database.Province
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Job 31, choose a location: the point typed on ChooseLocationActivity (opened from the profile edit screen) is saved to the profile with its province, and returned. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ChooseLocationJobTest.BangkokGeocoder::class])
class ChooseLocationJobTest {

    /** The device's geocoder, which Robolectric leaves empty: every point lies in Bangkok. */
    @Implements(Geocoder::class)
    class BangkokGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("th")).apply { locality = "Pathum Wan"; adminArea = "Bangkok"; countryName = "Thailand"; countryCode = "TH" })
    }

    @Test
    fun chosenPointIsSavedToTheProfileAndReturned() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val activity = Robolectric.buildActivity(ChooseLocationActivity::class.java, Intent(GarvaToApplication.getInstance(), ChooseLocationActivity::class.java)).setup().get()
        // The location database (assets/databases/db.sqlite) lists its provinces, Bangkok first, and fills the district and sub-district lists.
        SeedUser.pump { activity.binding.spinnerSubdistrict.adapter?.isEmpty == false }
        assertEquals("กรุงเทพมหานคร", (activity.binding.spinnerProvince.selectedItem as Province).nameTh)
        activity.binding.editLat.setText("13.7563")
        activity.binding.editLon.setText("100.5018")
        shadowOf(activity).clickMenuItem(R.id.item_selected)

        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType.let { it != null && it != SweetAlertDialog.PROGRESS_TYPE } }
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(dialog.contentText, SweetAlertDialog.SUCCESS_TYPE, dialog.alertType)
        val ok = ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, activity.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT) }
        ok.single().performClick()

        assertEquals("Bangkok", shadowOf(activity).resultIntent.getStringExtra(ChooseLocationActivity.KEY_STATE))
        val saved = user.getUserPrivateProfile().await()
        assertEquals(listOf("13.7563", "100.5018", "Bangkok", "Thailand"), listOf(saved.latitude, saved.longitude, saved.location, saved.country))
    }
}
