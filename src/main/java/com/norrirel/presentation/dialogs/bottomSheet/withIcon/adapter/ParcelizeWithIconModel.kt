/*
 * Holds a bottom-sheet setup (title, layout flags and rows) as a Parcelable so it can travel in a
 * Bundle. The nullable row fields let the adapter skip the icon, check mark or text colour when
 * they are missing.
 */
package com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelizeWithIconModel(
    val title: String,
    val isFullScreen: Boolean,
    val withSearch: Boolean,
    val items: List<ParcelizeItem>
) : Parcelable {
    @Parcelize
    data class ParcelizeItem(
        val id: Int,
        val title: String?,
        val logoRes: Int?,
        val isFillColor: Boolean?,
        val selected: Boolean?,
        val textColor: Int? = null
    ) : Parcelable
}
