package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryResultAdapter

/**
 * Every ID must exist in the inflated layout. Otherwise the non-null TextView properties fail
 * during construction rather than at bind time. The views are looked up once here so binding can
 * reuse them.
 */
internal class LotteryResultViewHolder(
    val lotteryAdapter: LotteryResultAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val firstTitle: TextView = itemView.findViewById(R.id.txt_first_title)
    val firstPrize: TextView = itemView.findViewById(R.id.txt_first_prize)
    val firstLottery: TextView = itemView.findViewById(R.id.txt_first_lottery)
    val front3Title: TextView = itemView.findViewById(R.id.txt_3_front_title)
    val front3Prize: TextView = itemView.findViewById(R.id.txt_3_front_prize)
    /**
     * The three-digit front results use two separate views, front3Lottery1 and front3Lottery2. The
     * end and side-first sections follow the same pairing.
     */
    val front3Lottery1: TextView = itemView.findViewById(R.id.txt_3_front_lottery_1)
    val front3Lottery2: TextView = itemView.findViewById(R.id.txt_3_front_lottery_2)

    val end3Title: TextView = itemView.findViewById(R.id.txt_3_end_title)
    val end3Prize: TextView = itemView.findViewById(R.id.txt_3_end_prize)
    val end3Lottery1: TextView = itemView.findViewById(R.id.txt_3_end_lottery_1)
    val end3Lottery2: TextView = itemView.findViewById(R.id.txt_3_end_lottery_2)
    val end2Title: TextView = itemView.findViewById(R.id.txt_2_end_title)
    val end2Prize: TextView = itemView.findViewById(R.id.txt_2_end_prize)
    val end2Lottery: TextView = itemView.findViewById(R.id.txt_2_end_lottery)

    val sideFirstPrizeTitle: TextView = itemView.findViewById(R.id.txt_side_first_prize_title)
    val sideFirstPrize: TextView = itemView.findViewById(R.id.txt_side_first_prize)
    val sideFirstPrizeLottery1: TextView = itemView.findViewById(R.id.txt_side_first_prize_lottery_1)
    val sideFirstPrizeLottery2: TextView = itemView.findViewById(R.id.txt_side_first_prize_lottery_2)
}
