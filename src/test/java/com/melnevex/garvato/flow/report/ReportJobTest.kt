package com.melnevex.garvato.flow.report

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29, reports: the report sheet offers the server's categories and reports a post under one; a post that isn't there can't be reported. */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    @Test
    fun reportsAPost(): Unit = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val sheet = SeedUser.koin<ReportBottomSheetViewModel>()
        val categories = SeedUser.await(sheet.reportCategoryLiveData) { true }.item()!!
        assertEquals(listOf("Spam", "Rude or abusive", "Fraud", "Other"), categories.map { it.title })

        sheet.setReportTypeSelected(categories.first().type)
        sheet.submitPostReport("p-1", "selling things", FileModel())
        assertEquals(ResultSuccess::class.java, SeedUser.await(sheet.reportContentLiveData) { true }.javaClass)
        sheet.submitPostReport("no-such-post", "selling things", FileModel())
        SeedUser.await(sheet.reportContentLiveData) { it is ResultFailed }
    }
}
