/*
 * Handles picking a store in the drawer's change-store list. It shows a full-screen loading dialog
 * and saves the new store right away. Then it asks the application to switch stores; the callback
 * either restores the previous store or finishes the switch. Both outcomes close the dialog and
 * start SignalR again.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.listener.SwitchStoreListener
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.ArrayList

class StoreSelectListener(private val activity: MainActivity) : ChangeStoreAdapter.SelectListener {
    override fun onSelectedStore(changeToStore: String) {
        val loading = LottieFullScreenLoading.newInstance(false)
        loading.show(activity.supportFragmentManager, "store")
        loading.setContent("Change store")
        // The current store is read before it is overwritten, so it can be passed to switchStore
        // as the store being left.
        val currentStore = SharedPrefUtils.getCurrentStore(activity)
        SharedPrefUtils.saveCurrentStore(activity, changeToStore)
        GarvaToApplication.getInstance().switchStore(
                currentStore, changeToStore, object : SwitchStoreListener {
            override fun onSwitchStoreFail(previousCountryCode: String) {
                // On failure, the store code given by the callback is saved back, undoing the
                // early save above.
                SharedPrefUtils.saveCurrentStore(activity, previousCountryCode)
                loading.dismissAllowingStateLoss()
                GarvaToApplication.getInstance().appContext.startSignalR()
            }

            override fun onSwitchStoreSuccess(newCountryCode: String) {
                loading.dismissAllowingStateLoss()
                SharedPrefUtils.saveCurrentStore(activity, newCountryCode)
                // The app watcher is told the switch succeeded, and the server feature settings
                // are fetched again.
                val message = AppWatchMessage(9, null)
                AppWatcher.getInstance().setState(message)
                activity.requestServerFeatureSetting()
                GarvaToApplication.getInstance().appContext.startSignalR()
            }
        })
    }
    /**
     * Item clicks are ignored; this listener handles only store selection.
     */
    override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {}
}
