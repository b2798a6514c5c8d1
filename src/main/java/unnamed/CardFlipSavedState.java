/*
 * Saves four values after the View's own saved state: the two resource ids as ints and the two
 * flags as 1 or 0. The Parcel constructor reads them back in the order writeToParcel wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The saved state of a CardFlipView: its image resource ids and which face shows, so a card keeps
 * its face across a configuration change.
 */
public final class CardFlipSavedState extends View.BaseSavedState {
    /**
     * Android rebuilds the state through this static CREATOR, which uses the Parcel constructor.
     */
    public static final Parcelable.Creator<CardFlipSavedState> CREATOR = new Parcelable.Creator<CardFlipSavedState>() {
        @Override
        public CardFlipSavedState createFromParcel(Parcel parcel) {
            return new CardFlipSavedState(parcel);
        }

        @Override
        public CardFlipSavedState[] newArray(int size) {
            return new CardFlipSavedState[size];
        }
    };
    public int frontResId;
    public int backResId;
    public boolean isShowingBack;
    public boolean flipFromLeft;

    public CardFlipSavedState(Parcelable superState) {
        super(superState);
    }

    public CardFlipSavedState(Parcel parcel) {
        super(parcel);
        this.frontResId = parcel.readInt();
        this.backResId = parcel.readInt();
        // Only 1 reads as true, matching the 1 or 0 written below.
        this.isShowingBack = parcel.readInt() == 1;
        this.flipFromLeft = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The super state goes first so that super(parcel) in the constructor consumes it before
        // the four ints.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.frontResId);
        parcel.writeInt(this.backResId);
        parcel.writeInt(this.isShowingBack ? 1 : 0);
        parcel.writeInt(this.flipFromLeft ? 1 : 0);
    }
}
