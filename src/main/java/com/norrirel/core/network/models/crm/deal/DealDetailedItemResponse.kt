/*
 * Describes one deal in full as Gson maps it from JSON: funnel and status ids, assignees, amount,
 * win status, linked organizations and contacts, tags, comments, attachments, and free-form
 * content and custom fields. Tasks appear here only as numeric ids, while DealDataResponse carries
 * the full task objects next to the deal.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.team.MemberResponse
import com.norrirel.core.network.models.crm.contacts.ContactItemResponse
import com.norrirel.core.network.models.crm.file.FileDealItemResponse
import com.norrirel.core.network.models.crm.organization.OrganizationItemResponse
import com.norrirel.core.network.models.task.comment.CommentItemResponse
import java.util.HashMap

/**
 * Because updatedAt, content, attachments and customFields have no defaults, the class has no
 * no-argument constructor. Gson without an instance creator then builds it without running any
 * constructor, so none of the declared defaults apply and any absent key stays null.
 */
data class DealDetailedItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("statusId")
    val statusId: String? = "",
    @SerializedName("funnelId")
    val funnelId: String? = "",
    @SerializedName("assignees")
    val assignees: List<MemberResponse>? = listOf(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("amount")
    val amount: Float? = 0f,
    @SerializedName("winStatus")
    val winStatus: String? = "",
    @SerializedName("updatedAt")
    val updatedAt: Long?,
    @SerializedName("organizations")
    val organizations: List<OrganizationItemResponse>? = listOf(),
    @SerializedName("contacts")
    val contacts: List<ContactItemResponse>? = listOf(),
    @SerializedName("content")
    val content: Map<String, Any>?,
    @SerializedName("tags")
    val tags: List<Long>? = listOf(),
    @SerializedName("tasks")
    val tasks: List<Long>? = listOf(),
    @SerializedName("comments")
    val comments: List<CommentItemResponse>? = listOf(),
    @SerializedName("attachments")
    val attachments: List<FileDealItemResponse>?,
    @SerializedName("customFields")
    val customFields: List<HashMap<String, Any>>?
) : ModelResponse()
