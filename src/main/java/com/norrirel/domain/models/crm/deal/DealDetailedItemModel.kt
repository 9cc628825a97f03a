/*
 * Holds a deal by reference: status, funnel, assignees and tags are ids, while organizations,
 * contacts, tasks, comments and attachments are nested models. The content and customFields fields
 * keep untyped key-value data, with customFields holding one map per entry.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.crm.attachment.FileDealResponseItemModel
import com.norrirel.domain.models.crm.comments.CommentDealItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel

/**
 * Only content lacks a default, so it must be given at construction. Lists default to empty and
 * strings to empty text, yet each still accepts null, so readers must handle both cases.
 */
data class DealDetailedItemModel(
    val id: String? = null,
    val statusId: String? = null,
    val funnelId: String? = null,
    val workspaceId: Long? = null,
    val assignees: List<String>? = listOf(),
    val title: String? = "",
    val description: String? = "",
    val amount: Float? = null,
    val winStatus: String? = "",
    val organizations: List<OrganizationItemModel>? = listOf(),
    val contacts: List<ContactItemModel>? = listOf(),
    val updatedAt: Long? = null,
    val content: Map<String, Any>?,
    val tags: List<Long>? = listOf(),
    val tasks: List<TaskResponseDetailedItemModel>? = listOf(),
    val comments: List<CommentDealItemModel>? = listOf(),
    val attachments: List<FileDealResponseItemModel>? = listOf(),
    val customFields: List<HashMap<String, Any>>? = listOf()
) : ModelDomain()
