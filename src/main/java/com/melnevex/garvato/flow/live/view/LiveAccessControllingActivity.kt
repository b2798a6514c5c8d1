/*
 * Lets the user pick public or private access, set a price kept within 1 to 1000 and a password,
 * and returns the edited LiveAccessData under "ACCESS_TYPE" with RESULT_OK when select is tapped.
 * onCreate takes the incoming data and keeps a copy. bindView fills the fields and wires the
 * listeners. Each edit goes through updateAccessType or applyPriceInput and then
 * updateSelectState, which compares against that copy.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ActivityLiveAccessControllingBinding
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewState
import com.melnevex.garvato.flow.search.base.ViewModelActivity

import org.koin.android.viewmodel.ext.android.viewModel

class LiveAccessControllingActivity : ViewModelActivity<LiveAccessControllingViewModel, LiveAccessControllingViewState>() {
    /**
     * Used when no data arrives with the intent.
     */
    var accessData: LiveAccessData = LiveAccessData().apply {
        price = 19
    }
    private var originalAccessData: LiveAccessData? = null

    private val liveAccessViewModel: LiveAccessControllingViewModel by viewModel()

    override val viewModel: LiveAccessControllingViewModel
        get() = liveAccessViewModel

    val binding: ActivityLiveAccessControllingBinding by lazy {
        ActivityLiveAccessControllingBinding.inflate(layoutInflater)
    }

    override fun onViewStateChanged(viewState: LiveAccessControllingViewState) {
        viewState.settingResponse
    }


    override fun attachObserver() {}

    /**
     * Read before super.onCreate so accessData already holds the incoming values when the base
     * creation runs. The copy stays fixed as the baseline, while accessData is the received object
     * and is edited in place. A price of 0 becomes 19.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.getParcelableExtra<LiveAccessData>("ACCESS_TYPE"))?.let { data ->
            originalAccessData = data.copy()
            accessData = data
            if(data.price == 0) data.price = 19
        }
        super.onCreate(savedInstanceState)
    }

    override fun bindView() {
        updateAccessType(accessData.isPrivate)

        // Filled before the text watchers are attached, so this does not run applyPriceInput or
        // updateSelectState.
        binding.edtEditCoin.setText(accessData.price.toString())
        binding.edtPassword.setText(accessData.password)
        binding.groupPublic.setOnClickListener {
            updateAccessType(false)
            updateSelectState()
        }
        binding.groupPrivate.setOnClickListener {
            updateAccessType(true)
            updateSelectState()
        }
        // updateText = true makes setText fire the price watcher, which then calls
        // updateSelectState. At price 1, decrease gives 0, which is clamped back to 1.
        binding.btnDecreaseCoin.setOnClickListener {
            it.isSelected = true
            applyPriceInput(accessData.price - 1, updateText = true)
        }
        binding.btnIncreaseCoin.setOnClickListener {
            it.isSelected = true
            applyPriceInput(accessData.price + 1, updateText = true)
        }
        binding.edtEditCoin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text counts as 1. In-range input leaves the text alone.
                // Out-of-range input is clamped and rewritten, and the rewrite fires this watcher
                // once more with an in-range value, which ends there. For example, typing 1500
                // stores 1000 and shows "1000".
                val parsed = text.toString().toIntOrNull() ?: 1
                val outOfRange = parsed !in 1..1000
                applyPriceInput(parsed, updateText = outOfRange)
                updateSelectState()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                accessData.password = text.toString()
                updateSelectState()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.txtSelect.setOnClickListener {
            val intentResult = Intent()
            intentResult.putExtra("ACCESS_TYPE", accessData)
            setResult(Activity.RESULT_OK, intentResult)
            finish()
        }
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.room_type)
    }

    fun updateAccessType(private: Boolean) {
        accessData.isPrivate = private
        binding.imgPublicSelected.visibility = if (!private) View.VISIBLE else View.GONE
        binding.imgPrivateSelected.visibility = if (private) View.VISIBLE else View.GONE

        if(!private) binding.groupPrivateSetting.visibility = View.GONE
        else binding.groupPrivateSetting.visibility = View.VISIBLE
    }

    /**
     * The warning is hidden only in the in-range branch, and when the text is rewritten the cursor
     * moves to its end.
     */
    fun applyPriceInput(value: Int, updateText: Boolean) {
        when {
            value < 1 -> {
                accessData.price = 1
                if (updateText) {
                    binding.edtEditCoin.setText("1")
                }
            }
            value > 1000 -> {
                accessData.price = 1000
                if (updateText) {
                    binding.edtEditCoin.setText("1000")
                }
            }
            else -> {
                accessData.price = value
                binding.txtSetPriceWarning.visibility = View.INVISIBLE
                if (updateText) {
                    binding.edtEditCoin.setText(value.toString())
                }
            }
        }
        if (updateText) {
            binding.edtEditCoin.setSelection(binding.edtEditCoin.text.length)
        }
    }

    /**
     * With no original or a changed access type, public is always allowed, and private needs a
     * valid price and a 4-character password. An unchanged public type stays disabled. An
     * unchanged private type needs a changed, valid price or password. For example, with an
     * original private price of 19, moving to 20 enables select and going back to 19 disables it.
     */
    fun updateSelectState() {
        val priceValid = accessData.price in 1..1000
        val passwordValid= accessData.password.length == 4

        when {
            originalAccessData == null || accessData.isPrivate != originalAccessData?.isPrivate -> {
                setSelectEnabled(if (accessData.isPrivate) priceValid && passwordValid else true)
            }
            !accessData.isPrivate -> setSelectEnabled(false)
            accessData.isPrivate && (accessData.price != originalAccessData?.price || accessData.password != originalAccessData?.password) -> {
                setSelectEnabled(priceValid && passwordValid)
            }
            else -> setSelectEnabled(false)
        }
    }

    private fun setSelectEnabled(enabled: Boolean) {
        binding.txtSelect.isEnabled = enabled
        binding.txtSelect.setBackgroundResource(if (enabled) R.color.red_pink else R.color.light_ash)
    }

    companion object
}
