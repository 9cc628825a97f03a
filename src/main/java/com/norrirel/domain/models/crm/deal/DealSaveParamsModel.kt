/*
 * Carries the fields sent when saving a deal, with organizations, contacts and tags given only by
 * identifier.
 */
package com.norrirel.domain.models.crm.deal

/**
 * Open with var fields, so values can be set after construction; the lists default to empty and
 * are never null.
 */
open class DealSaveParamsModel(
    var id: String? = "",
    var title: String? = "",
    var winStatus: String? = "",
    var workspaceId: Long? = null,
    var assignees: List<String> = emptyList(),
    var amount: Float? = null,
    var organizations: List<String> = emptyList(),
    var contacts: List<String> = emptyList(),
    var tags: List<Long> = emptyList()
)
