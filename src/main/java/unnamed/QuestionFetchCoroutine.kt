/*
 * Fetches a question by id, subscribing on the IO scheduler and observing on the main thread, and
 * suspends through await, which is tied to the delegate's disposables. runCatching turns any
 * exception, including coroutine cancellation, into a null result.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

suspend fun ChatCachedDataDelegate.QuestionFetchCoroutine(questionId: Int): QuestionModel? =
    runCatching {
        GarvaToApplication.instance.appContext.userContext
            .getQuestionById(questionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await(this.disposables)
    }.getOrNull()
