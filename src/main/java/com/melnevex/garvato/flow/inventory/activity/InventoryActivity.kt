/*
 * Hosts the inventory screen by placing an InventoryFragment in the activity's container. When the
 * launch intent carries a category id, the fragment is created with that id; otherwise it is
 * created with no arguments.
 */
package com.melnevex.garvato.flow.inventory.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityInventoryBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment

class InventoryActivity : GarvatoActivityV2() {
    companion object {
        const val EXTRA_CATEGORY_ID = "extra_category_id"

        /**
         * Adds the category id as an Int extra, so bindView can read it with getInt.
         */
        fun newIntent(context: Context, categoryId: Int) = Intent(context, InventoryActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
        }

        fun newIntent(context: Context) = Intent(context, InventoryActivity::class.java)
    }

    private val binding by ActivityViewBindingDelegate(ActivityInventoryBinding::class)

    override fun bindView() {
        super.bindView()

        setLightStatusBar()

        // Bundle.getInt returns 0 when the key is absent, so this is null only when the intent has
        // no extras at all.
        val categoryId: Int? = intent.extras?.getInt(EXTRA_CATEGORY_ID)

        val inventoryFragment: InventoryFragment = if (categoryId != null) {
            // This falls back to the argument-less fragment when newInstance returns null for the
            // given id.
            InventoryFragment.newInstance(categoryId) ?: InventoryFragment.newInstance()
        } else {
            InventoryFragment.newInstance()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container, so the container holds only one
        // InventoryFragment.
        transaction.replace(binding.fragmentContainer.id, inventoryFragment)
        transaction.commit()
    }

    override fun getLayout(): View = binding.root
}
