/*
 * Holds the views of one picker item for a RecyclerView. The root is cast to FrameLayout, and the
 * image, alpha overlay and file-type indicator are looked up by id once, at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.R;

public final class PickerItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View alphaOverlay;

    @NonNull
    public final TextView fileTypeIndicator;

    public PickerItemViewHolder(@NonNull final View itemView) {
        super(itemView);

        // The item view must be a FrameLayout, or the cast throws ClassCastException.
        this.container = (FrameLayout) itemView;
        // Each id must exist in the item layout, since findViewById returns null otherwise.
        this.imageView = itemView.findViewById(R.id.image_view);
        this.alphaOverlay = itemView.findViewById(R.id.view_alpha);
        this.fileTypeIndicator = itemView.findViewById(R.id.ef_item_file_type_indicator);
    }
}
