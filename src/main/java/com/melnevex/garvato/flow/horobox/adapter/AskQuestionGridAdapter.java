/*
 * Shows a list of FollowModel users as RecyclerView cells, each with a circle-cropped profile
 * image and a nickname. onCreateViewHolder inflates a cell and hands it to WhomToAskViewHolder
 * together with this adapter. When a cell is tapped, the holder reads this adapter's items and
 * listener fields. The list is stored as the caller passed it, so later changes to that list show
 * up here.
 */
package com.melnevex.garvato.flow.horobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnevex.garvato.R;
import com.melnevex.garvato.helper.ImageLoaderHelper;
import com.melnevex.garvato.services.model.FollowModel;

import java.util.List;

public class AskQuestionGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the FollowModel at the tapped position; the holder calls it only when the
     * listener is non-null.
     */
    public interface WhomToAskListener {
        void onTargetSelected(FollowModel followModel);
    }

    /**
     * Raw List type, so every reader casts elements back to FollowModel.
     */
    public final List items;
    public final Context context;
    public final WhomToAskListener listener;

    public AskQuestionGridAdapter(final Context context, List<FollowModel> items, WhomToAskListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WhomToAskViewHolder viewHolder = (WhomToAskViewHolder) holder;
        FollowModel item = (FollowModel) items.get(position);
        final String profileImageUrl = item.getProfileImageUrl();
        // The image context comes from the item view, while inflation uses the adapter's stored
        // context.
        ImageLoaderHelper.INSTANCE.loadWithCircleCrop(holder.itemView.getContext(), viewHolder.profileImage, profileImageUrl, R.drawable.no_user_image);
        final String nickname = item.getNickname();
        viewHolder.nameText.setText(nickname);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so the layout params resolve.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_whom_to_ask,
                parent,
                false);
        // The holder keeps this adapter so it can read listener and items when clicked rather than
        // when bound.
        return new WhomToAskViewHolder(this, itemView);
    }
}
