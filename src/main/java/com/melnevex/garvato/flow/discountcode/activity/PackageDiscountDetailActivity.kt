/*
 * Shows one discount package, picked by the intent's package id, and lets the user buy it with
 * coins. bindView starts the detail fetch and wires swipe-to-refresh and the purchase button.
 * attachObserver sends the view model's detail and purchase results to two handlers, which toggle
 * the refresh spinner or a shared full-screen loading dialog. The purchase button first has the
 * user context check payment. Then coinChangeListener reads the coin balance and either offers an
 * add-coin dialog or asks the view model to buy. A successful purchase finishes the screen with
 * RESULT_OK.
 */
package com.melnevex.garvato.flow.discountcode.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityPackageDiscountDetailBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.numberWithComma
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountDetailViewModel
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.models.response.DiscountPackageResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.viewmodel.ext.android.viewModel

class PackageDiscountDetailActivity : GarvatoActivityV2() {
	/**
	 * Inflated on first access, which getLayout triggers. NONE skips locking, so the binding must
	 * only be touched from the main thread.
	 */
	val binding: ActivityPackageDiscountDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityPackageDiscountDetailBinding.inflate(layoutInflater)
	}

	override fun getLayout(): View = binding.root

	override fun getToolBar(): Toolbar = binding.toolbar

	val viewModel: PackageDiscountDetailViewModel by viewModel()

	/**
	 * One dialog instance serves both the balance check and the purchase request, so each path
	 * dismisses it before showing an error or leaving.
	 */
	val loadingDialog2 = LottieFullScreenLoading.newInstance(false)

	/**
	 * Assigned in bindView. The balance observer's onNext reads it later to buy, so bindView must
	 * run before any purchase click.
	 */
	lateinit var packageId: String

	override fun attachObserver() {
		observe(viewModel.packageDetail, ::onHandlePackageDetailSuccess)
		observe(viewModel.purchasePackage, ::onHandleCouponPurchase)
	}

	override fun bindView() {
		// A missing extra gives an empty id, and the fetch below still runs with it.
		packageId = intent?.getStringExtra(EXTRA_PACKAGE_ID) ?: ""

		viewModel.fetchPackageDetail(packageId)

		binding.swipeRefreshLayout.setOnRefreshListener {
			UIHelper.hideSoftKeyboard(this)
			viewModel.fetchPackageDetail(packageId)
		}

		binding.purchaseButton.setOnClickListener {
			// Nothing happens when there is no active user. The subscription made later is added
			// to the same disposable container passed here.
			GarvaToApplication.activeUser.user?.let { GarvaToApplication.getUserContext().checkAvailablePayment(it, 0, disposable, coinChangeListener) }
		}
	}

	override fun setUpActionbar(actionBar: ActionBar?) {
		super.setUpActionbar(actionBar)
		actionBar?.setDisplayHomeAsUpEnabled(true)
		// Dark status-bar icons, so they stay visible on the white status bar set next.
		WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
		window.statusBarColor = ContextCompat.getColor(this, R.color.white)
		binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
	}

	private fun onHandlePackageDetailSuccess(state: Result<DiscountPackageResponse>) {
		when (state) {
			is ResultLoading -> {
				binding.swipeRefreshLayout.isRefreshing = true
			}
			is ResultSuccess -> {
				binding.swipeRefreshLayout.isRefreshing = false
				// A success with a null item only stops the spinner and leaves the old content on
				// screen.
				state.item?.let { bindData(it) }
			}
			is ResultFailed -> {
				binding.swipeRefreshLayout.isRefreshing = false
				state.failed.printStackTrace()
				showErrorDialog(state.failed)
			}
		}
	}

	private fun onHandleCouponPurchase(state: Result<Boolean>) {
		when (state) {
			is ResultLoading -> {
				loadingDialog2.setContent(resources.getString(R.string.txt_wait_a_sec))
				loadingDialog2.show(supportFragmentManager, this::class.simpleName)
			}
			is ResultSuccess -> {
				// The purchased codes show on the caller's first tab (DiscountCodeTabsCallback).
				loadingDialog2.dismiss()
				setResult(RESULT_OK)
				finish()
			}
			is ResultFailed -> {
				loadingDialog2.dismiss()
				state.failed.printStackTrace()
				showErrorDialog(state.failed)
			}
		}
	}

	fun bindData(response: DiscountPackageResponse) {
		val packageDetailCardView = binding.packageDetailCardView
		Glide.with(this)
				.load(response.imageUrl)
				.placeholder(R.drawable.img_package_default)
				.error(R.drawable.img_package_default)
				.into(packageDetailCardView.imageView)
		packageDetailCardView.packageNameTextView.text = response.title
		packageDetailCardView.packageDescriptionTextView.text = response.shortDescription
		// keep only the whole-number part of the percentage
		val discountPercent = response.discountPercent
				?.replaceAfter(".", "", response.discountPercent)
				?.replace(".", "")
		// For "12.50", replaceAfter drops everything after the dot to give "12.", and the second
		// replace gives "12". A value with no dot, such as "15", is returned unchanged because it
		// is its own missing-delimiter value.
		packageDetailCardView.savedTextView.text =
				"${resources.getString(R.string.discount_percent_format)} $discountPercent%"
		// packagePrice is a string parsed with toInt, and a null price shows 0.
		packageDetailCardView.priceTextView.text = (response.packagePrice?.toInt() ?: 0).numberWithComma
		// The raw string is stored, or "0" when null.
		viewModel.setPackagePrice(response.packagePrice ?: "0")
		packageDetailCardView.priceBeforeDiscountTextView.text = (response.price?.toInt() ?: 0).numberWithComma
		// Assigning rather than or-ing the flag replaces any other paint flags on this view.
		packageDetailCardView.priceBeforeDiscountTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
		// A code amount of 5 shows as "x 5".
		packageDetailCardView.discountCouponQuantityTextView.text = "x ${response.codeAmount}"
		binding.descriptionTextView.text = response.description
	}

	/**
	 * The user context reports one of three outcomes: a balance stream to check, payment blocked
	 * for this user, or a failed check.
	 */
	private val coinChangeListener = object : CoinCheckingListener {
		override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
			observable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(object : Observer<ResultCoinBalance> {
						// Shows the loading dialog as soon as the balance request starts.
						// Registering d lets the shared container dispose the request.
						override fun onSubscribe(d: Disposable) {
							disposable.add(d)
							loadingDialog2.show(supportFragmentManager, "PackageDiscountDetailActivity")
							loadingDialog2.setContent(resources.getString(R.string.txt_wait_a_sec))
						}

						override fun onNext(response: ResultCoinBalance) {
							loadingDialog2.dismiss()

							// Only the spendable balance is handed to the view model, which
							// decides whether it covers the package.
							val canPurchase = viewModel.canPurchase(response.data.spendableBalance)

							if (!canPurchase) {
								val message = resources.getString(R.string.your_coin_are_not_enough)
								// The "service" label matches the one sent to the tracker when the
								// user accepts and goes to add coins.
								GarvatoDialogController(this@PackageDiscountDetailActivity).showDialogAddCoin(message, "service", onDialogPositiveClicked, null)
							} else
								viewModel.purchasePackage(packageId)
						}

						override fun onError(e: Throwable) {
							// A failed balance fetch closes the loading dialog and shows the error
							// dialog.
							loadingDialog2.dismiss()
							showErrorDialog(e)
						}

						override fun onComplete() {
							// Do nothing
						}
					})
		}

		// Payment is blocked for this user, so an unavailable-payment dialog is shown instead of
		// the balance check.
		override fun onBlacklistPayment() {
			DialogHelper.showDialogUnavailablePayment(this@PackageDiscountDetailActivity)
		}

		// The availability check itself failed, and this goes through DialogHelper instead of this
		// screen's own error dialog.
		override fun onError(throwable: Throwable) {
			DialogHelper.showErrorDialog(this@PackageDiscountDetailActivity, throwable, null)
		}
	}

	private val onDialogPositiveClicked = object : DialogCallback {
		override fun onClick(dialog: Dialog) {
			// ga event
			Trackers.gaTracker?.trackAddCoinEvent("service")

			val intent = Intent(this@PackageDiscountDetailActivity, PortuneActivity::class.java)
			// Tells PortuneActivity which feature sent the user there to add coins.
			intent.putExtra("portune_feature", "discount code")
			this@PackageDiscountDetailActivity.startActivity(intent)
			dialog.dismiss()
		}
	}

	fun showErrorDialog(throwable: Throwable) {
		// A null message becomes the string "null" before parsing. When no error model or message
		// comes back, the generic error text below is used.
		val errorModel = ErrorHelper.getErrorModel(throwable.message.toString())
		val error = errorModel?.error
		val message = error?.message ?: resources.getString(R.string.notification_dialog_error_message)
		val dialogController = GarvatoDialogController(this)

		val dialogModel = DialogDetailModel()
		dialogModel.imageResource = R.drawable.ic_avatar_sad
		dialogModel.imageHeight = 450
		dialogModel.titleResource = R.string.sorry
		dialogModel.contentString = message
		dialogModel.positiveText = getString(R.string.i_get_it)
		dialogModel.positiveCallback = object : DialogCallback {
			override fun onClick(dialog: Dialog) {
				dialog.dismiss()
			}
		}
		dialogModel.positiveButtonColor = R.color.ocean
		// The error code, when present, is shown wrapped in parentheses.
		dialogModel.errorCode = error?.errorCode?.let { "($it)" } ?: ""
		// Without a close button, the dialog is dismissed only through its "i get it" button.
		dialogModel.showCloseButton = false
		dialogController.showSimpleDialog(dialogModel)
	}

	companion object {
		const val EXTRA_PACKAGE_ID = "package_id"
	}
}
