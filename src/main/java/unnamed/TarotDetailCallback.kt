/*
 * Acts for a tarot detail screen as both a pager card listener and an activity result callback. A
 * card click shows the whole card list in a full-screen image viewer, starting at the clicked
 * card. An activity result either reloads recommended tellers for non-guest users (type 0) or, for
 * other types, goes back when the result is OK.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotCardDetailPagerAdapter
import com.melnevex.garvato.utils.UserGuestUtils
import com.stfalcon.frescoimageviewer.ImageViewer

class TarotDetailCallback(private val activity: TarotDetailActivity, private val type: Int) : ActivityResultCallback<ActivityResult>, TarotCardDetailPagerAdapter.TarotDetailPagerListener {

  override fun onCardItemClicked(position: Int, list: List<TarotModel>) {
    // The viewer gets the full list plus a start position, so the user lands on the tapped card
    // and can still swipe to the others.
    ImageViewer.Builder(activity, list).setFormatter(CallbackDispatcher3(16) as ImageViewer.Formatter<TarotModel>).setStartPosition(position).show()
  }

  override fun onActivityResult(result: ActivityResult) {
    when (type) {
      0 -> {
        if (!UserGuestUtils.isUserGuest()) {
          activity.requestRecommendTeller()
        }
      }
      else -> {
        // -1 is Activity.RESULT_OK; a cancelled result leaves the screen open.
        if (result.resultCode == -1) {
          activity.onBackPressed()
        }
      }
    }
  }
}
