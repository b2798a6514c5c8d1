/*
 * Supplies shared objects through one function type: each companion field is a DependencyFactory
 * with a fixed index, and calling it runs invoke, which switches on that index to build or compute
 * the value. Results are typed Any?, so callers must cast them to the type they expect. Nothing is
 * cached, so every call constructs fresh adapters, handlers, pickers or Gson and recomputes the
 * column count, flavor flag and directionality map. createHandler and createPhotoPicker are the
 * helpers that invoke uses for the handler and picker indices.
 */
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

/**
 * index is fixed at construction and picks the branch of invoke; any index without its own branch,
 * such as 29, yields Unit.
 */
class DependencyFactory(private val index: Int) : () -> Any?
{
    /**
     * Thirty preset instances, indices 0 to 29; the field name is a caller's only link to its
     * index, so renumbering a field changes what callers of that field receive.
     */
    companion object {
        @JvmField val liveSelectCategoryAdapter = DependencyFactory(0)
        @JvmField val screenColumnCount = DependencyFactory(1)
        @JvmField val livePopularAdapter = DependencyFactory(2)
        @JvmField val mainHandler = DependencyFactory(3)
        @JvmField val mainLooperHandler = DependencyFactory(4)
        @JvmField val websiteDomainProvider = DependencyFactory(5)
        @JvmField val searchResultAdapter = DependencyFactory(6)
        @JvmField val searchArticleAdapter = DependencyFactory(7)
        @JvmField val searchLiveAdapter = DependencyFactory(8)
        @JvmField val searchQuizAdapter = DependencyFactory(9)
        @JvmField val searchServiceAdapter = DependencyFactory(10)
        @JvmField val searchTellerAdapter = DependencyFactory(11)
        @JvmField val searchTimeLineAdapter = DependencyFactory(12)
        @JvmField val searchSuggestAdapter = DependencyFactory(13)
        @JvmField val huaweiFlavorCheck = DependencyFactory(14)
        @JvmField val photoPickerCompat = DependencyFactory(15)
        @JvmField val photoPickerCompatAlt = DependencyFactory(16)
        @JvmField val photoPickerCompatSecond = DependencyFactory(17)
        @JvmField val articleProfileTabAdapter = DependencyFactory(18)
        @JvmField val profileImageTabAdapter = DependencyFactory(19)
        @JvmField val reviewProfileTabAdapter = DependencyFactory(20)
        @JvmField val profileVideoTabAdapter = DependencyFactory(21)
        @JvmField val villageDetailAdapter = DependencyFactory(22)
        @JvmField val loadingProgressAdapter = DependencyFactory(23)
        @JvmField val villageMemberRankingAdapter = DependencyFactory(24)
        @JvmField val websiteDomainAlt = DependencyFactory(25)
        @JvmField val gson = DependencyFactory(26)
        @JvmField val charDirectionalityMap = DependencyFactory(27)
        @JvmField val debugProbesCleaner = DependencyFactory(28)
        @JvmField val debugProbesCleanerAlt = DependencyFactory(29)
    }

    /**
     * Two calls on the same field return distinct objects, so state put on one adapter or handler
     * is not seen through another call.
     */
    override fun invoke(): kotlin.Any?
    {
        when (this.index) {
            0 -> {
                return LiveSelectCategoryAdapter()
            }
            1 -> {
                // Column count read from UIHelper at call time: a large screen gives 4 and any
                // other screen gives 2.
                return if (UIHelper.getIsLargeScreen()) 4 else 2
            }
            2 -> {
                return LivePopularAdapter()
            }
            3 -> {
                // Indices 3 and 4 both go through createHandler and get a handler on the main
                // looper, so work posted to it runs on the UI thread.
                return this.createHandler()
            }
            4 -> {
                return this.createHandler()
            }
            5 -> {
                // A fixed string, returned as is but typed Any?, so callers cast it to String.
                return "website/app.example"
            }
            6 -> {
                return SearchResultAdapter()
            }
            7 -> {
                return SearchArticleAdapter()
            }
            8 -> {
                return SearchLiveAdapter()
            }
            9 -> {
                return SearchQuizAdapter()
            }
            10 -> {
                return SearchServiceAdapter()
            }
            11 -> {
                return SearchTellerAdapter()
            }
            12 -> {
                return SearchTimeLineAdapter()
            }
            13 -> {
                return SearchSuggestAdapter()
            }
            14 -> {
                // The flavor check runs each time invoke is called for index 14, not once per
                // process.
                return EnvConfig.isHuaweiFlavor()
            }
            15 -> {
                // Indices 15, 16 and 17 all reach createPhotoPicker and get the same kind of
                // picker.
                return this.createPhotoPicker()
            }
            16 -> {
                return this.createPhotoPicker()
            }
            17 -> {
                return this.createPhotoPicker()
            }
            18 -> {
                return ArticleProfileTabAdapter()
            }
            19 -> {
                return ProfileImageTabAdapter()
            }
            20 -> {
                return ReviewProfileTabAdapter()
            }
            21 -> {
                return ProfileVideoTabAdapter()
            }
            22 -> {
                return VillageDetailAdapter()
            }
            23 -> {
                return LoadingProgressAdapter()
            }
            24 -> {
                return VillageMemberRankingAdapter()
            }
            25 -> {
                // Another fixed string; it is built from the app's package prefix, unlike the
                // string for index 5.
                return "com.melnevex.garvato.fileprovider"
            }
            26 -> {
                // A new Gson per call, so callers share no Gson instance.
                return Gson()
            }
            27 -> {
                // Keys each CharDirectionality constant by its value field; associateBy keeps the
                // later constant if two share a value, and the map is rebuilt on every call.
                return CharDirectionality.values().associateBy { it.value }
            }
            28 -> {
                // Index 28 and every index without a branch return Unit and do nothing else.
                return Unit
            }
            else -> return Unit
        }
    }

    /**
     * Both branches build the same new main-looper Handler, so the index does not change the
     * result.
     */
    fun createHandler(): Handler
    {
        when (this.index) {
            3 -> {
                return Handler(Looper.getMainLooper())
            }
            else -> {
                return Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * Every branch constructs PhotoPickerCompat the same way, so pickers for indices 15, 16 and 17
     * are equivalent.
     */
    fun createPhotoPicker(): PhotoPickerCompat
    {
        when (this.index) {
            15 -> {
                return PhotoPickerCompat()
            }
            16 -> {
                return PhotoPickerCompat()
            }
            else -> {
                return PhotoPickerCompat()
            }
        }
    }
}
