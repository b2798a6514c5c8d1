/*
 * Shows eight pages of daily horoscope text in a ViewPager, all built from the one DailyHoroModel
 * given at construction. instantiateItem inflates a fresh page, fills it with HTML-formatted text
 * and adds it to the container. destroyItem removes it again, and isViewFromObject compares by
 * identity because the page view is itself the key object.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.helper.DetectHtmlHelper

class DailyHoroPagerAdapter(private val mContext: Context, private val mDailyHoroModel: DailyHoroModel?) : PagerAdapter() {
    private val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        // The count stays at 8 whatever the model holds; pages without matching content stay
        // blank.
        return 8
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        return view === data
    }

    override fun destroyItem(container: ViewGroup, position: Int, data: Any) {
        container.removeView(data as View)
    }

    /**
     * Character.toChars turns a code point above the basic plane into a surrogate pair, so the
     * String may hold two chars.
     */
    fun getEmojiByUnicode(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_daily_hoto_pager, container, false)
        val txtHoroDescription = itemView.findViewById(R.id.txt_horo_description) as TextView
        // Cleared first, so a null model or a short contents list leaves the page empty.
        txtHoroDescription.text = ""

        val model = mDailyHoroModel
        if (model != null && position < model.contentsList.size) {
            // Pages 0 to 6 read the entry one ahead when it exists; page 7, or a missing next
            // entry, falls back to entry 0. With 8 entries, page 0 reads index 1, page 6 reads
            // index 7 and page 7 reads index 0.
            var contentModel = if (position < 7 && model.contentsList.size > (position + 1)) {
                model.contentsList[position + 1]
            } else {
                model.contentsList[0]
            }

            val contentList = contentModel.contentList
            // Indexed by page position, so the array needs an entry for every page that has
            // content.
            val textArrays = mContext.resources.getStringArray(R.array.array_seven_day)

            var text = mContext.getString(R.string.people_who_born) + textArrays[position] + " "
            contentList.forEach {
                val unicode = it.title ?: ""
                val des = it.text ?: ""
                // Each title is wrapped in bold red, and the text after it ends with two
                // non-breaking spaces as a separator.
                val formatText = "<font color=#F21539><b>" + unicode + "</b></font> " + des + "&#160;&#160;"
                text += formatText
            }

            DetectHtmlHelper.setTextSupportHtml(txtHoroDescription, text)
        }

        container.addView(itemView)

        return itemView
    }

}
