package com.melnevex.garvato.flow.pdpa

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26, PDPA consent: a user who has answered nothing accepts the required agreement, declines the optional one, and the PDPA settings show both answers. */
@RunWith(RobolectricTestRunner::class)
class PdpaJobTest {

    @Test
    fun theAnswersGivenAtTheConsentScreenShowInTheSettings() = SeedUser.serve {
        SeedUser.signIn(SeedUser.SUPPORT)
        val consent = SeedUser.koin<MainPdpaViewModel>()
        var showedOptional = false
        var launchedMain = false
        consent.showOptionalAgreementsLiveData.observeForever { showedOptional = true }
        consent.launchMainPageLiveData.observeForever { launchedMain = true }

        consent.getAgreements()
        SeedUser.pump { consent.currentRequiredAgreement != null }
        assertEquals(1, consent.currentRequiredAgreement!!.id)
        consent.optionalAgreements.single().isAccepted = false
        consent.showNextAgreement()
        SeedUser.pump { showedOptional }
        consent.submitOptionalAgreements()
        SeedUser.pump { launchedMain }

        val settings = SeedUser.koin<SettingPdpaViewModel>()
        settings.getAgreements()
        val answers = SeedUser.await(settings.settingDataLiveData) { true }.associate { it.agreement.id to it.agreement.isAccepted }
        assertEquals(mapOf(1 to true, 2 to false), answers)
    }
}
