/*
 * Lets the user draw as many cards as the incoming TarotReadingModel has category positions, then
 * hands the reading on to TarotRenderPreviewActivity. onCreate derives cardCount from the intent
 * before the base setup runs. init sets up an edge-to-edge window and the deck view with its
 * listener, then loads the card list on an io thread, with results delivered on the main thread. A
 * fullscreen loading dialog stays up until the deck view reports it has finished drawing or the
 * load fails. When the selected count reaches cardCount, the model and the fetched cards are sent
 * forward and this screen finishes.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityTarotCardRandomBinding
import com.melnevex.garvato.flow.fortune.reading.customview.HorizontalDeckView
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.MultiCallbackAdapter
import unnamed.SwitchingCallbackListener
import unnamed.TarotCardClickListener

class TarotCardRandomActivity : GarvatoActivity() {

    companion object {
        const val NONE = 0
    }

    var readingModel: TarotReadingModel? = null
    val binding: ActivityTarotCardRandomBinding by lazy {
        ActivityTarotCardRandomBinding.inflate(layoutInflater)
    }
    /**
     * Number of cards to draw, taken from the size of categoryPositionList; 0 if no model arrived.
     */
    var cardCount = 0
    var selectedCount = 0

    var isRandomInProgress = false
    /**
     * Filled only in onNext; whatever it holds when the last card is chosen is what the preview
     * receives.
     */
    val deckCards = arrayListOf<TarotModel>()

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        val toolbar = binding.toolbar
        // Clears the toolbar background to transparent each time the toolbar is requested.
        toolbar.setBackgroundResource(android.R.color.transparent)
        return toolbar
    }

    /**
     * Enabled state and background always change together: blue rounded background when tappable,
     * darker gray when not.
     */
    fun setResetButtonEnabled(enable: Boolean) {
        if (enable) {
            binding.btnResetRandom.isEnabled = true
            binding.btnResetRandom.setBackgroundResource(R.drawable.bg_blue_rounded_corners_10dp)
        } else {
            binding.btnResetRandom.isEnabled = false
            binding.btnResetRandom.setBackgroundResource(R.drawable.bg_darker_gray_rounded_corners_10dp)
        }
    }

    override fun init() {
        val window = window
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        // With decor fitting off and transparent bars, the layout draws under the status and
        // navigation bars; insets are then handled by the listener set on the root.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingCallbackListener(this, 6))

        binding.btnAutoRandom.setOnClickListener(TarotCardClickListener(this, 0))
        binding.btnResetRandom.setOnClickListener(TarotCardClickListener(this, 1))

        // Tells the deck view how many cards make a full result, for example 3 for a model with
        // three category positions.
        binding.cardDeckView.setResultItemCount(cardCount)
        val loading = DialogHelper.showFullscreenDialog(this, true)
        binding.cardDeckView.addCardDeckViewListener(object : HorizontalDeckView.CardDeckViewListener {
            override fun onCardSelected(view: ImageView, cardSelectedCount: Int) {
                Trackers.gaTracker?.trackTarotReadingChooseCardEvent("manual")
                selectedCount = cardSelectedCount
                // Example with cardCount 3: the first and second picks only enable reset, and only
                // if no random draw is running; the third pick launches the preview and finishes
                // this activity.
                if (selectedCount == cardCount) {
                    val intent = Intent(this@TarotCardRandomActivity, TarotRenderPreviewActivity::class.java)
                    intent.putExtra("tarot_reading_model", readingModel)
                    intent.putExtra("tarot_deck_list", deckCards)
                    startActivity(intent)
                    finish()
                } else if (selectedCount > 0 && !isRandomInProgress) {
                    setResetButtonEnabled(true)
                }
            }

            override fun onDrawDeckFinish() {
                loading.dismiss()
            }
        })

        GarvaToApplication.getInstance().appContext.userContext.getTarotCardListV2(0, 84)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<TarotModel>> {
                    override fun onSubscribe(d: Disposable) {
                        // Keeps the subscription in disposable rather than in a local field.
                        disposable.add(d)
                    }

                    override fun onNext(response: List<TarotModel>) {
                        binding.cardDeckView.setImgBackCard(SharedPrefUtils.getTarotCardBackImageUrl(this@TarotCardRandomActivity))
                        // Clearing before addAll stops a repeated emission from duplicating cards.
                        deckCards.clear()
                        deckCards.addAll(response)
                    }

                    override fun onError(e: Throwable) {
                        // The dialog is closed here as well, so a failed load does not leave it
                        // showing under the error dialog.
                        loading.dismiss()
                        DialogHelper.showErrorDialog(
                            this@TarotCardRandomActivity, e,
                            MultiCallbackAdapter(
                                this@TarotCardRandomActivity,
                                22
                            )
                        )
                    }

                    override fun onComplete() {

                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            readingModel = intent.getParcelableExtra<TarotReadingModel>("tarot_reading_model")
            // Set before super.onCreate; both init and setUpActionbar read cardCount.
            cardCount = readingModel?.categoryPositionList?.size ?: 0
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen as tarot_reading to Firebase Analytics on every start, including
        // returns to this screen.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this,"tarot_reading",null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        // The format string joins select_a_card, " %d " and select_amount, then fills in cardCount
        // using the default locale.
        binding.txtTitleToolbar.text = String.format(
            Locale.getDefault(),
            AppUtils2.concatThree(
                getString(R.string.select_a_card),
                " %d ",
                getString(R.string.select_amount)
            ), cardCount
        )
    }

}
