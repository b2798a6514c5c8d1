/*
 * Shows a bottom sheet where the user picks a price in coins, either from a grid of options or by
 * typing a number. newInstance stores the model under the "data" argument, and onViewCreated reads
 * it back to fill the texts and build a two-column grid. A tap on a grid item passes its coin
 * straight to onSubmitPrice, while the grid's edit item swaps in a text field. Every edit to that
 * field re-runs updateSubmitButtonState, and the IME done action runs isValidEditCoin. Register
 * onSubmitPrice through setOnSelectedPrice before the user picks, or grid selections do nothing.
 */
package com.melnevex.garvato.dialog.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutSettingPriceBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.bottomsheet.OnSelectCoinBottomSheetListener
import com.melnevex.garvato.flow.home.createpost.bottomsheet.SelectCoinBottomSheetAdapter
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.SettingArticlePriceBottomSheetModel
import unnamed.CoinPriceClickListener

class SettingArticlePriceBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated from the "data" argument. isValidEditCoin and
     * updateSubmitButtonState read its isAllowFree, so they depend on that assignment having run.
     */
    private lateinit var model: SettingArticlePriceBottomSheetModel

    private var adapter: SelectCoinBottomSheetAdapter? = null

    /**
     * The binding is inflated once per fragment instance, on first access, and onCreateView
     * returns its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutSettingPriceBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int = R.style.BottomSheetTransparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Called with the coin chosen in the grid; while it is null, grid selections have no effect.
     */
    var onSubmitPrice: ((coin: Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The key "data" must match the one written in newInstance.
            val dataModel = arguments?.getParcelable<SettingArticlePriceBottomSheetModel?>("data")
            if (dataModel != null) {
                model = dataModel
                titleTextView.text = dataModel.title ?: ""
                subTitleTextView.text = dataModel.subTitle ?: ""
                titleEditTextView.text = dataModel.titleEditCoin ?: ""
                subTitleEditTextView.text = dataModel.subTitleEditCoin ?: ""
            } else {
                dismissAllowingStateLoss()
            }
            val isAllowFree = model.isAllowFree
            adapter =
                SelectCoinBottomSheetAdapter(object : OnSelectCoinBottomSheetListener {
                    override fun onCoinSelect(coin: Int) {
                        onSubmitPrice?.invoke(coin)
                    }

                    override fun onSelectEditCoin(coin: Int) {
                        showEditCoin(coin)
                    }

                }, isAllowFree)
            // Each row holds two columns. Positions 4 and 5 span both columns, and every other
            // item takes one. For example, items 0–3 fill two rows of two, then items 4 and 5 each
            // take a full row.
            val layoutManager = GridLayoutManager(recyclerView.context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 4 || position == 5) 2 else 1
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            //Edit Coin
            edtEditCoin.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the done action is consumed (returns true). Any other action returns
                    // false and keeps the editor's default handling.
                    return when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            val editCoin = edtEditCoin.text.toString()
                            val coin = editCoin.toIntOrNull()
                            // A valid value only hides the keyboard and does not submit. For
                            // example, "0" with free pricing not allowed shows the wrong-count
                            // toast instead.
                            if (isValidEditCoin(coin)) {
                                UIHelper.hideSoftKeyboard(
                                    requireActivity(),
                                    this@apply.submitByEditButton
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    requireContext().resources.getString(R.string.wrong_coin_count),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            })

            val defaultCoin = 50
            // The default is set before the watcher is attached, so this setText does not trigger
            // updateSubmitButtonState.
            edtEditCoin.setText(defaultCoin.toString())
            edtEditCoin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit recomputes whether the submit button is enabled.
                    s?.toString()?.let { updateSubmitButtonState(it) }
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })

                // The three buttons share one listener type, built with the binding and this
                // dialog, and differ only in the last argument.
                btnIncreaseCoin.setOnClickListener(CoinPriceClickListener(this@apply,this@SettingArticlePriceBottomSheetDialog, 0))
                btnDecreaseCoin.setOnClickListener(CoinPriceClickListener(this@apply,this@SettingArticlePriceBottomSheetDialog, 1))
                submitByEditButton.setOnClickListener(CoinPriceClickListener(this@apply,this@SettingArticlePriceBottomSheetDialog, 2))
        }
    }

    /**
     * Replaces the selection grid with the entry field. A coin of 0 is shown as 50 and any other
     * value as itself, so 120 shows "120". The cursor is then placed at the end of the text.
     */
    private fun showEditCoin(coin: Int) {
        binding.apply {
            layoutEditCoin.visibility = View.VISIBLE
            layoutSelectCoin.visibility = View.GONE

            val coinNumber = 50
            edtEditCoin.setText(if (coin != 0) coin.toString() else coinNumber.toString())
            edtEditCoin.setSelection(edtEditCoin.text.toString().length)
        }
    }

    /**
     * Returns false when the parsed coin is 0 and free pricing is not allowed, or when the text is
     * blank. A null coin from unparseable, non-blank text is not rejected here.
     */
    fun isValidEditCoin(coin: Int?) : Boolean {
        if(coin != null && coin == 0){
            if (!model.isAllowFree) {
                return false
            }
        }
        if (binding.edtEditCoin.text.toString().isBlank()) {
            return false
        }
        return true
    }

    /**
     * Non-numeric text counts as 0. Examples: "30" enables the button; "0" or "abc" enables it
     * only when free pricing is allowed; "" always disables it with the gray background.
     */
    fun updateSubmitButtonState(text: String) {
        binding.apply {
            val btn = this.submitByEditButton
            if(text.isNotEmpty() && (text.toIntOrNull() ?: 0) != 0){
                btn.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
                }
            }
            else {
                if(text.isNotEmpty() && model.isAllowFree){
                    btn.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
                    }
                }
                else {
                    btn.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_darker_gray_rounded_20dp)
                    }
                }
            }
        }
    }


    /**
     * Sets the callback that receives grid selections.
     */
    fun setOnSelectedPrice(onSubmitPrice: (coin: Int) -> Unit) {
        this.onSubmitPrice = onSubmitPrice
    }

    companion object {
        const val TAG = "SettingPriceBottomSheet"

        /**
         * The model must be Parcelable, because it is read back with getParcelable under the same
         * "data" key.
         */
        fun newInstance(dataModel : SettingArticlePriceBottomSheetModel): SettingArticlePriceBottomSheetDialog {
            val fragment = SettingArticlePriceBottomSheetDialog()
            fragment.arguments = bundleOf("data" to dataModel)
            return fragment
        }
    }
}
