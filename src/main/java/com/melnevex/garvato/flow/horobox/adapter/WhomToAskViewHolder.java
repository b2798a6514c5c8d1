/*
 * Holds the views of one grid cell and turns a tap anywhere on its root layout into a listener
 * call. The constructor finds the views and registers this holder as the root's click listener.
 * onClick resolves the current adapter position and passes the item at that position to the
 * adapter's listener.
 */
package com.melnevex.garvato.flow.horobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnevex.garvato.R;
import com.melnevex.garvato.services.model.FollowModel;

public final class WhomToAskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView profileImage;
    public final TextView nameText;
    public final AskQuestionGridAdapter adapter;

    @Override
    public final void onClick(View v) {
        AskQuestionGridAdapter.WhomToAskListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it reflects items moved since the cell was
            // bound.
            int adapterPosition = this.getAdapterPosition();
            // NO_POSITION (-1) would make items.get throw, so the tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            FollowModel selected = (FollowModel) this.adapter.items.get(adapterPosition);
            listener.onTargetSelected(selected);
        }
    }

    public WhomToAskViewHolder(AskQuestionGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.profileImage = (ImageView) itemView.findViewById(R.id.img_profile);
        this.nameText = (TextView) itemView.findViewById(R.id.txt_teller_name);
        TextView categoryText = (TextView) itemView.findViewById(R.id.txt_teller_category);
        LinearLayout root = (LinearLayout) itemView.findViewById(R.id.root_whom_to_ask);
        // The click goes on the root layout so the whole cell is tappable, not only the image or
        // name.
        root.setOnClickListener(this);
    }
}
