package unnamed

import android.content.Context
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2

/** Continuation for [SplashScreenViewModel2.loadQuestionSettings]. */
class QuestionSettingsContinuation(val viewModel: SplashScreenViewModel2) {
    var context: Context? = null

    var result: Any? = null

    var state: Int = 0

    suspend operator fun invoke(value: Any?): Any? {
        // Records the resumed value first, then marks the state label, before re-entering
        // loadQuestionSettings.
        result = value
        // Sets the resume flag on the state label.
        state = state or Int.MIN_VALUE
        return viewModel.loadQuestionSettings(null)
    }
}
