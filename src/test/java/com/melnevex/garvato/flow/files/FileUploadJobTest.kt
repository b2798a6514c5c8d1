/*
 * Exercises the post media path on Robolectric: the feed's create button and post menu lead to
 * CreatePostV2Activity, whose gallery or camera request is answered by hand with file Uris.
 * openCreatePost and postAndShow bracket each media test: the first reaches the create screen, the
 * second posts, returns the result to MainActivity and waits for the feed's top row to be an image
 * post. The camera test registers MediaStoreStandIn under the MediaStore authority so the screen's
 * insert and query resolve. The last test calls the upload and delete use cases from Koin and
 * reads the file back through its URL.
 */
package com.melnevex.garvato.flow.files

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.MediaStore
import org.robolectric.Robolectric
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.dialog.MenuChooseMediaBottomSheetDialogFragment
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.files.domain.DeleteFileUseCase
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.createpost.bottomsheet.PostOptionBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineImageViewHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** File and media upload: two pictures picked from the gallery, or a photo taken, for a new post are uploaded and show in the post in the feed; an uploaded file is served back at its URL until it is deleted. */
@RunWith(RobolectricTestRunner::class)
class FileUploadJobTest {

    /** The feed's create button, then "post": the new post's screen. */
    private fun openCreatePost(main: MainActivity): CreatePostV2Activity {
        // Each fragment is found by type on its host: the create button opens a menu sheet on
        // main, whose post button starts the screen returned.
        main.fragment<MainTimelineFragment>().requireView().findViewById<View>(R.id.create_post_fab).performClick()
        main.fragment<MenuPostBottomSheetDialog>().requireView().findViewById<View>(R.id.btn_post).performClick()
        return SeedUser.started<CreatePostV2Activity>(main)
    }

    /** Posts now once the screen lets it, hands its result back to the main screen and gives the feed's first row, the new post. */
    private fun postAndShow(main: MainActivity, create: CreatePostV2Activity): View {
        // The feed list is looked up first; its position 0 is where the new post is expected to
        // appear.
        val rows = main.fragment<TimelineListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping before btnPost is enabled would do nothing, so the pump waits for it.
        SeedUser.pump { create.binding.btnPost.isEnabled }
        create.binding.btnPost.performClick()
        // The post button opens an options sheet, and btn_post_now posts at once.
        create.fragment<PostOptionBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.btn_post_now).performClick()
        SeedUser.pump { create.isFinishing }
        // Once the create screen is finishing, main is handed its result code, with no data, as
        // the answer to that screen's intent.
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, null)
        // The top row must be a PostTimelineImageViewHolder, not just present, so the image post
        // is what shows first.
        SeedUser.pump { rows.findViewHolderForAdapterPosition(0) is PostTimelineImageViewHolder }
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun twoPicturesPickedFromTheGalleryShowInTheNewPost() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Two JPEGs, 8 and 16 pixels wide by 8 high, so the two files differ.
        val pictures = (1..2).map { n ->
            File(app.cacheDir, "gallery-$n.jpg").apply { outputStream().use { Bitmap.createBitmap(8 * n, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }
        val main = SeedUser.main(R.id.item_tab_reading)
        val create = openCreatePost(main)

        create.binding.addImageButton.performClick()
        create.fragment<MenuChooseMediaBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.choose_from_gallery_button).performClick()
        // peek waits without taking the request; nextStartedActivityForResult then takes it so its
        // result can be sent back.
        SeedUser.pump { shadowOf(create).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(create).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // Both pictures travel in clipData, the first as the clip's raw Uri and the second as an
        // added item, the shape of a multiple pick.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(pictures[0])).apply { addItem(ClipData.Item(Uri.fromFile(pictures[1]))) } }
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, picked)
        val post = postAndShow(main, create)
        // Two pictures: image_1 and image_2 shown, image_3 hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.image_1, R.id.image_2, R.id.image_3).map { post.findViewById<View>(it).visibility })
    }

    /** "Take a photo" for a new post: the camera writes its picture where the screen asks (a new media store entry); the picture is uploaded and shows in the post in the feed. */
    @Test
    fun aPhotoTakenForAPostShowsInTheNewPost() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        // MediaStoreStandIn answers MediaStore.AUTHORITY, so the screen's new camera entry can be
        // inserted and queried.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val main = SeedUser.main(R.id.item_tab_reading)
        val create = openCreatePost(main)

        create.binding.addImageButton.performClick()
        create.fragment<MenuChooseMediaBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.take_media_button).performClick()
        SeedUser.pump { shadowOf(create).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(create).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The output Uri is the entry the screen inserted; the camera's picture is attached to it
        // on the content resolver.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera's picture, in the entry the screen gave it
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // registerInputStream makes reads of output return the JPEG, as if the camera had written
        // there.
        shadowOf(app.contentResolver).registerInputStream(output, ByteArrayInputStream(picture.toByteArray()))
        // RESULT_OK with an empty intent, since a capture with EXTRA_OUTPUT leaves its picture at
        // that Uri rather than in the result.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, Intent())
        val post = postAndShow(main, create)
        // One photo: image_1 shown, image_2 hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.image_1, R.id.image_2).map { post.findViewById<View>(it).visibility })
    }

    /** The host's media store, as the camera screens ask it: each new entry has a name and a path (the picture in it is the camera's). */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * Names are kept in insert order; an entry's id is its 1-based position in this list.
         */
        private val names = mutableListOf<String>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Without a DISPLAY_NAME the name is media- plus the count so far, such as media-0 for
            // the first entry.
            names += values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "media-${names.size}"
            // Ids start at 1: after the first insert the size is 1, so the returned Uri ends in
            // /1.
            return ContentUris.withAppendedId(uri, names.size.toLong())
        }
        /**
         * The id maps back to names[id - 1], so id 1 reads names[0]; the row gives DATA as a file
         * of that name in the cache dir, and the name itself. An id never inserted throws from the
         * list index.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            names[ContentUris.parseId(uri).toInt() - 1].let { name ->
                MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOf(File(context!!.cacheDir, name).path, name)) }
            }
        /**
         * Every entry reports image/jpeg; update and delete change nothing and report 0 rows.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun uploadsAndDeletesAFile(): Unit = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val app = GarvaToApplication.getInstance()
        val content = "a recording of the reading".toByteArray()
        val file = File(app.cacheDir, "reading.m4a").apply { writeBytes(content) }

        // The upload's result supplies the id and fileUrl used below; the !! requires that item()
        // gave a value.
        val uploaded = SeedUser.awaitSuspend { SeedUser.koin<UploadFileUseCase>().execute(FileCompat.fromFile(app, file), null) }.item()!!
        // Reading fileUrl back must return exactly the bytes uploaded.
        assertArrayEquals(content, URL(uploaded.fileUrl).readBytes())

        SeedUser.awaitSuspend { SeedUser.koin<DeleteFileUseCase>().execute(uploaded.id!!) }.item()
        // After the delete the same URL must fail with FileNotFoundException, which a URL stream
        // raises for a not-found response.
        assertThrows(FileNotFoundException::class.java) { URL(uploaded.fileUrl).readBytes() }
    }
}
