/*
 * Drives the place-of-birth flow end to end: settings opens the profile editor, the editor opens
 * ChooseLocationActivity, and the chosen place goes back to the editor. ThaiGeocoder replaces
 * Geocoder.getFromLocation for the whole class, so any reverse lookup the screen makes gets a
 * fixed Thai address. The order matters. The province's districts and sub-districts only appear
 * after the options open and each earlier spinner settles, which is why each step waits with
 * SeedUser.pump. The picker's result intent must be handed back to the editor by hand, because
 * Robolectric does not deliver results between activities.
 */
package com.melnevex.garvato.flow.location

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.services.database.District
import com.melnevex.garvato.services.database.Province
import com.melnevex.garvato.services.database.SubDistrict
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Choose a location: from the settings' edit-profile row, the profile edit screen's place of birth opens ChooseLocationActivity; a province, district and sub-district picked there are saved to the profile, which shows the place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ChooseLocationJobTest.ThaiGeocoder::class])
class ChooseLocationJobTest {

    /** The device's geocoder, which Robolectric leaves empty: points north of 15°N lie in Chiang Mai, the others in Bangkok. */
    @Implements(Geocoder::class)
    class ThaiGeocoder {
        /**
         * Ignores longitude and maxResults and always returns one address. For example, latitude
         * 18.786 is greater than 15, so the lookup gives "Chiang Mai"; latitude 13.7 gives
         * "Bangkok".
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("th")).apply { adminArea = if (latitude > 15) "Chiang Mai" else "Bangkok"; countryName = "Thailand"; countryCode = "TH" })
    }

    @Test
    fun aPlacePickedFromTheListsIsSavedAndShownOnTheProfile() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        // Location permissions are granted up front so the location screen does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        SeedUser.row(settings.findViewById(R.id.recycler_view_setting)) { it.findViewById<TextView>(R.id.txt_title_item)?.text?.toString() == settings.getString(R.string.edit_profile) }
            .findViewById<View>(R.id.root_setting_item).performClick()
        // The intent that the settings row started is replayed here, so the editor opens with the
        // extras that settings put on it.
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val profileRows = edit.findViewById<RecyclerView>(R.id.recycler_view_edit_profile)
        // Rows are recycled, so the place-of-birth row is found by the view it holds, not by
        // position.
        val placeOfBirth = { row: View -> row.findViewById<View>(R.id.group_place_of_birth) != null }
        SeedUser.row(profileRows, placeOfBirth).findViewById<View>(R.id.group_place_of_birth).performClick()

        // Kept so that receiveResult at the end can match this same request.
        val pick = shadowOf(edit).nextStartedActivity
        val choose = Robolectric.buildActivity(ChooseLocationActivity::class.java, pick).setup().get()
        // The options: the province list (assets/databases/db.sqlite), then its districts and sub-districts
        choose.binding.optionButton.performClick()
        // The sub-district spinner is the last of the three to fill, so waiting on it means the
        // province list has loaded too.
        SeedUser.pump { choose.binding.spinnerSubdistrict.selectedView != null }
        val provinces = choose.binding.spinnerProvince.adapter
        // (the selection a pick in the drop-down makes: Robolectric's one-argument setSelection tells the listener no view)
        choose.binding.spinnerProvince.setSelection((0 until provinces.count).first { (provinces.getItem(it) as Province).nameEn == "Chiang Mai" }, false)
        // Selecting the province reloads its districts; this waits until the first district of
        // Chiang Mai is the one shown.
        SeedUser.pump { (choose.binding.spinnerDistrict.selectedItem as District?)?.nameEn == "Mueang Chiang Mai" }
        SeedUser.pump { choose.binding.spinnerSubdistrict.adapter?.count == 4 && choose.binding.spinnerSubdistrict.selectedView != null }
        // Index 1 of Mueang Chiang Mai's four sub-districts, checked below to be Phra Sing.
        choose.binding.spinnerSubdistrict.setSelection(1, false)
        // The latitude field is filled from the chosen sub-district. A value of 18.786 is north of
        // 15°N, so ThaiGeocoder also answers Chiang Mai, which matches the chosen province.
        SeedUser.pump { choose.binding.editLat.text.toString().startsWith("18.786") }
        shadowOf(choose).clickMenuItem(R.id.item_selected)

        // Saving is asynchronous; the success dialog shows only after it completes.
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        SeedUser.tap(SeedUser.dialogView(choose.getString(android.R.string.ok))!!)
        assertEquals("Phra Sing", (choose.binding.spinnerSubdistrict.selectedItem as SubDistrict).nameEn)
        // Read back from the server rather than the screen, so this checks what was actually
        // stored.
        val saved = user.getUserPrivateProfile().await()
        assertEquals(listOf("Chiang Mai", "Thailand"), listOf(saved.location, saved.country))

        // Hands the picker's result intent to the editor, which then refreshes the place-of-birth
        // row.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        val shown = SeedUser.row(profileRows, placeOfBirth).findViewById<TextView>(R.id.txt_place_of_birth).text.toString()
        assertTrue(shown, shown.contains("Chiang Mai"))
    }

    /** The first row of list that test picks, as a user scrolls down to it. */}
