/*
 * Tag result whose success flag and tag item are both optional and default to null.
 */
package com.norrirel.domain.models.base.tags

import com.norrirel.domain.models.ModelDomain

class TagModel(
    val success: Boolean? = null,
    val tag: TagItemModel? = null
): ModelDomain()
