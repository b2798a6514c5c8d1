/*
 * Custom RelativeLayout that shows a card deck as three overlapping rows of 26 card backs, a row
 * of hidden slots and a status label, and lets the user pick cards. A Glide load supplies the
 * card-back bitmap, and each completed load calls drawDeck, which builds every child view.
 * onTouchEvent hit-tests the cards and hands a released card to animateToPosition, which flies it
 * to the next free slot, counts it and notifies the listener. autoOpen picks random cards and
 * sends them through the same animation 300 ms apart. The pick count from setResultItemCount only
 * takes effect when the deck is next drawn.
 */
package com.melnevex.garvato.flow.fortune.reading.customview

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.UIHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.roundToInt

class HorizontalDeckView : RelativeLayout {
    /**
     * Only one listener is kept; addCardDeckViewListener replaces it.
     */
    private var listener: CardDeckViewListener? = null
    /**
     * When non-null this URL wins over backCardResId in every back-card load.
     */
    private var backCardUrl: String? = null
    /**
     * Keyed by the row index as a string; the next row is placed below the card stored here.
     */
    private var firstCardByRow: HashMap<String, ImageView>? = null
    /**
     * Keyed by the card's view id as a string, not by row, so onTouchEvent can look a card up
     * directly.
     */
    private var lastCardByRow: HashMap<String, ImageView>? = null
    private var highlightFilter: PorterDuffColorFilter? = null
    /**
     * Stays null until the first drawDeck, so updateStatusText does nothing before then.
     */
    private var statusView: TextView? = null
    /**
     * Sets both the number of slots drawn and the number of cards autoOpen picks.
     */
    private var resultItemCount: Int = 0

    /**
     * Goes up by one at the end of each card's flight; reset sets it back to 0.
     */
    private var selectedCount: Int = 0
    private var backCardResId: Int = 0
    /**
     * Horizontal step between overlapping cards; drawDeck sets it, and onTouchEvent uses it for
     * hit areas.
     */
    private var cardSpacing: Float = 0f
    /**
     * Must be set before drawDeck runs with no cached copy, because drawDeck force-unwraps it.
     */
    internal var loadedCardBack: Bitmap? = null
    /**
     * Cached card-size copy; null makes the next drawDeck rescale from loadedCardBack.
     */
    internal var scaledCardBack: Bitmap? = null
    /**
     * Invisible slots in left-to-right order; animateToPosition takes them from the front, so each
     * slot is used once per draw.
     */
    private val fakeSelectedCards: ArrayList<ImageView> = arrayListOf()
    private val allCardViews: ArrayList<ImageView> = arrayListOf()
    /**
     * Cards in flight, which touch handling ignores.
     */
    private val animatingCards: ArrayList<ImageView> = arrayListOf()
    /**
     * Holds autoOpen's subscriptions so reset and detaching can cancel the pending delayed
     * flights.
     */
    private val autoOpenDisposables = CompositeDisposable()


    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * Styled attributes are obtained and released without being read.
     */
    private fun initView(set: AttributeSet?) {

        set?.let {
            val ta = context.obtainStyledAttributes(set, R.styleable.HorizontalDeckView, 0, 0)
            ta.recycle()
        }

        firstCardByRow = HashMap()
        lastCardByRow = HashMap()
        highlightFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                R.color.highlight_card_color
            ),
            PorterDuff.Mode.SRC_ATOP
        )

        // Neither back-card source is set yet, so the load takes the resource-id branch with 0;
        // error() supplies the default back if the request fails.
        Glide.with(this)
            .asBitmap()
            .error(R.drawable.img_tarot_back_default)
            .let { builder ->
                backCardUrl?.let {
                    builder.load(it)
                } ?: let {
                    builder.load(backCardResId)
                }
            }.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    scaledCardBack = null
                    loadedCardBack = resource
                    // This is the first draw, so the view has no card children until the bitmap
                    // has arrived.
                    drawDeck()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun updateStatusText() {
        statusView?.let {
            // With selectedCount 2 and resultItemCount 3 the label reads the select_a_card text
            // followed by " (2 / 3)".
            val format = String.format(
                Locale.getDefault(),
                resources.getString(R.string.select_a_card) + " (%d / %d)",
                selectedCount,
                resultItemCount
            )
            it.text = format
        }
    }

    /**
     * Sizes are derived from screen width. With widthPixels 1080, cardOffset = 1080 / 26 = 41 by
     * integer division, cardWidthInPixels = 4.5 × 41 = 184.5, and the height scales the 167 base
     * by the same ratio as the width, keeping the card's proportions. If the two paddings come to
     * 60 px, cardSpacing = (1080 - 60 - 184.5) / 25 ≈ 33.4.
     */
    private fun drawDeck() {
        val cardsPerRow = 26
        val cardWidth = 100
        val cardHeight = 167

        var previousId: Int
        val displayMetrics = UIHelper.getDisplayMetrics()
        val screenHeightInPixels = UIHelper.dpToPx(cardHeight)
        val screenWidthInPixels = UIHelper.dpToPx(cardWidth)
        val leftPadding = UIHelper.dpToPx(10)
        val rightPadding = UIHelper.dpToPx(10)
        val margin = UIHelper.dpToPx(3)
        val screenWidth = displayMetrics.widthPixels
        val cardOffset = (screenWidth / cardsPerRow).toFloat()
        val cardWidthInPixels = 3.5f * cardOffset + cardOffset
        val cardHeightInPixels =
            screenHeightInPixels * (cardWidthInPixels / screenWidthInPixels)
        cardSpacing =
            (screenWidth.toFloat() - (leftPadding + rightPadding) - cardWidthInPixels) / (cardsPerRow - 1)


        // Clearing the children and the card list makes a redraw replace the whole deck instead of
        // stacking a second one.
        removeAllViews()
        allCardViews.clear()

        // The !! means reset() must not be called before the first back-card load has completed.
        if (scaledCardBack == null) {
            scaledCardBack = Bitmap.createScaledBitmap(
                loadedCardBack!!,
                cardWidthInPixels.toInt(),
                cardHeightInPixels.toInt(),
                true
            )
        }

        previousId = 0
        var previousRowId = 0

        // Draw Unselected Deck
        for (i in 0 until 4) {
            // Rows 0 to 2 are the 78 selectable cards; row 3 builds the slot row and the label.
            if (i != 3) {
                for (j in 0 until 26) {

                    previousId = View.generateViewId()
                    val imageView = ImageView(context)
                    imageView.adjustViewBounds = true
                    imageView.id = previousId
                    imageView.setImageBitmap(scaledCardBack)


                    val param = LayoutParams(cardWidthInPixels.toInt(), cardHeightInPixels.toInt())
                    if (i == 0) {
                        // An anchor id of 0 sets no rule, so the first card starts at the parent's
                        // edge; each later card starts at its predecessor's start plus the
                        // cardSpacing left margin, so it covers all but a cardSpacing-wide strip
                        // of that card.
                        param.addRule(ALIGN_START, previousRowId)
                    } else {
                        if (j == 0) {
                            // Anchoring below the previous row's first card stacks the rows, since
                            // every card has the same height.
                            param.addRule(BELOW, firstCardByRow!![(i - 1).toString()]!!.id)
                            param.addRule(ALIGN_START, 0)
                        } else {
                            param.addRule(ALIGN_START, previousRowId)
                            param.addRule(BELOW, firstCardByRow!![(i - 1).toString()]!!.id)
                        }
                    }

                    param.setMargins(cardSpacing.toInt(), margin, 0, margin)

                    imageView.layoutParams = param

                    allCardViews.add(imageView)
                    addView(imageView)

                    // The first card of each row becomes the next row's anchor, and the 26th is
                    // registered so its whole width stays tappable.
                    if (j == 0)
                        firstCardByRow!![i.toString()] = imageView
                    else if (j == 25)
                        lastCardByRow!![previousId.toString()] = imageView

                    previousRowId = previousId
                }

            } else {

                // Hidden slots that selected cards fly to
                val displayMetrics = UIHelper.getDisplayMetrics()
                val leftPadding = UIHelper.dpToPx(10)
                val rightPadding = UIHelper.dpToPx(10)
                val topPadding = UIHelper.dpToPx(10)
                val reCalculateScreenWidthInPixels =
                    displayMetrics.widthPixels - leftPadding - rightPadding
                // For example, with 1020 px available, cards 184.5 px wide and 3 slots: (1020 -
                // 774.9) / 2 ≈ 122 px between slots.
                val fakeCardSpacing =
                    (reCalculateScreenWidthInPixels - 4.2f * cardWidthInPixels) / (resultItemCount - 1).toFloat()
                fakeSelectedCards.clear()

                val layout = RelativeLayout(context)
                val param = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The slot container hangs below row 2 through that row's first card.
                param.addRule(BELOW, firstCardByRow!![(i - 1).toString()]!!.id)
                param.setMargins(leftPadding, 0, rightPadding, topPadding)
                layout.layoutParams = param
                layout.setBackgroundColor(Color.TRANSPARENT)
                layout.gravity = Gravity.CENTER
                layout.id = View.generateViewId()


                previousRowId = 0
                for (j in 0 until resultItemCount) {
                    previousId = View.generateViewId()
                    val imageView = ImageView(context)
                    imageView.adjustViewBounds = true
                    imageView.id = previousId
                    imageView.setImageBitmap(scaledCardBack)
                    // INVISIBLE keeps each slot's layout space, so its screen position can be
                    // measured as a flight target while it is hidden.
                    imageView.visibility = View.INVISIBLE


                    val param1 = LayoutParams(
                        cardWidthInPixels.toInt(),
                        cardHeightInPixels.toInt()
                    )
                    param1.addRule(ALIGN_START, previousRowId)
                    if (j == 0) {
                        param1.setMargins(0, topPadding, 0, topPadding)
                    } else {
                        param1.setMargins(fakeCardSpacing.toInt(), topPadding, 0, topPadding)
                    }
                    imageView.layoutParams = param1

                    fakeSelectedCards.add(imageView)
                    layout.addView(imageView)

                    previousRowId = previousId
                }

                addView(layout)

                // Label
                val innerPadding = UIHelper.dpToPx(5)
                val status = TextView(context)
                // Each redraw replaces the label, so the status text always goes to the newest
                // TextView.
                statusView = status
                val statusParam = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                statusParam.addRule(BELOW, layout.id)
                status.setPadding(innerPadding, 0, innerPadding, 0)
                status.setTextColor(Color.WHITE)
                status.gravity = Gravity.CENTER
                status.layoutParams = statusParam
                updateStatusText()
                addView(status)
            }

        }

        // Fires after every draw, including the ones that reset and new back images trigger.
        listener?.onDrawDeckFinish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only direct children are tested, so slots inside the inner container and the label never
        // react; the tint follows the finger, and a release over a card starts its flight.
        val x = ev.x.roundToInt()
        val y = ev.y.roundToInt()

        val childCount = childCount
        var i = 0
        while (i < childCount) {
            if (getChildAt(i) is ImageView) {
                val view = getChildAt(i) as ImageView
                // Overlapped cards only react on their visible strip; the last card of a row on its full width
                var maxRange = view.right - (view.width - cardSpacing)
                if (lastCardByRow != null && lastCardByRow!![view.id.toString()] != null)
                    maxRange = view.right.toFloat()

                // Invisible cards have already flown and cards in flight are skipped, so neither
                // can be picked twice.
                if (view.visibility == View.VISIBLE && !animatingCards.contains(view) &&
                    x > view.left && x < maxRange && y > view.top && y < view.bottom) {
                    view.colorFilter = highlightFilter
                    if (ev.action == MotionEvent.ACTION_UP) {
                        view.colorFilter = null
                        animateToPosition(view)
                    }
                } else {
                    view.colorFilter = null
                }
            }
            i++
        }

        // Returning true keeps delivering the gesture's move and up events to this view.
        return true
    }

    fun reset() {
        // Pending auto picks are cancelled and the listeners of in-flight cards are detached, so
        // old animations can no longer count a card or notify the listener after the redraw.
        autoOpenDisposables.clear()
        for (card in animatingCards) {
            card.animate()
                .setListener(null)
        }
        animatingCards.clear()

        drawDeck()
        // The count is zeroed after drawDeck, which wrote the old count into the new label, and
        // the label is then rewritten.
        selectedCount = 0
        updateStatusText()
    }

    fun setImgBackCard(@DrawableRes resId: Int) {
        backCardResId = resId
        // The old scaled bitmap is kept and recycled only after drawDeck has replaced the views
        // that still display it.
        val previousCardBack = scaledCardBack
        scaledCardBack = null
        Glide.with(this)
            .asBitmap()
            .error(R.drawable.img_tarot_back_default)
            .let { builder ->
                backCardUrl?.let {
                    builder.load(it)
                } ?: let {
                    builder.load(backCardResId)
                }
            }.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    scaledCardBack = null
                    loadedCardBack = resource
                    drawDeck()
                    previousCardBack?.recycle()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    fun setImgBackCard(imageUrl: String?) {
        backCardUrl = imageUrl
        val previousCardBack = scaledCardBack
        // Until the load completes, a drawDeck from reset rescales from the previous
        // loadedCardBack.
        scaledCardBack = null
        Glide.with(this)
            .asBitmap()
            .error(R.drawable.img_tarot_back_default)
            .let { builder ->
                backCardUrl?.let {
                    // A null URL falls back to backCardResId.
                    builder.load(it)
                } ?: let {
                    builder.load(backCardResId)
                }
            }.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    scaledCardBack = null
                    loadedCardBack = resource
                    drawDeck()
                    previousCardBack?.recycle()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    fun setResultItemCount(resultItemCount: Int) {
        // Slots and the label's total only change at the next drawDeck.
        this.resultItemCount = resultItemCount
    }

    private fun animateToPosition(card: ImageView) {
        val oldPos: Rect
        val newPos: Rect

        // Once every slot is used, further picks return here and nothing moves.
        val fakeCard =
            if (fakeSelectedCards.size > 0)
                fakeSelectedCards.removeAt(0)
            else
                null

        if (fakeCard == null)
            return

        // Screen coordinates compare the card and a slot even though they sit in different
        // parents.
        oldPos = getViewRectOnScreen(card)
        newPos = getViewRectOnScreen(fakeCard)

        // Example: a card bottom at 600 and a slot bottom at 1000 move the card 400 px down.
        val yPos = (newPos.bottom - oldPos.bottom).toFloat()
        card.animate()
            .translationYBy(yPos)
            .x(newPos.left.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animatingCards.add(card)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The card hides and the slot, which shows the same back, appears, so the card
                    // seems to land in place.
                    card.visibility = View.INVISIBLE
                    fakeCard.visibility = View.VISIBLE
                    selectedCount++

                    updateStatusText()

                    // The count passed is already increased, so the first pick reports 1.
                    listener?.onCardSelected(card, selectedCount)

                    animatingCards.remove(card)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .setDuration(600)
    }

    fun addCardDeckViewListener(cardDeckViewListener: CardDeckViewListener) {
        listener = cardDeckViewListener
    }

    override fun onDetachedFromWindow() {
        autoOpenDisposables.clear()
        super.onDetachedFromWindow()
    }

    fun autoOpen() {
        // Picks abs(resultItemCount) distinct cards; a repeated pick decrements i, so that round
        // is retried. With an empty deck, index is null and the loop just advances.
        val arrMap = arrayListOf<ImageView>()
        val rand = Random()
        var i = 0
        while (i < abs(resultItemCount)) {
            val cardViews = allCardViews
            val index =
                if (cardViews.size > 0)
                    rand.nextInt(cardViews.size)
                else
                    null

            index?.let {
                if (!arrMap.contains(cardViews[it])) {
                    arrMap.add(cardViews[it])
                } else
                    i--
            }
            i++
        }

        Observable.fromIterable(arrMap)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(object : Function<ImageView, Observable<ImageView>> {
                private val DELAY = 300L
                override fun apply(t: ImageView): Observable<ImageView> {
                    return Observable.just(t).delay(DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                }

            })
            .subscribe(object : Observer<ImageView> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Keeping the disposable lets reset and onDetachedFromWindow stop flights that
                    // have not started yet.
                    autoOpenDisposables.add(d)
                }

                override fun onNext(t: ImageView) {
                    animateToPosition(t)
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    interface CardDeckViewListener {
        /**
         * Receives the deck card that flew, which is now invisible, and the count including it.
         */
        fun onCardSelected(view: ImageView, cardSelectedCount: Int)
        /**
         * Called at the end of every drawDeck.
         */
        fun onDrawDeckFinish()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * A null view gives an all-zero Rect. Example: location (40, 500), width 184 and height
         * 307 give left 40, top 500, right 224, bottom 807.
         */
        fun getViewRectOnScreen(view: View?): Rect {
            val rect = Rect()
            val location = IntArray(2)

            if (view == null)
                return rect

            view.getLocationOnScreen(location)
            rect.left = location[0]
            rect.right = rect.left + view.width
            rect.top = location[1]
            rect.bottom = rect.top + view.height

            return rect
        }
    }
}
