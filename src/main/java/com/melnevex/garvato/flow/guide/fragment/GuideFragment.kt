/*
 * Shows one guide page. newInstance packs a first-page flag and a GuideModel into the fragment
 * arguments, onCreate reads them back, and onCreateView inflates the binding. init then fills the
 * title, content and Lottie animation from the model. The model's footer and header flags choose
 * which background panel slides in and which text colour is used; when neither flag is set, the
 * root gets a blue background instead. Only the first page animates on its own in init, while
 * playAnimation and hideAllView are public and can replay or reset a page's entry animation.
 */
package com.melnevex.garvato.flow.guide.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.florent37.viewanimator.ViewAnimator
import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.databinding.FragmentWalkThroughBinding
import com.melnevex.garvato.flow.guide.model.GuideModel

class GuideFragment : BaseFragment() {
    private lateinit var binding: FragmentWalkThroughBinding
    private var isFirstPage: Boolean = false
    private var guideModel: GuideModel? = null

    companion object {
        fun newInstance(
            isFirstPage: Boolean,
            guideModel: GuideModel
        ): GuideFragment {
            val bundle = Bundle()
            // These keys must match the ones onCreate reads; putParcelable requires GuideModel to
            // be Parcelable.
            bundle.putBoolean("firstPage", isFirstPage)
            bundle.putParcelable("guideModel", guideModel)
            val fragment =
                GuideFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_walk_through
    }

    override fun init(view: View?) {
        // init reads binding, so it must run after onCreateView has inflated it; with a null model
        // the texts are set to null.
        binding.txtGuideTitle.text = guideModel?.title
        binding.txtGuideContent.text = guideModel?.content;
        binding.lottieGuide.setAnimation(guideModel?.image)
        if (isFirstPage) {
            playAnimation()
        }

        guideModel?.let {
            // Pages with neither flag get a flat blue background; when both flags are set,
            // playAnimation uses only the footer branch.
            if (!it.bgFooterAnimage && !it.bgHeaderAnimate) {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.blue
                    )
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without arguments the defaults stay in place, meaning not the first page and no model,
        // so the model-driven background and animation steps are skipped.
        if (arguments != null) {
            isFirstPage = arguments!!.getBoolean("firstPage")
            guideModel = arguments!!.getParcelable("guideModel");
        }
        super.onCreate(savedInstanceState)

    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalkThroughBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * Each step fades a view to full opacity, so the fade is only visible if the view starts
     * transparent, as hideAllView leaves it.
     */
    fun playAnimation() {

        val animator = ViewAnimator()

        guideModel?.let {
            if (it.bgFooterAnimage) {
                binding.bgBottom.visibility = View.VISIBLE
                binding.txtGuideTitle.setTextColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.mdtp_white
                    )
                )
                binding.txtGuideContent.setTextColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.mdtp_white
                    )
                )
                // Footer case: bgBottom slides up from 1000 px below to its place over 700 ms
                // while the Lottie view fades in at the same time; the text fades in only after
                // that, so about 1400 ms in total.
                animator.addAnimationBuilder(binding.bgBottom).translationY(1000f, 0f)
                    .duration(700.toLong())
                    .andAnimate(binding.lottieGuide).alpha(1f).duration(700)
                    .thenAnimate(binding.textLayout).alpha(1f).duration(700).start()
            } else if (it.bgHeaderAnimate) {
                binding.bgTop.visibility = View.VISIBLE
                binding.txtGuideTitle.setTextColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.blue
                    )
                )
                binding.txtGuideContent.setTextColor(
                    ContextCompat.getColor(
                        activity as Context,
                        R.color.blue
                    )
                )
                // Header case: bgTop drops from 1000 px above while the text fades in, then the
                // Lottie view fades in.
                animator.addAnimationBuilder(binding.bgTop)
                    .translationY(-1000f, 0f).duration(700.toLong())
                    .andAnimate(binding.textLayout).alpha(1f).duration(700)
                    .thenAnimate(binding.lottieGuide).alpha(1f).duration(700).start()
            } else {
                // No panel: the Lottie view and then the text fade in one after the other, 700 ms
                // each.
                animator.addAnimationBuilder(binding.lottieGuide).alpha(1f).duration(700)
                    .thenAnimate(binding.textLayout).alpha(1f).duration(700).start()
            }
        }
    }

    fun hideAllView() {
        // Returns quietly if called before onCreateView has set binding.
        if (!::binding.isInitialized) return
        // Hides both panels and makes the faded views transparent, which is the starting state
        // playAnimation animates from.
        binding.bgTop.visibility = View.GONE
        binding.lottieGuide.alpha = 0f
        binding.bgBottom.visibility = View.GONE
        binding.textLayout.alpha = 0f
    }

}
