/*
 * Holds one selectable row's id, optional title and optional selected flag. It parcels them as a
 * long, a string, and a presence-flagged int pair.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.adapter

import android.os.Parcel
import android.os.Parcelable

data class DefaultItemModel(
    val id: Long,
    val title: String?,
    val selected: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DefaultItemModel> {
        override fun createFromParcel(parcel: Parcel): DefaultItemModel {
            return DefaultItemModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<DefaultItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Nullable Boolean: presence flag first, then the value itself
        selected.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }
}
