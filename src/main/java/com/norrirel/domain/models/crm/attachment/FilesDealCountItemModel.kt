/*
 * Pairs a deal id with the count of its files.
 */
package com.norrirel.domain.models.crm.attachment

import com.norrirel.domain.models.ModelDomain

/**
 * As a data class, equality and copy come from dealId and count; only count may be null.
 */
data class FilesDealCountItemModel(val dealId: String, val count: Int?) : ModelDomain()
