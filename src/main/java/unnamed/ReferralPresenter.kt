package unnamed

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

/**
 * The referral screen's app bar: once it has collapsed past the toolbar's scrim the status bar
 * takes dark icons (light background), while expanded over the header it keeps light icons.
 * refresh() applies the state of the last offset again (after a pause).
 */
class ReferralPresenter(
    private val activity: Activity,
    private val collapsingToolbarLayout: CollapsingToolbarLayout,
    private val appBarLayout: AppBarLayout?
) : AppBarLayout.OnOffsetChangedListener {

    private var collapsed = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        collapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange - collapsingToolbarLayout.scrimVisibleHeightTrigger
        refresh()
    }

    fun refresh() {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = collapsed
    }
}
