/*
 * Reacts to AppBarLayout scrolling in one of three fragments chosen by mode, fading toolbar parts
 * as the bar collapses. The fragment must be the type the mode expects, or the cast fails. For the
 * widget home tab it also pauses the auto banner on full collapse and resumes it once the bar
 * leaves full collapse.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.portune.fragment.PortuneFragment
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.utils.AdLog
import kotlin.math.abs

class FragmentOffsetListener(
    val fragment: GarvatoFragmentV2,
    val mode: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Mode 0: widget home tab, 1: portune, anything else: profile detail
        when (mode) {
            0 -> {
                val f = fragment as WidgetHomeTabFragment
                // The offset runs from 0 down to minus the scroll range, so alpha goes from 0 when
                // expanded to 1 when collapsed. An offset of -150 with a range of 300 gives 0.5.
                f.incCustomToolbar.txtTitleToolbar.alpha =
                    abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    // The autoBannerEnabled flag makes the stop and the restart happen once per
                    // transition instead of on every offset callback.
                    if (f.autoBannerEnabled) {
                        f.autoBannerEnabled = false
                        val runnable = f.autoBannerRunnable
                        if (runnable != null) {
                            f.handler.removeCallbacks(runnable)
                        }
                        AdLog.d("ex", "Collapsed")
                    }
                } else if (!f.autoBannerEnabled) {
                    f.autoBannerEnabled = true
                    f.restartAutoBanner()
                    AdLog.d("ex", "Expanded")
                }
            }

            1 -> {
                PortuneFragment.onAppBarOffsetChanged(
                    fragment as PortuneFragment,
                    appBarLayout,
                    verticalOffset
                )
            }

            else -> {
                val f2 = fragment as MyProfileDetailFragment
                val alpha = abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange
                f2.binding.toolbar.txtTitleToolbar.alpha = alpha
                f2.binding.toolbar.imgProfileToolbar.alpha = alpha
                // Only exact full collapse paints the toolbar white. An offset of -300 with a
                // range of 300 gives 1.0, while any partial scroll keeps the toolbar transparent.
                if (alpha == 1.0f) {
                    f2.binding.toolbar.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            f2.requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    f2.binding.toolbar.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            f2.requireContext(),
                            android.R.color.transparent
                        )
                    )
                }
            }
        }
    }
}
