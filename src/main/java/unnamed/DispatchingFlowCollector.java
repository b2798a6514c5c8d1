/*
 * Dispatches each value from a Kotlin flow to a target chosen by kind: a picture-in-picture source
 * rect, a LiveData scope, comment paging data, a Q&A item refresh, a scroll to top on a referral
 * list, a saved user profile, or, for any other kind, a collection. The target is stored as Object
 * and cast on each emission, so a kind paired with the wrong target fails with ClassCastException.
 * Suspending calls return the coroutine-suspended marker unchanged so the caller's coroutine
 * suspends; otherwise Unit is returned.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import androidx.activity.Api26Impl;
import androidx.lifecycle.LiveDataScope;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.melnevex.garvato.databinding.FragmentReferralHistoryBinding;
import com.melnevex.garvato.databinding.FragmentReferralRewardListBinding;
import com.melnevex.garvato.flow.home.timeline.CommentFragment;
import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel;
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment;
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel;
import com.melnevex.garvato.models.data.GetMeDomainModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector shared by several screens; {@code kind} selects what is done with each value.
 */
public final class DispatchingFlowCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    public DispatchingFlowCollector(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 stops the comment screen's refresh spinner and submits the page to its adapter; any
     * other kind (emit sends only kind 3 here) re-emits the page into the view model's comments
     * flow.
     */
    public final Object emitPagingData(PagingData pagingData, Continuation continuation) {
        switch (this.kind) {
            case 2: {
                CommentFragment commentFragment = (CommentFragment) this.target;
                commentFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                Object result = commentFragment.pagingAdapter.submitData(pagingData, continuation);
                // The suspended marker is returned as is so the caller can resume later; any other
                // result is reduced to Unit.
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                Object result = ((PostCommentViewModel) this.target).commentsFlow.emit(pagingData, continuation);
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * Kind 5 scrolls the referral history list; any other kind (emit sends only kind 6 here)
     * scrolls the reward list.
     */
    public final Unit scrollToTop() {
        switch (this.kind) {
            case 5:
                ((FragmentReferralHistoryBinding) this.target).recyclerView.smoothScrollToPosition(0);
                return Unit.INSTANCE;
            default:
                ((FragmentReferralRewardListBinding) this.target).recyclerView.smoothScrollToPosition(0);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            // Kind 0: each new bounds rectangle becomes the activity's picture-in-picture source
            // rect hint.
            case 0: {
                Rect rect = (Rect) obj;
                Api26Impl.INSTANCE.setPipParamsSourceRectHint((Activity) this.target, rect);
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = ((LiveDataScope) this.target).emit(obj, continuation);
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 2:
                return emitPagingData((PagingData) obj, continuation);
            case 3:
                return emitPagingData((PagingData) obj, continuation);
            // Kind 4: the value is an adapter position. That item is redrawn when an adapter
            // exists, and the unread question count is reloaded even when it does not.
            case 4: {
                int position = ((Number) obj).intValue();
                QaHoroboxItemsFragment fragment = (QaHoroboxItemsFragment) this.target;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                QaHoroboxItemsFragment._access$getParentViewModel(fragment).loadUnReadQuestionCount();
                return Unit.INSTANCE;
            }
            // Every load-state emission, whatever its content, scrolls the list to position 0.
            case 5: {
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                return scrollToTop();
            }
            case 6: {
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                return scrollToTop();
            }
            case 7: {
                GetMeDomainModel model = (GetMeDomainModel) obj;
                EditProfileViewModel._access$saveUserInAppContext((EditProfileViewModel) this.target, model);
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 7 treat the target as a collection and add each value to it.
            default:
                ((Collection) this.target).add(obj);
                return Unit.INSTANCE;
        }
    }
}
