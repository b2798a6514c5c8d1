/*
 * Receives the loaded question, stores it on the activity and renders it. Its subscription goes
 * into the activity's disposable collection, and errors are shown in an error dialog.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QuestionModelObserver(private val activity: AnswerQuestionActivity) : Observer<QuestionModel> {
    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(model: QuestionModel) {
        activity.question = model
        // The non-null assertion cannot fail here, because question was assigned from the non-null
        // model on the previous line.
        activity.setQuestionInfo(activity.question!!)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
