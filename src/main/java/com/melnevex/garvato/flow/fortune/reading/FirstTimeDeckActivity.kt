/*
 * Lets the user pick one of three decks, storing the choice and clearing the first-time flag.
 * onCreate reads from the launching intent whether a pick continues into TarotReadingActivity or
 * returns RESULT_OK to the caller. onDeckClicked plays a short press animation, saves the index
 * and then takes that route.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityFirstTimeDeckBinding
import com.melnevex.garvato.utils.SharedPrefUtils
import unnamed.DeckButtonClickListener

class FirstTimeDeckActivity : GarvatoActivity() {

    companion object {
        const val NONE = 0
    }

    val binding: ActivityFirstTimeDeckBinding by lazy {
        ActivityFirstTimeDeckBinding.inflate(layoutInflater)
    }

    // When true, picking a deck opens the tarot reading; otherwise the result goes back to the caller
    var startReadingAfter: Boolean = false

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun init() {
        // Each deck image gets its own listener, built with this activity and a fixed index of 0,
        // 1 or 2, so the three decks stay distinct.
        binding.imgDeck1.setOnClickListener(DeckButtonClickListener(this, 0))
        binding.imgDeck2.setOnClickListener(DeckButtonClickListener(this, 1))
        binding.imgDeck3.setOnClickListener(DeckButtonClickListener(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // A missing extra counts as true, so a launch without the extra goes on to the
            // reading; the field's false default only remains when intent is null.
            startReadingAfter = intent.getBooleanExtra("first_time_deck_selected", true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = getString(R.string.select_deck)
    }

    fun onDeckClicked(index: Int, view: View) {
        // Press feedback: the view shrinks to 90% over 50 ms, then onAnimationEnd scales it back
        // to full size over another 50 ms.
        view.animate().scaleX(0.9f).scaleY(0.9f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }).setDuration(50).start()
        // Both preferences are written before navigating, so the choice is kept whichever branch
        // follows.
        SharedPrefUtils.saveSelectedDeck(this, index)
        SharedPrefUtils.saveShowFirstTimeDeck(this, false)

        if (startReadingAfter)
            // This activity is not finished on this path, so it stays below the reading on the
            // back stack.
            startActivity(Intent(this@FirstTimeDeckActivity, TarotReadingActivity::class.java))
        else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
