/*
 * Shows one quiz question with its choices in a grid and moves through the quiz as the user taps
 * choices. bindView loads the starting question for quizId, and setQuizDetail and
 * setRecyclerViewColumn lay it out. onChoiceClick reads the tapped choice's action URL and takes
 * one of three routes: load the next question, end the play and open the result screen, or end the
 * play and hand the URL to Scheme. lottieLoading covers question loads and the wait before a
 * random choice appears. resultLoading covers the call that ends the play.
 */
package com.melnevex.garvato.flow.quiz.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.ActivityQuizChoiceBinding
import com.melnevex.garvato.flow.quiz.adapter.QuizChoiceAdapter
import com.melnevex.garvato.flow.quiz.model.QuizChoicesModel
import com.melnevex.garvato.flow.quiz.model.QuizModel
import com.melnevex.garvato.flow.quiz.model.QuizQuestionModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ChoiceQuizType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.FinishPlayListener
import unnamed.CommonHelpers

class QuizChoiceActivity : GarvatoActivityV2(), QuizChoiceAdapter.QuizChoiceListener {
    /**
     * Inflated on first access; NONE skips locking, so the binding must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQuizChoiceBinding.inflate(layoutInflater) }
    private lateinit var quizChoiceAdapter: QuizChoiceAdapter
    /**
     * Shared by the first load, later question loads and the delay for random questions; whichever
     * path finishes that load dismisses it.
     */
    lateinit var lottieLoading: LottieFullScreenLoading
    private lateinit var resultLoading: LottieFullScreenLoading
    /**
     * Set from the intent in onCreate; stays 0 when the extra is missing.
     */
    private var quizId: Int = 0
    /**
     * These segments are matched with contains and indexOf, not a URL parser, so they can match
     * anywhere in the action URL.
     */
    private val deepLinkPrefix = "garvato://"
    private val quizPathSegment = "quiz/"
    private val questionPathSegment = "/question/"
    private val resultPathSegment = "result/"

    /**
     * Only a RESULT_OK from the result screen is passed up, with its data, and closes this screen;
     * any other code leaves the quiz open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    companion object {
        /**
         * Fallback for every integer extra read in onCreate.
         */
        const val defaultValue = 0
    }

    /**
     * The image is hidden only when imageUrl equals the empty string; a null model or null URL
     * leaves it visible.
     */
    private fun setQuizDetail(model : QuizQuestionModel?) {
        binding.imgQuestion.isGone = model?.imageUrl == ""
        binding.txtQuestion.text = model?.content
        ImageLoaderHelper.load(this, binding.imgQuestion, model?.imageUrl, R.color.light_gray_color)
        model?.choices?.let {
            // A random question shows a single choice, picked now. The loading text changes, and
            // after 3000 ms the picked choice replaces the list and the loading dialog closes.
            if(model.type == ChoiceQuizType.RANDOM.value) {
                val choice = it.random()
                lottieLoading.setContent(resources.getString(R.string.quiz_in_progress))
                Handler(mainLooper).postDelayed({
                    quizChoiceAdapter.removeListener()
                    // The wrapper handles one tap and then removes itself, so further taps on the
                    // lone choice do nothing.
                    quizChoiceAdapter.addListener(object : QuizChoiceAdapter.QuizChoiceListener {
                        override fun onChoiceClick(quizChoiceModel: QuizChoicesModel) {
                            this@QuizChoiceActivity.onChoiceClick(quizChoiceModel)
                            quizChoiceAdapter.removeListener()
                        }
                    })
                    quizChoiceAdapter.setChoice(listOf(choice))
                    lottieLoading.dismissAllowingStateLoss()
                }, 3000)
            } else {
                // Normal questions send every tap straight to onChoiceClick.
                quizChoiceAdapter.addListener(this)
                quizChoiceAdapter.setChoice(it)
            }
        }
    }

    /**
     * Example: on a large screen 12 choices give 3 columns and 6 give 2; on a small screen 4
     * choices give 1 column and 5 give 2.
     */
    private fun setRecyclerViewColumn(size: Int) {
        val column =
            if(UIHelper.isLargeScreen) {
                //for large screen choices will display in two columns unless there are more than 10 choices
                when {
                    size > 10 -> 3
                    else -> 2
                }
            } else {
                //for small screen the choices will display in one column until there are more than 4 choices
                when {
                    size <= 4 -> 1
                    else -> 2
                }
            }
        val gridLayoutManager = GridLayoutManager(this, column)
        binding.recyclerChoice.layoutManager = gridLayoutManager
        // Scrolls back to the top so each new question starts from its beginning.
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    override fun bindView() {
        lottieLoading = LottieFullScreenLoading.newInstance(false)
        resultLoading = LottieFullScreenLoading.newInstance(false)
        quizChoiceAdapter = QuizChoiceAdapter(this)
        quizChoiceAdapter.addListener(this)
        binding.recyclerChoice.adapter = quizChoiceAdapter
        // Runs the request on the io scheduler and delivers results on the main thread. The
        // subscription goes into disposable so it can be cleared with the activity.
        GarvaToApplication.getInstance().appContext.userContext.getQuizPlay(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QuizModel> {
                override fun onSubscribe(d: Disposable) {
                    lottieLoading.show(supportFragmentManager, "getQuizDetail")
                    disposable.add(d)
                }

                override fun onNext(quizModel: QuizModel) {
                    // Columns are set before choices are bound; a missing start question counts as
                    // 0 choices, giving 2 columns on large screens and 1 on small ones.
                    setRecyclerViewColumn(quizModel.startQuestion?.choices?.size ?: 0)
                    setQuizDetail(quizModel.startQuestion)
                    // For a random question with choices the dialog stays up, because the delayed
                    // task in setQuizDetail dismisses it.
                    if(quizModel.startQuestion?.choices == null || quizModel.startQuestion?.type != ChoiceQuizType.RANDOM.value) {
                        lottieLoading.dismissAllowingStateLoss()
                    }
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@QuizChoiceActivity, e, null)
                    lottieLoading.dismissAllowingStateLoss()
                }

                override fun onComplete() {}
            })
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.quiz)
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun attachObserver() {}

    /**
     * Tells the server the play is over, then reports the outcome to the listener. On failure the
     * listener is told first and the error dialog follows.
     */
    private fun finishQuizPlay(
        listener: FinishPlayListener,
    ) {
        CommonHelpers.getUserContext2(GarvaToApplication.Companion)
            .finishQuizPlay(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response>{
                override fun onSubscribe(d: Disposable) {
                    resultLoading.show(supportFragmentManager, "finishQuizPlay")
                    disposable.add(d)
                }

                override fun onNext(t: Response) {
                    resultLoading.dismissAllowingStateLoss()
                    listener.onFinishPlaySuccess()
                }

                override fun onError(e: Throwable) {
                    resultLoading.dismissAllowingStateLoss()
                    listener.onFinishPlayFail()
                    DialogHelper.showErrorDialog(this@QuizChoiceActivity, e, null)
                }

                override fun onComplete() {

                }
            })
    }

    override fun onChoiceClick(quizChoiceModel: QuizChoicesModel) {
        val actionUrl = quizChoiceModel.actionUrl
        if(actionUrl.contains(deepLinkPrefix)){
            // The result route is checked before the question route, so a URL holding both
            // "result/" and "/question/" is treated as a result.
            if(actionUrl.contains(quizPathSegment) && actionUrl.contains(resultPathSegment)) {
                finishQuizPlay(object : FinishPlayListener {
                    override fun onFinishPlaySuccess() {
                        //navigation to quiz result screen
                        val startIndex = actionUrl.indexOf(resultPathSegment)
                        val quizResultId = actionUrl.substring(startIndex + resultPathSegment.length)
                        val intent = Intent(this@QuizChoiceActivity, QuizResultActivity::class.java).apply {
                            putExtra("key_quiz_id", quizId)
                            putExtra("key_quiz_result_id", quizResultId.toInt())
                            putExtra("username", GarvaToApplication.getActiveUser().user?.username ?: "")
                            // Tells the result screen it was opened at the end of a play.
                            putExtra("key_quiz_is_finish_play", true)
                        }
                        resultLauncher.launch(intent)
                    }

                    override fun onFinishPlayFail() {

                    }
                })
            } else if(actionUrl.contains(questionPathSegment)) {
                //get new question page
                val startQuizIndex = actionUrl.indexOf(quizPathSegment)
                val endQuizIndex = actionUrl.indexOf(questionPathSegment)
                // This local quizId shadows the field, so the field keeps the id from the intent.
                val quizId = actionUrl.substring(startQuizIndex + quizPathSegment.length, endQuizIndex)

                val startQuestionIndex: Int = actionUrl.indexOf(questionPathSegment)
                val questionNumber = actionUrl.substring(startQuestionIndex + questionPathSegment.length)

                GarvaToApplication.getInstance().appContext.userContext.getQuestion(quizId.toInt(), questionNumber.toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<QuizQuestionModel> {
                        override fun onSubscribe(d: Disposable) {
                            lottieLoading.show(supportFragmentManager, "getQuestion")
                            disposable.add(d)
                        }

                        // Unlike the first load, choices are bound before the column count is set.
                        override fun onNext(questionModel: QuizQuestionModel) {
                            val size = questionModel.choices?.size ?: 0
                            setQuizDetail(questionModel)
                            setRecyclerViewColumn(size)
                            // Only NORMAL questions close the dialog here; for RANDOM questions
                            // the delayed task in setQuizDetail closes it.
                            if(questionModel.type == ChoiceQuizType.NORMAL.value) {
                                lottieLoading.dismissAllowingStateLoss()
                            }
                        }

                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@QuizChoiceActivity, e, null)
                            lottieLoading.dismissAllowingStateLoss()
                        }

                        override fun onComplete() {

                        }

                    })
            }
        } else {
            // Any URL without the app scheme still ends the play first, and Scheme handles
            // navigation only after the server confirms.
            finishQuizPlay(object : FinishPlayListener {
                override fun onFinishPlaySuccess() {
                    val scheme = Scheme()
                    scheme.navigation(this@QuizChoiceActivity, actionUrl, null)
                }

                override fun onFinishPlayFail() {

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate runs, so quizId is already set when the base
        // class begins its setup.
        quizId = intent.getIntExtra("key_quiz_id", defaultValue)
        val quizType = intent.getIntExtra("key_quiz_type", defaultValue)
        val questionNo = intent.getIntExtra("key_question_number", defaultValue)
        super.onCreate(savedInstanceState)
    }
}
