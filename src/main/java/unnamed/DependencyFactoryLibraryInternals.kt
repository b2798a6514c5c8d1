// Copy of kotlinx.coroutines debug internals (DependencyFactory index 29, DebugProbesImpl cleaning loop; no app code
// reads debugProbesCleanerAlt), moved out of DependencyFactory.kt and kept out of the build.
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.melnevex.garvato.custom.adapter.LoadingProgressAdapter
import com.melnevex.garvato.flow.live.view.adapter.LivePopularAdapter
import com.melnevex.garvato.flow.live.view.adapter.LiveSelectCategoryAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchArticleAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchLiveAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchQuizAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchResultAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchServiceAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchSuggestAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTimeLineAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ArticleProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileImageTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileVideoTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ReviewProfileTabAdapter
import com.melnevex.garvato.flow.village.adapter.VillageDetailAdapter
import com.melnevex.garvato.flow.village.adapter.VillageMemberRankingAdapter
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.utils.EnvConfig
import kotlinx.coroutines.debug.internal.DebugProbesImpl

/**
 * The when has only an else branch, so index is ignored and every call runs the coroutine
 * debug-probe cleaning loop on the calling thread.
 */
fun DependencyFactory.invokeLibraryKind(): Any? {
        when (index) {
            else -> {
                // Blocks until the thread is interrupted, clearing stale entries of
                // DebugProbesImpl's weak-reference map as their coroutines are collected; on the
                // main thread this would freeze the UI.
                DebugProbesImpl.runWeakRefQueueCleaningLoopUntilInterrupted()
                // Reached only after the loop has stopped; the caller then gets Unit.
                return Unit
            }
        }
}
