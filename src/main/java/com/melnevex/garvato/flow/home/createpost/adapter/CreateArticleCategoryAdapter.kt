/*
 * Shows a fixed list of category labels as single-choice rows and marks the row equal to
 * dataSelected with a check icon. A row tap stores the old choice in lastSelected and the tapped
 * label in dataSelected. It then asks RecyclerView to rebind both rows. The callback set through
 * setOnItemSelected runs only when the choice actually changed.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemCreateArticleCategoryBinding

class CreateArticleCategoryAdapter : RecyclerView.Adapter<CreateArticleCategoryAdapter.ViewHolder>() {

    /**
     * The list order sets each label's adapter position, and updateSelectedItem finds the old row
     * through indexOf on this list.
     */
    private val categories = mutableListOf(
            "ความรัก",
            "การเงิน",
            "ทั่วไป",
            "ดวงรายวัน",
            "ดวงรายสัปดาห์",
            "ดวงรายปักษ์",
            "การงาน",
            "เคล็ดลับเสริมดวง",
            "สุขภาพ",
            "ตอร์สสอนดวง"
    )

    internal var onItemSelected: (() -> Unit)? = null

    /**
     * bindItem compares each label with this value, so a caller can set it before binding to
     * preselect a row.
     */
    var dataSelected: String = ""

    var lastSelected: String = ""

    fun setOnItemSelected(onSelected: () -> Unit) {
        onItemSelected = onSelected
    }

    // Refreshes the previously selected row and the newly selected one
    fun updateSelectedItem(position: Int) {
        notifyItemChanged(categories.indexOf(lastSelected))
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val binding: ItemCreateArticleCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: String) {

            binding.itemCheckIcon.visibility = if (item == dataSelected) View.VISIBLE else View.GONE
            binding.itemTitleCategory.text = item

            itemView.setOnClickListener {

                lastSelected = dataSelected

                dataSelected = item

                updateSelectedItem(bindingAdapterPosition)

                // Tapping the row that is already checked makes lastSelected equal dataSelected,
                // so the callback is skipped even though both rows are refreshed.
                if (lastSelected != dataSelected) {
                    onItemSelected?.invoke()
                }

            }
        }

    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCreateArticleCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }
}
