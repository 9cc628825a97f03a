/*
 * Tag display data that @Parcelize makes Parcelable, so it can travel through Android Bundles.
 */
package com.norrirel.models.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagItemUIModel(
    var id: Long? = null,
    var title: String? = null,
    var color: String? = null
) : Parcelable
