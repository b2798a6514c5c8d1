/*
 * Shows a vertical, editable list of feed media handed in through the intent and hands the edited
 * list back as the activity result. onCreate reads the list, start position and edit flag from
 * extras. bindView passes them to FeedMediaAdapter, which calls back into this activity through
 * FeedMediaListener for full-screen video, image viewing and adding media. Media picked in the
 * image picker reach onActivityResult and are appended to the adapter. With editing on, leaving
 * through back or the success menu item returns the adapter's current list under "video_path".
 */
package com.melnevex.garvato.flow.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityFeedViewMediaListBinding
import com.melnevex.garvato.extension.getFileMediaType
import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.services.model.enums.MediaType
import com.stfalcon.frescoimageviewer.ImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import unnamed.FeedMediaPageChangeListener
import unnamed.StoragePermissionHandler
import com.melnevex.garvato.extension.requestWriteMediaPermissions

class FeedViewMediaListActivity : GarvatoActivityV2(), FeedMediaAdapter.FeedMediaListener {
    override fun attachObserver() {

    }

    /**
     * Inflated on first use, so getLayout and every later access share one binding instance.
     */
    val binding by lazy { ActivityFeedViewMediaListBinding.inflate(layoutInflater) }
    /**
     * Must be present in the intent under "video_path"; a missing extra makes the cast in onCreate
     * fail.
     */
    private lateinit var mMediaList: ArrayList<Media>

    /**
     * Index the list is scrolled to once shown; falls back to 0 when the intent carries no
     * "position".
     */
    var position: Int = DEFAULT_POSITION
    /**
     * Besides editing, this flag switches on the adapter's file-size check and decides whether
     * back returns a result.
     */
    private var canEdit: Boolean = false
    private lateinit var mFeedMediaAdapter: FeedMediaAdapter

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the lateinit list and the flags are set before
        // the base setup runs.
        mMediaList = intent.getSerializableExtra("video_path") as ArrayList<Media>
        position = intent.getIntExtra("position", DEFAULT_POSITION)
        canEdit = intent.getBooleanExtra("can_edit", false)
        super.onCreate(savedInstanceState)
    }

    override fun bindView() {
        binding.recyclerViewFeedMedia.also {
            val layoutManager = LinearLayoutManager(this@FeedViewMediaListActivity, LinearLayoutManager.VERTICAL, false)
            layoutManager.isItemPrefetchEnabled = true
            mFeedMediaAdapter = FeedMediaAdapter(this@FeedViewMediaListActivity, this@FeedViewMediaListActivity).apply {
                setMediaList(this@FeedViewMediaListActivity.mMediaList)
                this.canEdit = this@FeedViewMediaListActivity.canEdit
                showCheckFileSize = this@FeedViewMediaListActivity.canEdit
            }
            it.adapter = mFeedMediaAdapter
            it.layoutManager = layoutManager
            // Posted so the scroll runs after the adapter and layout manager are attached and a
            // layout pass is queued.
            it.post {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.edit)
    }

    override fun onBackPressed() {
        // With editing on, the adapter's current list goes back under the same key it arrived
        // with, so the caller reads the edited list from the extra it sent.
        if (canEdit) {
            val data = Intent()
            data.putExtra("video_path", mFeedMediaAdapter.getMediaModel())
            setResult(RESULT_OK, data)
            finish()
        }
        super.onBackPressed()
    }

    override fun onVideoFullScreenClick(mediaModel: Media) {
        val intent = Intent(this@FeedViewMediaListActivity, FeedFullScreenVideoActivity::class.java)
        intent.putExtra("video_path", mediaModel.realUrl)
        startActivity(intent)
    }

    override fun onImageClick(media: Media, mediaList: ArrayList<Media>) {
        val imageModelList = arrayListOf<Media>()
        val imageUrlList = arrayListOf<String>()
        mediaList.forEach { media ->
            if (media.mediaType == MediaType.Image) {
                imageModelList.add(media)
                imageUrlList.add(media.getUrlWithConvertPath())
            }
        }
        // Only images go to the viewer, so the tapped item's index is taken within the filtered
        // list: for [video, imageA, imageB] and a tap on imageB, the URL list is [A, B] and
        // currentIndex is 1. The loop's own media shadows the parameter, but indexOf runs outside
        // the loop and uses the tapped item.
        val currentIndex = imageModelList.indexOf(media)
        ImageViewer.Builder(this, imageUrlList)
                .setStartPosition(currentIndex)
                .setImageChangeListener(FeedMediaPageChangeListener(this, mediaList as ArrayList<Any>, imageModelList as ArrayList<Any>))
                .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.succeed_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_success -> {
                // Confirming goes through onBackPressed, so it returns the same result as the back
                // key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results the image picker claims are parsed; any other result goes straight to
        // super.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val components = arrayListOf<Media>()
            (ImagePicker.getImages(data) as ArrayList<Image>).forEach { image ->
                val path = Uri.fromFile(File(image.path))
                // Each picked path is wrapped as a file Uri so the helpers can resolve its display
                // name and media type.
                val filename = FileHelper.getFileNameByUri(this, path)
                val type = path.getFileMediaType(this)
                if (type == MediaType.Unknown) {
                    // Returning also skips the adapter update and super.onActivityResult, so
                    // nothing from this pick is added.
                    Toast.makeText(this, getString(R.string.select_file_fail), Toast.LENGTH_SHORT).show()
                    components.clear()
                    // An unsupported file discards the whole selection
                    return
                }
                components.add(Media(filename, filename, type))
            }
            // Appended only after the loop, so items land only when every picked file has a known
            // type.
            mFeedMediaAdapter.addMediaList(components)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAddMediaClick() {
        // The permission request is kept in the base class's disposable container, and
        // StoragePermissionHandler receives the outcome.
        disposable.add(RxPermissions(this)
                .requestWriteMediaPermissions()
                .subscribe(StoragePermissionHandler(this)
                ))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
