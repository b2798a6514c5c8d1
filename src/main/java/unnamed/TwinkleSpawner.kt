/*
 * Adds total invisible image views to a container one at a time, each with a randomly chosen
 * drawable, registered with the TwinkleView and animated by it, pausing a random 250 to 749 ms
 * between them.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.melnevex.garvato.custom.view.TwinkleView
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun spawnTwinkles(
    total: Int,
    images: List<Int>,
    twinkleView: TwinkleView,
    container: ViewGroup,
) {
    for (index in 1..total) {
        // An empty images list makes nextInt throw, so at least one resource is required.
        val resId = images[Random.Default.nextInt(images.size)]
        val view = AppCompatImageView(twinkleView.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(1, 1)
        view.scaleX = 0.0f
        view.scaleY = 0.0f
        view.alpha = 0.0f
        val size = twinkleView.maxTwinkleSize * 2
        Glide
            .with(twinkleView.context)
            .load(resId)
            .override(size, size)
            .into(view)
        twinkleView.views.add(view)
        container.addView(view)
        twinkleView.animateView(view)
        val delayMs = Random.Default.nextInt(250, 750)
        delay(delayMs.toLong())
    }
}
