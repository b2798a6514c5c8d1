/*
 * Loads a question by questionId, then its answer, then the answer's review, and publishes each
 * stage to LiveData as ResultLoading, then ResultSuccess or ResultFailed. It can also extend a
 * service timeout, open a chat room with the other party of the question, and fetch user support
 * info. loadData runs the three loads one after another in one coroutine, and each load reads what
 * the previous one stored: the answer needs question, and the review needs answer. Rx sources are
 * waited on with blockingFirst inside Dispatchers.IO, and each subscription is added to the
 * caller's CompositeDisposable. A boolean flag per operation makes a repeat call return at once
 * while that operation is running.
 */
package com.melnevex.garvato.flow.horobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.asLiveData
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.domain.ExtendServiceTimeoutUseCase
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.getItemOrElse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppHelpers

class WatchAnswerViewModel(
		val extendServiceTimeoutUseCase: ExtendServiceTimeoutUseCase
) : ScopedViewModel() {

	/**
	 * Must be set before loadData or extendServiceTimeout, because both send it to the backend as
	 * given.
	 */
	var questionId = 0
	var question: QuestionModel? = null
		private set
	var answer: AnswerModel? = null
		private set
	var review: ReviewModel? = null
		private set

	val loadQuestionResultLiveData: LiveData<Result<QuestionModel>>
		get() = loadQuestionResult.asLiveData()

	val loadAnswerResultLiveData: LiveData<Result<AnswerModel>>
		get() = loadAnswerResult.asLiveData()

	val loadReviewResultLiveData: LiveData<Result<ReviewModel?>>
		get() = loadReviewResult.asLiveData()

	val extendServiceTimeoutResultLiveData: LiveData<Result<Unit>>
		get() = extendServiceTimeoutResult.asLiveData()

	val createChatRoomResultLiveData: LiveData<Result<ChatInfoModel>>
		get() = createChatRoomResult.asLiveData()

	var isLoadingQuestion = false
		private set
	var isLoadingAnswer = false
		private set
	var isLoadingReview = false
		private set
	var isExtendingServiceTimeout = false
	var isCreatingChatRoom = false
		set

	private val loadQuestionResult: MutableLiveData<Result<QuestionModel>> = MutableLiveData()
	private val loadAnswerResult: MutableLiveData<Result<AnswerModel>> = MutableLiveData()
	private val loadReviewResult: MutableLiveData<Result<ReviewModel?>> = MutableLiveData()
	val extendServiceTimeoutResult: MutableLiveData<Result<Unit>> = MutableLiveData()
	val createChatRoomResult: MutableLiveData<Result<ChatInfoModel>> = MutableLiveData()
	val requestUserSupportResultLiveData: MutableLiveData<Result<UserSupportModel>> = MutableLiveData()

	/**
	 * Returns null until the application is initialized, so code that depends on the current user
	 * treats that state as "no user".
	 */
	fun getCurrentUser(): UserModel? = if (GarvaToApplication.isInitialized()) {
		GarvaToApplication.getActiveUser().user
	} else {
		null
	}

	/**
	 * Compares ids that may both be null, so before login and before the question loads, null ==
	 * null returns true.
	 */
	fun isCurrentUsersQuestion(): Boolean {
		return (getCurrentUser()?.userId
				== question?.questionUserInfoModel?.userId)
	}

	fun getChatTargetName(chatInfo: ChatInfoModel?): String? {
		if (chatInfo == null) {
			return null
		}

		val userModel = question?.questionUserInfoModel
		val targetModel = question?.questionTargetModel
		// Picks the other party: if the current user asked the question, this returns the target's
		// nickname, otherwise the asker's. chatInfo is only checked for null.
		return if (userModel?.userId == getCurrentUser()?.userId) {
			targetModel?.nickname
		} else {
			userModel?.nickname
		}
	}

	/**
	 * The loads run in order because each one suspends until its IO work ends. If loadQuestion
	 * fails on the first call, question stays null, so loadAnswer and loadReview return early and
	 * post nothing.
	 */
	fun loadData(disposable: CompositeDisposable): Job = launch {
		loadQuestion(disposable)
		loadAnswer(disposable)
		loadReview(disposable)
	}

	fun extendServiceTimeout(): Job = launch {
		if (isExtendingServiceTimeout) {
			return@launch
		}
		isExtendingServiceTimeout = true
		extendServiceTimeoutResult.value = ResultLoading
		// runCatching also catches CancellationException here, so a cancelled call is posted as
		// ResultFailed.
		runCatching {
			withContext(Dispatchers.IO) {
				// getItemOrElse { throw it } turns a failed use-case result into an exception, so
				// onFailure posts it.
				extendServiceTimeoutUseCase.execute(questionId).getItemOrElse { throw it }
			}
		}.fold(
				onSuccess = {
					isExtendingServiceTimeout = false
					extendServiceTimeoutResult.value = ResultSuccess(Unit)
				},
				onFailure = {
					isExtendingServiceTimeout = false
					extendServiceTimeoutResult.value = ResultFailed(it)
				}
		)
	}

	fun createChatRoom(disposable: CompositeDisposable): Job = launch {
		if (isCreatingChatRoom) {
			return@launch
		}
		isCreatingChatRoom = true
		createChatRoomResult.value = ResultLoading
		runCatching {
			withContext(Dispatchers.IO) {
				// The single recipient is the question's target when the current user asked it,
				// and the asker otherwise, with 0 used when the id is missing. On failure, a
				// CancellationException is thrown again after the flag is reset, and any other
				// error is posted as ResultFailed.
				GarvaToApplication.getInstance().appContext.userContext.createChatRoom(
						listOf(if (isCurrentUsersQuestion()) question?.questionTargetModel?.userId ?: 0 else question?.questionUserInfoModel?.userId ?: 0))
						.doOnSubscribe { disposable.add(it) }
						.blockingFirst()
			}
		}.fold(
				onSuccess = {
					isCreatingChatRoom = false
					createChatRoomResult.value = ResultSuccess(it)
				},
				onFailure = {
					isCreatingChatRoom = false
					if (it is CancellationException) throw it
					createChatRoomResult.value = ResultFailed(it)
				}
		)
	}

	private suspend fun loadQuestion(disposable: CompositeDisposable) {
		if (isLoadingQuestion) {
			return
		}
		isLoadingQuestion = true
		loadQuestionResult.value = ResultLoading
		runCatching {
			withContext(Dispatchers.IO) {
				GarvaToApplication.getInstance().appContext.userContext.getQuestionById(questionId)
						.doOnSubscribe { disposable.add(it) }
						.blockingFirst()
			}
		}.fold(
				onSuccess = {
					question = it
					loadQuestionResult.value = ResultSuccess(it)
					isLoadingQuestion = false
				},
				onFailure = {
					isLoadingQuestion = false
					loadQuestionResult.value = ResultFailed(it)
				}
		)
	}

	suspend fun loadAnswer(disposable: CompositeDisposable) {
		if (isLoadingAnswer) {
			return
		}
		// Only answered questions have an answer to load
		val currentQuestion = question
		// For example, a question with isAnswered() false but answerId 7 still goes on. One that
		// is not answered and has answerId 0 returns without posting anything.
		if (!(currentQuestion != null && (currentQuestion.isAnswered() || currentQuestion.answerId != 0))) {
			return
		}
		isLoadingAnswer = true
		loadAnswerResult.value = ResultLoading
		val loadedQuestion = question
		// Reads question again after the check above and turns a missing question into a failure,
		// so the flag is always reset.
		if (loadedQuestion == null) {
			isLoadingAnswer = false
			loadAnswerResult.value = ResultFailed(RuntimeException("Question was not loaded"))
			return
		}
		val answerId = loadedQuestion.answerId
		// An answered question with answerId 0 ends in ResultFailed instead of a request for id 0.
		if (answerId == 0) {
			isLoadingAnswer = false
			loadAnswerResult.value = ResultFailed(RuntimeException("Answer id is missing"))
			return
		}
		runCatching {
			withContext(Dispatchers.IO) {
				GarvaToApplication.getInstance().appContext.userContext.questionProvider.getAnsweredById(answerId)
						.doOnSubscribe { disposable.add(it) }
						.blockingFirst()
			}
		}.fold(
				onSuccess = {
					answer = it
					isLoadingAnswer = false
					loadAnswerResult.value = ResultSuccess(it)
				},
				onFailure = {
					isLoadingAnswer = false
					loadAnswerResult.value = ResultFailed(it)
				}
		)
	}

	suspend fun loadReview(disposable: CompositeDisposable) {
		if (isLoadingReview) {
			return
		}
		val currentQuestion = question
		if (!(currentQuestion != null && (currentQuestion.isAnswered() || currentQuestion.answerId != 0))) {
			return
		}
		isLoadingReview = true
		loadReviewResult.value = ResultLoading
		val currentAnswer = answer
		// With no loaded answer, this posts ResultSuccess(null), meaning "no review", not an
		// error.
		if (currentAnswer == null) {
			isLoadingReview = false
			loadReviewResult.value = ResultSuccess(null)
			return
		}
		val answerId = currentAnswer.id
		// Only a reviewed answer leads to a fetch. Any other answer gets the same
		// ResultSuccess(null).
		if (answer?.isReviewed != true) {
			isLoadingReview = false
			loadReviewResult.value = ResultSuccess(null)
			return
		}
		runCatching {
			withContext(Dispatchers.IO) {
				GarvaToApplication.getInstance().appContext.userContext.servicesProvider.getReviewByAnswerId(answerId)
						.doOnSubscribe { disposable.add(it) }
						.blockingFirst()
			}
		}.fold(
				onSuccess = {
					review = it
					isLoadingReview = false
					loadReviewResult.value = ResultSuccess(it)
				},
				onFailure = {
					isLoadingReview = false
					loadReviewResult.value = ResultFailed(it)
				}
		)
	}

	fun requestUserSupport(disposable: CompositeDisposable) {
		// Does nothing and posts nothing unless the app is initialized and the user is logged in.
		// The empty subscribe handlers are enough, because doOnNext and doOnError already post the
		// results. The empty error consumer also keeps errors away from RxJava's global error
		// handler.
		if (GarvaToApplication.isInitialized() && AppHelpers.isLoggedIn(GarvaToApplication)) {
			GarvaToApplication.getInstance().appContext.userContext.getUserSupport()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe {
						// ResultLoading is posted only once the subscription starts, and that
						// happens after the disposable is registered.
						disposable.add(it)
						requestUserSupportResultLiveData.value = ResultLoading
					}
					.doOnNext { requestUserSupportResultLiveData.value = ResultSuccess(it) }
					.doOnError { requestUserSupportResultLiveData.value = ResultFailed(it) }
					.subscribe({ }, { })
		}
	}

	fun isHuaweiFlavor() = EnvConfig.isHuaweiFlavor()
}
