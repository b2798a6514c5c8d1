/*
 * Binds a village detail row whose description switches between a four-line ellipsized preview and
 * the full text when the description or the read-more label is tapped.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoVillageDetailBinding
import com.melnevex.garvato.extension.isEllipsized

internal class VillageDetailViewHolder(val binding: ItemGarvatoVillageDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Both views share one handler, so tapping either one switches the same state.
        binding.txtReadMore.setOnClickListener { updateDescriptionState() }
        binding.txtClanDescription.setOnClickListener { updateDescriptionState() }
    }

    // Expands a truncated description, otherwise collapses it back to four lines
    fun updateDescriptionState() {
        val isEllipsized: Boolean = binding.txtClanDescription.isEllipsized()
        // Int.MAX_VALUE removes the line limit, and a null ellipsize turns off truncation, so the
        // full text shows.
        val maxLines: Int = if (isEllipsized) Int.MAX_VALUE else 4
        val ellipsize: TextUtils.TruncateAt? = if (isEllipsized) null else TextUtils.TruncateAt.END
        binding.txtClanDescription.maxLines = maxLines
        binding.txtClanDescription.ellipsize = ellipsize
        binding.txtReadMore.visibility = if (isEllipsized) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
