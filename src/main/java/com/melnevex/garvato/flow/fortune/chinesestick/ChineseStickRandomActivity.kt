/*
 * Shows a randomly drawn fortune stick number and passes a result from the follow-up screen back
 * to this activity's caller. bindView draws the number and wires the view callbacks. When the
 * follow-up screen returns request 111 with RESULT_OK, onActivityResult copies its
 * "fortune_stick_back_type" extra into this activity's own result and closes it.
 */
package com.melnevex.garvato.flow.fortune.chinesestick

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityChineseStickRandomBinding
import java.util.Random
import unnamed.ActionClickListener
import unnamed.ActivityDelayedRunnable

class ChineseStickRandomActivity : GarvatoActivityV2() {
    val binding: ActivityChineseStickRandomBinding by lazy {
        ActivityChineseStickRandomBinding.inflate(layoutInflater)
    }
    var stickNumber = 0

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun attachObserver() {

    }

    override fun bindView() {
        // Sticks are numbered from 1 to 28
        stickNumber = Random().nextInt(28) + 1
        binding.txtNumber.text = stickNumber.toString()
        // Posting to the view defers the runnable to the main thread's queue, so it does not run
        // inside bindView itself.
        binding.imgShadowStick.post(ActivityDelayedRunnable(this, 24))
        // Opens ChineseStickResultActivity with the stick number, for result 111.
        binding.txtFortuneReading.setOnClickListener(ActionClickListener(this, 3))
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.chinese_stick)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the "fortune_sticks" screen is reported each time the activity
        // becomes visible again, not only on creation.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "fortune_sticks", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A null data intent or a missing extra leaves this activity open with no result set.
            data?.run {
                val stickBackType = data.getSerializableExtra("fortune_stick_back_type")
                if (stickBackType != null) {
                    val intent = Intent()
                    intent.putExtra("fortune_stick_back_type", stickBackType)
                    // The result is set before onBackPressed so it is already in place if the back
                    // handling finishes the activity.
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }
            }
        }
    }

    companion object
}
