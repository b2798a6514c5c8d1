/*
 * Builds a fresh object chosen by a fixed integer kind each time a constant is invoked. The
 * objects include a random generator, a white fill paint, analytics trackers, main-thread
 * handlers, coroutine scopes, an RxJava subject, adapters, a location request and a persisted
 * category list. Because the class is a () -> Any?, each companion constant can serve as a
 * no-argument initializer. Each call creates a new instance, so sharing depends on the caller
 * keeping the result. The caller must also cast the result to the type its kind produces.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.analytic.tracker.CampaignTracker
import com.melnevex.garvato.analytic.tracker.ChatTracker
import com.melnevex.garvato.analytic.tracker.DonateTracker
import com.melnevex.garvato.analytic.tracker.FlashSaleTracker
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.analytic.tracker.MeTracker
import com.melnevex.garvato.analytic.tracker.MyCodeTracker
import com.melnevex.garvato.analytic.tracker.ProfileTracker
import com.melnevex.garvato.analytic.tracker.ReferralTracker
import com.melnevex.garvato.analytic.tracker.RegisterTracker
import com.melnevex.garvato.analytic.tracker.SearchTracker
import com.melnevex.garvato.analytic.tracker.UserTracker
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetQaFlashSaleAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileReferralWidgetAdapter
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.utils.EnvConfig
import io.paperdb.Paper
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.MainScope
import java.util.Random

/**
 * Initializers shared by several lazily created values, selected by [kind].
 */
class ServiceFactory(val kind: Int) : () -> Any? {

    /**
     * Every branch builds a Handler on the main looper, so anything posted through it runs on the
     * UI thread.
     */
    fun createMainHandler(): Handler {
        return when (kind) {
            18 -> Handler(Looper.getMainLooper())
            24 -> Handler(Looper.getMainLooper())
            else -> Handler(Looper.getMainLooper())
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 gives a new java.util.Random with a default seed.
            0 -> Random()
            1 -> {
                // An anti-aliased solid fill in opaque white.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = Color.rgb(255, 255, 255)
                paint.style = Paint.Style.FILL
                paint
            }
            // For tracker kinds 3 to 14, the result is null while Trackers.analyticsManager is
            // null, so callers must handle a null result. Otherwise each wraps the current
            // manager.
            3 -> Trackers.analyticsManager?.let { CampaignTracker(it) }
            4 -> Trackers.analyticsManager?.let { ChatTracker(it) }
            5 -> Trackers.analyticsManager?.let { DonateTracker(it) }
            6 -> Trackers.analyticsManager?.let { FlashSaleTracker(it) }
            7 -> Trackers.analyticsManager?.let { GaTracker(it) }
            8 -> Trackers.analyticsManager?.let { MeTracker(it) }
            9 -> Trackers.analyticsManager?.let { MyCodeTracker(it) }
            10 -> Trackers.analyticsManager?.let { ProfileTracker(it) }
            11 -> Trackers.analyticsManager?.let { ReferralTracker(it) }
            12 -> Trackers.analyticsManager?.let { RegisterTracker(it) }
            13 -> Trackers.analyticsManager?.let { SearchTracker(it) }
            14 -> Trackers.analyticsManager?.let { UserTracker(it) }
            // Kinds 15 to 17 return Unit, which carries no value.
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> createMainHandler()
            // Kind 19 takes the inner 19 branch and kind 21 takes the inner else branch. Both
            // create a MainScope, which runs on the main dispatcher with a supervisor job.
            19 -> when (kind) {
                19 -> MainScope()
                else -> MainScope()
            }
            // The subject starts with false and gives its latest value to each new subscriber.
            20 -> BehaviorSubject.createDefault(false)
            21 -> when (kind) {
                19 -> MainScope()
                else -> MainScope()
            }
            22 -> WidgetQaFlashSaleAdapter()
            23 -> PhotoPickerCompat(5)
            24 -> createMainHandler()
            25 -> ProfileReferralWidgetAdapter()
            // The flavour check returns a Boolean, boxed because the result type is Any?.
            26 -> EnvConfig.isHuaweiFlavor()
            27 -> {
                // Asks for location updates every 10000 ms, accepts them as often as every 3000
                // ms, and uses high-accuracy priority.
                val request = LocationRequest.create()
                request.setInterval(10000L)
                request.setFastestInterval(3000L)
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                request
            }
            // Kinds 18, 24 and 28 each get a separate main-looper handler. Any other kind,
            // including 29, reads the list stored under live_category_list in Paper's default
            // book.
            28 -> createMainHandler()
            else -> Paper.book().read<List<Any?>>("live_category_list")
        }
    }

    companion object {
        @JvmField val RANDOM = ServiceFactory(0)
        @JvmField val WHITE_PAINT = ServiceFactory(1)
        @JvmField val RANDOMIZER = ServiceFactory(2)
        @JvmField val CAMPAIGN_TRACKER = ServiceFactory(3)
        @JvmField val CHAT_TRACKER = ServiceFactory(4)
        @JvmField val DONATE_TRACKER = ServiceFactory(5)
        @JvmField val FLASH_SALE_TRACKER = ServiceFactory(6)
        @JvmField val GA_TRACKER = ServiceFactory(7)
        @JvmField val ME_TRACKER = ServiceFactory(8)
        @JvmField val MY_CODE_TRACKER = ServiceFactory(9)
        @JvmField val PROFILE_TRACKER = ServiceFactory(10)
        @JvmField val REFERRAL_TRACKER = ServiceFactory(11)
        @JvmField val REGISTER_TRACKER = ServiceFactory(12)
        @JvmField val SEARCH_TRACKER = ServiceFactory(13)
        @JvmField val USER_TRACKER = ServiceFactory(14)
        @JvmField val EMPTY_ACTION = ServiceFactory(15)
        @JvmField val EMPTY_CALLBACK = ServiceFactory(16)
        @JvmField val EMPTY_LISTENER = ServiceFactory(17)
        @JvmField val MAIN_HANDLER = ServiceFactory(18)
        @JvmField val MAIN_SCOPE = ServiceFactory(19)
        @JvmField val FALSE_SUBJECT = ServiceFactory(20)
        @JvmField val UI_SCOPE = ServiceFactory(21)
        @JvmField val FLASH_SALE_ADAPTER = ServiceFactory(22)
        @JvmField val PHOTO_PICKER = ServiceFactory(23)
        @JvmField val UI_HANDLER = ServiceFactory(24)
        @JvmField val REFERRAL_WIDGET_ADAPTER = ServiceFactory(25)
        @JvmField val HUAWEI_FLAVOR = ServiceFactory(26)
        @JvmField val LOCATION_REQUEST = ServiceFactory(27)
        @JvmField val LOOPER_HANDLER = ServiceFactory(28)
        @JvmField val LIVE_CATEGORY_LIST = ServiceFactory(29)
    }
}
