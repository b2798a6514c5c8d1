/*
 * Shows three rank rows as a variant of VillageWidget, supplying only its inflated binding and the
 * first, second and third rank views. isViewReady turns true once onInitBinding has assigned the
 * binding.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.melnevex.garvato.databinding.ViewTopThreeVillageWidgetBinding

class TopThreeVillageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : VillageWidget(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ViewTopThreeVillageWidgetBinding

    override val isViewReady: Boolean
        get() = ::binding.isInitialized

    /**
     * This needs onInitBinding to have run first, because binding is lateinit.
     */
    override fun getTopRankItems(): List<VillageTopRankFlagView> = binding.run {
            listOf(
                rankItemFirst,
                rankItemSecond,
                rankItemThird
            )
        }

    override fun onInitBinding() {
        binding = ViewTopThreeVillageWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
