/*
 * Runs the onboarding pager. bindView draws the screen edge to edge, attaches the pager adapter
 * and page indicator, and changes the description text for page indices 0 to 2 as pages are
 * selected. Skip, the start button on page 2, and Back each leave the intro the same way: they log
 * an analytics event, open IntroSuggestTellerActivity only when the user is logged in, save that
 * the intro was shown, and close the activity.
 */
package com.melnevex.garvato.flow.intro

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.PagerIntroBinding
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlin.LazyThreadSafetyMode
import unnamed.AppHelpers

class IntroActivity : GarvatoActivityV2() {

    override fun getLayout(): View = binding.root

    override fun attachObserver() {

    }

    override fun getToolBar(): Toolbar? = null

    /**
     * With NONE there is no locking, so the first read has to come from a single thread, as the
     * activity callbacks here do.
     */
    val binding: PagerIntroBinding by lazy(LazyThreadSafetyMode.NONE) {
        PagerIntroBinding.inflate(layoutInflater)
    }


    override fun bindView() {
        val window = this.window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Once decor fitting is off, content draws under the system bars, and the listener below
        // pads the root by their sizes; for example, a 24px status bar gives 24px of top padding.
        // Returning the insets unconsumed lets child views still read them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Draw edge to edge and keep content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val introAdapter = PagerIntroAdapter(this)

        binding.viewPager.adapter = introAdapter

        val viewPager = binding.viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // This runs for swipes and also for code that sets currentItem, so the start button's
            // step forward is tracked too.
            override fun onPageSelected(i: Int) {
                Trackers.getGaTracker()?.trackIntroPageIndexViewEvent(i)
                // Indices outside 0..2 leave the views unchanged; each handled page shows Skip and
                // labels the button Next.
                when (i) {
                    0 -> {
                        binding.txtIntroDescription.text = viewPager.resources.getString(R.string.intro_1)
                        binding.txtIntroSkip.visibility = View.VISIBLE
                        binding.txtStartIntro.setText(R.string.next)
                    }
                    1 -> {
                        binding.txtIntroDescription.text = viewPager.resources.getString(R.string.intro_2)
                        binding.txtIntroSkip.visibility = View.VISIBLE
                        binding.txtStartIntro.setText(R.string.next)
                    }
                    2 -> {
                        binding.txtIntroDescription.text = viewPager.resources.getString(R.string.intro_3)
                        binding.txtIntroSkip.visibility = View.VISIBLE
                        binding.txtStartIntro.setText(R.string.next)

                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        binding.pageIndicatorView.setViewPager(binding.viewPager)

        // Set Logo
        UIHelper.setConfigVnLogo(binding.garvatoLogo, R.drawable.garvato_full_vn_logo, R.drawable.garvato_logo, getCurrentLanguage().language)

        // Skip ends the intro from any page without moving forward first.
        binding.txtIntroSkip.setOnClickListener {
            Trackers.getGaTracker()?.trackIntroSkipClickEvent()
            if (AppHelpers.isLoggedIn(GarvaToApplication)) startActivity(Intent(this@IntroActivity, IntroSuggestTellerActivity::class.java))
            SharedPrefUtils.saveIntroShowAlready(this@IntroActivity, true)
            finish()
        }

        binding.txtStartIntro.setOnClickListener {
            // Index 2 counts as the last page, where the button finishes the intro; on earlier
            // pages it advances one page, so 1 becomes 2.
            if (binding.viewPager.currentItem == 2) { // Finished intro
                Trackers.getGaTracker()?.trackIntroFinishedClickEvent()
                if (AppHelpers.isLoggedIn(GarvaToApplication)) startActivity(Intent(this@IntroActivity, IntroSuggestTellerActivity::class.java))
                SharedPrefUtils.saveIntroShowAlready(this@IntroActivity, true)
                finish()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }


    /**
     * On page 2, Back counts as finishing and elsewhere as skipping; the shown flag is saved
     * before super closes the activity.
     */
    override fun onBackPressed() {
        when {
            binding.viewPager.currentItem == 2 -> {
                Trackers.getGaTracker()?.trackIntroFinishedClickEvent()
            }
            else -> Trackers.getGaTracker()?.trackIntroSkipClickEvent()
        }
        if (AppHelpers.isLoggedIn(GarvaToApplication)) startActivity(Intent(this@IntroActivity, IntroSuggestTellerActivity::class.java))
        SharedPrefUtils.saveIntroShowAlready(this@IntroActivity, true)
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // This reports the screen each time the activity becomes visible, not only when it is
        // created.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "onboarding_intro", null)
    }

    companion object {
    }
}
