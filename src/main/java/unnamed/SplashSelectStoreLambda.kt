package unnamed

import com.melnevex.garvato.flow.intro.SplashScreenActivity

/**
 * The store is selected before initialize runs and is told selection happened.
 */
internal suspend fun SplashScreenActivity.`splashSelectStoreLambda`(it: String) {
    this.viewModel.selectStore(this, it)
    // The second parameter keeps its default value
    this.viewModel.initialize(this, skipStoreInitialization = true)
}
