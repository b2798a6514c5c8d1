/*
 * Shows a screen where the signed-in user can disable or delete their account. Button taps open
 * confirmation dialogs. A confirmed disable starts a view-model call in a lifecycle coroutine, and
 * the view model's loading flag then drives the screen: a loading dialog while it is true, and
 * sign-out once it turns false. Deleting leads to the reason-selection screen instead, as does the
 * link in the vacation warning, which only providers see. The user read in onCreate decides
 * between the provider and non-provider paths.
 */
package com.melnevex.garvato.flow.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityDisableAccountBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.setSpannableString
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.account.viewmodel.DisableAccountViewModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.services.model.LogoutParam
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.MultiActionLambda3

class DisableAccountActivity: GarvatoActivityV2() {

	companion object

	/**
	 * NONE mode skips locking, so the binding must first be read on the main thread, where the
	 * activity's views live.
	 */
	private val viewBinding: ActivityDisableAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityDisableAccountBinding.inflate(layoutInflater)
	}

	private val binding
		get() = viewBinding

	/**
	 * Holds the user read in onCreate. If it is null, the provider-only paths stay off.
	 */
	var user: UserModel? = null


	private val viewModel: DisableAccountViewModel by viewModel()

	override fun getLayout(): View = binding.root
	override fun getToolBar(): Toolbar = binding.toolbar

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before the base onCreate runs, so the field is already filled for any override the
		// base calls during it.
		user = GarvaToApplication.instance.appContext.userContext.user
		super.onCreate(savedInstanceState)
	}

	override fun attachObserver() {
		// A false value signs the user out. A true value shows the loading dialog.
		observe(viewModel.isLoading) { isLoading ->
			if (isLoading.not()) {
				logout()
			} else {
				showProgressBar()
			}
		}
	}

	override fun bindView() {

		binding.apply {
			btnDisableAccount.setOnClickListener {
				showConfirmDialog(1)
			}

			btnDeleteAccount.setOnClickListener {
				// Only when isProvider is exactly true does the placed-order dialog replace the
				// delete confirmation. A null user falls through to mode 2.
				if (user?.isProvider == true) {
					PlacedOrderInfoDialog().show(supportFragmentManager.beginTransaction(), "placedorderdia")
				} else {
					showConfirmDialog(2)
				}
			}

			val middle = getString(R.string.delete_account_vacation_text_full)
			val text = getString(R.string.delete_account_vacation_text_spannable)
			val color = ContextCompat.getColor(this@DisableAccountActivity, R.color.clickable_text_blue)
			// Tapping the clickable part of the text opens the delete-reason screen, the same
			// place a confirmed delete leads to.
			txtVacationWarning.setSpannableString(middle, text, color, underlineText = false) {
				selectDeleteReason()
			}

			// A null user or null flag hides the group, just as false does.
			groupProviderVacation.visibility = when (user?.isProvider) {
				true -> View.VISIBLE
				else -> View.GONE
			}
		}
	}

	override fun setUpActionbar(actionBar: ActionBar?) {
		super.setUpActionbar(actionBar)
		setLightStatusBar()
		actionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setHomeAsUpIndicator(R.drawable.ic_back_gray)
		}
	}

	// mode 1 asks to disable the account, mode 2 asks to delete it
	private fun showConfirmDialog(mode: Int) {
		when(mode) {
			1 -> {
				// Disabling runs only once confirmed; the loading observer signs out when it ends.
				showSimpleDialog({
					title = getString(R.string.delete_account_dialog_disable_title)
					message = getString(R.string.delete_account_dialog_disable_message)
					imageResId = R.drawable.ic_avatar_sad
					positiveTitle = getString(R.string.delete_account_dialog_disable_confirm)
					negativeTitle = getString(R.string.cancel)
				}, { disableAccount() }, {})
			}

			2 -> {
				// Re-read from the user context rather than the field; if it is null, confirming
				// does nothing. The positive button cancels and the negative one confirms.
				val user = GarvaToApplication.instance.appContext.userContext.user
				showSimpleDialog(MultiActionLambda3(8, this, user), {}, {
					user?.let { user ->
						deleteAccount(user)
					}
				})
			}
		}
	}

	private fun disableAccount() {
		// Running in the lifecycle scope means the request is cancelled if the activity is
		// destroyed before it finishes.
		lifecycle.coroutineScope.launch {
			viewModel.disableAccount(this@DisableAccountActivity)
		}
	}

	// Deleting goes on through the reason and confirmation screens, which send the request.
	private fun deleteAccount(user: UserModel) {
		selectDeleteReason()
	}

	private fun showProgressBar() = showLottieLoadingDialog()

	private fun logout() {
		// Passes the activity's disposable and fragment manager, fixed flags and a null last
		// argument. The application context carries out the sign-out.
		val logoutParam = LogoutParam(disposable, supportFragmentManager, false, true, false, false, true, null)
		GarvaToApplication.getInstance().appContext.doLogout(logoutParam)
	}

	private fun selectDeleteReason() {
		startActivity(Intent(this, DeleteAccountReasonDeleteActivity::class.java))
	}
}
