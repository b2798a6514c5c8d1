/*
 * Runs a donation bottom sheet: the user picks a fixed or custom coin amount, then the balance is
 * checked and the controller runs a caller-supplied action, sends a tip through UserContext, or
 * offers to add coins. show or showAndHandleOutside stores the target, product type and ref id
 * that checkBalance, sendTips and the analytics read later. showEditCoin and hideEditCoinView
 * switch between grid and editor, flipping editingCoin and the sheet's dismiss guard together.
 * Every subscription joins the caller's CompositeDisposable, so the caller decides when requests
 * are cancelled.
 */
package com.melnevex.garvato.flow.donate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.extension.setDialogAboveKeyboard
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.ProductType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Response
import unnamed.DonateEditCoinClickListener


const val DEFAULT_COIN = 50
const val MAX_COIN_VALUE = 10000000

class DonateController(val context: Activity, val disposable: CompositeDisposable) {

    /**
     * Created on first use and reused, so every show and dismiss acts on the same progress dialog.
     */
    private val loadingDialog: SweetAlertDialog by lazy {
        SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
    }
    /**
     * Inflated without a parent when the controller is built; the lookups below depend on it, and
     * property initializers run top to bottom, so it must stay above them.
     */
    private val view = View.inflate(context, R.layout.donate_bottom_dialog_view, null)
    val bottomSheetDialog = DonateBottomSheetDialog(context, R.style.DonateDialogTheme)
    private val layoutSelectCoin = view.findViewById<ConstraintLayout>(R.id.layout_select_coin)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.donate_recycler_view)
    val btnDonate = view.findViewById<LinearLayout>(R.id.btn_donate)
    private val layoutEditCoin = view.findViewById<LinearLayout>(R.id.layout_edit_coin)
    private val btnEditCoin = view.findViewById<LinearLayout>(R.id.btn_edit_coin)
    val edtEditCoin = view.findViewById<EditText>(R.id.edt_edit_coin)
    private val btnIncreaseCoin = view.findViewById<ImageView>(R.id.btn_increase_coin)
    private val btnDecreaseCoin = view.findViewById<ImageView>(R.id.btn_decrease_coin)
    /**
     * targetId, productType and refId keep these defaults until show or showAndHandleOutside
     * overwrites them.
     */
    private var targetId = 0
    private var productType: ProductType = ProductType.UNKNOWN
    private var refId: String = ""
    /**
     * True while the custom-amount editor is visible; decides whether a blocked dismiss returns to
     * the grid.
     */
    private var editingCoin = false
    /**
     * When set, a sufficient balance runs this with the coin amount instead of sendTips.
     */
    private var donateAction: ((Int) -> Unit)? = null
    private var listener: DonateListener? = null
    /**
     * Used instead of refId for TIP analytics; stays 0 until setChatRoomId is called.
     */
    private var chatRoomId = 0
    var adapter: DonateCoinSelectAdapter? = null

    init {
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setDialogAboveKeyboard()
        bottomSheetDialog.behavior.isDraggable = false
        // Reached when dismiss is called while the guard is off, which showEditCoin arranges
        // together with editingCoin; the request then closes the editor and returns to the grid
        // instead of closing the sheet.
        bottomSheetDialog.setListener(object : DonateBottomSheetDialog.DonateBottomSheetListener {
            override fun onDismiss(dialog: DonateBottomSheetDialog) {
                if (editingCoin) {
                    hideEditCoinView()
                } else {
                    dialog.dismiss()
                }
            }
        })

        // A fixed-amount pick or a confirmed custom amount enables the donate button; a tap on the
        // custom cell opens the editor with that cell's current amount.
        adapter = DonateCoinSelectAdapter(object : DonateCoinSelectListener {
            override fun onCoinSelect(coin: Int) {
                enableDonateCoinButton()
            }

            override fun onSelectEditCoin(coin: Int) {
                showEditCoin(coin)
            }
        })
        // Two columns: the fixed amounts at positions 0 to 3 fill two rows, and position 4, the
        // custom cell, spans both.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 4) 2 else 1
                }
            }
        }
        recyclerView.adapter = adapter

        // In this class the button is turned on only by enableDonateCoinButton, run from
        // onCoinSelect, so a tap follows a selection; with none, getSelectedCoin gives 0.
        btnDonate.setSafeOnClickListener {
            checkBalance(adapter?.getSelectedCoin() ?: 0)
        }

        btnDonate.isEnabled = false

        // Only action id 6 is handled and consumed; other actions return false and fall to default
        // handling. An accepted amount goes to setCustomCoin, which selects it, and the editor
        // closes.
        edtEditCoin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 6) {
                val count = edtEditCoin.text.toString().toIntOrNull()
                // count is null for text that is not an Int, such as a value past Int range; null
                // passes the first check, so setCustomCoin gets that text and stores 0. A typed
                // "0" or blank text shows the toast and keeps the editor open.
                if (count != 0 && edtEditCoin.text.isNotBlank()) {
                    adapter?.setCustomCoin(edtEditCoin.text.toString())
                    hideEditCoinView()
                } else {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.wrong_coin_count),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Set before the watcher is attached, so this initial text does not run
        // updateEditCoinButton.
        edtEditCoin.setText("50")
        edtEditCoin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                text?.run {
                    updateEditCoinButton(text.toString())
                }
            }

        })

        // Empty or non-numeric text counts as 0, so a tap on an empty field gives "1"; the cursor
        // moves to the end after each change.
        btnIncreaseCoin.setOnClickListener {
            edtEditCoin.setText(((edtEditCoin.text.toString().toIntOrNull() ?: 0) + 1).toString())
            edtEditCoin.setSelection(edtEditCoin.text.toString().length)
        }

        btnDecreaseCoin.setOnClickListener {
            // Only positive values are decremented, so the field never drops below 0, and toInt
            // runs only after toIntOrNull gave a positive number.
            if ((edtEditCoin.text.toString().toIntOrNull() ?: 0) > 0) {
                edtEditCoin.setText((edtEditCoin.text.toString().toInt() - 1).toString())
                edtEditCoin.setSelection(edtEditCoin.text.toString().length)
            }
        }

        btnEditCoin.setOnClickListener(DonateEditCoinClickListener(this, 2))
    }

    /**
     * The balance query starts only once checkAvailablePayment hands back an observable through
     * onAvailablePayment; the onError callbacks close the loading dialog and show an error dialog.
     */
    fun checkBalance(coin: Int) {
        val currentUser = GarvaToApplication.activeUser.user
        val userContext: UserContext = GarvaToApplication.getUserContext()
        userContext.checkAvailablePayment(
            currentUser,
            0,
            disposable,
            object : CoinCheckingListener {
                override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResultCoinBalance> {
                            override fun onComplete() {
                            }

                            // The loading dialog appears when the query subscribes, and the
                            // subscription joins the shared disposable so clearing it cancels the
                            // query.
                            override fun onSubscribe(d: Disposable) {
                                loadingDialog.show()
                                disposable.add(d)
                            }

                            override fun onNext(resultCoinBalance: ResultCoinBalance) {
                                val spendableBalance =
                                    resultCoinBalance.data.spendableBalance
                                // Example: spendable balance 30 with 20 selected goes on to the
                                // donation; with 50 selected the add-coin dialog opens instead.
                                if (spendableBalance >= coin) {
                                    // The action path tags success before the action runs and
                                    // leaves the loading dialog open for the caller to close with
                                    // hideLoading; the tip path tags success only after the server
                                    // answers.
                                    if (donateAction != null) {
                                        tagAnalyticDonateSuccess(refId, productType, coin)
                                        donateAction?.invoke(coin)
                                    } else {
                                        sendTips(targetId, coin, productType, refId)
                                    }
                                } else {
                                    gotoAddCoin()
                                    loadingDialog.dismiss()
                                    tagAnalyticCoinNotEnough(resultCoinBalance, productType, coin)
                                }
                            }

                            override fun onError(e: Throwable) {
                                DialogHelper.showErrorDialog(
                                    context,
                                    e,
                                    null
                                )
                                loadingDialog.dismiss()
                            }
                        })
                }

                override fun onBlacklistPayment() {
                    loadingDialog.dismiss()
                    DialogHelper.showDialogUnavailablePayment(context)
                }

                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    DialogHelper.showErrorDialog(context, e, null)
                }

            })
    }

    private fun enableDonateCoinButton() {
        btnDonate.isEnabled = true
        btnDonate.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
    }

    /**
     * Confirming tags the event, opens PortuneActivity with "portune_feature" set to "donate",
     * then closes the add-coin dialog.
     */
    private fun gotoAddCoin() {
        val message = context.resources.getString(R.string.tips_coin_not_enough)
        GarvatoDialogController(context).showDialogAddCoin(
            message,
            "donate",
            object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    tagAnalyticAddCoin(productType)
                    val intent = Intent(context, PortuneActivity::class.java)
                    intent.putExtra("portune_feature", "donate")
                    context.startActivity(intent)
                    dialog.dismiss()
                }
            },
            null
        )
    }

    /**
     * Sends the amount as text. On success the sheet closes, the thank-you dialog shows, the
     * listener is told and success is tagged; on error only the loading dialog closes and an error
     * appears, so the sheet stays open.
     */
    private fun sendTips(targetId: Int, coinAmount: Int, type: ProductType, refId: String) {
        GarvaToApplication.getUserContext()
            .sendTips(targetId, coinAmount.toString(), type, refId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(respond: Response) {
                    bottomSheetDialog.dismiss()
                    showThankYouDialog()
                    loadingDialog.dismiss()
                    listener?.run {
                        onDonateSuccess(coinAmount)
                    }
                    tagAnalyticDonateSuccess(refId, type, coinAmount)
                }

                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    DialogHelper.showErrorDialog(context, e, null)
                }
            })
    }

    /**
     * coin 0, an untouched custom cell, opens the editor at "50"; otherwise the last custom amount
     * is shown, e.g. 35. The dismiss guard is turned off so a dismiss request returns to the grid.
     */
    private fun showEditCoin(coin: Int) {
        layoutEditCoin.visibility = View.VISIBLE
        layoutSelectCoin.visibility = View.GONE
        val count = if (coin == 0) {
            "50"
        } else {
            coin.toString()
        }
        edtEditCoin.setText(count)
        edtEditCoin.setSelection(edtEditCoin.text.toString().length)
        editingCoin = true
        bottomSheetDialog.setEnableDismiss(false)
    }

    /**
     * Only TIP is tracked; other types are ignored.
     */
    private fun tagAnalyticAddCoin(type: ProductType) {
        when (type) {
            ProductType.TIP -> {
                Trackers.getGaTracker()?.trackAddCoinEvent("chat")
            }
            else -> {
            }
        }
    }

    /**
     * SERVICE, ARTICLE and QUIZ go to the donate tracker with the whole balance result; TIP, POST,
     * POST_MY_PROFILE and POST_USER_PROFILE go to the GA tracker with balance and amount; other
     * types are not tracked.
     */
    private fun tagAnalyticCoinNotEnough(
        resultCoinBalance: ResultCoinBalance?,
        type: ProductType,
        coinAmount: Int
    ) {
        // A null result or data counts as a balance of 0.
        val coinBalance = resultCoinBalance?.data?.spendableBalance ?: 0
        when (type) {
            ProductType.SERVICE -> {
                Trackers.getDonateTracker()?.trackDonateCoinNotEnough(
                    resultCoinBalance,
                    "donate_service",
                    "service"
                )
            }
            ProductType.ARTICLE -> {
                Trackers.getDonateTracker()?.trackDonateCoinNotEnough(
                    resultCoinBalance,
                    "donate_article",
                    "article"
                )
            }
            ProductType.QUIZ -> {
                Trackers.getDonateTracker()?.trackDonateCoinNotEnough(
                    resultCoinBalance,
                    "donate_quiz",
                    "quiz"
                )
            }
            ProductType.TIP -> {
                Trackers.getGaTracker()?.trackCoinNotEnoughEvent(
                    coinBalance,
                    coinAmount,
                    "donate_chat"
                )
            }
            ProductType.POST -> {
                Trackers.getGaTracker()?.trackCoinNotEnoughEvent(
                    coinBalance,
                    coinAmount,
                    "post_timeline_donate"
                )
            }
            ProductType.POST_MY_PROFILE -> {
                Trackers.getGaTracker()?.trackCoinNotEnoughEvent(
                    coinBalance,
                    coinAmount,
                    "profile_post_donate"
                )
            }
            ProductType.POST_USER_PROFILE -> {
                Trackers.getGaTracker()?.trackCoinNotEnoughEvent(
                    coinBalance,
                    coinAmount,
                    "user_post_donate"
                )
            }
            else -> {
            }
        }
    }

    /**
     * Each listed type has its own tracker call with refId, except TIP, which sends chatRoomId;
     * unlisted types are ignored.
     */
    private fun tagAnalyticDonateSuccess(refId: String, type: ProductType, coinAmount: Int) {
        when (type) {
            ProductType.SERVICE -> Trackers.getDonateTracker()?.trackServiceDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.ARTICLE -> Trackers.getDonateTracker()?.trackArticleDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.QUIZ -> Trackers.getDonateTracker()?.trackQuizDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.TIP -> Trackers.getDonateTracker()?.trackChatDonateSuccess(
                chatRoomId,
                coinAmount
            )
            ProductType.POST -> Trackers.getDonateTracker()?.trackFeedPostDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.POST_MY_PROFILE -> Trackers.getDonateTracker()?.trackProfilePostDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.POST_USER_PROFILE -> Trackers.getDonateTracker()?.trackUserPostDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.POST_READ -> Trackers.getDonateTracker()?.trackPostReadDonateSuccess(
                refId,
                coinAmount
            )
            ProductType.POST_COMMENT -> Trackers.getDonateTracker()?.trackPostCommentDonateSuccess(
                refId,
                coinAmount
            )
            else -> {
            }
        }
    }

    /**
     * The elvis binds tighter than ==, so the parsed value or 0 is compared with 0: "abc" or "0"
     * disables the button, "15" enables it.
     */
    fun updateEditCoinButton(it: String) {
        if (it.isEmpty() || it.toIntOrNull() ?: 0 == 0) {
            btnEditCoin.isEnabled = false
            btnEditCoin.setBackgroundResource(R.drawable.bg_darker_gray_rounded_20dp)
        } else {
            btnEditCoin.isEnabled = true
            btnEditCoin.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
        }
    }

    /**
     * Undoes showEditCoin: grid visible, editingCoin false, dismiss guard back on, keyboard
     * hidden.
     */
    fun hideEditCoinView() {
        layoutEditCoin.visibility = View.GONE
        layoutSelectCoin.visibility = View.VISIBLE
        editingCoin = false
        bottomSheetDialog.setEnableDismiss(true)
        UIHelper.hideSoftKeyboard(context, btnEditCoin)
    }

    /**
     * Mirrors tagAnalyticDonateSuccess: refId for each listed type, chatRoomId for TIP, nothing
     * for others.
     */
    private fun trackDonateClick(refId: String, type: ProductType) {
        when (type) {
            ProductType.SERVICE -> Trackers.getDonateTracker()?.trackServiceDonateClick(
                refId
            )
            ProductType.ARTICLE -> Trackers.getDonateTracker()?.trackArticleDonateClick(
                refId
            )
            ProductType.QUIZ -> Trackers.getDonateTracker()?.trackQuizDonateClick(refId)
            ProductType.TIP -> Trackers.getDonateTracker()?.trackChatDonateClick(chatRoomId)
            ProductType.POST -> Trackers.getDonateTracker()?.trackFeedPostDonateClick(
                refId
            )
            ProductType.POST_MY_PROFILE -> Trackers.getDonateTracker()?.trackProfilePostDonateClick(
                refId
            )
            ProductType.POST_USER_PROFILE -> Trackers.getDonateTracker()?.trackUserPostDonateClick(
                refId
            )
            ProductType.POST_READ -> Trackers.getDonateTracker()?.trackPostReadDonateClick(
                refId
            )
            ProductType.POST_COMMENT -> Trackers.getDonateTracker()?.trackPostCommentDonateClick(
                refId
            )
            else -> {
            }
        }
    }

    /**
     * Lets a caller of showAndHandleOutside close the loading dialog, which the action path leaves
     * open.
     */
    fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun setChatRoomId(chatId: Int) {
        chatRoomId = chatId
    }

    fun setListener(listener: DonateListener): DonateController {
        this.listener = listener
        return this
    }

    /**
     * Stores refId as text before tracking the click. donateAction is not touched, so an action
     * stored by an earlier showAndHandleOutside still takes the action path in checkBalance.
     */
    fun show(targetId: Int, type: ProductType, refId: Int) {
        this.targetId = targetId
        this.productType = type
        this.refId = refId.toString()
        trackDonateClick(this.refId, type)
        bottomSheetDialog.show()
    }

    /**
     * Called without an action, this clears any earlier one, so checkBalance falls back to
     * sendTips.
     */
    fun showAndHandleOutside(
        targetId: Int,
        type: ProductType,
        refId: String,
        donateAction: ((Int) -> Unit)? = null
    ) {
        this.targetId = targetId
        this.productType = type
        this.refId = refId
        this.donateAction = donateAction
        trackDonateClick(refId, type)
        bottomSheetDialog.show()
    }

    /**
     * Closes the loading dialog and the sheet itself, so callers need not close them first, then
     * builds the thank-you dialog.
     */
    fun showThankYouDialog() {
        loadingDialog.dismiss()
        bottomSheetDialog.dismiss()

        DialogBuilder.Builder(context, GarvatoDialogType.IMAGE_TEXT_ONLY)
            .actionImage(R.drawable.thank_for_support)
            .titleString(context.resources.getString(R.string.thank_to_support))
            .buildDialog()
    }
}
