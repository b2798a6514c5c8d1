package unnamed

/**
 * Told how ending a quiz play went (QuizChoiceActivity.finishQuizPlay): the result screen or the
 * next link opens only on success.
 */
interface FinishPlayListener {
    fun onFinishPlaySuccess()
    fun onFinishPlayFail()
}
