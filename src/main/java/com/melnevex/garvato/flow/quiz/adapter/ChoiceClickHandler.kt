/*
 * Click callback that reports its bound choice model to the adapter's listener, if one is set.
 */
package com.melnevex.garvato.flow.quiz.adapter

import android.view.View

import com.melnevex.garvato.flow.quiz.model.QuizChoicesModel

class ChoiceClickHandler(private val adapter: QuizChoiceAdapter, private val model: QuizChoicesModel) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener?.onChoiceClick(model)
    }
}
