package com.norrirel.core.common.utils.tm

import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum

/**
 * An approval field among the task's custom fields blocks completing it.
 */
fun getIsBlockTaskCompleted(customFields: List<Map<String, Any?>>?): Boolean =
    customFields?.any { field -> field["type"] == TypeCustomFieldEnum.approval.name } == true

/**
 * Keeps letters and digits, joining the rest with single dashes for use in a link.
 */
fun String.purifyDocumentTitle(): String = trim().replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-')
