/*
 * Domain model of a link with its preview fields; only image may be null.
 */
package com.norrirel.domain.models.base.link

import com.norrirel.domain.models.ModelDomain

data class LinkItemModel(
    val id: String,
    val url: String,
    val title: String,
    val description: String,
    val image: String?,
    val shortUrl: String
) : ModelDomain()
