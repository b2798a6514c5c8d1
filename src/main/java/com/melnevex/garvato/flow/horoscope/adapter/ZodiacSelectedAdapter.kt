/*
 * Shows the twelve zodiac rows as a single-choice list in which the chosen row is shown in full
 * and the others are grayed and dimmed. Each ZodiacSelectedModel carries its date resource, its
 * ZodiacType and an isSelected flag, while selectedPosition records which index holds the flag.
 * defaultSelectZodiac and type return the adapter so they can be chained after construction.
 * Clicks move the flag and report the new type to ZodiacSelectedListener.
 */
package com.melnevex.garvato.flow.horoscope.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.model.ZodiacSelectedModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.ZodiacType

class ZodiacSelectedAdapter(val listener: ZodiacSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val zodiacModels = ArrayList<ZodiacSelectedModel>()
    private var selectedType = HoroZodiacType.ZODIAC
    /**
     * -1 means no row is selected yet; otherwise it is the index whose model has isSelected set.
     */
    var selectedPosition = -1

    /**
     * Called after the selection flags change and the redraw is requested.
     */
    interface ZodiacSelectedListener {
        fun onZodiacSelect(zodiacType: ZodiacType?)
    }

    inner class ZodiacItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtZodiacTitle: TextView = itemView.findViewById(R.id.txt_zodiac_title)
        internal var mRootItem: LinearLayout = itemView.findViewById(R.id.root_zodiac_item)
        internal var mTxtZodiacDate: TextView = itemView.findViewById(R.id.txt_zodiac_date)
        internal var mImgZodiac: ImageView = itemView.findViewById(R.id.img_zodiac)
    }

    /**
     * Same order as ZodiacAdapter's arrays: index 0 is Aries4 and index 11 is Pisces3.
     */
    init {
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_1, R.string.zodiac_date_1, ZodiacType.Aries4))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_2, R.string.zodiac_date_2, ZodiacType.Taurus5))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_3, R.string.zodiac_date_3, ZodiacType.Gemini6))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_4, R.string.zodiac_date_4, ZodiacType.Cancer7))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_5, R.string.zodiac_date_5, ZodiacType.Leo8))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_6, R.string.zodiac_date_6, ZodiacType.Virgo9))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_7, R.string.zodiac_date_7, ZodiacType.Libra10))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_8, R.string.zodiac_date_8, ZodiacType.Scorpio11))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_9, R.string.zodiac_date_9, ZodiacType.Sagittarius12))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_10, R.string.zodiac_date_10, ZodiacType.Capricorn1))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_11, R.string.zodiac_date_11, ZodiacType.Aquarius2))
        zodiacModels.add(ZodiacSelectedModel(R.string.zodiac_12, R.string.zodiac_date_12, ZodiacType.Pisces3))
    }

    /**
     * Marks the model whose type.value equals the argument and stores its index. If none matches,
     * no flag is set and selectedPosition keeps its old value.
     */
    fun defaultSelectZodiac(defaultSelectZodiac: Int): ZodiacSelectedAdapter {
        zodiacModels.forEachIndexed { index, model ->
            if (model.type.value == defaultSelectZodiac) {
                model.isSelected = true
                selectedPosition = index
                notifyDataSetChanged()
            }
        }

        return this
    }

    /**
     * Any type other than ZODIAC hides the date text in every bound row.
     */
    fun type(type: HoroZodiacType) : ZodiacSelectedAdapter {
        selectedType = type
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_zodiac, parent, false)
        return ZodiacItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val itemHolder = holder as ZodiacItemHolder
        val zodiacItem = zodiacModels[position]
        // The title comes from the type's strName resource, and the date comes from the model's
        // own dateRangeResource.
        val title = context.resources.getString(zodiacItem.type.strName)
        val date = context.resources.getString(zodiacItem.dateRangeResource)
        itemHolder.mTxtZodiacTitle.text = title
        itemHolder.mTxtZodiacDate.text = date

        // The drawable comes from the type's imageResource and is loaded through
        // ImageLoaderHelper, before the selection styling is applied on top.
        ImageLoaderHelper.load(context, itemHolder.mImgZodiac, zodiacItem.type.imageResource)

        // Highlight the selected item, gray out and dim the rest
        if (zodiacItem.isSelected) {
            ImageLoaderHelper.clearGrayscale(itemHolder.mImgZodiac)
            itemHolder.mImgZodiac.alpha = 1f
            itemHolder.mTxtZodiacTitle.alpha = 1f
            itemHolder.mTxtZodiacDate.alpha = 1f
        } else {
            ImageLoaderHelper.setGrayscale(itemHolder.mImgZodiac, 0.3f)
            itemHolder.mImgZodiac.alpha = 0.4f
            itemHolder.mTxtZodiacTitle.alpha = 0.4f
            itemHolder.mTxtZodiacDate.alpha = 0.4f
        }

        if (selectedType != HoroZodiacType.ZODIAC) {
            itemHolder.mTxtZodiacDate.visibility = View.GONE
        }

        // Clearing the old flag before setting the new one keeps at most one row selected. With
        // row 2 selected, tapping row 5 clears row 2 and flags row 5. It then redraws all rows so
        // both change appearance, stores 5 and reports the type at index 5.
        itemHolder.mRootItem.setOnClickListener {
            if (selectedPosition != -1)
                zodiacModels[selectedPosition].isSelected = false

            zodiacItem.isSelected = true
            notifyDataSetChanged()
            selectedPosition = position
            listener.onZodiacSelect(zodiacItem.type)
        }
    }

    override fun getItemCount(): Int {
        return zodiacModels.size
    }
}
