/*
 * Parcels a titled list of DefaultItemModel values for bottom-sheet data. writeToParcel writes the
 * title, then the item count, then each item, and CREATOR reads them back in that same order.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.adapter

import android.os.Parcel
import android.os.Parcelable

data class DefaultDataList(
    val title: String,
    val items: List<DefaultItemModel> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DefaultDataList> {
        override fun createFromParcel(parcel: Parcel): DefaultDataList {
            return DefaultDataList(
                parcel.readString()!!,
                ArrayList<DefaultItemModel>().also {
                    // Reads exactly the count that was written earlier. With a count of 0 the
                    // range 1..0 is empty, so no items are read.
                    for (i in 1..parcel.readInt()) {
                        it.add(DefaultItemModel.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DefaultDataList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }
}
