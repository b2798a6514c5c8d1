/*
 * A Parcelable snapshot of fragment manager state: name lists, back-stack records and states,
 * saved fragment info, a next index and a primary navigation string. Parcel data carries no field
 * tags, so writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * CREATOR is the creator the platform uses when it reads this type back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState
implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new IndexedParcelableCreator(16);
    public ArrayList<String> addedNames;
    public ArrayList<SavedBackStack> backStackStates;
    public androidx.fragment.app.b[] backStackRecords;
    public int nextIndex;
    public String primaryNavigation;
    public ArrayList<SavedFragmentInfo> savedStates;
    public ArrayList<String> removedNames;
    public ArrayList<String> retainedNames;

    /**
     * The default constructor leaves addedNames, removedNames and primaryNavigation null and
     * starts retainedNames and backStackStates empty. It never assigns backStackRecords or
     * savedStates, so they stay null.
     */
    public FragmentManagerState() {
        this.addedNames = null;
        this.removedNames = null;
        this.primaryNavigation = null;
        this.retainedNames = new ArrayList();
        this.backStackStates = new ArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The write order is added, removed, records, nextIndex, primaryNavigation, retained,
        // backStackStates, savedStates. Any change here needs the same change in the Parcel
        // constructor.
        parcel.writeStringList(this.addedNames);
        parcel.writeStringList(this.removedNames);
        // Parcel's typed-array and string-list writers accept null, and the matching create calls
        // on the reading side return null for it.
        parcel.writeTypedArray(this.backStackRecords, n);
        parcel.writeInt(this.nextIndex);
        parcel.writeString(this.primaryNavigation);
        parcel.writeStringList(this.retainedNames);
        parcel.writeTypedList(this.backStackStates);
        parcel.writeTypedList(this.savedStates);
    }

    /**
     * Reads every field back in exactly the order writeToParcel wrote them.
     */
    public FragmentManagerState(Parcel parcel) {
        this.addedNames = parcel.createStringArrayList();
        this.removedNames = parcel.createStringArrayList();
        this.backStackRecords = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
        this.nextIndex = parcel.readInt();
        this.primaryNavigation = parcel.readString();
        this.retainedNames = parcel.createStringArrayList();
        this.backStackStates = parcel.createTypedArrayList(SavedBackStack.CREATOR);
        this.savedStates = parcel.createTypedArrayList(SavedFragmentInfo.CREATOR);
    }
}
