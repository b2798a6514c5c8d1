/*
 * A compound stepper view that reads increase and decrease step sizes from XML attributes and
 * inflates its own layout of an add button, a remove button and a value text. Each button is wired
 * to a StepClickListener. The displayed text is built from currentValue and extension, and it is
 * refreshed only through setExtension. A Callback registered with setCallbackListener is told the
 * starting values at once, so register it after the step sizes and extension are set if those
 * values should be reported.
 */
package com.melnevex.garvato.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.melnevex.garvato.R
import unnamed.StepClickListener

class CallingStepView : FrameLayout {

    /**
     * The JVM setter names are renamed so they do not clash with the explicit setStepIncrease,
     * setStepDecrease, setExtension and setCallbackListener methods, which compile to the same
     * signatures.
     */
    @set:JvmName("setStepIncreaseProperty")
    var stepIncrease = 10
    @set:JvmName("setStepDecreaseProperty")
    var stepDecrease = 10
    var stepCount = 1
    var currentValue = 0
    private var addStepButton: ImageView? = null
    private var removeStepButton: ImageView? = null
    var stepText: TextView? = null
    @set:JvmName("setExtensionProperty")
    var extension = ""
    @set:JvmName("setCallbackListenerProperty")
    var callbackListener: Callback? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    /**
     * Runs from every constructor. Attributes are read only when XML supplied them; otherwise both
     * steps stay at 10.
     */
    internal fun initView(set: AttributeSet?) {
        set?.apply {
            context.obtainStyledAttributes(
                set,
                R.styleable.CallingStepView, DEFAULT_FLAGS, DEFAULT_FLAGS
            ).apply {
                // Styleable index 1 feeds the increase step and index 0 the decrease step, each
                // defaulting to 10.
                stepIncrease = getInteger(1, 10)
                stepDecrease = getInteger(0, 10)
                recycle()
            }
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            // With attachToRoot true, the layout is added to this view and the returned view is
            // this view, so the lookups below search the inflated children.
            val view = inflate(R.layout.calling_step_view, this@CallingStepView, true)
            removeStepButton = view.findViewById(R.id.img_remove_step)
            addStepButton = view.findViewById(R.id.img_add_step)
            stepText = view.findViewById(R.id.txt_step)
        }
        // Must follow the attribute read so the starting value equals the configured increase
        // step, e.g. 10 when no attribute is set. Later setStepIncrease calls do not change it.
        currentValue = stepIncrease
        extension = resources.getString(R.string.min)
        addStepButton?.setOnClickListener(
            StepClickListener(
                this,
                0
            )
        )
        removeStepButton?.setOnClickListener(
            StepClickListener(
                this,
                1
            )
        )
    }

    private fun updateText() {
        // Produces the value, a space and the extension, e.g. currentValue 20 and extension "x"
        // give "20 x".
        stepText?.text = String.format("%s", "$currentValue $extension")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    interface Callback {
        fun onDefaultValue(
            currentValue: Int,
            increaseStep: Int,
            decreaseStep: Int,
            stepCount: Int,
            extension: String
        )

        fun onIncreaseStep(currentValue: Int, step: Int, stepCount: Int, extension: String)
        fun onDecreaseStep(currentValue: Int, step: Int, stepCount: Int, extension: String)
    }

    fun setCallbackListener(callbackListener: Callback) {
        this.callbackListener = callbackListener
        callbackListener.onDefaultValue(currentValue, stepIncrease, stepDecrease, stepCount, extension)
    }

    fun setExtension(extension: String) {
        this.extension = extension
        updateText()
    }

    fun setExtension(stringRes: Int) {
        this.extension = context.getString(stringRes)
        updateText()
    }

    fun setStepDecrease(stepDecrease: Int) {
        this.stepDecrease = stepDecrease
    }

    fun setStepIncrease(stepIncrease: Int) {
        this.stepIncrease = stepIncrease
    }
}
