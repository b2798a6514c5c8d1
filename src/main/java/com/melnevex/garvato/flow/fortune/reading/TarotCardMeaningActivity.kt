/*
 * Fetches the tarot card list once in init on an io thread and gives it on the main thread to a
 * private adapter. The adapter shows each card's picture, name and general meaning. The layout is
 * inflated lazily and shared by getLayout, getToolBar and setUpActionbar, so all three find their
 * views in the same contentLayout. A failed request shows an error dialog and leaves the list
 * empty. The subscription goes into the base activity's disposable.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The tarot reading screen's "card meaning" entry (ActivityUtils.gotoTarotCardMeaningActivity):
 * the whole deck, each card with its picture, name and general meaning.
 */
class TarotCardMeaningActivity : GarvatoActivity() {

    /**
     * Inflated with a null parent on first access; every findViewById in this class searches this
     * one view.
     */
    private val contentLayout by lazy { layoutInflater.inflate(R.layout.activity_tarot_card_meaning, null) }
    /**
     * Created with the activity; it stays empty until the request succeeds.
     */
    private val adapter = CardMeaningAdapter()

    override fun getLayout(): View = contentLayout

    override fun getToolBar(): Toolbar? = contentLayout.findViewById(R.id.inc_toolbar_main)

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        contentLayout.findViewById<TextView>(R.id.txt_title_toolbar).text = getString(R.string.card_meaning_activity_title)
    }

    override fun init() {
        val recyclerView = contentLayout.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The full deck, as TarotCardRandomActivity asks for it.
        disposable.add(
            GarvaToApplication.getInstance().appContext.userContext.getTarotCardListV2(0, 84)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.setCards(it) }, { DialogHelper.showErrorDialog(this, it) })
        )
    }

    private class CardMeaningAdapter : RecyclerView.Adapter<CardMeaningAdapter.CardHolder>() {
        private val cards = ArrayList<TarotModel>()

        /**
         * Replaces rather than appends: old cards are cleared first, so loading twice still shows
         * one deck.
         */
        fun setCards(list: List<TarotModel>) {
            cards.clear()
            cards.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
            CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tarot_card_meaning, parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val card = cards[position]
            // Each bind loads the picture again into the holder's ImageView, since holders are
            // recycled between cards.
            ImageLoaderHelper.load(holder.itemView.context, holder.image, card.imageUrl)
            holder.name.text = card.name
            // A card without meanings gets null text, shown as an empty line.
            holder.meaning.text = card.meanings?.general
        }

        /**
         * The three views are looked up once per holder, so each bind only assigns values.
         */
        class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.img_card)
            val name: TextView = view.findViewById(R.id.txt_card_name)
            val meaning: TextView = view.findViewById(R.id.txt_card_meaning)
        }
    }
}
