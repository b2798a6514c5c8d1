/*
 * Shows the my-deck screen from its view binding, with an up button and the my_deck string as the
 * toolbar title. init adds no listeners or data, so the screen does nothing beyond what its layout
 * provides.
 */
package com.melnevex.garvato.flow.fortune.reading

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityMyDeckBinding

class MyDeckActivity : GarvatoActivity() {

    private val binding: ActivityMyDeckBinding by lazy {
        ActivityMyDeckBinding.inflate(layoutInflater)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = getString(R.string.my_deck)
    }

    override fun init() {
    }
}
