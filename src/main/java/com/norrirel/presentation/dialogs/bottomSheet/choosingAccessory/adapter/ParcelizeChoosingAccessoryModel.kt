/*
 * Parcelable data passed to the choosing-accessory dialog as a fragment argument: a title, two
 * display flags and the selectable items, whose fields may all be null.
 */
package com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelizeChoosingAccessoryModel(
    val title: String,
    val isFullScreen : Boolean,
    val withSearch : Boolean,
    val items: List<ParcelizeChoosingAccessoryItem>,
) : Parcelable {
    @Parcelize
    data class ParcelizeChoosingAccessoryItem(
        val id: String?,
        val title: String?,
        val selected: Boolean?
    ) : Parcelable
}
