/*
 * Declares two parameterless callbacks for an implementer to handle; neither returns a value.
 */
package com.melnevex.garvato.flow.quiz.interfaces

interface QuizPlayListener {
    fun onFinishParentActivity()
    fun onActionUp()
}
