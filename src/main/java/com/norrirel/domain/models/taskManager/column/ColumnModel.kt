/*
 * Pairs a success flag with a required column item; neither has a default.
 */
package com.norrirel.domain.models.taskManager.column

import com.norrirel.domain.models.ModelDomain

class ColumnModel(
    val success: Boolean,
    val column: ColumnItemModel,
) : ModelDomain()
