package com.melnevex.garvato.flow.helpcenter

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.helpcenter.domain.PrepareUserSupportUseCase
import com.melnevex.garvato.flow.helpcenter.domain.SubmitIssuesReportUseCase
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.services.model.enums.ChatType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27, help centre: an issue report with a picture goes to the support account's chat, text first, then the uploaded picture. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterJobTest {

    @Test
    fun reportsAnIssueToSupport() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        val picture = File(app.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        val steps = mutableListOf<SubmitIssuesReportUseCase.Progress>()
        awaitSuspend {
            koin<SubmitIssuesReportUseCase>().execute("The app closes when I open tarot", listOf(FileCompat.fromFile(app, picture))) { steps += it }
        }
        assertTrue(steps.last() is SubmitIssuesReportUseCase.Progress.SendMessage)

        val support = awaitSuspend { koin<PrepareUserSupportUseCase>().execute() }
        val chat = awaitSuspend { koin<ChatRepository>().fetchChatInfoByUserId(ChatInfoByUserIdRequest(listOf(support.userId))) }.item()!!
        val messages = user.chatProvider.getChatList(chat.id, 20, 0, 0).await()
        assertEquals(setOf(ChatType.MESSAGE.value, ChatType.IMAGE.value), messages.map { it.type }.toSet())
        assertTrue(messages.any { it.content == "The app closes when I open tarot" })
    }
}
