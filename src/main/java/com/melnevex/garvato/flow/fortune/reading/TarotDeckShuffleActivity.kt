/*
 * Shows a tarot shuffle screen with a banner ad, the card back loaded from a stored URL, and two
 * hand groups that rock in an endless mirrored rotation. The reading model comes from the
 * launching intent before creation and is passed on unchanged. A first tap on the left shuffle
 * group swaps it for the right group, and a tap on that group calls
 * ActivityUtils.gotoTarotDeckResult with the model and the registered launcher.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.ads.AdRequest
import com.melnevex.garvato.ads.AdSize
import com.melnevex.garvato.ads.BannerAd
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityDeckShuffleBinding
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.utils.ActivityUtils
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import unnamed.TarotDeckShuffleClickListener

class TarotDeckShuffleActivity : GarvatoActivity() {

    /**
     * Inflated lazily on first access, so getLayout, getToolBar and init all share one view tree.
     */
    private val bindingDelegate = lazy { ActivityDeckShuffleBinding.inflate(layoutInflater) }
    val binding by bindingDelegate
    private lateinit var bannerAd: BannerAd

    /**
     * Null when the intent carries no "tarot_reading_model" extra; it is forwarded as is.
     */
    var readingModel: TarotReadingModel? = null

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun init() {
        // Draw behind the system bars and pad the content by their insets
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(0, topPadding, 0, bottomPadding)
            // Returning CONSUMED stops the insets from reaching child views, so only the root is
            // padded and children do not add the bar heights again.
            WindowInsetsCompat.CONSUMED
        }

        // The banner gets the screen width less the container's horizontal padding, e.g. a 1080 px
        // screen with 16 px padding on each side gives 1048 px.
        val adWidth = resources.displayMetrics.widthPixels - (binding.bannerAdContainer.paddingLeft + binding.bannerAdContainer.paddingRight)

        bannerAd = BannerAd.create().also {
            it.adUnitId = EnvConfig.getTarotSelectHandBannerAdUnitId(this)
            it.adSize = AdSize.createShrinkableLargeBannerAdSize(this, adWidth)
        }

        binding.bannerAdContainer.addView(bannerAd.createView(this))
        bannerAd.loadAd(AdRequest.Builder().build())

        // First step of a two-tap flow, and the only code in this class that makes the right group
        // visible.
        binding.groupShuffleLeft.setOnClickListener(View.OnClickListener { view ->
            binding.groupMenuMyDeck.visibility = View.GONE
            view.visibility = View.GONE
            binding.groupShuffleRight.visibility = View.VISIBLE
        })

        // Second step; readingModel may still be null here and is passed along with the launcher
        // and the companion request code.
        binding.groupShuffleRight.setOnClickListener {
            ActivityUtils.gotoTarotDeckResult(
                this,
                readingModel,
                resultLauncher,
                requestCode
            )
        }

        binding.groupMenuMyDeck.setOnClickListener(TarotDeckShuffleClickListener(this, 2))
        // The menu starts hidden, and nothing in this class shows it again.
        binding.groupMenuMyDeck.visibility = View.GONE


        // The default card back is shown while the stored URL loads and also if loading fails.
        Glide.with(binding.imgCenterCard)
            .load(SharedPrefUtils.getTarotCardBackImageUrl(this))
            .placeholder(R.drawable.img_tarot_back_default)
            .error(R.drawable.img_tarot_back_default)
            .into(binding.imgCenterCard)

        // Both hands pivot about their own centers; the left swings from 0 to 30 degrees, the
        // right mirrors it from 0 to -30, and the end animations swing each back.
        val setStartHandAnimationLeft = RotateAnimation(
            0f, 30f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        val setEndHandAnimationLeft = RotateAnimation(
            30f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        val setStartHandAnimationRight = RotateAnimation(
            0f, -30f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        val setEndHandAnimationRight = RotateAnimation(
            -30f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )

        // Each half lasts one second at constant speed, so one full rock out and back takes two
        // seconds.
        setStartHandAnimationLeft.duration = 1000
        setEndHandAnimationLeft.duration = 1000
        setStartHandAnimationRight.duration = 1000
        setEndHandAnimationRight.duration = 1000

        val linearInterpolator = LinearInterpolator()
        setStartHandAnimationLeft.interpolator = linearInterpolator
        setEndHandAnimationLeft.interpolator = linearInterpolator
        setStartHandAnimationRight.interpolator = linearInterpolator
        setEndHandAnimationRight.interpolator = linearInterpolator

        // The hands rock back and forth: each half starts the other when it ends
        setStartHandAnimationLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Only the left animations carry listeners, and each end callback restarts both hands,
            // so the left hand's timing drives the right and keeps the pair in step.
            override fun onAnimationEnd(animation: Animation) {
                binding.groupHandLeft.startAnimation(setEndHandAnimationLeft)
                binding.groupHandRight.startAnimation(setEndHandAnimationRight)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        setEndHandAnimationLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.groupHandLeft.startAnimation(setStartHandAnimationLeft)
                binding.groupHandRight.startAnimation(setStartHandAnimationRight)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Starting both first halves here sets off the loop.
        binding.groupHandLeft.startAnimation(setStartHandAnimationLeft)
        binding.groupHandRight.startAnimation(setStartHandAnimationRight)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.run {
            // Read before super.onCreate so the model is already set when the base class's
            // creation code runs.
            readingModel = getParcelableExtra("tarot_reading_model")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, including a return from the next screen.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(
            this,
            "tarot_reading",
            null
        )
    }

    /**
     * A property initializer registers the launcher before the activity is started, as
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = ""
    }

    companion object {

        private const val requestCode = 0

    }
}
