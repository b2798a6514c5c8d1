/*
 * A RelativeTimeTextView that shows the fixed moment_ago string for times from zero to one minute
 * in the past. Any other time uses the platform's relative span at minute granularity, abbreviated
 * and showing date and year.
 */
package com.melnevex.garvato.custom;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.melnevex.garvato.R;

public class CustomRelativeTimeTextView extends RelativeTimeTextView {
    public CustomRelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getRelativeTimeDisplayString(long referenceTime, long now) {
        long diff = now - referenceTime;
         // A future referenceTime makes diff negative and falls through to the span formatter; for
         // example, 30 s ago gives diff 30000, which is within MINUTE_IN_MILLIS (60000) and shows
         // the fixed string.
         if (diff >= 0 && diff <= DateUtils.MINUTE_IN_MILLIS) {
             return getResources().getString(R.string.moment_ago);
         }
            else
         return DateUtils.getRelativeTimeSpanString(referenceTime, now, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }
}
