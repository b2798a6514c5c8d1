/*
 * Parcelable holder of a lottery string and a redState flag, so instances can travel in Android
 * bundles and intents. The parcel constructor reads the fields in the order writeToParcel writes
 * them, the string and then one byte, and the two must stay in step.
 */
package com.melnevex.garvato.flow.lottery.model

import android.os.Parcel
import android.os.Parcelable

class LotteryListToCheckModel() : Parcelable {

    var lottery: String = ""
    var redState: Boolean = false

    constructor(parcel: Parcel) : this() {
        lottery = parcel.readString().toString()
        // Any non-zero byte reads as true.
        redState = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lottery)
        parcel.writeByte(if (redState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LotteryListToCheckModel> {
        override fun createFromParcel(parcel: Parcel): LotteryListToCheckModel {
            return LotteryListToCheckModel(parcel)
        }

        override fun newArray(size: Int): Array<LotteryListToCheckModel?> {
            return arrayOfNulls(size)
        }
    }
}
