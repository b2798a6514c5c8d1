/*
 * Binds a UserModel to five count TextViews in a profile stats layout. The constructor maps the
 * layout's views into an array, hands them to the superclass, clears their binding tags and marks
 * everything dirty. setUserModel or setVariable stores the model, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the dirty bits and writes each count string,
 * putting the zero_number string in place of any null value. Access to mDirtyFlags is synchronized
 * on this, while the model field is written outside the lock.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.login.model.auth.UserModel;

public class NewProfileSubViewBindingImpl extends NewProfileSubViewBinding  {

    /**
     * Maps five layout view ids to slots 6 to 10 of the 11-slot bindings array, so each stat group
     * RelativeLayout lands at a fixed index that the private constructor casts back out.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_stat_post, 6);
        sViewsWithIds.put(R.id.group_stat_following, 7);
        sViewsWithIds.put(R.id.group_stat_follower, 8);
        sViewsWithIds.put(R.id.group_stat_answer, 9);
        sViewsWithIds.put(R.id.group_stat_rating, 10);
    }

    public NewProfileSubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 5 are filled from the layout's tagged views and 6 to 10 from
        // sViewsWithIds; the null argument means no included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private NewProfileSubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch, so onFieldChange
        // never has work to do; each cast throws ClassCastException if the layout's view types
        // differ from these.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then links
        // the root back to this binding.
        this.rootProfileSubView.setTag(null);
        this.txtAnswerCount.setTag(null);
        this.txtFollowerCount.setTag(null);
        this.txtFollowingCount.setTag(null);
        this.txtPostCount.setTag(null);
        this.txtRating.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all five texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 falls under the
                // same 0x3 mask, so the next pass still rewrites every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The fallback bits are only ever set on the local copy in executeBindings, so after a
            // pass this reads 0 until the next change or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; a false result tells the caller the id
        // was not handled, and a value that is not a UserModel throws ClassCastException.
        if (1 == variableId) {
            setUserModel((com.melnevex.garvato.flow.login.model.auth.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.melnevex.garvato.flow.login.model.auth.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 1, the same id setVariable accepts, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setUserModel that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userModelAnswerCountString = null;
        String userModelFollowingCountString = null;
        String userModelFollowerCountString = null;
        String userModelRatingString = null;
        String userModelPostCountString = null;
        boolean followingCountMissing = false;
        boolean followerCountMissing = false;
        boolean ratingMissing = false;
        boolean postCountMissing = false;
        boolean answerCountMissing = false;
        UserModel userModel = mUserModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five strings stay null, so every view ends up showing the
                // zero_number text.
                if (userModel != null) {
                    userModelFollowingCountString = userModel.getFollowingCountString();
                    userModelFollowerCountString = userModel.getFollowerCountString();
                    userModelRatingString = userModel.getRatingString();
                    userModelPostCountString = userModel.getPostCountString();
                    userModelAnswerCountString = userModel.getAnswerCountString();
                }

                followingCountMissing = userModelFollowingCountString == null;
                followerCountMissing = userModelFollowerCountString == null;
                ratingMissing = userModelRatingString == null;
                postCountMissing = userModelPostCountString == null;
                answerCountMissing = userModelAnswerCountString == null;

            // record which side of each fallback is taken
            if((dirtyFlags & 0x3L) != 0) {
                if(followingCountMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followerCountMissing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postCountMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(answerCountMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: a model whose getFollowerCountString() returns null and getPostCountString()
        // returns "12" shows the zero_number text in txtFollowerCount and "12" in txtPostCount;
        // each fallback is read from that view's own Resources.
        if((dirtyFlags & 0x3L) != 0) {

                // missing counts fall back to the zero_number string
                userModelFollowerCountString = (followerCountMissing ? (txtFollowerCount.getResources().getString(R.string.zero_number)) : userModelFollowerCountString);

                userModelPostCountString = (postCountMissing ? (txtPostCount.getResources().getString(R.string.zero_number)) : userModelPostCountString);

                userModelFollowingCountString = (followingCountMissing ? (txtFollowingCount.getResources().getString(R.string.zero_number)) : userModelFollowingCountString);

                userModelAnswerCountString = (answerCountMissing ? (txtAnswerCount.getResources().getString(R.string.zero_number)) : userModelAnswerCountString);

                userModelRatingString = (ratingMissing ? (txtRating.getResources().getString(R.string.zero_number)) : userModelRatingString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a TextView untouched when its current text
            // already matches, so repeated passes with equal strings do not reset the views.
            TextViewBindingAdapter.setText(this.txtAnswerCount, userModelAnswerCountString);
            TextViewBindingAdapter.setText(this.txtFollowerCount, userModelFollowerCountString);
            TextViewBindingAdapter.setText(this.txtFollowingCount, userModelFollowingCountString);
            TextViewBindingAdapter.setText(this.txtPostCount, userModelPostCountString);
            TextViewBindingAdapter.setText(this.txtRating, userModelRatingString);
        }
    }
    // dirty flags: bit 0 = userModel changed, bit 1 = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
