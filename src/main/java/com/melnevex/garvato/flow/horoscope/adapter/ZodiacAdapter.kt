/*
 * Shows a fixed list of twelve zodiac rows built from four parallel arrays, where the same index
 * in each array describes one row: title string, date string, drawable and ZodiacType.
 * onCreateViewHolder inflates item_zodiac, and ZodiacItemHolder looks up its views.
 * onBindViewHolder reads the arrays at the adapter position and wires a click on the row root to
 * ZodiacAdapterListener. The item count comes from titleResIds alone, so every array must keep the
 * same length and order.
 */
package com.melnevex.garvato.flow.horoscope.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.ZodiacType

class ZodiacAdapter(private val mContext: Context, private val mListener: ZodiacAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index i here must line up with index i of dateResIds, imageResIds and zodiacTypes. A shorter
     * array would throw on bind for the positions it lacks.
     */
    private val titleResIds = arrayOf(
        R.string.zodiac_1,
        R.string.zodiac_2,
        R.string.zodiac_3,
        R.string.zodiac_4,
        R.string.zodiac_5,
        R.string.zodiac_6,
        R.string.zodiac_7,
        R.string.zodiac_8,
        R.string.zodiac_9,
        R.string.zodiac_10,
        R.string.zodiac_11,
        R.string.zodiac_12
    )

    private val dateResIds = arrayOf(
        R.string.zodiac_date_1,
        R.string.zodiac_date_2,
        R.string.zodiac_date_3,
        R.string.zodiac_date_4,
        R.string.zodiac_date_5,
        R.string.zodiac_date_6,
        R.string.zodiac_date_7,
        R.string.zodiac_date_8,
        R.string.zodiac_date_9,
        R.string.zodiac_date_10,
        R.string.zodiac_date_11,
        R.string.zodiac_date_12
    )

    private val imageResIds = arrayOf(
        R.drawable.ic_zodiac_1,
        R.drawable.ic_zodiac_2,
        R.drawable.ic_zodiac_3,
        R.drawable.ic_zodiac_4,
        R.drawable.ic_zodiac_5,
        R.drawable.ic_zodiac_6,
        R.drawable.ic_zodiac_7,
        R.drawable.ic_zodiac_8,
        R.drawable.ic_zodiac_9,
        R.drawable.ic_zodiac_10,
        R.drawable.ic_zodiac_11,
        R.drawable.ic_zodiac_12
    )

    /**
     * The order matches the resource arrays, so position 0 pairs zodiac_1 with Aries4 and position
     * 9 pairs zodiac_10 with Capricorn1.
     */
    private val zodiacTypes = arrayOf(
        ZodiacType.Aries4,
        ZodiacType.Taurus5,
        ZodiacType.Gemini6,
        ZodiacType.Cancer7,
        ZodiacType.Leo8,
        ZodiacType.Virgo9,
        ZodiacType.Libra10,
        ZodiacType.Scorpio11,
        ZodiacType.Sagittarius12,
        ZodiacType.Capricorn1,
        ZodiacType.Aquarius2,
        ZodiacType.Pisces3
    )

    /**
     * Receives the row's type together with the already resolved title and date strings and the
     * drawable id, so the receiver needs no lookups of its own.
     */
    interface ZodiacAdapterListener {
        fun onZodiacClicked(
            zodiacType: ZodiacType,
            zodiacTitle: String,
            zodiacDate: String,
            zodiacImageRes: Int
        )
    }

    /**
     * Expects item_zodiac to contain all four ids; findViewById runs once, when the holder is
     * created.
     */
    inner class ZodiacItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtZodiacTitle: TextView = itemView.findViewById(R.id.txt_zodiac_title)
        internal var mRootItem: LinearLayout = itemView.findViewById(R.id.root_zodiac_item)
        internal var mTxtZodiacDate: TextView = itemView.findViewById(R.id.txt_zodiac_date)
        internal var mImgZodiac: ImageView = itemView.findViewById(R.id.img_zodiac)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_zodiac, parent, false)
        return ZodiacItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ZodiacItemHolder
        // The strings are resolved once per bind and captured by the click lambda, so a click
        // reports the same text that the row shows.
        val title = mContext.resources.getString(titleResIds[position])
        val date = mContext.resources.getString(dateResIds[position])
        itemHolder.mTxtZodiacTitle.text = title
        itemHolder.mTxtZodiacDate.text = date
        itemHolder.mImgZodiac.setImageResource(imageResIds[position])
        itemHolder.mRootItem.setOnClickListener {
            mListener.onZodiacClicked(
                zodiacTypes[position],
                title,
                date,
                imageResIds[position]
            )
        }
    }

    override fun getItemCount(): Int = titleResIds.size
}
