/*
 * Lets the user enter a TrueMortune code and shows a grid of TrueMortune products. The add button
 * is enabled only while the code field holds exactly 14 characters, and its click is handled by
 * TrueMortuneAddClickListener with this fragment. bindView also sets up a three-column grid
 * adapter and calls refreshApi, which fetches products on an io thread and hands them to the
 * adapter on the main thread. binding and listener are public so the claim observer and the dialog
 * callback can reach them.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentTrueMortuneBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.adapter.CoinProductAdapter
import com.melnevex.garvato.flow.portune.adapter.TrueMortuneAdapter
import com.melnevex.garvato.flow.portune.model.TrueMortuneModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.TrueMortuneAddClickListener

class TrueMortuneFragment : GarvatoFragmentV2() {

    val binding: FragmentTrueMortuneBinding by viewBinding(FragmentTrueMortuneBinding::bind)
    private var adapter: CoinProductAdapter? = null
        /**
         * Set in onAttach from the host activity and null if none was attached; every caller,
         * including the claim observer and dialog callback, uses a safe call.
         */
        var listener: PortuneListener? = null

    companion object {
        fun newInstance(): TrueMortuneFragment {
            val bundle = Bundle()

            val fragment = TrueMortuneFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        binding.edtTrueMortuneCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checked on each edit: 13 characters keep the button gray and disabled, 14 enable
                // it with the main-color background, and a 15th disables it again.
                if (s != null && s.count() == 14) {
                    binding.txtAddTrueMortune.isEnabled = true
                    binding.txtAddTrueMortune.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
                } else {
                    binding.txtAddTrueMortune.isEnabled = false
                    binding.txtAddTrueMortune.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
                }
            }
        })

        binding.txtAddTrueMortune.setOnClickListener(TrueMortuneAddClickListener(this))

        TrueMortuneAdapter(requireActivity())
        val productListener = object : CoinProductAdapter.CoinProductListener {
            override fun onProductClick(tortuneModel: Any) {
                //Seems has no action
            }
        }

        this@TrueMortuneFragment.adapter = CoinProductAdapter(productListener)
        binding.recyclerViewTrueMortune.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewTrueMortune.adapter = this@TrueMortuneFragment.adapter

        // Loading starts only after the adapter is attached, so the first result has somewhere to
        // go.
        refreshApi()
    }

    override fun attachObserver() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time with a clearer message when the host does not implement
            // PortuneListener.
            listener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_true_mortune, container, false)
    }

    fun refreshApi() {
        val service = GarvaToApplication.getInstance().appContext.userContext.productsTrueMortune
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and refresh indicator are updated.
        service.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<TrueMortuneModel>> {
                    override fun onError(e: Throwable) {
                        // A failure only stops the refresh indicator; the grid keeps its current
                        // contents.
                        listener?.onShowRefreshing(false)
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(trueMortuneModelList: List<TrueMortuneModel>) {
                        listener?.onShowRefreshing(false)
                        adapter?.addProductList(trueMortuneModelList)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The refresh indicator turns on at subscribe time; onNext or onError
                        // turns it off, while onComplete does nothing.
                        listener?.onShowRefreshing(true)
                        disposable.add(d)
                    }

                })
    }
}
