/*
 * Shows a vertical menu of account options and routes each tap by the menu entry it carries. The
 * adapter gets a callback into onMenuItemSelected, which opens the disable/delete screen for the
 * delete entry. The screen has no view model, so attachObserver has nothing to register.
 */
package com.melnevex.garvato.flow.account.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityManageAccountBinding
import com.melnevex.garvato.flow.account.adapter.ManageAccountAdapter
import kotlin.LazyThreadSafetyMode

class ManageAccountActivity : GarvatoActivityV2() {

	companion object

	private val viewBinding: ActivityManageAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityManageAccountBinding.inflate(layoutInflater)
	}

	override fun getLayout(): View = viewBinding.root
	override fun getToolBar(): Toolbar = viewBinding.toolbar

	override fun bindView() {
		viewBinding.apply {
			manageAccountRecyclerView.apply {
				layoutManager = LinearLayoutManager(this@ManageAccountActivity, LinearLayoutManager.VERTICAL, false)
				// The adapter reports the tapped entry back through this lambda and does not
				// handle navigation itself.
				adapter = ManageAccountAdapter { item -> onMenuItemSelected(item) }
			}
		}
	}

	override fun attachObserver() {
	}


	override fun setUpActionbar(actionBar: ActionBar?) {
		super.setUpActionbar(actionBar)
		setLightStatusBar()
		actionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setHomeAsUpIndicator(R.drawable.ic_back_gray)
		}
	}

	fun onMenuItemSelected(viewHolderItem: ManageAccountAdapter.ManageAccountMenuItem) {
		when(viewHolderItem) {
			ManageAccountAdapter.ManageAccountMenuItem.CHANGE_PASSWORD -> {
				Log.d("ManageAccountActivity", "Change password")
			}
			// Deletion starts at the disable screen, where the user chooses between disabling and
			// deleting the account.
			ManageAccountAdapter.ManageAccountMenuItem.DELETE_ACCOUNT -> {
				val intent = Intent(this, DisableAccountActivity::class.java)
				startActivity(intent)
			}
			else -> {}
		}

	}
}
