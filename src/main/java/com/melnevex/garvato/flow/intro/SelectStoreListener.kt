/*
 * Reports a store picked in the selection dialog to the splash screen, whose view model switches
 * store inside the activity's lifecycle coroutine scope.
 */
package com.melnevex.garvato.flow.intro

import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import kotlinx.coroutines.launch

class SelectStoreListener(private val activity: SplashScreenActivity) : ChangeStoreAdapter.SelectListener {

    override fun onSelectedStore(changeToStore: String) {
        // The coroutine is cancelled if the activity is destroyed before it finishes.
        activity.lifecycleScope.launch {
            activity.viewModel.changeStore(activity, changeToStore)
        }
    }

    override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {
        // nothing to do here
    }

}
