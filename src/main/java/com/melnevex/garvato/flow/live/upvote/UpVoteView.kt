/*
 * Shows a vote count with a button and plays bursts of small images that float up from the bottom
 * of the inflated layout and fade out. A button click or showAmenAnimation adds three images and
 * notifies upVoteListener, at most once per 300 ms, and setUpVote updates the count text and adds
 * one image. Each image goes through animateUpVote, which calls itself at the end of each leg for
 * three zig-zag legs. A last fade then removes the image from rootUpVote and from upVotes. The
 * height from onSizeChanged sets the vertical step, and isVnStore, set during inflation, picks the
 * image size, style and first drawable.
 */
package com.melnevex.garvato.flow.live.upvote

import android.animation.Animator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.helper.AnimationHelper
import com.melnevex.garvato.helper.UIHelper

import java.util.Random

class UpVoteView : RelativeLayout, View.OnClickListener {
    var txtUpVote: TextView? = null
    var rootUpVote: RelativeLayout? = null
    var btnUpVote: ImageView? = null
    val upVoteDrawables = intArrayOf(R.drawable.upvote_01, R.drawable.upvote_02, R.drawable.upvote_03, R.drawable.upvote_04, R.drawable.upvote_05,
            R.drawable.upvote_06, R.drawable.upvote_07, R.drawable.upvote_08, R.drawable.upvote_09, R.drawable.upvote_10, R.drawable.upvote_11)//Get anime images

    val heartUpVoteDrawables = intArrayOf(R.drawable.upvote_01, R.drawable.upvote_02, R.drawable.upvote_03, R.drawable.heart_upvote_04, R.drawable.heart_upvote_05,
            R.drawable.heart_upvote_06, R.drawable.heart_upvote_07, R.drawable.heart_upvote_08, R.drawable.heart_upvote_09, R.drawable.heart_upvote_10, R.drawable.heart_upvote_11)//Get anime images

    /**
     * Stays 0 until the first layout, and until then animateUpVote gives images no vertical
     * movement.
     */
    private var viewHeight: Int = 0

    /**
     * Oldest first. Images are appended when they are created and removed when their own fade-out
     * ends.
     */
    val upVotes = ArrayList<UpVote>()

    /**
     * Shared by onClick and showAmenAnimation, so both keep the same 300 ms gap, and it is only
     * updated when a burst is accepted.
     */
    private var lastClickTime: Long = 0

    private var disableOnClick: Boolean = false

    companion object {
        val NO_COUNT = 0
    }

    var upVoteListener: UpVoteListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }


    //When view size changed , we will change view height
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewHeight = h
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setShowCountNumber(showCountNumber: Boolean) {
        if(txtUpVote != null) txtUpVote?.visibility = if(showCountNumber) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Counts above 1000 get one decimal and a "k": for 1234, 1234 / 100 = 12 by integer division,
     * then / 10.0 = 1.2, giving "1.2k". Exactly 1000 stays "1000".
     */
    fun setUpVote(currentUpVote: UpVoteModel) {
        var upvote : String = currentUpVote.currentUpvote.toString()
        if(currentUpVote.currentUpvote > 1000){
            upvote = (currentUpVote.currentUpvote/100/10.0).toString() + "k"
        }
        txtUpVote?.text = upvote
        showUpVotes(1)
    }

    private fun setDisableOnClickUpVote(disableOnClick: Boolean) {
        this.disableOnClick = disableOnClick

    }

    interface UpVoteListener {
        fun onUpVoteUp()
    }

    /**
     * Each pass posts its own runnable with the same 300 ms delay, so all numVotes images appear
     * together. The no-argument Handler binds to the calling thread's Looper, so callers must be
     * on a Looper thread such as the main thread.
     */
    private fun showUpVotes(numVotes : Int) {
        var i = 0
        while (i < numVotes) {
            Handler().postDelayed({
                val upVoteView = when(isVnStore){
                    true -> ImageView(context) //create a new image view
                    else -> ImageView(context, null, 0, R.style.upvote_view) //create a new image view with style
                }
                val imageWidth = if(isVnStore) UIHelper.dpToPx(23) else UIHelper.dpToPx(20)
                val upVoteParams = RelativeLayout.LayoutParams(imageWidth, imageWidth)
                upVoteParams.addRule(ALIGN_PARENT_BOTTOM)
                upVoteParams.addRule(CENTER_IN_PARENT)
                upVoteParams.bottomMargin = UIHelper.dpToPx(50)
                upVoteView.layoutParams = upVoteParams
                upVoteView.setImageResource(if(isVnStore) upVoteDrawables[0] else heartUpVoteDrawables[0])
                rootUpVote?.addView(upVoteView)


                val upVote = UpVote(upVoteView)
                upVote.countCycleMove = 1
                upVote.currentAlpha = 1f
                // nextInt(500) + 500 gives 500 to 999 ms, used for every leg and for the final
                // fade. countCycleMove 1 and alpha 1 make animateUpVote start with its first leg.
                upVote.duration = Random().nextInt(1000 - 500) + 500
                upVotes.add(upVote)
                upVoteView.animate().setDuration(200).
                        scaleX(1f).scaleY(1f).start()
                animateUpVote(upVote)
            }, 300L)
            i++
        }

    }

    fun addUpVoteListener(upVoteListener: UpVoteListener) {
        this.upVoteListener = upVoteListener
    }

    private fun initViews() {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflate.inflate(R.layout.upvote_view, this, true)
        txtUpVote = view.findViewById(R.id.txt_upvote)
        rootUpVote = view.findViewById(R.id.root_upvote)
        btnUpVote = view.findViewById(R.id.btn_upvote)
        btnUpVote?.setOnClickListener(this)
        isVnStore = UIHelper.isVnLanguage(context) || UIHelper.isVnStore(context)
    }

    var isVnStore = false

    /**
     * Runs one leg per call. Vertical step is -(viewHeight / 1.7) / 3.5, so a 700 px height gives
     * about -117.6 px per leg. The horizontal step is random between width / 1.5 and width * 1.2
     * (width 30 gives 20 to 36 px), or 10 dp while the image is still unmeasured at width 0.
     */
    fun animateUpVote(upVote: UpVote) {

        val moveY = -(viewHeight.toDouble() / 1.7) / 3.5//Step

        //Random horizontal step based on the image width
        var moveWidth: Int

        if (upVote.imageView.width != 0) {
            val imageWidth = upVote.imageView.width
            val start = (imageWidth.toDouble() / 1.5).toInt()
            val end = (imageWidth.toDouble() * 1.2).toInt()
            moveWidth = Random().nextInt(end - start + 1) + start
        } else {
            moveWidth = UIHelper.dpToPx(10)
        }


        //Randomly start moving left on the first cycle
        if (Random().nextInt(2) + 0 == 0 && upVote.countCycleMove == 1) {
            upVote.isCurrentMoveLeft = true
            moveWidth = -moveWidth
        }

        // Scale between 0.5 and 0.8, stored in currentScale on the first leg and reused by later
        // legs.
        val randomIntRangeFrom0To1 = Random().nextFloat() * (0.8f - 0.5f) + 0.5f

        // Legs 2 and 3 reverse the direction held in isCurrentMoveLeft and flip the flag, which
        // makes the zig-zag. Each leg fades to currentAlpha - 0.2, and onAnimationEnd lowers
        // currentAlpha to match, so alpha goes 1, 0.8, 0.6, 0.4 before countCycleMove reaches 4.
        if (upVote.countCycleMove <= 3) {
            when {
                upVote.countCycleMove == 1 -> upVote.currentScale = randomIntRangeFrom0To1
                upVote.isCurrentMoveLeft ->
                    upVote.isCurrentMoveLeft = false
                else -> {
                    moveWidth = -moveWidth
                    upVote.isCurrentMoveLeft = true
                }
            }
            upVote.imageView.animate().setDuration(upVote.duration.toLong()).
                    setInterpolator(LinearInterpolator()).translationYBy(moveY.toFloat()).
                    translationXBy(moveWidth.toFloat()).
                    alpha(upVote.currentAlpha - 0.2f).scaleY(upVote.currentScale).
                    scaleX(upVote.currentScale).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    upVote.countCycleMove = upVote.countCycleMove + 1
                    upVote.currentAlpha = upVote.currentAlpha - 0.2f
                    animateUpVote(upVote)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }

            }).start()
        } else {
            // setListener(null) is needed because the view's animator keeps the earlier listener,
            // which would otherwise call animateUpVote again when this fade ends.
            upVote.imageView.animate().setDuration(upVote.duration.toLong()).
                    setInterpolator(LinearInterpolator()).translationYBy(-100f).alpha(0f).
                    setListener(null).withEndAction {
                        rootUpVote?.removeView(upVote.imageView)
                        upVotes.remove(upVote)
                    }.start()
            upVote.countCycleMove = 1
        }
    }

    /**
     * The bounce plays on every click, even inside the 300 ms gap, and only the burst, the
     * listener call and the timestamp are skipped.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_upvote && !disableOnClick) {
            AnimationHelper.bounce(v, false)
            if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
                return
            }
            showUpVotes(3)
            upVoteListener?.onUpVoteUp()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * After this, button clicks do nothing, but showAmenAnimation and setUpVote still start
     * images.
     */
    fun showAnimationOnly() {
        btnUpVote?.visibility = INVISIBLE
        txtUpVote?.visibility = INVISIBLE
        setDisableOnClickUpVote(true)
    }

    /**
     * Same burst and throttle as a click, but with no bounce and no disableOnClick check.
     */
    fun showAmenAnimation() {

        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return
        }
        showUpVotes(3)
        upVoteListener?.onUpVoteUp()
        lastClickTime = SystemClock.elapsedRealtime()
    }

}
