/*
 * Holds one selectable option of a custom field, linked back by fieldId. Only id is required to be
 * non-null.
 */
package com.norrirel.domain.models.base.customField

import com.norrirel.domain.models.ModelDomain

data class OptionFieldItemModel(
    val id: String,
    val name: String?,
    val color: String?,
    val fieldId: String?,
    val workspaceId: Long?,
) : ModelDomain()
