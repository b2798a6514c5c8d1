/*
 * Lets the user enter an answer price and hands it back to the caller as a string result. onCreate
 * reads and normalises the incoming "price" extra. bindView then installs a watcher that caps
 * typed values at 5000 and pre-fills the field. Choosing the menu item returns the field text
 * under the same "price" key with RESULT_OK.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySetAnswerPriceBinding
import kotlin.LazyThreadSafetyMode

class SetAnswerPriceActivity : GarvatoActivityV2() {

    /**
     * Inflated on first access; NONE skips locking, so it should only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetAnswerPriceBinding.inflate(layoutInflater)
    }

    /**
     * Initial price from the caller; stays null when no extra is given, and the field then starts
     * empty.
     */
    private var price: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            price = intent.getStringExtra("price")
        }
        // The "free" label is shown to the user as a price of zero
        if (!TextUtils.isEmpty(price))
            if (price == resources.getString(R.string.common_free_label)) {
                price = "0"
            }

        // price is settled before this call, so anything the base class does during creation sees
        // the normalised value.
        super.onCreate(savedInstanceState)
    }

    override fun attachObserver() {
    }

    override fun bindView() {
        binding.edtSetPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                if (!TextUtils.isEmpty(value)) {
                    // BigInteger avoids overflow on long digit strings, and non-numeric text
                    // yields null and is left as typed. For example, "12000" becomes "5000";
                    // setText runs this watcher again, but 5000 is not above the limit, so it
                    // stops there.
                    if (value.toBigIntegerOrNull()?.let { it > 5000.toBigInteger() } == true) {
                        binding.edtSetPrice.setText("5000")
                        // Moves the cursor to the end of the replaced text.
                        binding.edtSetPrice.setSelection(binding.edtSetPrice.text.length)
                        Toast.makeText(
                            this@SetAnswerPriceActivity,
                            "Price is limit at 5,000",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Set after the watcher is attached, so an over-limit incoming price is also clamped.
        if (price != null) {
            binding.edtSetPrice.setText(price)
        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.set_answer_price_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_set_price) {
            val intent = Intent()
            // Returns the raw field text, which may be empty.
            intent.putExtra("price", binding.edtSetPrice.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(mActionBar: ActionBar?) {
        super.setUpActionbar(mActionBar)
        mActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text =
            resources.getString(R.string.answer_price_title_toolbar)
    }

}
