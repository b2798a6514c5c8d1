// Copies of snowfall library internals (Randomizer) kept out of the build: ServiceFactory kind 2 (when branch of invoke()), which no app code builds.
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.jetradarmobile.snowfall.Randomizer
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


// moved from ServiceFactory.kt
            2 -> Randomizer()
