/*
 * Builds a domain link from a network response. A missing id, url, title, description or short URL
 * becomes an empty string, while image keeps null.
 */
package com.norrirel.data.mapper.base.link

import com.norrirel.core.network.models.base.link.LinkItemResponse
import com.norrirel.domain.models.base.link.LinkItemModel

class LinkMapper {

    fun mapResponseToDomain(item: LinkItemResponse): LinkItemModel {
        return LinkItemModel(
            id = item.id ?: "",
            url = item.url ?: "",
            title = item.title ?: "",
            description = item.description ?: "",
            image = item.image,
            shortUrl = item.shortUrl ?: ""
        )
    }

}
