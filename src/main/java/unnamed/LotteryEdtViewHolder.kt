/*
 * Holds the views of one lottery input row for LotteryEdtAdapter: the background container, the
 * text field and the delete icon. They are looked up once when the holder is built, so binding
 * does not repeat findViewById.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryEdtAdapter

class LotteryEdtViewHolder(internal val adapter: LotteryEdtAdapter, view: View) : RecyclerView.ViewHolder(view) {
    internal val inputBackgroundView: LinearLayout = view.findViewById(R.id.root_view)
    internal val lotteryEditText: EditText = view.findViewById(R.id.edt_lottery)
    internal val deleteImageView: ImageView = view.findViewById(R.id.img_delete)
    companion object {
        const val VIEW_TYPE = 0
    }
}
