package com.melnevex.garvato.flow.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.AdjustingViewGlobalLayoutListener
import com.melnevex.garvato.databinding.ActivityLiveUnlockBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveUnlockActivity : GarvatoActivityV2() {

    private val bindingLazy = lazy { ActivityLiveUnlockBinding.inflate(layoutInflater) }
    val viewModel: LiveUnlockViewModel by viewModel()
    private var liveModel: LiveModel? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        liveModel = intent?.getParcelableExtra("live_model")
        // Both the extra and the soft-input mode are set before super.onCreate, so liveModel is
        // already set if the base class calls bindView from its onCreate.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View = getBinding().root

    override fun getToolBar(): Toolbar? = null

    fun getBinding() = bindingLazy.value

    /**
     * While loading, the pay buttons go INVISIBLE rather than GONE so they keep their space and
     * the layout does not jump. Once loading ends, the coin spinner is removed but the password
     * spinner only hidden.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            getBinding().progressBarUnlockWithCoin.visibility = View.VISIBLE
            getBinding().progressBarUnlockWithPassword.visibility = View.VISIBLE
            getBinding().groupPayButton.visibility = View.INVISIBLE
        } else {
            getBinding().progressBarUnlockWithCoin.visibility = View.GONE
            getBinding().progressBarUnlockWithPassword.visibility = View.INVISIBLE
            getBinding().groupPayButton.visibility = View.VISIBLE
        }
    }

    override fun attachObserver() {
        viewModel.viewState.observe(
            this,
            { state ->
                when (state) {
                    is LiveUnlockStateType.LoadingState -> {
                        showLoading(state.isLoading)
                    }
                    is LiveUnlockStateType.EnableUnlockButton -> {
                        getBinding().viewEnableButtonUnlock.visibleIf(state.enable)
                    }
                    is LiveUnlockStateType.PasswordError -> {
                        getBinding().txtPasswordError.visible()
                        getBinding().txtPasswordError.text = state.message
                    }
                    is LiveUnlockStateType.LiveUnlockUnknowError -> {
                        GarvatoMessageToast.showError(
                            this@LiveUnlockActivity,
                            state.throwable.message
                        )
                    }
                    is LiveUnlockStateType.LiveUnlockBalanceNotEnough -> {
                        // Agency or company users get no deposit dialog and the screen stays open.
                        if (!UserHelper.isAgencyOrCompany(this@LiveUnlockActivity)) {
                            LiveDialogFragment.INSTANCE.show(
                                supportFragmentManager,
                                LiveDialogFragment.DEPOSIT_DIALOG_TAG
                            )
                            finish()
                        }
                    }
                }
            }
        )
        viewModel.unLockLiveResult.observe(this, {
            val context: Context = this

            when (it) {
                is LiveUnlockResultState.UnlockSuccess -> {
                    GarvatoMessageToast.showSuccess(
                            context,
                            context.getString(R.string.label_unlock_live_suceess)
                    )
                    val watchLiveIntent = Intent(context, LiveViewerActivity::class.java)
                    // A missing liveModel sends live id 0.
                    watchLiveIntent.putExtra(LiveViewerActivity.LIVE_ID, liveModel?.liveId ?: 0)

                    val allData: MutableList<Bundle> = ArrayList()
                    // Never null here, since putExtra above has just created the extras bundle.
                    allData.add(watchLiveIntent.getExtras()!!)
                    finishActivity()
                    val intent = LiveMainActivity.newIntent(context, allData)
                    // Brings an existing LiveMainActivity forward instead of stacking a new one.
                    // The viewer launch travels inside allData.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    GarvatoAmplitudeHelper.logLifeStoryUnlockPinResultEvent(
                            intent.getIntExtra(
                                    LiveViewerActivity.LIVE_ID,
                                    0
                            ), true, true, null
                    )
                }

                is LiveUnlockResultState.UnlockError -> {
                    // Code 3 opens the deposit dialog instead of the password error. Every other
                    // code shows its message under the pin.
                    if (it.code == 3) {
                        LiveDialogFragment.INSTANCE.show(
                                this@LiveUnlockActivity.supportFragmentManager,
                                LiveDialogFragment.DEPOSIT_DIALOG_TAG
                        )
                    } else {
                        GarvatoMessageToast.showError(context, it.message)
                        showPasswordError(it.message)
                    }
                    // Logged for both branches above, with the server message as the reason.
                    GarvatoAmplitudeHelper.logLifeStoryUnlockPinResultEvent(
                            liveModel?.liveId,
                            false, false, it.message
                    )
                }

                is LiveUnlockResultState.UnlockNetworkError -> {
                    GarvatoMessageToast.showError(context, getString(R.string.err_internet_connect))
                    showPasswordError(getString(R.string.err_internet_connect))
                    GarvatoAmplitudeHelper.logLifeStoryUnlockPinResultEvent(
                            liveModel?.liveId,
                            false, false, it.message
                    )
                }

                is LiveUnlockResultState.UnlockUnknownError -> {
                    GarvatoMessageToast.showError(context, context.getString(R.string.err_server))
                    showPasswordError(getString(R.string.err_server))
                    GarvatoAmplitudeHelper.logLifeStoryUnlockPinResultEvent(
                            liveModel?.liveId,
                            false, false, it.message
                    )
                }
            }
        })
    }

    /**
     * The pin text is sent as typed. The button only becomes enabled at 6 characters, see
     * bindView.
     */
    private fun unlockClicked(live: LiveModel) {
        viewModel.unLockLive(
                live.liveId,
                getBinding().pinView.text.toString()
        )
    }

    private fun showPasswordError(message: String?) {
        getBinding().txtPasswordError.apply {
            text = message
            visible()
        }
    }

    private fun closeUnlockActivity() {
        finish()
    }

    override fun bindView() {
        // Without a live_model extra nothing below runs, so no click, pin or close listeners are
        // attached.
        liveModel?.let { live ->
            getBinding().run {
                // Prefers the cover image and falls back to the owner's profile image. Both may be
                // null.
                val imgUrl = live.coverImageUrl ?: live.liveUserModel?.profileImageUrl
                ImageLoaderHelper.loadWithBlur(
                    this@LiveUnlockActivity,
                    imgRootBg,
                    imgUrl,
                    blurRadius = 60,
                    blurSampling = 5
                )
                txtUnlockPrice.text = live.price.getNumberWithComma()

                groupPayButton.setOnClickListener {
                    unlockClicked(live)
                }
                txtHavePassword.setOnClickListener {
                    getBinding().pinView.performClick()
                }
                pinView.setTextColor(ContextCompat.getColor(this@LiveUnlockActivity, R.color.white))
                pinView.setPinViewEventListener { _, _ ->
                    val textLength = getBinding().pinView.text.length
                    // Exactly 6 characters are required. Fewer keeps the unlock button disabled.
                    val isPasswordCompleted = textLength == 6
                    viewModel.enableUnlockBtn(isPasswordCompleted)
                }
                imgClose.setOnClickListener {
                    closeUnlockActivity()
                }
                rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    AdjustingViewGlobalLayoutListener(
                        getBinding().unlockLayout
                    )
                )
                // Hooks the pin view's first child, which must be a TextView. Any other child gets
                // no watcher.
                if (pinView.childCount > 0) {
                    val view = pinView.getChildAt(0)
                    if (view != null && view is TextView) {
                        (view as TextView).addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Any non-empty input hides the previous error. Clearing the pin
                                // leaves the error as it is.
                                if (s?.isEmpty() != true)
                                    getBinding().txtPasswordError.visibility = View.GONE
                            }
                            override fun afterTextChanged(s: Editable?) {}
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        })
                    }
                }
            }
        }

    }
}
