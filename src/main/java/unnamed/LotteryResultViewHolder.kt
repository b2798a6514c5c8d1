/*
 * Looks up one lottery result row's text views once, when the holder is created, so each can be
 * set directly. The row has four sections: first prize, front three digits, back three digits with
 * back two digits, and the side-first prize. Each section has a name view, a prize view, and one
 * or two number views. The adapter is kept as a public property.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryResultAdapter

internal class LotteryResultViewHolder(
    val adapter: LotteryResultAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById results are assigned to non-null TextView properties, so construction fails if
     * the row layout lacks any of these ids.
     */
    val firstNameTextView: TextView = itemView.findViewById(R.id.txt_first_title)
    val firstPrizeTextView: TextView = itemView.findViewById(R.id.txt_first_prize)
    val firstNumberTextView: TextView = itemView.findViewById(R.id.txt_first_lottery)
    val frontThreeNameTextView: TextView = itemView.findViewById(R.id.txt_3_front_title)
    val frontThreePrizeTextView: TextView = itemView.findViewById(R.id.txt_3_front_prize)
    /**
     * The three-digit front results use two separate views, frontThreeFirstNumberTextView and frontThreeSecondNumberTextView. The
     * end and side-first sections follow the same pairing.
     */
    val frontThreeFirstNumberTextView: TextView = itemView.findViewById(R.id.txt_3_front_lottery_1)
    val frontThreeSecondNumberTextView: TextView = itemView.findViewById(R.id.txt_3_front_lottery_2)

    /**
     * The back-three views map to ids named with end, and back-two has only one number view.
     */
    val backThreeNameTextView: TextView = itemView.findViewById(R.id.txt_3_end_title)
    val backThreePrizeTextView: TextView = itemView.findViewById(R.id.txt_3_end_prize)
    val backThreeFirstNumberTextView: TextView = itemView.findViewById(R.id.txt_3_end_lottery_1)
    val backThreeSecondNumberTextView: TextView = itemView.findViewById(R.id.txt_3_end_lottery_2)
    val backTwoNameTextView: TextView = itemView.findViewById(R.id.txt_2_end_title)
    val backTwoPrizeTextView: TextView = itemView.findViewById(R.id.txt_2_end_prize)
    val backTwoNumberTextView: TextView = itemView.findViewById(R.id.txt_2_end_lottery)

    /**
     * The Kotlin names say firstNear, while the ids they read are named side_first.
     */
    val firstNearNameTextView: TextView = itemView.findViewById(R.id.txt_side_first_prize_title)
    val firstNearPrizeTextView: TextView = itemView.findViewById(R.id.txt_side_first_prize)
    val firstNearFirstNumberTextView: TextView = itemView.findViewById(R.id.txt_side_first_prize_lottery_1)
    val firstNearSecondNumberTextView: TextView = itemView.findViewById(R.id.txt_side_first_prize_lottery_2)
}
