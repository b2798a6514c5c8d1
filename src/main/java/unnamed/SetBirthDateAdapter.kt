/*
 * Shows each selectedList entry as either an image button or a text button, chosen by whether the
 * model's image id is nonzero. Binding hides the unused button, fills the visible one, marks
 * selection by alpha on images or by background and text colour on text, and attaches a
 * SetBirthItemClickListener built from this adapter, the model, the position and a 0/1 kind flag.
 * Holders get a back reference to the adapter, and every element of selectedList must be a
 * SelectedModel.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.SetBirthDateHolder
import com.melnevex.garvato.dialog.SetBirthListener
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.helper.ImageLoaderHelper

internal class SetBirthDateAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: SetBirthListener? = null
    /**
     * Typed as Any but always read through getSelectedModel, so a non-SelectedModel entry throws
     * ClassCastException on bind.
     */
    var selectedList = ArrayList<Any>()
    var selectedPosition = -1

    /**
     * position must lie in 0 until selectedList.size, or the list read throws.
     */
    fun getSelectedModel(position: Int): SelectedModel {
        return selectedList[position] as SelectedModel
    }

    override fun getItemCount(): Int {
        return selectedList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates SetBirthDateHolder.
        val birthDateHolder = holder as SetBirthDateHolder
        val selectedModel = getSelectedModel(position)
        // An image id of 0 selects the text-only variant.
        if (selectedModel.image != 0) {
            birthDateHolder.mBtnSelectImage.visibility = View.VISIBLE
            birthDateHolder.mBtnSelectText.visibility = View.GONE
            birthDateHolder.mTxtSelectImage.text = selectedModel.title
            ImageLoaderHelper.load(
                birthDateHolder.itemView.context,
                birthDateHolder.mImgSelectImage,
                selectedModel.image
            )
            // Selected images show at full opacity and others are dimmed to 30%.
            if (selectedModel.selected) {
                birthDateHolder.mBtnSelectImage.alpha = 1f
            } else {
                birthDateHolder.mBtnSelectImage.alpha = 0.3f
            }
            // The final 0 marks a tap on the image button; the text branch passes 1 instead.
            birthDateHolder.mBtnSelectImage.setOnClickListener(
                SetBirthItemClickListener(this, selectedModel, position, 0)
            )
        } else {
            birthDateHolder.mBtnSelectImage.visibility = View.GONE
            birthDateHolder.mBtnSelectText.visibility = View.VISIBLE
            birthDateHolder.mTxtSelectText.text = selectedModel.title
            if (selectedModel.selected) {
                // Both background and text colour are set on every bind, so a recycled holder
                // never keeps the look of its previous row.
                birthDateHolder.mBtnSelectText.background =
                    context.getDrawable(R.drawable.bg_blue_rounded_corners_5dp)
                birthDateHolder.mTxtSelectText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.default_white_color
                    )
                )
            } else {
                birthDateHolder.mBtnSelectText.background =
                    context.getDrawable(R.drawable.bg_gray_rounded_with_border)
                birthDateHolder.mTxtSelectText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color
                    )
                )
            }
            birthDateHolder.mBtnSelectText.setOnClickListener(
                SetBirthItemClickListener(this, selectedModel, position, 1)
            )
        }
    }

    /**
     * viewType is ignored, because one layout serves both variants and onBindViewHolder toggles
     * which button is visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SetBirthDateHolder(
            this,
            LayoutInflater.from(context)
                .inflate(R.layout.set_birthdate_item_view, parent, false)
        )
    }
}
