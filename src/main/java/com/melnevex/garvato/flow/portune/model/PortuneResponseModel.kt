/*
 * Parcelable result of a payment flow, made of seven string fields so it can travel between
 * Android components in a Bundle or Intent.
 */
package com.melnevex.garvato.flow.portune.model

import android.os.Parcel
import android.os.Parcelable

class PortuneResponseModel() : Parcelable {

    var inv: String = ""
    var result: String = ""
    var message: String = ""
    var portuneMethod:String = ""
    var resultCode:String = ""
    var desc: String = ""
    var status: String = ""


    /**
     * Reads fields in the exact order writeToParcel writes them; any null read becomes an empty
     * string, so properties never hold null.
     */
    constructor(parcel: Parcel) : this() {
        inv = parcel.readString() ?: ""
        result = parcel.readString() ?: ""
        message = parcel.readString() ?: ""
        portuneMethod = parcel.readString() ?: ""
        resultCode = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        status = parcel.readString() ?:""
    }

    /**
     * The paymentMethod argument is stored in portuneMethod; the arguments follow the same order
     * as the parcel layout.
     */
    constructor(
        inv: String,
        result: String,
        message: String,
        paymentMethod: String,
        resultCode: String,
        desc: String,
        status: String
    ) : this() {
        this.inv = inv
        this.result = result
        this.message = message
        this.portuneMethod = paymentMethod
        this.resultCode = resultCode
        this.desc = desc
        this.status = status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inv)
        parcel.writeString(result)
        parcel.writeString(message)
        parcel.writeString(portuneMethod)
        parcel.writeString(resultCode)
        parcel.writeString(desc)
        parcel.writeString(status)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android requires to
     * rebuild Parcelable instances; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PortuneResponseModel> {
        override fun createFromParcel(parcel: Parcel): PortuneResponseModel {
            return PortuneResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<PortuneResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
