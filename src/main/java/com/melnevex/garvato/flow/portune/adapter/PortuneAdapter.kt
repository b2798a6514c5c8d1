/*
 * Lays out gateway entries as square cards whose side is computed from the screen width once, at
 * construction. The side uses half the width for two columns, or a third when spanSize is above 2.
 * addPortuneInfoList appends entries, and only clearPortuneInfoList removes them. Each bind sizes
 * the card, fills the description and icon, and attaches a click listener built from the adapter
 * and the entry. It shows a recommendation badge only when the entry's text is non-null. The
 * gateway listener can be set directly or through the setter.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.fragment.GatewayFragment
import com.melnevex.garvato.flow.portune.model.PortuneInfo
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper

class PortuneAdapter(spanSize:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mPortuneInfoList = ArrayList<PortuneInfo>()

    /**
     * Side length in pixels of each square card, fixed after init.
     */
    private var itemWidth = 0
    var gatewayListener: GatewayFragment.GatewayFragmentListener? = null
    init {
        val displayMetrics = UIHelper.displayMetrics
        // Example: a 1080px width at 3px per dp gives 540 - 75 = 465, and with spanSize 3 it
        // becomes 360 - 30 = 330.
        itemWidth = displayMetrics.widthPixels/2  - 5 * UIHelper.dpToPx(5)

        if (spanSize > 2) {
            itemWidth = displayMetrics.widthPixels/3 - 5 * UIHelper.dpToPx(2)
        }
    }

    fun addPortuneInfoList(reserveList: Collection<PortuneInfo>) {
        // Appends to the existing entries; call clearPortuneInfoList first to replace them.
        mPortuneInfoList.addAll(reserveList)
        notifyDataSetChanged()
    }

    fun clearPortuneInfoList() {
        mPortuneInfoList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mPortuneInfoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val portunes = mPortuneInfoList[position]

        // onCreateViewHolder only creates PortuneGatewayHolder, so this cast matches every holder
        // it produces.
        val newInstanceHolder = holder as PortuneGatewayHolder

        // New square params are built on every bind, with 2dp side margins and a 10dp bottom
        // margin.
        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, itemWidth)
        layoutParams.setMargins(UIHelper.dpToPx(2), 0, UIHelper.dpToPx(2), UIHelper.dpToPx(10))
        newInstanceHolder.mRootPortuneGatewayLayout.layoutParams = layoutParams
        newInstanceHolder.mTxtPortuneGateway.text = portunes.description
        ImageLoaderHelper.load(holder.itemView.context, newInstanceHolder.mImgPortuneGateway, portunes.resIcon)
        newInstanceHolder.itemView.setOnClickListener(PortuneClickListener(this, portunes))

        // Only null hides the badge; an empty string still shows it with the bordered background.
        if (portunes.text != null) {
            newInstanceHolder.mTxtRecommendPortune.text = portunes.text
            newInstanceHolder.mTxtRecommendPortune.visibility = View.VISIBLE
            newInstanceHolder.mBgRecommendPortune.background = newInstanceHolder.itemView.context.getDrawable(R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
        } else {
            newInstanceHolder.mTxtRecommendPortune.visibility = View.GONE
            newInstanceHolder.mBgRecommendPortune.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portune_gateway, parent, false)
        return PortuneGatewayHolder(view)
    }

    /**
     * The gatewayListener property already has a JVM setter named setGatewayListener, so this
     * function is renamed on the JVM to avoid a signature clash.
     */
    @JvmName("setGatewayFragmentListener")
    fun setGatewayListener(listener: GatewayFragment.GatewayFragmentListener) {
        gatewayListener = listener
    }

    inner class PortuneGatewayHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mRootPortuneGatewayLayout: ConstraintLayout = view.findViewById(R.id.root_gateway_layout)
        internal val mImgPortuneGateway: ImageView = view.findViewById(R.id.img_portune_gateway)
        internal val mTxtPortuneGateway: TextView = view.findViewById(R.id.txt_portune_gateway)
        internal val mCardView: CardView = view.findViewById(R.id.card_view_gateway)
        internal val mTxtRecommendPortune: TextView = view.findViewById(R.id.txt_recommend_portune)
        internal val mBgRecommendPortune: LinearLayout = view.findViewById(R.id.bg_gateway_portune)
    }
}
