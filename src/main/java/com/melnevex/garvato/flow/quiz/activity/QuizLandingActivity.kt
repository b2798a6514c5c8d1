/*
 * Runs the quiz landing screen. It loads one quiz's details by the id in its launch intent and
 * shows a shimmer placeholder until they arrive. It then binds the title, cover, creator, prices,
 * tags and comments. For a priced quiz, the unlock path checks balances, offers coin or point
 * payment in an unlock dialog and sends an unlock request; on success it opens the quiz choice
 * screen and rebinds with the quiz marked playable. The unlock and balance flows share one
 * full-screen loading dialog and the base class's disposable container, and the top-up screens
 * opened from the dialog re-run the balance check on return.
 */
package com.melnevex.garvato.flow.quiz.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.error.ANError
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityQuizLandingBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.PaymentDialogBuilder
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.home.adapter.TagDisplayAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.quiz.adapter.QuizCommentAdapter
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.QuizType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.CommonHelpers
import unnamed.MultiActionLambda
import unnamed.ObservableFunctionWrapper
import unnamed.QuizCoinBalanceLambda
import unnamed.QuizLandingCallback

class QuizLandingActivity : GarvatoActivityV2() {

    /**
     * Inflated on first access without locking; it is public so QuizCommentObserver can reach the
     * comment views through it.
     */
    val binding: ActivityQuizLandingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuizLandingBinding.inflate(layoutInflater)
    }
    /**
     * One loading dialog is shared by the unlock request and the balance check. Each flow shows it
     * on subscribe and dismisses it with state loss allowed, so dismissal does not fail after the
     * activity's state has been saved.
     */
    private val loadingDialog20: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    private lateinit var tagAdapter: TagDisplayAdapter

    /**
     * Replaced on every requestQuizDetailFinish call and filled by QuizCommentObserver; it is null
     * until the first bind, so callers reach it with null-safe access.
     */
    var commentAdapter: QuizCommentAdapter? = null
    /**
     * Stays 0 when the launch intent carries no key_quiz_id; the same id is used for the detail
     * and comment requests, the choice screen and sharing.
     */
    private var quizId: Int = DEFAULT_CODE
    /**
     * Loaded from shared preferences in onCreate; when true, the point price badge is hidden and
     * the unlock dialog is given a point price of 0.
     */
    private var disablePoint: Boolean = false
    /**
     * Set when the quiz detail arrives and null before that, so the balance launcher's callback
     * does nothing until then.
     */
    var quizInfo: QuizInfoModel? = null
    var coinBalance: Int = 0
    private var pointBalance: Int = 0
    /**
     * Mirrors the last showLoading call so that onResume and onPause touch the shimmer only while
     * the placeholder is shown.
     */
    private var isLoading: Boolean = false
    /**
     * Kept once the share menu is opened so onActivityResult can forward results to its callback
     * manager.
     */
    private var shareHelper: ShareHelper? = null

    /**
     * Any return from a top-up screen, whatever its result code, re-runs the balance check so the
     * unlock dialog appears again with fresh balances.
     */
    private val balanceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        quizInfo?.let { getUserBalance(it) }
    }

    /**
     * Closes this screen when the quiz choice screen reports RESULT_OK; any other result leaves
     * the landing screen open.
     */
    private val choiceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * Fallback quiz id used when the launch intent has no id.
         */
        const val DEFAULT_CODE: Int = 0
    }

    override fun attachObserver() {
    }

    override fun bindView() {
        // Play stays disabled until requestQuizDetailFinish binds a quiz, so it cannot be pressed
        // before one is loaded.
        binding.btnQuizPlay.isEnabled = false
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Swaps the shimmer placeholder with the detail, profile and play views: true shows the
     * placeholder and hides the content, and false does the reverse.
     */
    fun showLoading(isShow: Boolean) {
        isLoading = isShow
        if (isShow) {
            binding.placeHolderView.loadingView.startShimmer()
            binding.placeHolderView.loadingView.visibility = View.VISIBLE

            binding.quizDetailLayout.visibility = View.GONE
            binding.profileLayout.visibility = View.GONE
            binding.btnQuizPlay.visibility = View.GONE
        } else {
            binding.placeHolderView.loadingView.stopShimmer()
            binding.placeHolderView.loadingView.visibility = View.GONE

            binding.quizDetailLayout.visibility = View.VISIBLE
            binding.profileLayout.visibility = View.VISIBLE
            binding.btnQuizPlay.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after a successful unlock. It opens the quiz choice screen for the same id as a
     * choice-type quiz, clears the loading dialog and rebinds the screen.
     */
    private fun onUnlockQuizFinish(quizInfoModel: QuizInfoModel) {
        Trackers.gaTracker?.trackQuizPlayEvent(quizInfoModel)

        val intent = Intent(this@QuizLandingActivity, QuizChoiceActivity::class.java).apply {
            putExtra("key_quiz_id", quizId)
            putExtra("key_quiz_type", QuizType.CHOICE.value)
        }
        choiceLauncher.launch(intent)
        loadingDialog20.dismissAllowingStateLoss()
        binding.btnQuizPlay.isEnabled = true
        // Marks the model playable before rebinding so the screen is rebuilt from an unlocked
        // quiz; rebinding also builds a new comment adapter and fetches the comments again.
        quizInfoModel.isPlayable = true
        requestQuizDetailFinish(quizInfoModel)
    }

    /**
     * Asks the server to unlock the quiz by the model's id, paid with points when paidWithPoint is
     * true and with coins otherwise; payPrice is used only for tracking.
     */
    fun unlockQuiz(quizInfoModel: QuizInfoModel, paidWithPoint: Boolean, payPrice: Int) {
        GarvaToApplication.getUserContext().unlockQuizPlay(quizInfoModel.id, paidWithPoint)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    loadingDialog20.show(supportFragmentManager, " lottie")
                    loadingDialog20.setContent(getString(R.string.txt_wait_a_sec))
                    // Play is disabled while the request runs so the unlock cannot be sent twice;
                    // both the success path and the error path enable it again.
                    binding.btnQuizPlay.isEnabled = false
                    disposable.add(d)
                }

                override fun onNext(t: Response) {
                    onUnlockQuizFinish(quizInfoModel)
                    Trackers.gaTracker?.trackQuizUnlockEvent(quizInfoModel.id, if (paidWithPoint) "point" else "coin", payPrice)
                }

                override fun onError(e: Throwable) {
                    binding.btnQuizPlay.isEnabled = true
                    loadingDialog20.dismissAllowingStateLoss()
                    if (e is ANError) {
                        // Anything other than a 400 or a low balance is shown as a generic error.
                        if (e.response?.code != 400 && e.message?.contains("User balance doesn't enough") != true) {
                            GarvatoDialogController(this@QuizLandingActivity).showErrorDialogByErrorCode(e, disposable, null, null)
                            return
                        }
                        // Reaching this point means the error is a 400 or carries the low-balance
                        // message; a 500 whose message contains that text also lands here. The
                        // dialog offers points or coins to match how the user tried to pay.
                        val dialog = GarvatoDialogController(this@QuizLandingActivity)
                        if (paidWithPoint) dialog.showDialogAddPoint(resources.getString(R.string.not_enough_point), object : DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                Trackers.gaTracker?.trackAddPointEvent("quiz")
                                // Opened with startActivity rather than balanceLauncher, so
                                // returning from it does not re-run the balance check.
                                startActivity(Intent(this@QuizLandingActivity, AchievementActivity::class.java))
                                dialog.dismiss()
                            }
                        }, null)
                        else {
                            dialog.showDialogAddCoin(resources.getString(R.string.unlock_article_coin_enough), "quiz", object : DialogCallback {
                                override fun onClick(dialog: Dialog) {
                                    Trackers.gaTracker?.trackAddCoinEvent("quiz")
                                    startActivity(Intent(this@QuizLandingActivity, PortuneActivity::class.java).apply { putExtra("portune_feature", "quiz") })
                                    dialog.dismiss()
                                }
                            }, null)
                            // Logs the coinBalance field together with the quiz's coin price.
                            Trackers.gaTracker?.trackCoinNotEnoughEvent(coinBalance, quizInfoModel.price, "quiz")
                        }
                    } else {
                        // Errors that are not ANError go to the generic error dialog with no
                        // callback.
                        DialogHelper.showErrorDialog(this@QuizLandingActivity, e, null)
                    }
                }

                override fun onComplete() = Unit
            })
    }

    /**
     * Runs only when there is an active user. The payment check uses the quiz creator's user id,
     * or 0 when the quiz has no creator, and leads either to an unavailable-payment dialog or to
     * the unlock dialog.
     */
    fun getUserBalance(quizInfoModel: QuizInfoModel) {

        GarvaToApplication.getActiveUser().user?.let { user ->
            GarvaToApplication.getUserContext().checkAvailablePayment(user, quizInfoModel.creator?.userId ?: 0, disposable, object : CoinCheckingListener {
                override fun onBlacklistPayment() {
                    DialogHelper.showDialogUnavailablePayment(this@QuizLandingActivity)
                }

                // The balance stream is subscribed on the IO scheduler. Because flatMap comes
                // after observeOn, the wrapper that turns each ResultCoinBalance into a PointModel
                // stream runs on the main thread.
                override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { ObservableFunctionWrapper(QuizCoinBalanceLambda(this@QuizLandingActivity), 3).apply(it) as ObservableSource<PointModel> }
                        .subscribe(object : Observer<PointModel> {
                            override fun onSubscribe(d: Disposable) {
                                disposable.add(d)
                                loadingDialog20.show(supportFragmentManager, " lottie")
                                loadingDialog20.setContent(getString(R.string.txt_wait_a_sec))
                            }

                            override fun onNext(pointModel: PointModel) {
                                loadingDialog20.dismissAllowingStateLoss()
                                // Stores the point balance from each emitted model, and each
                                // emission builds and shows the unlock dialog again.
                                pointBalance = pointModel.balance
                                val dialogController = GarvatoDialogController(this@QuizLandingActivity)
                                // The dialog receives four callbacks: pay with coin, pay with
                                // points, and the two top-up actions.
                                val onPayWithCoin = object : PaymentDialogBuilder.ButtonRoundedCallback {
                                    override fun onClick(dialog: Dialog) {
                                        unlockQuiz(quizInfoModel, false, quizInfoModel.price)
                                        dialog.dismiss()
                                    }
                                }
                                val onPayWithPoint = object : PaymentDialogBuilder.ButtonRoundedCallback {
                                    override fun onClick(dialog: Dialog) {
                                        // Points are spent only if the email check passes;
                                        // otherwise the dialog stays open and nothing is sent.
                                        if (VerifyEmailController(this@QuizLandingActivity, disposable).checkIsEmailVerify(FeatureVerifyEmailType.PlayCoinOnly)) {
                                            unlockQuiz(quizInfoModel, true, quizInfoModel.pointPrice)
                                            dialog.dismiss()
                                        }
                                    }
                                }
                                // Both top-up actions go through balanceLauncher, so the balance
                                // check and the dialog run again on return.
                                val addCoinAction = object : PaymentDialogBuilder.ButtonRoundedCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val intent = Intent(this@QuizLandingActivity, PortuneActivity::class.java).apply { putExtra("portune_feature", "quiz") }
                                        balanceLauncher.launch(intent)
                                        dialog.dismiss()
                                    }
                                }
                                val addPointAction = object : PaymentDialogBuilder.ButtonRoundedCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val intent = Intent(this@QuizLandingActivity, AchievementActivity::class.java)
                                        balanceLauncher.launch(intent)
                                        dialog.dismiss()
                                    }
                                }
                                // With points disabled the dialog gets a point price of 0;
                                // otherwise it gets the quiz's point price. Both calls pass the
                                // point balance just fetched and the coinBalance field.
                                if (disablePoint) dialogController.showDialogUnlock(R.string.quiz_unlock_to_play, R.string.quiz_unlock_with, 0, quizInfoModel.price, pointModel.balance, coinBalance, onPayWithCoin, onPayWithPoint, addPointAction, addCoinAction, null)
                                else dialogController.showDialogUnlock(R.string.quiz_unlock_to_play, R.string.quiz_unlock_with, quizInfoModel.pointPrice, quizInfoModel.price, pointModel.balance, coinBalance, onPayWithCoin, onPayWithPoint, addPointAction, addCoinAction, null)
                            }

                            // Errors here only clear the loading dialog, and no message is shown.
                            override fun onError(e: Throwable) {
                                loadingDialog20.dismissAllowingStateLoss()
                            }

                            override fun onComplete() = Unit
                        })
                }

                // Errors from the payment availability check open the generic error dialog.
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@QuizLandingActivity, e, null)
                }
            })
        }
    }

    /**
     * Binds a loaded quiz into every view, starts the comment fetch and sets up the tags. It is
     * called after the first detail load and again after each successful unlock.
     */
    fun requestQuizDetailFinish(quizInfo: QuizInfoModel) {

        // Enabling play here is what first allows pressing it after bindView disabled it.
        binding.btnQuizPlay.isEnabled = true

        binding.txtQuizName.text = quizInfo.title
        binding.txtQuizDescription.text = quizInfo.description

        // The cover and the circle-cropped creator image are each loaded with their own
        // placeholder drawable.
        ImageLoaderHelper.load(this, binding.imgQuizCover, quizInfo.imageUrl, R.drawable.img_a_duang_placeholder_2)
        ImageLoaderHelper.loadWithCircleCrop(this, binding.imgTellerProfile, quizInfo.creator?.profileImageUrl, R.drawable.no_user_image)

        binding.verifiedBadgeView.setView(quizInfo.creator?.verification)

        binding.layoutQuizPrice.visibility = View.VISIBLE
        // A price of 0 means the quiz is free: the point badge is hidden and the coin badge shows
        // the free label.
        if (quizInfo.price == 0) {
            binding.layoutPointPrice.visibility = View.GONE
            binding.layoutCoinPrice.visibility = View.VISIBLE
            binding.txtQuizCoinPrice.text = getString(R.string.common_free_label)
            binding.layoutCoinPrice.background = AppCompatResources.getDrawable(this, R.drawable.bg_main_color_rounded_20dp)
        } else {
            // For a priced quiz, the coin badge shows the number; for example, a price of 50 shows
            // "50".
            binding.txtQuizCoinPrice.text = quizInfo.price.toString()
        }

        // The point badge shows only when pointPrice is nonzero and points are enabled. For
        // example, price 50 with pointPrice 0 shows only the coin badge with 50. For a free quiz
        // the badge was hidden above, so setting its text here leaves it hidden.
        if (quizInfo.pointPrice != 0 && !disablePoint) {
            binding.txtQuizPointPrice.text = quizInfo.pointPrice.toString()
        } else {
            binding.layoutPointPrice.visibility = View.GONE
        }

        binding.txtTellerName.text = quizInfo.creator?.nickname
        binding.txtPlayCount.text = quizInfo.playCount.toString()
        // Counts the comments already shown (none on the first bind); QuizCommentObserver sets the
        // quiz's own count once its comments arrive.
        val commentCountText = getString(R.string.comment) + " " + (commentAdapter?.itemCount ?: 0) + " " + getString(R.string.list)
        binding.commentLayout.txtCommentCount.text = commentCountText
        // The adapter is created before the comment request is subscribed, so QuizCommentObserver
        // adds the comments into this new adapter.
        commentAdapter = QuizCommentAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        // Both load-more callbacks are empty, so scrolling never requests more comments.
        binding.commentLayout.recyclerViewComment.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) = Unit

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) = Unit
        })

        binding.commentLayout.recyclerViewComment.layoutManager = layoutManager
        binding.commentLayout.recyclerViewComment.adapter = commentAdapter
        // Comments are requested by quizId rather than the model's id, and the observer adds its
        // subscription to the activity's disposable container.
        GarvaToApplication.getUserContext().getQuizComment(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuizCommentObserver(this))

        // A free or already playable quiz unlocks at once; a priced one checks balances again
        // before any unlock is offered.
        binding.btnQuizPlay.setSafeOnClickListener { MultiActionLambda(5, this, quizInfo)(it) }



        // Tags are laid out in rows starting from the start edge.
        val layoutManagerFlexbox = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerviewTag.layoutManager = layoutManagerFlexbox
        binding.recyclerviewTag.setHasFixedSize(true)
        tagAdapter = TagDisplayAdapter()
        tagAdapter.listener(object : TagListener {
            // Tapping a tag opens search with the tag text under KEY_SEARCH.
            override fun onTagClick(tag: String) {
                startActivity(Intent(this@QuizLandingActivity, SearchActivity::class.java).putExtra("KEY_SEARCH", tag))
            }
        })
        binding.recyclerviewTag.adapter = tagAdapter

        // The tags come straight from the quiz model.
        tagAdapter.addData(quizInfo.tags)

    }

    /**
     * Results are also passed to the share helper's callback manager once the share menu has been
     * opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    //region :: Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // quizId is read before super.onCreate so it is already set while the base class runs its
        // creation steps; a missing extra leaves DEFAULT_CODE.
        quizId = intent.getIntExtra("key_quiz_id", DEFAULT_CODE)
        super.onCreate(savedInstanceState)

        // Read once per creation and used both when binding prices and when building the unlock
        // dialog.
        disablePoint = SharedPrefUtils.getConfigDisablePoint(this)

        GarvaToApplication.getUserContext().getQuizDetail(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QuizInfoModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    // The placeholder shows as soon as the request is subscribed.
                    showLoading(true)
                }

                override fun onNext(quizInfoModel: QuizInfoModel) {
                    quizInfo = quizInfoModel
                    Trackers.gaTracker?.trackQuizViewEvent(quizInfoModel)

                    // Hiding the placeholder and binding are posted 500 ms later on the main
                    // looper, so the shimmer stays for 500 ms after the detail arrives.
                    Handler(mainLooper).postDelayed({
                        showLoading(false)
                        requestQuizDetailFinish(quizInfoModel)
                    }, 500)
                }

                override fun onError(e: Throwable) {
                    // A load failure opens an error dialog that carries a QuizLandingCallback for
                    // this activity.
                    DialogHelper.showErrorDialog(this@QuizLandingActivity, e, QuizLandingCallback(this@QuizLandingActivity, 2))
                }

                override fun onComplete() = Unit
            })

    }

    override fun onStart() {
        // Reports this screen to Firebase Analytics as "quiz" before the base onStart runs.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "quiz", null)
        super.onStart()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.share_menu, menu)
        // Adds the share menu before the base class handles menu creation.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // A new ShareHelper is built on each share tap, and its content path is the quiz
                // id followed by /start; for example, quiz 42 gives /42/start.
                shareHelper = ShareHelper(this, ShareType.QUIZ)
                    .addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                        override fun onSelectedAction(action: ShareAction) = Unit

                        // Only successful shares are tracked, together with the quiz id and the
                        // chosen action.
                        override fun onShareSuccessful(action: ShareAction) {
                            Trackers.gaTracker?.trackQuizShareEvent(quizId, action)
                        }

                    })
                    .setShareContent("/$quizId/start")
                shareHelper?.showMenuPopup()

                // Returning true marks the share item as handled; every other item falls through
                // to the base class.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The shimmer is restarted only while loading, matching onPause, which stops it.
        if (isLoading) binding.placeHolderView.loadingView.startShimmer()
        super.onResume()
    }

    override fun onPause() {
        if (isLoading) binding.placeHolderView.loadingView.stopShimmer()
        super.onPause()
    }


    override fun setUpActionbar(ab: ActionBar?) {
        super.setUpActionbar(ab)
        // Shows the up arrow and sets the toolbar's title text view to the quiz label.
        ab?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.quiz)
    }
    //endregion
}
