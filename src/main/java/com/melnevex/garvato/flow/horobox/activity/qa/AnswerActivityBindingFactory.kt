/*
 * Builds the answer screen's view binding by inflating ActivityAnswerQuestionBinding with the
 * given activity's layout inflater, each time it is invoked.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import androidx.appcompat.app.AppCompatActivity
import com.melnevex.garvato.databinding.ActivityAnswerQuestionBinding

class AnswerActivityBindingFactory(private val activity: AppCompatActivity) : () -> ActivityAnswerQuestionBinding {

    override fun invoke(): ActivityAnswerQuestionBinding {
        return ActivityAnswerQuestionBinding.inflate(activity.layoutInflater)
    }
}
