/*
 * A DateRangeLimiter for the material date-time picker that reports 1 January 1900 to 1 January
 * 3000 as its bounds. It never marks a day out of range and returns every day unchanged as its own
 * nearest date. It holds no state, so parceling writes nothing and the Parcel constructor reads
 * nothing.
 */
package com.melnevex.garvato.custom;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

import java.util.Calendar;

import unnamed.ParcelCreator;

public class MyDateRangeLimiter implements DateRangeLimiter {
	@NonNull
	@Override public Calendar getStartDate() {

		// getInstance() starts from the current moment, so only the year, day and month are
		// replaced and the time of day is kept.
		final Calendar startDate = Calendar.getInstance();
		startDate.set(Calendar.YEAR, 1900);
		startDate.set(Calendar.DAY_OF_MONTH, 1);
		startDate.set(Calendar.MONTH, Calendar.JANUARY);

		return startDate;
	}

	@NonNull
	@Override public Calendar getEndDate() {
		final Calendar endDate = Calendar.getInstance();
		endDate.set(Calendar.YEAR, 3000);
		endDate.set(Calendar.DAY_OF_MONTH, 1);
		endDate.set(Calendar.MONTH, Calendar.JANUARY);

		return endDate;
	}

	@Override public int getMinYear() {

		return 1900;
	}

	@Override public int getMaxYear() {

		return 3000;
	}

	@Override public @NonNull Calendar setToNearestDate(@NonNull final Calendar day) {

		return day;
	}

	@Override
	public boolean isOutOfRange(final int year, final int month, final int day) {
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {}

	public MyDateRangeLimiter() {}

	public MyDateRangeLimiter(Parcel in) {}

	public static final Parcelable.Creator<MyDateRangeLimiter> CREATOR = new ParcelCreator(15);
}
