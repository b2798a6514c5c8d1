/*
 * Loads quizzes page by page and keeps one growing list for the screen. Each fetchQuizList call
 * asks FetchQuizListUseCase for currentPage with PAGE_LENGTH items and the current filter, then
 * appends any returned items to what quizList already holds. Refresh state and error text are
 * published through LiveData. Callers choose what loads next by changing currentPage and filter
 * between calls.
 */
package com.melnevex.garvato.flow.quiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.R
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.flow.quiz.domain.FetchQuizListUseCase
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.utils.LocalizedStringHelper
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuizListViewModel (
    val fetchQuizListUseCase: FetchQuizListUseCase,
    val networkHelper: NetworkHelper,
    val localizedStringHelper: LocalizedStringHelper,
) : ScopedViewModel(){

    companion object {
        const val PAGE_LENGTH = 20
    }

    /** No connection gives the internet message; otherwise the server's message or a generic one. */
    private fun getErrorMessage(throwable: Throwable, networkHelper: NetworkHelper, localizedStringHelper: LocalizedStringHelper): String =
        if (!networkHelper.isNetworkConnected()) localizedStringHelper.getString(R.string.err_internet_connect)
        else throwable.getErrorMessage(localizedStringHelper.getString(R.string.something_went_wrong))

    var filter: String? = null

    /**
     * The page that the next fetchQuizList requests. Setting it fetches nothing, so stepping back
     * after an empty page does not load the previous page again.
     */
    var currentPage: Int = 0
        set(value) {
            field = value
        }

    val _refreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _refreshing

    internal val _quizList = MutableLiveData(emptyList<QuizInfoModel>())
    val quizList: LiveData<List<QuizInfoModel>> = _quizList

    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Each call launches a coroutine in the view model's scope and returns its Job. The refreshing
     * flag is set to true first and back to false at the end, whichever branch ran, and the old
     * error is cleared so it does not outlive a new attempt.
     */
    fun fetchQuizList(): Job = launch {
        _refreshing.postValue(true)
        _errorMessage.postValue(null)

        // The new page is appended to a fresh copy of the current items, so a new list object is
        // posted. For example, 20 shown items plus a full page of 20 gives a 40-item list.
        val currentQuizList = arrayListOf<QuizInfoModel>()
        val localQuizList = quizList.value
        if (!localQuizList.isNullOrEmpty()) {
            currentQuizList.addAll(localQuizList)
        }

        when (val result = fetchQuizListUseCase.execute(currentPage, PAGE_LENGTH, filter)) {
            is ResultSuccess -> {
                if (!result.item.isNullOrEmpty()) {
                    currentQuizList.addAll(result.item)
                    _quizList.postValue(currentQuizList)
                } else {
                    currentPage--
                }
            }
            is ResultFailed -> {
                // On failure the list and currentPage stay unchanged, so calling again retries the
                // same page.
                val errorMessage = getErrorMessage(result.failed, networkHelper, localizedStringHelper)
                _errorMessage.postValue(errorMessage)
            }
            else -> {}
        }

        _refreshing.postValue(false)
    }
}
