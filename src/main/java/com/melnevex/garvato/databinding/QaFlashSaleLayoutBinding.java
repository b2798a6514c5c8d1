/*
 * Wraps a layout block holding a countdown view and three texts, for an asked count, an old price
 * and a current price. A holder is created either through inflate, which inflates unattached and
 * may add the root to a parent, or directly through bind on an existing root. bind resolves all
 * four children in order, stops at the first one missing and reports it by resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.CountdownHourView;

public final class QaFlashSaleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * findChildViewById is generic, so if a view with this id belongs to another class, the
     * assignment fails with ClassCastException instead of returning null.
     */
    @NonNull
    public final CountdownHourView flashSaleCountdownView;

    @NonNull
    public final TextView txtAskedCount;

    @NonNull
    public final TextView txtOldServicePriceFsv;

    @NonNull
    public final TextView txtServicePriceFsv;

    public QaFlashSaleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CountdownHourView flashSaleCountdownView, @NonNull TextView txtAskedCount,
            @NonNull TextView txtOldServicePriceFsv, @NonNull TextView txtServicePriceFsv) {
        this.rootView = rootView;
        this.flashSaleCountdownView = flashSaleCountdownView;
        this.txtAskedCount = txtAskedCount;
        this.txtOldServicePriceFsv = txtOldServicePriceFsv;
        this.txtServicePriceFsv = txtServicePriceFsv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.qa_flash_sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaFlashSaleLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is set before each search, so the error after the block names the missing view. With
        // txt_old_service_price_fsv absent, the countdown and asked-count lookups succeed and the
        // message ends in package:id/txt_old_service_price_fsv.
        missingId: {
            id = R.id.flash_sale_countdown_view;
            CountdownHourView flashSaleCountdownView = ViewBindings.findChildViewById(rootView, id);
            if (flashSaleCountdownView == null) {
                break missingId;
            }

            id = R.id.txt_asked_count;
            TextView txtAskedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAskedCount == null) {
                break missingId;
            }

            id = R.id.txt_old_service_price_fsv;
            TextView txtOldServicePriceFsv = ViewBindings.findChildViewById(rootView, id);
            if (txtOldServicePriceFsv == null) {
                break missingId;
            }

            id = R.id.txt_service_price_fsv;
            TextView txtServicePriceFsv = ViewBindings.findChildViewById(rootView, id);
            if (txtServicePriceFsv == null) {
                break missingId;
            }

            return new QaFlashSaleLayoutBinding((LinearLayout) rootView, flashSaleCountdownView,
                    txtAskedCount, txtOldServicePriceFsv, txtServicePriceFsv);
        }
        // Reached only through a break. getResourceName turns the int id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
