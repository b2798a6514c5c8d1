/*
 * Handles clicks on a bank book screen, with behaviour chosen by the type given at construction.
 * Type 0 either opens the stored image in a full-screen viewer or, when there is no usable data,
 * launches a coroutine on the activity's lifecycle scope; any other type opens the data sample
 * screen.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataSampleActivity
import com.melnevex.garvato.services.model.enums.BookBankState
import com.stfalcon.frescoimageviewer.ImageViewer

class BookBankClickListener(private val activity: RevenueSaveBookBankActivity, private val type: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val bookBankState = activity.bookBankState
        // Both NO_DATA and INCORRECT_DATA skip the preview and take the coroutine branch instead.
        if (bookBankState != BookBankState.NO_DATA && bookBankState != BookBankState.INCORRECT_DATA) {
          val list = ArrayList<String?>()
          list.add(activity.imageUrl)
          ImageViewer.Builder(activity, list).show()
        } else {
          activity.lifecycleScope.dispatch {
            BookBankImageClickCoroutine(activity)
          }
        }
      }
      else -> {
        // Every non-zero type ends up here, with "bookbank" as the topic.
        val intent = Intent(activity, RevenueSaveDataSampleActivity::class.java)
        intent.putExtra("topic_type", "bookbank")
        activity.startActivity(intent)
      }
    }
  }
}
