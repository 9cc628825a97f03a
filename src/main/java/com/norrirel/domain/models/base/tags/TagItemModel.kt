/*
 * Holds a tag with two separate ids, autoId and id, plus title and color.
 */
package com.norrirel.domain.models.base.tags

import com.norrirel.domain.models.ModelDomain

class TagItemModel(
    val autoId: Long? = null,
    val id: Long? = null,
    val title: String? = null,
    val color: String? = null,
): ModelDomain()
