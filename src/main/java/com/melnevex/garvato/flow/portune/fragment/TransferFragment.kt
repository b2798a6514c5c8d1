/*
 * Shows the list of coin products available for transfer. bindView wires the add-coin button and
 * builds the adapter and recycler view once an activity exists, then calls refreshApi. refreshApi
 * loads the products on an io thread and replaces the adapter contents on the main thread. The
 * host activity must implement PortuneListener, which is told when refreshing starts and stops.
 * Each subscription goes into the inherited disposable set.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentTransferBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.adapter.TransferAdapter
import com.melnevex.garvato.flow.portune.model.TransferProductsModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.TransferAddCoinClickListener

class TransferFragment : GarvatoFragmentV2() {

    private val binding: FragmentTransferBinding by viewBinding(FragmentTransferBinding::bind)
    private var listener: PortuneListener? = null
        /**
         * Stays null until bindView runs with an attached activity, so the safe calls in
         * refreshApi skip list updates made before then.
         */
        var adapter: TransferAdapter? = null

        companion object {
        /**
         * The argument bundle is empty, and this fragment reads no arguments.
         */
        fun newInstance(): TransferFragment {
            val bundle = Bundle()

            val fragment = TransferFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }

        binding.txtAddTransferCoin.setOnClickListener(TransferAddCoinClickListener(this))

        // The adapter needs an activity, so without one nothing is bound and no load starts.
        activity?.let {
            adapter = TransferAdapter(it)

            binding.recyclerViewAis.layoutManager = layoutManager
            binding.recyclerViewAis.adapter = adapter

            refreshApi()
        }
    }

    override fun attachObserver() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time with a clearer message when the host does not implement
            // PortuneListener; a null activity leaves listener null.
            listener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transfer, container, false)
    }

    fun refreshApi() {
        val service = GarvaToApplication.getInstance().appContext.userContext.coinProductsTransfer
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // adapter and refresh indicator can be touched.
        service.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TransferProductsModel>> {
                override fun onError(e: Throwable) {
                    // An error only hides the refresh indicator; the list keeps what it already
                    // showed.
                    listener?.onShowRefreshing(false)
                }

                override fun onComplete() {

                }

                override fun onNext(transferModelList: List<TransferProductsModel>) {
                    listener?.onShowRefreshing(false)
                    // Clearing before adding replaces the list, so repeated refreshes do not stack
                    // the same rows.
                    adapter?.clearInfo()
                    adapter?.addInfo(transferModelList)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    listener?.onShowRefreshing(true)
                }

            })
    }
}
