/*
 * init builds the six child views in code and lays them out left to right, with the seek bar
 * taking the spare width. Their clicks and seek events go to mediaControl, and seek events also go
 * to seekBarListener. Callers push state in: setPlayState swaps the icon, and setProgressBar and
 * setPlayProgressTxt show progress. setDataSource and setPageType decide the resolution button.
 * bitrateItems and pageType are the only state kept, and updateUI derives the button's visibility
 * from them.
 */
package com.melnevex.garvato.custom.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.rtmp.TXBitrateItem
import java.util.Locale

/**
 * The playback bar under the video: play/pause, elapsed time, seek bar, duration, the resolution
 * button and the expand/shrink button. Taps go to the MediaControlImpl.
 */
class AdMediaController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class PageType { EXPAND, SHRINK }

    enum class PlayState { PLAY, PAUSE }

    /**
     * START on touch down, DOING for each move by the user, STOP on release; each carries the seek
     * bar's 0..100 progress.
     */
    enum class ProgressState { START, DOING, STOP }

    interface MediaControlImpl {
        fun alwaysShowController()
        fun onPlayTurn()
        fun onPageTurn()
        fun onProgressTurn(state: ProgressState, progress: Int)
        fun onResolutionTurn()
    }

    interface AdSeekBarListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    private val playButton = ImageView(context)
    private val timeText = TextView(context)
    private val seekBar = SeekBar(context)
    private val durationText = TextView(context)
    private val resolutionText = TextView(context)
    private val pageButton = ImageView(context)

    private var mediaControl: MediaControlImpl? = null
    private var seekBarListener: AdSeekBarListener? = null
    private var bitrateItems: List<TXBitrateItem> = emptyList()
    /**
     * Starts as SHRINK, so the resolution button stays hidden until setPageType(EXPAND) or
     * forceLandscapeMode.
     */
    private var pageType = PageType.SHRINK

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The seek bar works in percent, 0..100.
        seekBar.max = 100
        playButton.setImageResource(android.R.drawable.ic_media_play)
        pageButton.setImageResource(android.R.drawable.ic_menu_crop)
        // Hidden until updateUI finds an expanded page with several resolutions.
        resolutionText.visibility = GONE
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(timeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(durationText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(resolutionText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(pageButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        playButton.setOnClickListener { mediaControl?.onPlayTurn() }
        pageButton.setOnClickListener { mediaControl?.onPageTurn() }
        resolutionText.setOnClickListener { mediaControl?.onResolutionTurn() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // seekBarListener hears every change, including those made by setProgressBar;
                // mediaControl hears only the user's.
                seekBarListener?.onProgressChanged(seekBar, progress, fromUser)
                if (fromUser) mediaControl?.onProgressTurn(ProgressState.DOING, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mediaControl?.onProgressTurn(ProgressState.START, seekBar?.progress ?: 0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBarListener?.onStopTrackingTouch(seekBar)
                mediaControl?.onProgressTurn(ProgressState.STOP, seekBar?.progress ?: 0)
            }
        })
    }

    fun setMediaControl(mediaControl: MediaControlImpl?) {
        this.mediaControl = mediaControl
    }

    fun setAdSeekBarListener(listener: AdSeekBarListener?) {
        seekBarListener = listener
    }

    fun setPlayState(playState: PlayState) {
        // PLAY shows the pause icon and PAUSE shows the play icon, so the button offers the
        // opposite action.
        playButton.setImageResource(
            if (playState == PlayState.PLAY) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    fun setPageType(pageType: PageType) {
        this.pageType = pageType
        updateUI()
    }

    /** The resolution button shows only in the expanded page and when there is more than one. */
    fun updateUI() {
        resolutionText.visibility = if (pageType == PageType.EXPAND && bitrateItems.size > 1) VISIBLE else GONE
    }

    fun forceLandscapeMode() {
        setPageType(PageType.EXPAND)
    }

    /** [progress] and [secondaryProgress] are percentages of the duration. */
    fun setProgressBar(progress: Int, secondaryProgress: Int) {
        seekBar.progress = progress
        seekBar.secondaryProgress = secondaryProgress
    }

    /** Times in ms. */
    fun setPlayProgressTxt(current: Int, duration: Int) {
        timeText.text = formatTime(current)
        durationText.text = formatTime(duration)
    }

    fun playFinish(duration: Int) {
        seekBar.progress = 0
        setPlayProgressTxt(0, duration)
        // Resets the bar and the elapsed time to 0 and the button to play, while the duration
        // stays shown.
        setPlayState(PlayState.PAUSE)
    }

    fun setDataSource(items: List<TXBitrateItem>?) {
        bitrateItems = items ?: emptyList()
        // Labels the last item. With an empty or null list the index is -1, getOrNull returns null
        // and the label keeps its old text.
        updateResolutionTxt(bitrateItems.size - 1)
        updateUI()
    }

    fun updateResolutionTxt(index: Int) {
        // Indexes out of range are ignored. An item with height 720 is shown as 720p.
        bitrateItems.getOrNull(index)?.let { resolutionText.text = "${it.height}p" }
    }

    /**
     * Minutes are not capped at 60: 125000 ms is 125 s, shown as 02:05, and 3725000 ms is shown as
     * 62:05. Fractions of a second are dropped.
     */
    private fun formatTime(ms: Int): String {
        val totalSeconds = ms / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
