/*
 * A time zone entry, held as a name and a value string.
 */
package com.norrirel.domain.models.base.timezone

import com.norrirel.domain.models.ModelDomain

data class TimeZoneItemModel(
    val name: String,
    val value: String
) : ModelDomain()
