/*
 * Shows the result screen for a played quiz and fills it from several independent Rx requests.
 * onCreate copies the quiz id, result id, finish flag and player username from the launching
 * intent, and bindView then requests the quiz detail, its comments and two quiz lists ("notfree"
 * and "free") at once. The detail callback fills the owner, tag, comment, button and donate
 * sections and only then requests the result, which may in turn request another user's profile to
 * build the "result of" caption. Every subscription adds its Disposable to the inherited
 * `disposable` container and is observed on the main thread, so callbacks write to views directly.
 * LinkShareObserver turns a share response into a share popup and stores its ShareHelper so
 * onActivityResult can forward callbacks to it.
 */
package com.melnevex.garvato.flow.quiz.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.ActivityQuizResultBinding
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.donate.DonateCustomViewListener
import com.melnevex.garvato.flow.donate.DonateListener
import com.melnevex.garvato.flow.home.adapter.TagDisplayAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.quiz.adapter.QuizCommentAdapter
import com.melnevex.garvato.flow.quiz.adapter.QuizListAdapter
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.quiz.model.QuizResultModel
import com.melnevex.garvato.flow.quiz.model.QuizShareModel
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.CallResultClickListener
import unnamed.DispatchClickListener
import unnamed.QuizResultClickListener

class QuizResultActivity : GarvatoActivityV2() {
    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE takes no lock, so the first access has
     * to come from one thread; here that is the UI thread, through getLayout and the main-thread
     * callbacks.
     */
    private val binding: ActivityQuizResultBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuizResultBinding.inflate(
            layoutInflater
        )
    }
    /**
     * One dialog per activity instance, reused by bindView and LinkShareObserver under the same
     * "Lottie" tag. It is closed with dismissAllowingStateLoss, so a response that arrives after
     * the activity state is saved can still close it.
     */
    private val loading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
    /**
     * Stays 0 until onCreate reads "key_quiz_id", whose missing-extra fallback is also 0. It is
     * read for every quiz request, by the share tracking event in LinkShareObserver, and by
     * onBackPressed.
     */
    var quizId: Int = DEFAULT_VALUE
    var quizResultId: Int = DEFAULT_VALUE
    /**
     * Username of the player whose result is shown. Blank gives the anonymous caption; equal to
     * the active user's username it uses local data and enables sharing; any other value fetches
     * that user's profile.
     */
    private var username: String = ""
    /**
     * Kept from the detail response so the nested result callback can fall back to the quiz cover
     * when the result has no image of its own.
     */
    private var quizInfo: QuizInfoModel? = null

    /**
     * Assigned only inside the detail onNext, so reading it before quiz detail arrives would
     * throw.
     */
    private lateinit var tagAdapter: TagDisplayAdapter
    private var notFreeQuizAdapter: QuizListAdapter? = null
    private var freeQuizAdapter: QuizListAdapter? = null
    /**
     * True when the intent says play just finished. In that case the block that sets the
     * play-again text and the share button state is skipped, so those views keep their layout
     * defaults.
     */
    private var isFinishPlay: Boolean = false
    /**
     * Shared by the detail and comment callbacks, which may complete in either order; whichever
     * runs first creates it and the other reuses that instance.
     */
    private var commentAdapter: QuizCommentAdapter? = null
    /**
     * Kept after the popup is shown so onActivityResult can hand results to its callbackManager.
     */
    private var shareHelper: ShareHelper? = null

    /**
     * No work here; every subscription is made in bindView.
     */
    override fun attachObserver() {
    }

    override fun bindView() {
        // Shown before any request starts and closed only from the detail, result and profile
        // callbacks below; the comment and list requests do not touch it.
        loading.show(supportFragmentManager, "Lottie")

        // Detail request: the work runs on the io scheduler and callbacks run on the main thread,
        // so the view writes below need no extra thread switch.
        GarvaToApplication.getInstance().appContext.userContext.getQuizDetail(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QuizInfoModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // Held in the shared container together with every other subscription of this
                    // screen.
                    disposable.add(d)
                }

                override fun onNext(quizInfoModel: QuizInfoModel) {
                    quizInfo = quizInfoModel
                    // The tracker may be null, in which case no event is sent; the result id is
                    // passed with the quiz for the event.
                    Trackers.getGaTracker()?.trackQuizResultEvent(quizInfoModel, quizResultId)

                    // The action buttons are revealed only once quiz detail has loaded.
                    binding.buttonLayout.visibility = View.VISIBLE

                    // Owner section.
                    binding.txtQuizName.text = quizInfoModel.title
                    binding.txtQuizDescription.text = quizInfoModel.description
                    // Creator may be null, which passes a null URL; the no_user_image drawable is
                    // the fallback image for that case.
                    ImageLoaderHelper.loadWithCircleCrop(
                        this@QuizResultActivity,
                        binding.quizOwnerView.imgTellerProfile,
                        quizInfoModel.creator?.profileImageUrl,
                        R.drawable.no_user_image
                    )
                    // Null creator leaves the nickname text null and passes a null verification to
                    // the badge.
                    binding.quizOwnerView.txtTellerName.text = quizInfoModel.creator?.nickname
                    binding.quizOwnerView.txtPlayCount.text = quizInfoModel.playCount.toString()
                    binding.quizOwnerView.verifiedBadgeView.setView(quizInfoModel.creator?.verification)

                    // Tags Section.
                    tagAdapter = TagDisplayAdapter()
                    // A new adapter is built each time detail arrives, filled with this quiz's
                    // tags.
                    tagAdapter.addData(quizInfoModel.tags)
                    tagAdapter.listener(object : TagListener {
                        // Opens search with the tapped tag as the "KEY_SEARCH" extra.
                        override fun onTagClick(tag: String) {
                            val intent =
                                Intent(this@QuizResultActivity, SearchActivity::class.java)
                            intent.putExtra("KEY_SEARCH", tag)
                            startActivity(intent)
                        }
                    })
                    // Tags are placed in a row starting at the start edge, instead of a
                    // one-per-line list.
                    val tagLayoutManager = FlexboxLayoutManager(this@QuizResultActivity)
                    tagLayoutManager.flexDirection = FlexDirection.ROW
                    tagLayoutManager.justifyContent = JustifyContent.FLEX_START
                    binding.recyclerviewTag.layoutManager = tagLayoutManager
                    binding.recyclerviewTag.adapter = tagAdapter

                    // Comment Section.
                    val comment = getString(R.string.comment) + " " + (commentAdapter?.itemCount ?: 0) + " " + getString(R.string.list)
                    binding.commentLayout.txtCommentCount.text = comment
                    // Swaps both the background and the click listener on every edit. Length 0
                    // gives the dark gray background with listener 15; any other length gives the
                    // main-colour background with 16. A null Editable fails the `== 0` test and
                    // takes the non-empty branch. Until the first edit, the button keeps its
                    // layout state.
                    binding.edtComment.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {
                            if (p0?.length == 0) {
                                binding.btnSendComment.background = AppCompatResources.getDrawable(
                                    this@QuizResultActivity,
                                    R.drawable.bg_darker_gray_rounded_corners_5dp
                                )
                                binding.btnSendComment.setOnClickListener(
                                    CallResultClickListener(15)
                                )
                            } else {
                                binding.btnSendComment.background = AppCompatResources.getDrawable(
                                    this@QuizResultActivity,
                                    R.drawable.bg_maincolor_rounded_corners_5dp
                                )
                                binding.btnSendComment.setOnClickListener(
                                    CallResultClickListener(16)
                                )
                            }
                        }

                        // Required by TextWatcher; nothing happens before a change.
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {

                        }

                        // Required by TextWatcher; nothing happens during a change.
                        override fun onTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {

                        }
                    })


                    // Reuses the adapter created by the comment callback so comments already added
                    // are not lost.
                    if (commentAdapter == null) commentAdapter = QuizCommentAdapter(this@QuizResultActivity)
                    val linearLayoutManager = LinearLayoutManager(this@QuizResultActivity)
                    // Both load-more hooks are empty, so scrolling to either end of the comment
                    // list loads nothing further.
                    val scrollListener = object :
                        EndlessRecyclerOnScrollListener(linearLayoutManager, false) {
                        override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {

                        }

                        override fun onLoadMoreBottom(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {

                        }

                    }
                    // A new scroll listener is added each time detail arrives, on top of any added
                    // earlier.
                    binding.commentLayout.recyclerViewComment.addOnScrollListener(scrollListener)
                    binding.commentLayout.recyclerViewComment.layoutManager = linearLayoutManager
                    binding.commentLayout.recyclerViewComment.adapter = commentAdapter

                    //Action Play Again
                    binding.btnPlayAgain.setOnClickListener(
                        QuizResultClickListener(
                            this@QuizResultActivity,
                            2
                        )
                    )

                    // Empty when no user is signed in. It is passed to the share listener and
                    // compared with `username` just below.
                    val activeUsername = GarvaToApplication.getActiveUser().getUser()?.username ?: ""
                    binding.btnShareResult.setOnClickListener(
                        DispatchClickListener(
                            2,
                            this@QuizResultActivity,
                            activeUsername
                        )
                    )

                    // The inner if/else has no braces and runs only when isFinishPlay is false.
                    // With username "a" and active user "b", the text becomes quiz_try_to_play and
                    // sharing is disabled and faded to alpha 0.1. Two empty strings, meaning no
                    // player name and no signed-in user, count as a match and enable sharing.
                    if (!isFinishPlay)
                        if (username == activeUsername) {
                            binding.txtTryToPlay.text =
                                resources.getString(R.string.quiz_play_again)
                            binding.btnShareResult.isEnabled = true
                            binding.btnShareResult.alpha = 1f
                        } else {
                            binding.txtTryToPlay.text =
                                resources.getString(R.string.quiz_try_to_play)
                            binding.btnShareResult.isEnabled = false
                            binding.btnShareResult.alpha = 0.1f
                        }

                    // Hidden when the signed-in user created the quiz. If there is no active user
                    // and the creator is null, both ids are null, the comparison is true, and the
                    // view is hidden as well.
                    binding.donateTellerView.visibility =
                        if (GarvaToApplication.getActiveUser()
                                .getUser()?.userId == quizInfoModel.creator?.userId
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    // Configured even when hidden. Each tap builds a fresh DonateController that
                    // shares this activity's disposable container.
                    binding.donateTellerView.show(
                        ProductType.QUIZ,
                        object : DonateCustomViewListener {
                            override fun onDonateClick(listener: DonateListener) {
                                val controller =
                                    DonateController(this@QuizResultActivity, disposable)
                                controller.setListener(listener)
                                controller.show(
                                    quizInfoModel.creator?.userId ?: 0,
                                    ProductType.QUIZ,
                                    quizInfoModel.id
                                )
                            }
                        })
                    binding.donateTellerView.setDonateSummary(quizInfoModel.donateTotal)

                    // Nested in the detail onNext so that quizInfo is already set when this
                    // callback falls back to the quiz cover image.
                    GarvaToApplication.getInstance().appContext.userContext.getQuizResult(quizId, quizResultId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<QuizResultModel> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            this@QuizResultActivity.disposable.add(d)
                        }

                        override fun onNext(quizResultModel: QuizResultModel) {
                            // The result's own image wins; an empty or null result image falls
                            // back to the quiz cover from quizInfo.
                            if (!TextUtils.isEmpty(quizResultModel.imageUrl)) {
                                ImageLoaderHelper.load(this@QuizResultActivity, binding.imgQuizCover, quizResultModel.imageUrl)
                            } else {
                                ImageLoaderHelper.load(this@QuizResultActivity, binding.imgQuizCover, quizInfo?.imageUrl)
                            }
                            binding.txtQuizResult.text = quizResultModel.description
                            // Three caption cases: a blank username gives "result_of - result_of_2
                            // <title>"; another user's name triggers a profile fetch for the
                            // nickname; the signed-in user's own name uses the local nickname
                            // without a request.
                            if (!username.isBlank()) {
                                if (GarvaToApplication.getActiveUser().getUser()?.username != username) {
                                    // The loading dialog stays up until this profile request
                                    // returns or fails.
                                    GarvaToApplication.getInstance().appContext.userContext
                                            .getUserProfile(username)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : Observer<UserModel> {
                                                override fun onComplete() {
                                                }

                                                override fun onSubscribe(d: Disposable) {
                                                    this@QuizResultActivity.disposable.add(d)
                                                }

                                                override fun onNext(myUserModel: UserModel) {
                                                    // A null nickname becomes empty. With nickname "Mai"
                                                    // and title "Q", the caption reads "<result_of> Mai
                                                    // <result_of_2> Q".
                                                    val showTxt = myUserModel.nickname ?: ""
                                                    // A "%s" format with a single argument returns that
                                                    // argument unchanged, so the caption is exactly the
                                                    // built string.
                                                    binding.txtResultOf.text = String.format(
                                                            "%s",
                                                            "${getString(R.string.result_of) + " " + showTxt + " " + getString(R.string.result_of_2)} ${quizResultModel.title}"
                                                    )
                                                    loading.dismissAllowingStateLoss()
                                                }

                                                // On failure the caption keeps its layout text; only
                                                // the dialog is closed, and no error is shown.
                                                override fun onError(e: Throwable) {
                                                    loading.dismissAllowingStateLoss()
                                                }
                                            })
                                } else {
                                    loading.dismissAllowingStateLoss()
                                    // The signed-in user's nickname, or empty when it is null.
                                    val showTxt = GarvaToApplication.getActiveUser().getUser()?.nickname ?: ""
                                    if (!TextUtils.isEmpty(quizResultModel.imageUrl)) {
                                        ImageLoaderHelper.load(this@QuizResultActivity, binding.imgQuizCover, quizResultModel.imageUrl)
                                    } else {
                                        ImageLoaderHelper.load(this@QuizResultActivity, binding.imgQuizCover, quizInfo?.imageUrl)
                                    }
                                    binding.txtQuizResult.text = quizResultModel.description
                                    binding.txtResultOf.text = String.format(
                                            "%s",
                                            "${getString(R.string.result_of) + " " + showTxt + " " + getString(R.string.result_of_2)} ${quizResultModel.title}"
                                    )
                                    loading.dismissAllowingStateLoss()
                                }
                            } else {
                                // No player name: a " - " takes the place of the nickname.
                                binding.txtResultOf.text = String.format("%s", "${getString(R.string.result_of) + " - " + getString(R.string.result_of_2)} ${quizResultModel.title}")
                                loading.dismissAllowingStateLoss()
                            }
                        }

                        // Result failure only closes the dialog; the detail sections already
                        // filled stay on screen and no error dialog is shown.
                        override fun onError(e: Throwable) {
                            loading.dismissAllowingStateLoss()
                        }
                    })
                }

                override fun onError(e: Throwable) {
                    // Detail failure ends the chain: no section is filled, the result is never
                    // requested, and an error dialog is shown.
                    loading.dismissAllowingStateLoss()
                    DialogHelper.showErrorDialog(
                        this@QuizResultActivity,
                        e,
                        null
                    )
                }
            })

        // Runs in parallel with the detail request and has no part in the loading dialog.
        GarvaToApplication.getInstance().appContext.userContext.getQuizComment(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuizCommentModel>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    this@QuizResultActivity.disposable.add(d)
                }

                override fun onNext(quizCommentList: List<QuizCommentModel>) {
                    // The whole comment section is hidden when the list is empty and shown
                    // otherwise.
                    binding.commentLayout.root.visibility = if (quizCommentList.isEmpty()) View.GONE else View.VISIBLE
                    // If comments arrive before quiz detail, the adapter is created here and quiz
                    // detail attaches the same instance later.
                    if (commentAdapter == null) commentAdapter = QuizCommentAdapter(this@QuizResultActivity)
                    commentAdapter?.addCommentList(quizCommentList)
                    // Replaces the count written by the detail callback with this list's size.
                    binding.commentLayout.txtCommentCount.text = getString(R.string.comment) + " " + quizCommentList.size + " " + getString(R.string.list)
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@QuizResultActivity, e, null)
                }
            })

        // A single decoration instance gives both quiz grids the same item offset.
        val decoration = ItemOffsetDecoration(this@QuizResultActivity, R.dimen.article_item_offset)
        binding.recyclerViewNotFreeQuiz.addItemDecoration(decoration)
        binding.recyclerViewFreeQuiz.addItemDecoration(decoration)

        val quizListListener = object : QuizListAdapter.QuizListListener {
            // FLAG_ACTIVITY_CLEAR_TOP: if a landing screen is already in the task, the activities
            // above it are closed and it receives this intent with the new quiz id.
            override fun onQuizItemClick(quizInfoModel: QuizInfoModel) {
                val intent = Intent(this@QuizResultActivity, QuizLandingActivity::class.java)
                intent.putExtra("key_quiz_id", quizInfoModel.id)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

        }
        // Both adapters share one click listener and are attached now; each grid gets its layout
        // manager only once its list arrives non-empty.
        notFreeQuizAdapter =
            QuizListAdapter(this@QuizResultActivity, 2, 10, quizListListener)
        freeQuizAdapter =
            QuizListAdapter(this@QuizResultActivity, 2, 10, quizListListener)
        binding.recyclerViewNotFreeQuiz.adapter = notFreeQuizAdapter
        binding.recyclerViewFreeQuiz.adapter = freeQuizAdapter

        //Not Free Quiz
        GarvaToApplication.getInstance().appContext.userContext.getQuizList(5, "notfree")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuizInfoModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    this@QuizResultActivity.disposable.add(d)
                }

                override fun onNext(quizInfoModelList: List<QuizInfoModel>) {
                    // An empty list leaves the group's visibility and the grid's layout manager
                    // unchanged.
                    if (quizInfoModelList.isNotEmpty()) {
                        binding.groupNotFreeQuiz.visibility = View.VISIBLE
                        binding.recyclerViewNotFreeQuiz.layoutManager = GridLayoutManager(
                            this@QuizResultActivity,
                            2
                        ).apply {
                            // Grid of 2 columns. On a large screen, positions 0 and 1 take full
                            // width and the rest take one column: 5 items give 0 full, 1 full, 2
                            // and 3 paired, 4 alone. Otherwise only an odd-sized list widens
                            // position 0: 5 items give 0 full, then 1–2 and 3–4 paired.
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return if (UIHelper.getIsLargeScreen()) {
                                        if (position != 0 && position != 1) 1 else 2
                                    } else {
                                        if (quizInfoModelList.size % 2 != 0 && position == 0) {
                                            2
                                        } else {
                                            1
                                        }
                                    }
                                }
                            }
                        }
                        // The adapter is told about the widened first item only in the odd-count
                        // case, which matches the small-screen rule of the span lookup.
                        if (quizInfoModelList.size % 2 != 0) {
                            notFreeQuizAdapter?.enableFitSpanFirstItem()
                        }
                        notFreeQuizAdapter?.setQuizList(quizInfoModelList)
                    }
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(
                        this@QuizResultActivity,
                        e,
                        null
                    )
                }
            })

        // Free Quiz
        GarvaToApplication.getInstance().appContext.userContext.getQuizList(5, "free")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuizInfoModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    this@QuizResultActivity.disposable.add(d)
                }

                override fun onNext(quizInfoModelList: List<QuizInfoModel>) {
                    if (quizInfoModelList.isNotEmpty()) {
                        binding.groupFreeQuiz.visibility = View.VISIBLE
                        binding.recyclerViewFreeQuiz.layoutManager = GridLayoutManager(
                            this@QuizResultActivity,
                            2
                        ).apply {
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return if (UIHelper.getIsLargeScreen()) {
                                        if (position != 0 && position != 1) 1 else 2
                                    } else {
                                        if (quizInfoModelList.size % 2 != 0 && position == 0) {
                                            2
                                        } else {
                                            1
                                        }
                                    }
                                }
                            }
                        }
                        if (quizInfoModelList.size % 2 != 0) {
                            freeQuizAdapter?.enableFitSpanFirstItem()
                        }
                        freeQuizAdapter?.setQuizList(quizInfoModelList)
                    }
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(
                        this@QuizResultActivity,
                        e,
                        null
                    )
                }
            })

        //--- See more
        binding.groupSeeMoreNotFreeQuiz.setOnClickListener(
            QuizResultClickListener(
                this@QuizResultActivity,
                0
            )
        )
        binding.groupSeeMoreFreeQuiz.setOnClickListener(
            QuizResultClickListener(
                this@QuizResultActivity,
                1
            )
        )
    }

    /**
     * Share-link observer that holds a strong reference to the activity and works directly on its
     * loading dialog, disposable container and shareHelper. The dialog is shown with a wait
     * message when the request subscribes and closed on a response or an error.
     */
    class LinkShareObserver(private val activity: QuizResultActivity) :
        Observer<QuizShareModel> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            // Reuses the same dialog instance and tag as bindView.
            activity.loading.show(activity.supportFragmentManager, "Lottie")
            activity.loading.setContent(activity.getString(R.string.txt_wait_a_sec))
        }

        override fun onNext(quizShareModel: QuizShareModel) {
            activity.loading.dismissAllowingStateLoss()
            // A null resultUrl only closes the dialog; no share menu appears.
            quizShareModel.resultUrl?.let {
                // Stored on the activity so onActivityResult can forward results to this helper's
                // callbackManager.
                activity.shareHelper = ShareHelper(activity, ShareType.TEXT)
                    .addButtonActionListener(
                        object : ShareHelper.ShareButtonActionListener {
                            override fun onSelectedAction(action: ShareAction) {

                            }

                            // The share event is tracked only after a successful share, with the
                            // quiz id, the result id and the chosen action.
                            override fun onShareSuccessful(action: ShareAction) {
                                Trackers.getGaTracker()?.trackQuizShareResultEvent(
                                    activity.quizId,
                                    activity.quizResultId,
                                    action
                                )
                            }

                        }
                    )
                    .setShareContent(it)
                activity.shareHelper?.showMenuPopup()
            }

        }

        override fun onError(e: Throwable) {
            activity.loading.dismissAllowingStateLoss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

    }

    override fun getLayout(): View {
        // First access of the lazy binding, so this call inflates the layout.
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Enables the up arrow and sets the toolbar title text to the result string.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only when a share popup has been built and its helper exposes a
        // callbackManager.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the menu whose action_close item is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.chinese_result_menu, menu)
        return true
    }

    override fun onStart() {
        // The analytics screen name is set to "quiz" before the base onStart runs.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(
            this,
            "quiz", null
        )
        super.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Tells the caller through RESULT_OK and "close_quiz" = true that the quiz flow should
            // close, then finishes this screen.
            setResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra("close_quiz", true)
                }
            )
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back goes to the landing screen of the same quiz with CLEAR_TOP, records watch state 8,
        // and then lets the default back handling run.
        val intent = Intent(applicationContext, QuizLandingActivity::class.java)
        intent.putExtra("key_quiz_id", quizId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        AppUtils2.setWatchState(
            8,
            null,
            AppWatcher.getInstance()
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate, so any work the base class does during that
        // call already sees them. Missing extras give 0, false and "".
        intent?.apply {
            quizId = getIntExtra("key_quiz_id", 0)
            quizResultId = getIntExtra("key_quiz_result_id", 0)
            isFinishPlay = getBooleanExtra("key_quiz_is_finish_play", false)
            username = getStringExtra("username") ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Starting value for quizId and quizResultId; it matches the getIntExtra fallback used in
         * onCreate.
         */
        const val DEFAULT_VALUE = 0

    }
}
