package com.melnevex.garvato.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * The fragment counterpart of GarvatoActivity: the subclass gives its view (usually a binding's
 * root), an optional toolbar, and sets itself up in init.
 */
abstract class GarvatoFragment : Fragment() {

    val disposable = CompositeDisposable()

    abstract fun getToolBar(rootView: View?): Toolbar?

    abstract fun getLayout(): View

    abstract fun init(rootView: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolBar(view)?.let { (activity as AppCompatActivity).setSupportActionBar(it) }
        init(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }
}
