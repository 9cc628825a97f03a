/*
 * Describes a file; all five fields are nullable but have no defaults, so each must be passed.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain

class FileItemModel(
    val id: String?,
    val link: String?,
    val preview: String?,
    val name: String?,
    val service: String?,
) : ModelDomain()
