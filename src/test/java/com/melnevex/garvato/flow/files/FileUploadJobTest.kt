package com.melnevex.garvato.flow.files

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.flow.files.domain.DeleteFileUseCase
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.files.model.FileCompat
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 32, file and media upload: an uploaded file is served back at its URL until it is deleted. */
@RunWith(RobolectricTestRunner::class)
class FileUploadJobTest {

    @Test
    fun uploadsAndDeletesAFile(): Unit = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        val content = "a recording of the reading".toByteArray()
        val file = File(app.cacheDir, "reading.m4a").apply { writeBytes(content) }

        val uploaded = SeedUser.awaitSuspend { SeedUser.koin<UploadFileUseCase>().execute(FileCompat.fromFile(app, file), null) }.item()!!
        assertArrayEquals(content, URL(uploaded.fileUrl).readBytes())

        SeedUser.awaitSuspend { SeedUser.koin<DeleteFileUseCase>().execute(uploaded.id!!) }.item()
        assertThrows(FileNotFoundException::class.java) { URL(uploaded.fileUrl).readBytes() }
    }
}
