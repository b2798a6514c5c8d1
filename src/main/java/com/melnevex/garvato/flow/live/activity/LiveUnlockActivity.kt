/*
 * Lets a viewer unlock a paid live either with coins or with a six-digit password. The LiveModel
 * arrives as an intent extra in onCreate. bindView then fills in the blurred background and the
 * price, and wires the pay button and pin view to the view model's two unlock calls.
 * attachObserver sends the view model's viewState and unLockLiveResult LiveData back into this
 * activity. showLoading swaps the pay button for progress bars while a request runs, and the close
 * icon simply finishes the activity.
 */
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
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.visible
import unnamed.DispatchLambda2
import unnamed.LiveUnlockResultHandler

class LiveUnlockActivity : GarvatoActivityV2() {

    private val bindingLazy = lazy { ActivityLiveUnlockBinding.inflate(layoutInflater) }
    val viewModel: LiveUnlockViewModel by viewModel()
    private var liveModel: LiveModel? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the model is already set when the base onCreate runs. If
        // the extra is missing, liveModel stays null and bindView wires nothing at all.
        liveModel = intent?.getParcelableExtra("live_model")
        // The window pans rather than resizes when the keyboard opens for the pin view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar? = null

    val binding: ActivityLiveUnlockBinding get() = bindingLazy.value

    fun showLoading(isLoading: Boolean) {
        // When idle, the coin bar is GONE but the password bar is only INVISIBLE, so the password
        // bar keeps its space. During loading the pay group is INVISIBLE, which holds its slot and
        // stops it from taking clicks.
        if (isLoading) {
            binding.progressBarUnlockWithCoin.visibility = View.VISIBLE
            binding.progressBarUnlockWithPassword.visibility = View.VISIBLE
            binding.groupPayButton.visibility = View.INVISIBLE
        } else {
            binding.progressBarUnlockWithCoin.visibility = View.GONE
            binding.progressBarUnlockWithPassword.visibility = View.INVISIBLE
            binding.groupPayButton.visibility = View.VISIBLE
        }
    }

    override fun attachObserver() {
        // Kind 2 shows the not-enough-coin dialog after a coin unlock fails.
        viewModel.viewState.observe(this) { DispatchLambda2(this, 2).invoke(it) }
        viewModel.unLockLiveResult.observe(this, LiveUnlockResultHandler(this))
    }

    private fun unlockClicked(live: LiveModel) {
        // Sends the id and price from the model plus the active user's numeric id, which is null
        // when the active user has no user object.
        viewModel.unlockLiveWithCoin(
                live.id,
                live.price,
                GarvaToApplication.getActiveUser().user?.melnevexNumericId
        )
    }

    private fun showPasswordError(message: String?) {
        binding.txtPasswordError.apply {
            text = message
            visible()
        }
    }

    private fun closeUnlockActivity() {
        finish()
    }

    override fun bindView() {
        liveModel?.let { live ->
            binding.run {
                // Uses the cover image first and falls back to the owner's profile image. If both
                // are null, null is passed to the loader.
                val imgUrl = live.coverImageUrl ?: live.liveUserModel?.profileImageUrl
                ImageLoaderHelper.loadWithBlur(
                    this@LiveUnlockActivity,
                    imgRootBg,
                    imgUrl,
                    blurRadius = 60,
                    sampling = 5
                )
                txtUnlockPrice.text = live.price.getNumberWithComma()

                groupPayButton.setOnClickListener {
                    unlockClicked(live)
                }
                txtHavePassword.setOnClickListener {
                    // Tapping the "have password" text forwards a click to the pin view.
                    binding.pinView.performClick()
                }
                pinView.setTextColor(ContextCompat.getColor(this@LiveUnlockActivity, R.color.white))
                pinView.setPinViewEventListener { _, _ ->
                    val textLength = binding.pinView.text.length
                    // Only a full entry is submitted: with 5 characters nothing is sent, and at
                    // exactly 6 unlockLiveWithPassword receives pinView.value.
                    val isPasswordCompleted = textLength == 6
                    if (isPasswordCompleted) viewModel.unlockLiveWithPassword(live.id, binding.pinView.value)
                }
                imgClose.setOnClickListener {
                    closeUnlockActivity()
                }
                rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    AdjustingViewGlobalLayoutListener(
                        binding.unlockLayout
                    )
                )
                // When the pin view's first child is a TextView, it gets a watcher that hides the
                // password error as soon as input appears.
                if (pinView.childCount > 0) {
                    val view = pinView.getChildAt(0)
                    if (view != null && view is TextView) {
                        (view as TextView).addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // s?.isEmpty() != true holds for null or non-empty text. Typing
                                // "1" hides the error, while clearing back to empty leaves the
                                // error as it is.
                                if (s?.isEmpty() != true)
                                    binding.txtPasswordError.visibility = View.GONE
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
