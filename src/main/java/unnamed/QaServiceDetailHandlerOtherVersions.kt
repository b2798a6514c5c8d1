// QaServiceDetailHandler kind 5: another version of QaServiceDetailActivity (handleFetchReviewList is in no file;
// this activity takes the review list in its own reviewListLiveData observer); nothing builds kind 5, so it stays
// out of the build.
package unnamed

import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity

fun invokeQaServiceDetailHandlerOtherVersions(activity: QaServiceDetailActivity, index: Int, argument: Any?) {
        when (index) {
            5 -> {
                val list = argument as List<*>
                activity.handleFetchReviewList(list)
            }
        }
}
