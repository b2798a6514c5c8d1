package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter

/**
 * Sets up the left drawer of MainActivity: the menu list, whose choices go to
 * MainActivityCallbacks, and the footer links to the terms and to joining as a provider.
 */
class MainDrawerController(private val activity: MainActivity) {

    fun setup() {
        val drawer = activity.drawerNavBinding
        val adapter = DrawerListAdapter(activity, MainActivityCallbacks(activity))
        activity.drawerListAdapter = adapter
        drawer.drawerRecyclerView.layoutManager = LinearLayoutManager(activity)
        drawer.drawerRecyclerView.adapter = adapter
        drawer.txtAgreement.setOnClickListener(MainActivityClickListener(activity, 0))
        drawer.txtJoinProvider.setOnClickListener(MainActivityClickListener(activity, 1))
        drawer.rootFooterMenu.visibility = View.VISIBLE
    }
}
