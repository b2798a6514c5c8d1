package com.melnevex.garvato.custom.draglayout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * An adapter whose rows can be dragged to a new place. The row asks the listener to start the
 * drag (onStartDrag); ItemTouchHelperCallback moves the row in getList() while it is dragged and,
 * when it is dropped, the listener hears where it went (onItemMoveTo).
 */
public abstract class DragItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RecyclerViewDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        void onItemMoveTo(int fromPosition, int toPosition);
    }

    protected final Context mContext;
    protected final RecyclerViewDragListener mDragListener;

    public DragItemAdapter(Context context, RecyclerViewDragListener dragListener) {
        mContext = context;
        mDragListener = dragListener;
    }

    /** The adapter's own list of rows, which the drag reorders. */
    public abstract List<? extends T> getList();

    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(getList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void onItemDrop(int fromPosition, int toPosition) {
        mDragListener.onItemMoveTo(fromPosition, toPosition);
    }
}
