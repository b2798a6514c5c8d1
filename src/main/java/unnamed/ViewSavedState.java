/*
 * Stores view state in a Parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after the base class state. Adding or reordering a field means
 * changing both methods together, or later fields will be read from the wrong bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(21);
    public int resourceId;
    public String name;
    public float value;
    public boolean enabled;
    public String path;
    public int mode;
    public int count;

    public ViewSavedState(Parcel parcel) {
        super(parcel);
        this.name = parcel.readString();
        this.value = parcel.readFloat();
        // The boolean travels as an int, so only 1 reads back as true; any other value reads as
        // false.
        this.enabled = parcel.readInt() == 1;
        this.path = parcel.readString();
        this.mode = parcel.readInt();
        this.count = parcel.readInt();
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Base state must be written first because the parcel constructor calls super before
        // reading these fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.name);
        parcel.writeFloat(this.value);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.path);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.count);
    }
}
