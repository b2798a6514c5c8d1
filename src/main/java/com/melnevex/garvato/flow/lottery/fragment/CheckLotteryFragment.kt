/*
 * Lets the user type lottery numbers into a list of editable rows and turns the add and check
 * buttons on or off based on what has been typed. lotteryItems is the backing list for
 * LotteryEdtAdapter. bindView seeds it with one row, and each add click appends a row and hands
 * the list to the adapter again. The adapter reports edits through the LotteryEdtListener callback
 * onListChange, which recomputes button state from the rows. The activity-scoped LotteryViewModel
 * is set in onCreate.
 */
package com.melnevex.garvato.flow.lottery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentCheckLotteryBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.lottery.adapter.LotteryEdtAdapter
import com.melnevex.garvato.flow.lottery.listener.LotteryEdtListener
import com.melnevex.garvato.flow.lottery.model.LotteryListToCheckModel
import com.melnevex.garvato.flow.lottery.model.LotteryViewModel
import unnamed.CheckLotteryClickListener
import unnamed.DispatchLambda2

class CheckLotteryFragment : GarvatoFragmentV2(), LotteryEdtListener {

    /**
     * Returns null, so this screen supplies no toolbar of its own to the base fragment.
     */
    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    val binding by viewBinding(FragmentCheckLotteryBinding::bind)

    lateinit var viewModel: LotteryViewModel
    /**
     * Built with this fragment as its LotteryEdtListener, so edits in any row call back into
     * onListChange.
     */
    val edtAdapter = LotteryEdtAdapter(this)

    var numberInput = ""
    var dateInput = ""
    /**
     * The same list instance is passed to setData on every change, and onListChange reads it to
     * decide button state.
     */
    val lotteryItems = arrayListOf<LotteryListToCheckModel>()
    override fun attachObserver() {
        // Mirrors the shared date selection: the draw's id and its title.
        viewModel.dateSpinner.observe(this, Observer { DispatchLambda2(this, 6)(it) })
    }

    override fun bindView() {
        binding.recyclerViewEdt.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewEdt.adapter = edtAdapter
        // onListChange is not called here, so the buttons keep their layout state until a row is
        // edited or added.
        val lotteryItem1 = LotteryListToCheckModel()
        lotteryItems.add(lotteryItem1)
        edtAdapter.setData(lotteryItems)
        // After appending, onListChange runs again, so the add button stays disabled while the new
        // row holds fewer than six characters.
        binding.txtAdd.setOnClickListener {
            val lotteryItem = LotteryListToCheckModel()
            lotteryItems.add(lotteryItem)
            edtAdapter.setData(lotteryItems)
            onListChange()
        }

        // Sends the rows to LotteryCheckResultActivity for the selected draw.
        binding.txtCheckLottery.setOnClickListener(CheckLotteryClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(it,"lotto_check_rewarded",null)
        }
        // Scoped to the activity, so this screen shares one LotteryViewModel with the other
        // lottery fragments. The lateinit must be set here before attachObserver reads it, or the
        // access throws.
        viewModel = ViewModelProviders.of(requireActivity()).get(LotteryViewModel::class.java)
        viewModel.changeFragment("check")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_lottery, container, false)
    }

    /**
     * Any row under six characters blocks adding, but only a partly typed row blocks checking. For
     * example, rows "123456" and "" disable add and enable check, while a row "123" disables both.
     */
    override fun onListChange() {
        var isAddAble = true
        var isNotEmpty = true
        // map is used only for its side effects; the list it returns is discarded.
        lotteryItems.map {
            if (it.lottery.length < 6 && it.lottery.isNotEmpty()){
                isNotEmpty = false
            }
            if (it.lottery.length < 6)
                isAddAble = false
        }
        binding.txtAdd.isEnabled = isAddAble
        // Check also needs at least one row, so an empty list disables it even though isNotEmpty
        // stays true.
        binding.txtCheckLottery.isEnabled = isNotEmpty && lotteryItems.isNotEmpty()
        binding.txtAdd.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isAddAble) R.color.blue_sky_color else R.color.bg_middle_gray_color
            )
        )
        binding.txtCheckLottery.setBackgroundResource(
            if (isNotEmpty && lotteryItems.isNotEmpty()) R.drawable.bg_maincolor_rounded_corners_5dp else R.drawable.bg_gray_rounded_corner_5dp
        )
        // Hiding add at ten rows caps the list at ten. The cap relies on onListChange running
        // after each add.
        if (lotteryItems.size >= 10) {
            binding.txtAdd.visibility = View.GONE
        } else {
            binding.txtAdd.visibility = View.VISIBLE
        }

    }

}
