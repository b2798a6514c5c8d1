/*
 * Hosts a search screen whose toolbar field feeds text changes and Enter-key submissions into a
 * view model, while the view model drives the screen back through observed streams for toolbar
 * visibility, field focus, live-item clicks, live detail responses and guest prompts. A live-item
 * click prompts guests, asks the view model for details when status equals defaultStatus, or opens
 * the room directly. Loaded details come back through onGetLiveDataResponse, which shows a
 * full-screen loader and then opens the room or shows an error. openLiveRoom picks the playback,
 * end or viewer screen by status, and the viewer is opened only after the listed permissions are
 * granted. A keyword passed in the intent seeds the first search, and a guest-to-member change
 * seen on resume refreshes all content.
 */
package com.melnevex.garvato.flow.search.view

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.ActivitySearchBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LiveViewerActivity
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : GarvatoActivityV2() {
    /**
     * Read from the "KEY_SEARCH" extra; when the extra is absent it stays null and no default
     * search is set.
     */
    private var searchKeyword: String? = null

    val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    private val viewModel: SearchActivityViewModel by viewModel()
    /**
     * Captured in onCreate so onResume can detect a sign-in that happened while the screen was
     * away.
     */
    private var wasUserGuest = false

    companion object {
        /**
         * Compared with LiveUiData.status in onLiveClick; only this value routes through
         * viewModel.getLive.
         */
        const val defaultStatus = 0
    }


    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {
        observe(viewModel.onHideActivityToolbar) {
            onHideActivityToolbar(it)
        }
        observe(viewModel.onFocusEditText) {
            onFocusEditText(it)
        }
        observe(viewModel.onLiveClick) {
            onLiveClick(it)
        }

        observe(viewModel.liveRequestData) {
            onGetLiveDataResponse(it)
        }

        observe(viewModel.showDialogForUserGuestLiveData) {
            UserGuestUtils.showDialogUserGuest(this)
        }
    }

    override fun bindView() {
        Trackers.searchTracker?.trackSearchDiscoverViewEvent()
        binding.toolbarView.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        with(binding.toolbarView.edtSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit pushes the whole current text into onTextChange, and blank text
                    // such as "  " hides the clear button.
                    viewModel.onTextChange.value = s?.toString()
                    binding.toolbarView.imgClearSearch.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Returning false leaves the key event unconsumed, so the field still handles Enter
            // itself. The keyboard is hidden, and the search sent, only on key release, not on key press.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    UIHelper.hideSoftKeyboard(this@SearchActivity)
                    viewModel.onSearchKeyboardEnter.value = text.toString()
                }
                return@setOnKeyListener false
            }
        }
        binding.toolbarView.imgClearSearch.setOnClickListener {
            // Clearing fires onTextChanged with empty text, so onTextChange gets "" and the clear
            // button hides itself before focus and keyboard return.
            binding.toolbarView.edtSearch.text.clear()
            binding.toolbarView.edtSearch.requestFocus()
            UIHelper.showSoftKeyboard(this)
        }

        viewModel.fetchSearchMenu()
    }

    /**
     * The search toolbar comes from the binding layout, so no Toolbar is handed to the base class.
     */
    override fun getToolBar(): Toolbar? = null

    fun goLiveViewer(liveId: Int) {
        // checkHubConnection receives one lambda that dismisses loadingDialog and one that opens
        // LiveViewerActivity with the id under LIVE_ID.
        checkHubConnection({ loadingDialog?.dismiss() }, { startActivity(Intent(this, LiveViewerActivity::class.java).putExtra(LiveViewerActivity.LIVE_ID, liveId)) })
    }

    fun onFocusEditText(isFocus: Boolean) {
        if (isFocus) {
            binding.toolbarView.edtSearch.requestFocus()
            // Puts the cursor after the existing text, e.g. "abc" gives selection 3, so typing
            // appends.
            binding.toolbarView.edtSearch.setSelection(binding.toolbarView.edtSearch.text.length)
            UIHelper.showSoftKeyboard(this)
        } else {
            UIHelper.hideSoftKeyboard(this)
            binding.toolbarView.edtSearch.clearFocus()
            binding.toolbarView.edtSearch.isFocusable = false
            // Enabling focus in touch mode also makes the view focusable again, so the field can
            // regain focus when touched.
            binding.toolbarView.edtSearch.isFocusableInTouchMode = true
        }
    }

    fun onGetLiveDataResponse(response: ResultResponse<LiveUiData>) {
        when (response) {
            is ResultResponse.Loading -> {
                // Each Loading creates a new dialog and replaces the reference; Success and Error
                // dismiss whichever one is current.
                loadingDialog = LottieFullScreenLoading.newInstance(false)
                loadingDialog?.show(supportFragmentManager, "searchActivity_request_live")
                loadingDialog?.setContent(getString(R.string.txt_wait_a_sec))
            }
            is ResultResponse.Success -> {
                loadingDialog?.dismiss()
                // With null data the loader closes but nothing opens; likewise a null error below
                // shows no dialog.
                response.data?.let { openLiveRoom(it) }
            }
            is ResultResponse.Error -> {
                loadingDialog?.dismiss()
                response.error?.let { GarvatoDialogController(this).showErrorDialog(it, null) }
            }
        }
    }

    fun onHideActivityToolbar(isHide: Boolean) {
        // true hides the toolbar group (GONE), false shows it.
        binding.toolbarView.groupSearchToolbarRoot.visibility = if (!isHide) View.VISIBLE else View.GONE
    }

    fun onLiveClick(data: LiveUiData) {
        // The guest check runs first, so guests never trigger a detail request or open a room.
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(this)
        } else if (data.status == defaultStatus) {
            // Live details must be requested before the room can be opened
            viewModel.getLive(data.id)
        } else {
            openLiveRoom(data)
        }
    }

    fun openLiveRoom(data: LiveUiData) {
        // Recorded opens playback with the id under "key_live_replay_id", End opens the end
        // screen, and any other status goes to the viewer after permissions.
        if (data.status == LiveStatus.Recorded.value) {
            startActivity(Intent(this, LivePlaybackActivity::class.java).apply {
                putExtra("key_live_replay_id", data.id)
            })
        } else if (data.status == LiveStatus.End.value) {
            startActivity(Intent(this, LiveEndActivity::class.java).apply {
                putExtra("live_model", data.getEndLiveModel())
            })
        } else {
            val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            // The BLUETOOTH_CONNECT runtime permission exists only from API level 31 (S).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            // RxPermissions emits true only when every requested permission is granted; a denial
            // does nothing, and the subscription is kept in disposable.
            disposable.add(RxPermissions(this).request(*permissions.toTypedArray()).subscribe { granted ->
                if (granted) goLiveViewer(data.id)
            })
        }
    }

    override fun onBackPressed() {
        // Back presses, including the toolbar arrow, go to the view model instead of super, so the
        // activity does not finish here.
        viewModel.onActivityBackPress.call()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate; the view model and binding are touched only
        // after it.
        searchKeyword = intent.getStringExtra("KEY_SEARCH")
        super.onCreate(savedInstanceState)
        wasUserGuest = UserGuestUtils.isUserGuest()
        searchKeyword?.let {
            viewModel.defaultSearch.value = it
            binding.toolbarView.edtSearch.setText(it)
        }
    }

    override fun onResume() {
        super.onResume()
        val userGuest = UserGuestUtils.isUserGuest()

        // Only a guest-to-member change refreshes, and resetting the flag makes that refresh
        // happen once.
        if (wasUserGuest && !userGuest) {
            wasUserGuest = false
            viewModel.refreshPageAll()
        }
    }
}
