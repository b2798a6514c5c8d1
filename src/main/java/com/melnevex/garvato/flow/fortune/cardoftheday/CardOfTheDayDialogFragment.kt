/*
 * Shows the card-of-the-day popup: a face-down tarot card the user reveals, then the card's name,
 * keyword and meaning for the day, plus a paid option to draw again and sharing. init lays out the
 * screen by language, store and isDailyDialog, then either waits on the face-down card or, when
 * the stored open day equals today, calls requestCardOfTheDay at once; that method chains the card
 * type request into CardTypeMapper's card request and fills both card faces. Open again runs
 * checkPointBalanceBeforeReOpen, then PointBalanceObserver, then requestReOpenCardOfTheDay, which
 * resets the stored day to 0 and replaces this dialog with a new instance. showPopup decides from
 * preferences whether to show at all, and onDismiss reports each close to the callback it was
 * given. isDailyDialog must be set before showing, and fragmentContext comes from onAttach, so
 * init has to run after attachment.
 */
package com.melnevex.garvato.flow.fortune.cardoftheday

import io.reactivex.disposables.CompositeDisposable
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.flow.fortune.model.CardOfTheDayTypeModel
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.muddzdev.quickshot.QuickShot
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.ads.AdRequest
import com.melnevex.garvato.ads.InterstitialAd
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.databinding.FragmentCardOfTheDayDialogBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.dialog.DialogFragmentStrategy
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.fortune.model.LinebotCardModel
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.leftdrawer.setting.CardOfTheDayNotiController
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import eightbitlab.com.blurview.BlurView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.CardOfTheDayAdLoadCallback
import unnamed.FullScreenDismissCallback
import unnamed.DispatchRunnable4

/**
 * Implements DialogFragmentStrategy, so a caller can route display through showPopup, which checks
 * the stored preferences first, instead of calling show directly.
 */
class CardOfTheDayDialogFragment : BaseDialogFragmentV2(), DialogFragmentStrategy {

    companion object {
        const val TAG = "CardOfTheDayDialogFrag"
    }

    override fun getScaleFactorWidth(): Double = 1.0

    /**
     * Inflated on first access from layoutInflater; LazyThreadSafetyMode.NONE skips locking, so
     * the binding must only be touched from the main thread, as the view listeners and main-thread
     * observers here do.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentCardOfTheDayDialogBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): View {
        return binding.root
    }

    /**
     * Built by showPopupShare and kept so onActivityResult can forward results to its
     * callbackManager; stays null until the share button has received a link.
     */
    private var shareHelper: ShareHelper? = null
    /**
     * Set by showPopup and told onDialogClose from onDismiss; remains null when the dialog is
     * shown directly, as the paid reopen path does with its new instance.
     */
    private var dialogCallback: DialogFragmentCallback? = null

    /**
     * Read only in init, so it must be set before the dialog is shown: true gives the title image,
     * setting row and blinking wink images; false gives the text title with the setting row hidden
     * but still taking space.
     */
    var isDailyDialog: Boolean = false
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; onCreate pushes false
     * into it.
     */
    val resumeSubject = BehaviorSubject.create<Boolean>()
    var loadStarted = false
    /**
     * Assigned in onAttach; init and every observer read it, and reading a lateinit before
     * assignment throws, so none of them may run before the fragment is attached.
     */
    lateinit var fragmentContext: Context
    /**
     * Created on the first loadFullScreenAd call and reused for later loads; as a lateinit it
     * throws if read before that first back-card tap.
     */
    internal lateinit var interstitialAd: InterstitialAd

    /**
     * registerForActivityResult must be called before the fragment is created, which a field
     * initializer guarantees; whatever result comes back, the dialog is dismissed.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dialog?.dismiss()
        }

    /**
     * Builds the whole screen from preferences and the isDailyDialog flag, wires every button,
     * then picks between showing the face-down card and fetching the already opened card at once.
     * It reads fragmentContext throughout, so it depends on onAttach having run.
     */
    @SuppressLint("SetTextI18n")
    override fun init() {
        // Set blurring dialog
        val activity = activity
        // The blur layer is added only when the host is not MainActivity; the null check also lets
        // the smart cast reach activity.window below.
        if (activity !is MainActivity && activity != null) {
            val blurView = BlurView(context)
            blurView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 puts the blur under every other child of the root, so it works as a backdrop
            // for the dialog content.
            binding.root.addView(blurView, 0)
            val decorView = activity.window.decorView
            // Blurs what the host activity's decor view draws, with radius 25, and tints it with
            // the 80% black overlay color.
            blurView.setupWith(decorView as ViewGroup)
                .setOverlayColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_transparent_80
                    )
                )
                .setBlurRadius(25f)
        }

        binding.btnReload.setOnClickListener {
            requestCardOfTheDay(true)
        }

        // English branch only when neither the language nor the store is Vietnamese; a match on
        // either one takes the Vietnamese branch.
        if (!UIHelper.isVnLanguage(fragmentContext) && !UIHelper.isVnStore(fragmentContext)) { // EN
            val density = resources.displayMetrics.scaledDensity
            // Height follows the user's font scale: with a scaledDensity of 3.0 this is 60 px,
            // while the Vietnamese branch gives 120 px for the same scale.
            val logoHeight = (density * 20).toInt()
            binding.imgBackCardLogoBy.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = logoHeight
                    this.layoutParams = it
                }
            }.also {
                it.setImageResource(R.drawable.garvato_logo_trimmed)
                // An opaque white color filter makes the logo draw white whatever colors the
                // drawable has.
                it.setColorFilter(Color.argb(255, 255, 255, 255))
            }
            // The front-card logo in the result layout gets the same height and image as the
            // back-card logo so both faces match.
            binding.incCardOfTheDayResult.imgFrontCardLogoBy.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = logoHeight
                    this.layoutParams = it
                }
            }.also {
                it.setImageResource(R.drawable.garvato_logo_trimmed)
                it.setColorFilter(Color.argb(255, 255, 255, 255))
            }
        } else {
            val density = resources.displayMetrics.scaledDensity
            val logoHeight = (density * 40).toInt()
            binding.imgBackCardLogoBy.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = logoHeight
                    this.layoutParams = it
                }
            }.also {
                // The Vietnamese logo gets no color filter and keeps its own colors.
                it.setImageResource(R.drawable.garvato_vn_logo_trimmed)
            }
            binding.incCardOfTheDayResult.imgFrontCardLogoBy.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = logoHeight
                    this.layoutParams = it
                }
            }.also {
                it.setImageResource(R.drawable.garvato_vn_logo_trimmed)
            }
        }

        // Setup setting card of the day
        val showCardOfTheDay = SharedPrefUtils.getPopupCardOfTheDayEnable(fragmentContext)
        // Both checkboxes write one preference with opposite meanings: this one checked means the
        // daily popup is off, the result-screen one checked means it is on. Each reads the value
        // only here, so toggling one does not update the other on screen.
        binding.disableDailyCardCheckBox.apply {
            isChecked = !showCardOfTheDay
            setOnCheckedChangeListener { _, isChecked ->
                SharedPrefUtils.setPopupCardOfTheDayEnable(fragmentContext, !isChecked)
            }
        }
        binding.incCardOfTheDayResult.notificationCheckBox.apply {
            isChecked = showCardOfTheDay
            setOnCheckedChangeListener { _, isChecked ->
                SharedPrefUtils.setPopupCardOfTheDayEnable(fragmentContext, isChecked)
            }
        }

        // The Vietnamese title image is used when either the store or the language is Vietnamese;
        // only the remaining case gets the default title.
        if (UIHelper.isVnStore(fragmentContext)) {
            binding.imgPopupTitle.setImageResource(R.drawable.ic_vn_card_of_the_day_title)
        } else if (UIHelper.isVnLanguage(fragmentContext)) {
            binding.imgPopupTitle.setImageResource(R.drawable.ic_vn_card_of_the_day_title)
        } else {
            binding.imgPopupTitle.setImageResource(R.drawable.ic_card_of_the_day_title)
        }
        if (isDailyDialog) {
            binding.imgPopupTitle.visibility = View.VISIBLE
            binding.settingLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the text title's space, so the layout does not
            // shift between the two variants.
            binding.groupTitle.visibility = View.INVISIBLE
            // Different durations of 2000, 2400 and 2700 ms keep the three wink images fading out
            // of step; each animator repeats until onDismiss cancels it.
            startBlink(binding.imgWink1, 2000)
            startBlink(binding.imgWink2, 2400)
            startBlink(binding.imgWink3, 2700)
            CardOfTheDayNotiController.setTimeAgain(fragmentContext)
        } else {
            binding.imgPopupTitle.visibility = View.GONE
            // INVISIBLE keeps the setting row's space in the plain variant, so the surrounding
            // layout stays the same height.
            binding.settingLayout.visibility = View.INVISIBLE
            binding.groupTitle.visibility = View.VISIBLE
            binding.groupWink.gone()
        }
        // The date line is the revenue_date label, a space, then today in the "dd MMMM yyyy"
        // pattern, which writes the month as a full name.
        val currDate = Calendar.getInstance().time
        binding.txtDate.text = resources.getString(
            R.string.revenue_date
        ) + " " + DateTimeHelper.getDateInFormat(
            currDate, "dd MMMM yyyy"
        )

        // card open logic
        todayDayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Stored day of month of the last free open, compared below with today's day of month (1
        // to 31). The paid reopen stores 0, which never matches, so the face-down card is offered
        // again after a reopen.
        dailyCardDateOpen = SharedPrefUtils.getDailyCardDateOpen(fragmentContext)
        // Both animations are lateinit and loaded here, so reading either before init has run
        // throws.
        fadeOutAnimation = AnimationUtils.loadAnimation(
            fragmentContext, android.R.anim.fade_out
        )
        fadeInAnimation = AnimationUtils.loadAnimation(
            fragmentContext, android.R.anim.fade_in
        )

        // Setup CardFlipView -------------------------------------------------------------------------------------------
        binding.cardFlipView
            .setBackCardImg(SharedPrefUtils.getTarotCardBackImageUrl(requireContext()))
        // The listener drives the reveal: a tap on the back face starts the interstitial load, a
        // tap on the front face is handed to DispatchRunnable4, and the end of a flip schedules
        // touches to come back.
        binding.cardFlipView.setCardFlipListener(object : CardFlipView.CardFlipListener {
            // The setting row and the alternate open prompt disappear, the interstitial starts
            // loading, and the tap is tracked.
            override fun onBackCardClick(view: View) {
                binding.settingLayout.gone()
                binding.txtOpenCardAlt.gone()
                loadFullScreenAd()
                Trackers.gaTracker?.trackCardOfTheDayOpenClickEvent()
            }

            // The card shows its face: the result takes the back card's place, and today counts as opened.
            override fun onFrontCardClick(view: View) {
                DispatchRunnable4(8, this@CardOfTheDayDialogFragment, view).run()
            }
            override fun onFlipFinish() {
                // One second after a flip ends, the flip view accepts touches again and the open
                // prompt is hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.cardFlipView.setEnable(true)
                    binding.txtOpenCard.gone()
                }, 1000)
            }
        })
        // The flip view ignores touches until a card has loaded; onNext in requestCardOfTheDay
        // enables it.
        binding.cardFlipView.setEnable(false)
        // Both open prompts do the same thing: show the result group in place of the back card and
        // fetch today's card, asking for a flip once it has loaded.
        binding.txtOpenCard.setOnClickListener {
            binding.incCardOfTheDayResult.groupOpenCard.visible()
            binding.groupBackCard.gone()
            requestCardOfTheDay(true)
        }
        binding.txtOpenCardAlt.setOnClickListener {
            binding.incCardOfTheDayResult.groupOpenCard.visible()
            binding.groupBackCard.gone()
            requestCardOfTheDay(true)
        }
        // Works out to stored day equals today, since today is never null or 0: a null or 0 stored
        // value always takes the else branch. Example: stored 14 with today 14 fetches the card at
        // once; stored 0 after a paid reopen shows the face-down card.
        if ((dailyCardDateOpen == null || dailyCardDateOpen != 0) && dailyCardDateOpen == todayDayOfMonth) {
            // user already opened today's card, make cardFlipView unclickable
            binding.cardFlipView.setEnable(false)
            binding.txtOpenCardAlt.gone()
            // Fetching starts straight away; its onSubscribe hides imgBackCard and shows the flip
            // view with the spinner.
            requestCardOfTheDay(true)
        } else {
            binding.incCardOfTheDayResult.groupOpenCard.visibility = View.GONE
            binding.groupBackCard.visibility = View.VISIBLE
            binding.imgBackCard.visibility = View.VISIBLE
            // Tapping the face-down image calls flipCard(true) on the flip view and reveals
            // txtOpenCard, whose own tap then fetches the card.
            binding.imgBackCard.setOnClickListener {
                binding.cardFlipView.flipCard(true)
                binding.txtOpenCard.visible()
            }
            // The daily variant hides the alternate prompt; the plain variant shows it as a second
            // way to open.
            binding.txtOpenCardAlt.visibility = if (isDailyDialog) View.GONE else View.VISIBLE
            // The bundled back image is shown while the back image stored in preferences loads.
            Glide.with(binding.imgBackCard)
                .load(SharedPrefUtils.getTarotCardBackImageUrl(requireContext()))
                .placeholder(R.drawable.img_tarot_back_default)
                .into(binding.imgBackCard)
        }

        // Update price;
        val settings = SharedPrefUtils.getFeatureSetting(fragmentContext)
        // -1 marks a missing feature setting: the open-again button is then disabled and greyed,
        // its price hidden and its title replaced with the error text. Example: a setting of 50
        // becomes 50 and is shown as "50" followed by the point label.
        cardOfTheDayPrice = if (settings != null) settings.cardOfTheDayPrice.toInt() else -1
        if (cardOfTheDayPrice == -1) {
            binding.incCardOfTheDayResult.btnOpenAgain.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_darker_gray_rounded_15dp)
            }
            binding.incCardOfTheDayResult.txtOpenAgainPrice.visibility = View.GONE
            binding.incCardOfTheDayResult.txtOpenAgainTitle.text = getString(R.string.something_went_wrong_title)
        } else {
            binding.incCardOfTheDayResult.txtOpenAgainPrice.text =
                "$cardOfTheDayPrice ${getString(R.string.point)}"
        }
        // Dismissing goes through onDismiss, which stops the blinking and notifies dialogCallback.
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        // Open again first fetches the point balance; the reopen request itself is only sent from
        // PointBalanceObserver once the balance covers the price.
        binding.incCardOfTheDayResult.btnOpenAgain.setOnClickListener {
            checkPointBalanceBeforeReOpen()
        }
        binding.incCardOfTheDayResult.btnShare.setOnClickListener {
            // Without a loaded card there is no id to build the share link from, so the tap does
            // nothing.
            if (this.cardModel == null) return@setOnClickListener
            // Falls back to a fresh CompositeDisposable when the base class has none, and sends 0
            // when no user id is known; the share menu opens once the link arrives.
            ShareHelper(requireActivity()).getShareLink(
                getMDisposable() ?: CompositeDisposable(),
                OgShareType.CARD_OF_THE_DAY,
                GarvaToApplication.activeUser.user?.userId ?: 0,
                this.cardModel!!.id.toString(),
                object : ShareHelper.ShareListener {
                    override fun onRequestShareLinkFinish(t: ShareModel) {
                        this@CardOfTheDayDialogFragment.showPopupShare(t)
                    }
                })
        }
    }

    /**
     * Builds a share menu around the returned link content. This listener handles two actions,
     * each by drawing an off-screen copy of the result: Facebook story turns it into a bitmap
     * passed to the helper, save image writes it to storage through QuickShot.
     */
    private fun showPopupShare(res: ShareModel) {
        this.shareHelper = ShareHelper(
            requireActivity(), ShareType.CARD_OF_THE_DAY
        )
            .setShareContent(res.response)
            .enableSaveImageButton()
            .addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                override fun onSelectedAction(ac: ShareAction) {
                    // The story image is a standalone view tree rebuilt from the result layout's
                    // texts, drawables and margins, so it holds only the logo, labels, card image
                    // and meanings, not the dialog's buttons or checkboxes.
                    if (ac == ShareAction.FACEBOOK_STORY) {
                        val linebotCardModelLinebotCardModelBinding =
                            binding.incCardOfTheDayResult
                        // 28 dp converted to pixels for the side margins; at a density of 3.0 this
                        // is 84 px.
                        val dpToPx =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                28F,
                                resources.displayMetrics
                            ).toInt()
                        // The top and bottom margins reuse the title group's top offset inside its
                        // parent, so the copy keeps the on-screen spacing above the title.
                        val contentContainerPadding = binding.incCardOfTheDayResult.groupTitle.top

                        // START: Create ImageView
                        val ctx = requireContext()
                        val rootViewForBitmap = FrameLayout(ctx)
                        rootViewForBitmap.layoutParams = FrameLayout.LayoutParams(
                            linebotCardModelLinebotCardModelBinding.getRoot().width,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The minimum width keeps the bitmap at least as wide as the on-screen
                        // result layout, because the measure call below gives no width limit.
                        rootViewForBitmap.setMinimumWidth(linebotCardModelLinebotCardModelBinding.getRoot().width)

                        // START: Create ImageView
                        val imgBackground = ImageView(ctx)
                        imgBackground.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        imgBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                        imgBackground.setImageResource(R.drawable.bg_tarot_reading)

                        // START: Content Container
                        val contentContainer = LinearLayout(ctx)
                        contentContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.leftMargin = dpToPx
                            this.topMargin = contentContainerPadding
                            this.rightMargin = dpToPx
                            this.bottomMargin = contentContainerPadding
                        }
                        contentContainer.orientation = LinearLayout.VERTICAL

                        // START: Card Logo By Garvato
                        val imgCardLogoBy = ImageView(ctx)
                        imgCardLogoBy.layoutParams = LinearLayout.LayoutParams(
                            linebotCardModelLinebotCardModelBinding.imgFrontCardLogoBy.width,
                            linebotCardModelLinebotCardModelBinding.imgFrontCardLogoBy.height
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        imgCardLogoBy.imageTintList =
                            linebotCardModelLinebotCardModelBinding.imgFrontCardLogoBy.imageTintList
                        imgCardLogoBy.setImageDrawable(linebotCardModelLinebotCardModelBinding.imgFrontCardLogoBy.drawable)

                        // END: Card Logo By Garvato

                        // START: CardOfTheDayLabel
                        val cardOfTheDayLabel = TextView(ctx)
                        cardOfTheDayLabel.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each copied view takes its top margin from the matching on-screen
                            // view, or 0 when that view's layout params carry no margins.
                            this.topMargin =
                                (binding.incCardOfTheDayResult.txtCardOfTheDayLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            this.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        cardOfTheDayLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        cardOfTheDayLabel.textSize = 14F
                        cardOfTheDayLabel.text = linebotCardModelLinebotCardModelBinding.txtCardOfTheDayLabel.text
                        cardOfTheDayLabel.setTextColor(Color.WHITE)
                        // END: CardOfTheDayLabel

                        // START: CardName
                        val cardName = TextView(ctx)
                        cardName.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.topMargin =
                                (binding.incCardOfTheDayResult.txtCardName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            this.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        cardName.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        cardName.textSize = 14F
                        cardName.text = linebotCardModelLinebotCardModelBinding.txtCardName.text
                        cardName.setTextColor(Color.WHITE)
                        // END: CardName

                        // START: Card Image
                        val cardImgView = ImageView(ctx)
                        cardImgView.layoutParams = LinearLayout.LayoutParams(
                            linebotCardModelLinebotCardModelBinding.imgCardOfTheDay.width,
                            linebotCardModelLinebotCardModelBinding.imgCardOfTheDay.height
                        ).apply {
                            this.topMargin =
                                (binding.incCardOfTheDayResult.groupResultCard.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            this.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        cardImgView.adjustViewBounds = true
                        cardImgView.scaleType = ImageView.ScaleType.CENTER_CROP
                        cardImgView.setImageDrawable(linebotCardModelLinebotCardModelBinding.imgCardOfTheDay.drawable)
                        // END: Card Image

                        // START: Fortune Label
                        val fortuneLabel = TextView(ctx)
                        fortuneLabel.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.topMargin =
                                (binding.incCardOfTheDayResult.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            this.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        fortuneLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        fortuneLabel.textSize = 14F
                        fortuneLabel.text = binding.incCardOfTheDayResult.txtFortuneLabel.text
                        fortuneLabel.setTextColor(Color.WHITE)
                        // END: Fortune Label

                        // START: Card Keyword
                        val keyword = TextView(ctx)
                        keyword.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                            .apply {
                                this.topMargin =
                                    (binding.incCardOfTheDayResult.txtCardKeyword.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                        ?: 0
                                this.gravity = Gravity.CENTER_HORIZONTAL
                            }
                        keyword.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        keyword.textSize = 16F
                        keyword.typeface = Typeface.DEFAULT_BOLD
                        keyword.text = binding.incCardOfTheDayResult.txtCardKeyword.text
                        keyword.setTextColor(Color.WHITE)
                        // END: Card Keyword

                        // START: Day Meaning
                        val dayMeaning = TextView(ctx)
                        dayMeaning.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.topMargin =
                                (binding.incCardOfTheDayResult.txtCardDayMeaning.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            this.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        dayMeaning.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        dayMeaning.textSize = 14F
                        dayMeaning.text = binding.incCardOfTheDayResult.txtCardDayMeaning.text
                        dayMeaning.setTextColor(Color.WHITE)
                        // END: Day Meaning
                        contentContainer.addView(imgCardLogoBy)
                        contentContainer.addView(cardOfTheDayLabel)
                        contentContainer.addView(cardName)
                        contentContainer.addView(cardImgView)
                        contentContainer.addView(fortuneLabel)
                        contentContainer.addView(keyword)
                        contentContainer.addView(dayMeaning)

                        // END: Content Container
                        rootViewForBitmap.addView(imgBackground)
                        rootViewForBitmap.addView(contentContainer)

                        // END: Create ImageView
                        rootViewForBitmap.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                rootViewForBitmap.width, View.MeasureSpec.UNSPECIFIED
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                rootViewForBitmap.height,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        // The tree is never attached to a window, so it is measured and laid out
                        // by hand: its width and height still read 0 when measured, and
                        // UNSPECIFIED lets the content decide the size, which is then placed at
                        // the origin.
                        rootViewForBitmap.layout(
                            0, 0, rootViewForBitmap.measuredWidth, rootViewForBitmap.measuredHeight
                        )
                        // The bitmap is taken before the children are removed; removing them
                        // afterwards drops the off-screen tree's references to the copied views
                        // and drawables.
                        val screenShot = UIHelper.convertViewToBitmap(rootViewForBitmap)
                        // release view
                        rootViewForBitmap.removeAllViews()
                        if (shareHelper != null) shareHelper!!.shareFacebookStory(screenShot)
                    } else if (ac == ShareAction.SAVE_IMAGE) {
                        // Save image draws a smaller set than the story: card image, fortune label
                        // and keyword only, with no logo, card name or day meaning.
                        val rootView = FrameLayout(requireContext())
                        rootView.layoutParams = FrameLayout.LayoutParams(
                            binding.root.width,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        rootView.minimumWidth = binding.root.width

                        // START: Create ImageView
                        val imgBackground = ImageView(requireContext())
                        imgBackground.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        imgBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                        rootView.addView(imgBackground)

                        // START: Content Container
                        val padding = UIHelper.dpToPx(48)
                        val contentContainer = LinearLayout(requireContext())
                        contentContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        contentContainer.orientation = LinearLayout.VERTICAL
                        // 48 dp of padding on every side frames the content inside the background.
                        contentContainer.setPadding(padding, padding, padding, padding)

                        // START: Card Image
                        val cardImgView = ImageView(requireContext())
                        cardImgView.layoutParams = LinearLayout.LayoutParams(
                            binding.incCardOfTheDayResult.imgCardOfTheDay.width,
                            binding.incCardOfTheDayResult.imgCardOfTheDay.height
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        contentContainer.addView(cardImgView)
                        // END: Card Image

                        // START: Fortune Label
                        val fortuneMargin = UIHelper.dpToPx(20)
                        // Texts use 20 dp above each block and 28 dp at the sides.
                        val resultMargin = UIHelper.dpToPx(28)
                        val fortuneLabel = TextView(requireContext())
                        fortuneLabel.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftMargin = resultMargin
                            topMargin = fortuneMargin
                            rightMargin = resultMargin
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        fortuneLabel.textSize = 14F
                        fortuneLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        fortuneLabel.setTextColor(binding.incCardOfTheDayResult.txtFortuneLabel.textColors)
                        fortuneLabel.text = binding.incCardOfTheDayResult.txtFortuneLabel.text
                        contentContainer.addView(fortuneLabel)
                        // END: Fortune Label

                        // START: Card Keyword
                        val cardKeyword = TextView(requireContext())
                        cardKeyword.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The keyword text is capped at the dialog root's width.
                            cardKeyword.maxWidth = binding.root.width
                            leftMargin = resultMargin
                            rightMargin = resultMargin
                            topMargin = fortuneMargin
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        cardKeyword.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        cardKeyword.typeface =
                            binding.incCardOfTheDayResult.txtCardKeyword.typeface
                        cardKeyword.textSize = 18F
                        cardKeyword.setTextColor(binding.incCardOfTheDayResult.txtCardKeyword.textColors)
                        cardKeyword.text = binding.incCardOfTheDayResult.txtCardKeyword.text
                        contentContainer.addView(cardKeyword)
                        // END: Card Keyword

                        // END: Content Container
                        rootView.addView(contentContainer)
                        // END: Create ImageView
                        rootView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                rootView.height,
                                View.MeasureSpec.UNSPECIFIED
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                rootView.width,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        // Layout comes before the drawables are assigned; the card image and
                        // background are set just after, and QuickShot draws the tree when save
                        // runs.
                        rootView.layout(
                            0, 0, rootView.measuredWidth, rootView.measuredHeight
                        )
                        cardImgView.setImageDrawable(binding.incCardOfTheDayResult.imgCardOfTheDay.drawable)
                        imgBackground.setImageResource(R.drawable.bg_tarot_reading)
                        // Saved under a "GARVATO" path with a name ending in the current time down
                        // to the second, pattern yyyyMMddHHmmss. Both result callbacks clear the
                        // off-screen tree first, then report success with a dialog or failure with
                        // a toast.
                        QuickShot.of(rootView)
                            .setPath("GARVATO")
                            .setFilename(
                                "CardOfTheDay-" + SimpleDateFormat(
                                    "yyyyMMddHHmmss"
                                ).format(Date())
                            )
                            .setResultListener(object : QuickShot.QuickShotListener {
                                override fun onQuickShotSuccess(path: String?) {
                                    rootView.removeAllViews()
                                    DialogHelper.showSuccessDialog(
                                        fragmentContext,
                                        resources.getString(R.string.save_image_success),
                                        null
                                    )
                                }

                                override fun onQuickShotFailed(
                                    path: String?, errorMsg: String?
                                ) {
                                    rootView.removeAllViews()
                                    Toast.makeText(fragmentContext, "Fail to save image", Toast.LENGTH_SHORT).show()
                                }
                            })
                            .save()
                    }
                }

                // Tracks which share action completed.
                override fun onShareSuccessful(shareAction: ShareAction) {
                    Trackers.gaTracker?.trackCardOfTheDayShareEvent(shareAction)
                }
            })
        // The menu opens as soon as the helper is built; the listener above handles the action the
        // user picks.
        if (shareHelper != null) shareHelper!!.showMenuPopup()
    }

    /**
     * Fetches the balance on an io thread and handles it on the main thread; subscribeOn acts on
     * the source wherever it sits in the chain, so its place after observeOn changes nothing.
     */
    internal fun checkPointBalanceBeforeReOpen() {
        GarvaToApplication.instance.appContext.userContext.getPointBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(PointBalanceObserver(this))
    }

    /**
     * Fades the view from transparent to opaque and back over duration ms, forever; the animator
     * is kept so onDismiss can cancel it.
     */
    private fun startBlink(view: ImageView, duration: Long) {
        blinkAnimators += ViewAnimator.animate(view)
            .alpha(.0f, 1.0f, .0f)
            .duration(duration)
            .repeatCount(ValueAnimator.INFINITE)
            .start()
    }

    /**
     * Filled by startBlink and emptied by onDismiss; only the daily variant adds entries.
     */
    private val blinkAnimators = mutableListOf<ViewAnimator>()

    lateinit var fadeOutAnimation: Animation
    lateinit var fadeInAnimation: Animation
    /**
     * Last balance received by PointBalanceObserver, reused for tracking when the reopen request
     * fails for lack of points.
     */
    internal var pointBalance = 0

    /**
     * 1st. user click back card
     */
    private fun loadFullScreenAd() {
        // The ad object and its two callbacks are created once, on the first call; every call,
        // including the first, starts a new load with a fresh request.
        if (!::interstitialAd.isInitialized) {
            interstitialAd = InterstitialAd.create().apply {
                this.adUnitId = EnvConfig.getCardOfTheDayFullscreenAdUnitId(requireContext())
                this.adLoadCallback = this@CardOfTheDayDialogFragment.adLoadCallback
                this.fullScreenContentCallback = fullScreenCallback
            }
        }
        interstitialAd.load(requireContext(), AdRequest.Builder().build())
    }

    /**
     * Created on first use by loadFullScreenAd; both callbacks receive this fragment.
     */
    private val adLoadCallback by lazy { CardOfTheDayAdLoadCallback(this) }

    private val fullScreenCallback by lazy { FullScreenDismissCallback(this) }
    /**
     * Price of an extra open in points, set in init from the feature setting; -1 when that setting
     * is missing.
     */
    internal var cardOfTheDayPrice = 0

    /**
     * true disables the open-again button, hides its text and shows its spinner; false reverses
     * all three.
     */
    private fun setShowLoadingGroupButtonOpenAgain(show: Boolean) {
        binding.incCardOfTheDayResult.btnOpenAgain.isEnabled = !show
        binding.incCardOfTheDayResult.groupOpenAgainText.visibility =
            if (!show) View.VISIBLE else View.GONE
        binding.incCardOfTheDayResult.btnOpenAgainLoading.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Handles the balance for the open-again button. The loading state stays on after a sufficient
     * balance, since the reopen request that follows turns it off when it ends.
     */
    internal class PointBalanceObserver(private val fragment: CardOfTheDayDialogFragment) :
        Observer<PointModel> {
        override fun onSubscribe(d: Disposable) {
            fragment.setShowLoadingGroupButtonOpenAgain(true)
            // The subscription is registered with the base class container only when that
            // container exists.
            if (fragment.getMDisposable() != null) {
                fragment.getMDisposable()!!.add(d)
            }
        }

        override fun onNext(pointModel: PointModel) {
            val balance = pointModel.balance
            fragment.pointBalance = balance
            // Equal is enough: a price of 50 with a balance of 50 reopens, while a balance of 49
            // shows the add-point dialog.
            if (fragment.cardOfTheDayPrice <= pointModel.balance) { // Enough point to open again
                fragment.requestReOpenCardOfTheDay()
            } else {
                fragment.setShowLoadingGroupButtonOpenAgain(false)
                fragment.binding.incCardOfTheDayResult.btnOpenAgainLoading.visibility = View.GONE
                Trackers.gaTracker?.trackPointNotEnoughEvent(
                    pointModel.balance,
                    fragment.cardOfTheDayPrice,
                    "card_of_the_day"
                )
                // The add-point dialog's button tracks the tap, opens AchievementActivity and
                // dismisses only that dialog; the card dialog stays open.
                GarvatoDialogController(fragment.fragmentContext).showDialogAddPoint(
                    fragment
                        .resources
                        .getString(R.string.not_enough_point),
                    object : DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            Trackers.gaTracker?.trackAddPointEvent("card_of_the_day")
                            fragment.startActivity(
                                Intent(
                                    fragment.fragmentContext,
                                    AchievementActivity::class.java
                                )
                            )
                            dialog.dismiss()
                        }
                    },
                    null
                )
            }
        }

        /**
         * A failed balance request only resets the button; no message is shown.
         */
        override fun onError(e: Throwable) {
            fragment.setShowLoadingGroupButtonOpenAgain(false)
        }

        override fun onComplete() {}
    }

    /**
     * Spends points on another card. On success the stored open day is reset and this dialog is
     * replaced by a new instance; failures split into not enough points and any other server
     * error.
     */
    private fun requestReOpenCardOfTheDay() {
        val context = GarvaToApplication.instance.appContext
        context.userContext.reOpenCardOfTheDay().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    if (getMDisposable() != null) getMDisposable()!!.add(d)
                }

                override fun onNext(response: Response) {
                    // Save updated information
                    SharedPrefUtils.saveDailyCardDateOpen(fragmentContext, 0)
                    SharedPrefUtils.setCardOfTheDayPointDate(
                        fragmentContext, System.currentTimeMillis()
                    )
                    // Dismissing runs onDismiss, which notifies dialogCallback; the new instance
                    // has no callback and isDailyDialog false, so it opens in the plain layout.
                    dialog?.dismiss()
                    parentFragmentManager.let {
                        CardOfTheDayDialogFragment().show(it, TAG)
                    }
                }

                override fun onError(e: Throwable) {
                    setShowLoadingGroupButtonOpenAgain(false)
                    if (e is GarvatoExceptionModel) {
                        // A missing error code reads as 0, so in that case only the message text
                        // can select the not-enough-points branch.
                        val errorCode = e.errorResult?.data?.errorCode ?: 0
                        val message = e.errorResult?.data?.message
                        val errorCodeString = e.errorResult?.data?.errorCodeString
                        // "Not enough points" is recognised by code 400 or by this text in the
                        // message. Errors that are not GarvatoExceptionModel only reset the loading
                        // state.
                        if (errorCode == 400 || message?.contains("User balance doesn't enough") == true) {
                            Trackers.gaTracker?.trackPointNotEnoughEvent(
                                pointBalance,
                                cardOfTheDayPrice,
                                "card_of_the_day"
                            )
                            GarvatoDialogController(fragmentContext).showDialogAddPoint(
                                resources.getString(R.string.not_enough_point),
                                object :
                                    DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        Trackers.gaTracker
                                            ?.trackAddPointEvent("card_of_the_day")
                                        startActivity(
                                            Intent(
                                                fragmentContext,
                                                AchievementActivity::class.java,
                                            )
                                        )
                                        dialog.dismiss()
                                    }
                                },
                                null
                            )
                        } else {
                            // Any other server error shows its message and error code string under
                            // the generic error title.
                            val ctx = fragmentContext
                            val dialogController = GarvatoDialogController(ctx)
                            dialogController.showErrorDialog(
                                getString(R.string.something_went_wrong_title),
                                message,
                                null,
                                errorCodeString,
                                null
                            )
                        }
                    }
                }

                // Resets the button after onNext has already dismissed the dialog.
                override fun onComplete() {
                    setShowLoadingGroupButtonOpenAgain(false)
                }
            })
    }

    /**
     * Day of month when init ran, compared with the stored open day.
     */
    var todayDayOfMonth: Int? = null
    private var dailyCardDateOpen: Int? = null
    /**
     * Card from the last successful fetch; null until then, which the share button checks before
     * building a link.
     */
    internal var cardModel: LinebotCardModel? = null

    /**
     * Fetches today's card type for "tarot", then the card by that type's code, and fills the flip
     * view's front and the result layout. With shouldFlipCard the flip view flips once the fetch
     * completes; without it the alternate open prompt appears instead. Each call above passes
     * true.
     */
    fun requestCardOfTheDay(shouldFlipCard: Boolean) {
        // flatMap sits after observeOn, so CardTypeMapper.apply is called on the main thread.
        GarvaToApplication.instance.appContext.userContext.getCardOfTheDayType("tarot")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(CardTypeMapper(this))
            .subscribe(object : Observer<LinebotCardModel> {
                // Loading state: reload button hidden, spinner shown, back image swapped for the
                // flip view.
                override fun onSubscribe(d: Disposable) {
                    binding.btnReload.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.cardFlipView.visibility = View.VISIBLE
                    binding.imgBackCard.visibility = View.GONE
                    if (getMDisposable() != null) getMDisposable()!!.add(d)
                }

                override fun onNext(linebotCardModel: LinebotCardModel) {
                    cardModel = linebotCardModel
                    // A loaded card makes the flip view clickable.
                    binding.cardFlipView.setEnable(true)
                    binding.cardFlipView.setFrontCardImg(linebotCardModel.imageUrl)
                    ImageLoaderHelper.load(
                        fragmentContext,
                        binding.incCardOfTheDayResult.imgCardOfTheDay,
                        linebotCardModel.imageUrl,
                        R.drawable.back_card
                    )

                    // Update Card Details
                    binding.incCardOfTheDayResult.txtCardName.text = linebotCardModel.name
                    binding.incCardOfTheDayResult.txtCardKeyword.text =
                        linebotCardModel.cardMeaningModel.keyword
                    binding.incCardOfTheDayResult.txtCardDayMeaning.text =
                        linebotCardModel.cardMeaningModel.day

                    // Log GA Event
                    val user = GarvaToApplication.activeUser.user
                    // The view event is tracked only when a user is logged in.
                    if (user != null) Trackers.gaTracker?.trackCardOfTheDayViewEvent(
                        user.userId, linebotCardModel.id, linebotCardModel.name
                    )
                }

                // A failure in either request ends here: reload button back, flip view hidden
                // while keeping its space, prompt hidden and an error dialog shown.
                override fun onError(e: Throwable) {
                    binding.btnReload.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.cardFlipView.visibility = View.INVISIBLE
                    binding.txtOpenCardAlt.gone()
                    DialogHelper.showErrorDialog(fragmentContext, e, null)
                }

                // The flip waits for completion, after onNext has set the front image and card
                // details.
                override fun onComplete() {
                    binding.progressBar.visibility = View.GONE
                    if (shouldFlipCard) binding.cardFlipView.flipCard(false)
                    else binding.txtOpenCardAlt.visible()
                }
            })
    }

    /**
     * Forwards results to the share helper's callback manager; nothing is forwarded before a share
     * menu has been built.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareHelper != null) shareHelper!!.callbackManager?.onActivityResult(
            requestCode, resultCode, data
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Content draws behind the system bars; the insets listener below pads the root back
            // by their sizes.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setDimAmount(0f)
        }
        // requireDialog throws when no dialog exists; in onStart the dialog has already been
        // created.
        val dialogWindow = requireDialog().window!!
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(dialogWindow.decorView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Back presses and outside taps don't dismiss the dialog; only explicit dismiss calls do,
        // such as the close button's.
        dialog?.setCancelable(false)
    }

    /**
     * commitAllowingStateLoss lets the add go through after state is saved, and
     * executePendingTransactions runs it at once so the dialog exists when show returns. A
     * swallowed IllegalStateException means the dialog just doesn't appear and no callback is
     * told.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@CardOfTheDayDialogFragment, tag)
                commitAllowingStateLoss()
                manager.executePendingTransactions()
            }
        } catch (e: IllegalStateException) {
            // Ignore
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emits false as soon as the fragment is created.
        resumeSubject.onNext(false)
    }

    /**
     * Decides whether to show. When not allowed, onDialogNotOpen is reported; forceShow shows
     * without checks. Otherwise, while the already-open flag is false, only today's day is
     * recorded and close reported; once it is true, the dialog shows when the popup is enabled and
     * today differs from the recorded day: recorded 14 with today 15 shows, today 14 reports
     * close.
     */
    override fun showPopup(
        context: Context,
        fragmentManager: FragmentManager?,
        canDialogBeDisplayed: Boolean,
        forceShow: Boolean,
        dialogCallback: DialogFragmentCallback,
    ) {
        this.dialogCallback = dialogCallback
        if (!canDialogBeDisplayed) {
            // Just close dialog
            dialogCallback.onDialogNotOpen()
            return
        }

        // If forceShow is true, just show dialog
        if (forceShow) {
            fragmentManager?.let {
                // Nothing is reported now; onDismiss reports close later. With a null
                // fragmentManager nothing is shown and the callback hears nothing.
                this.show(it, "CardOfTheDayDialogFragment")
            }

            return
        }

        // Check if this dialog can be displayed
        val shouldDisplayDialog = SharedPrefUtils.getPopupCardOfTheDayEnable(context)
        val currentDayOpen = SharedPrefUtils.getCardOfTheDayOpenDay(context)
        val todayDayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // Check if used already open card of the day
        if (!SharedPrefUtils.getCardOfTheDayAlreadyOpen(context)) {
            // Set today day
            SharedPrefUtils.setCardOfTheDayOpenDay(context, todayDayOfMonth)
            // Trigger on dialog close
            dialogCallback.onDialogClose()
        } else if (shouldDisplayDialog && todayDayOfMonth != currentDayOpen) {
            // Display this dialog
            try {
                // The overridden show swallows IllegalStateException itself, so the catch below
                // sees only other exceptions; the day is recorded only when show returns.
                fragmentManager?.let {
                    this.show(it, "CardOfTheDayDialogFragment")
                }
                // Set today day
                SharedPrefUtils.setCardOfTheDayOpenDay(context, todayDayOfMonth)
            } catch (e: Exception) {
                dialogCallback.onDialogNotOpen()
            }
        } else {
            // Not display this dialog, trigger onDialogClose
            dialogCallback.onDialogClose()
        }
    }

    /**
     * The blink animators repeat forever, so they are cancelled here; then dialogCallback, if
     * showPopup set one, gets onDialogClose.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        blinkAnimators.forEach { it.cancel() }
        blinkAnimators.clear()
        dialogCallback?.onDialogClose()
    }

    /**
     * Turns the day's card type into the card request, keyed by the type's code.
     */
    internal class CardTypeMapper(private val fragment: CardOfTheDayDialogFragment) :
        Function<CardOfTheDayTypeModel, Observable<LinebotCardModel>> {
        override fun apply(cardOfTheDayType: CardOfTheDayTypeModel): Observable<LinebotCardModel> {
            return GarvaToApplication.instance.appContext.userContext.tarotProvider.getCardByIdV2(
                cardOfTheDayType.code
            )
        }
    }
}
