/*
 * Converts deal comments from network responses into domain models and database entities, and
 * reads a stored comment with its parent and author back as an advanced domain model. Reactions
 * are lists of ReactionItemModel in memory but are stored in the entity as a Gson JSON string,
 * which the advanced read parses back. The deal id and workspace id come from the caller, not from
 * the response.
 */
package com.norrirel.data.mapper.crm.comments

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.crm.comments.CommentDealEmbeddedItemModel
import com.norrirel.core.database.models.crm.comments.CommentDealItemEntity
import com.norrirel.core.network.models.task.comment.CommentItemResponse
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.base.reactions.ReactionItemModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedItemModel
import com.norrirel.domain.models.crm.comments.CommentDealItemModel

class CommentDealItemMapper {
    /**
     * A null reactions list becomes an empty list, so this path never gives the domain model null
     * reactions.
     */
    fun mapResponseToDomain(dealId: String, model: CommentItemResponse): CommentDealItemModel{
        return with(model){
            CommentDealItemModel(
                id = id,
                parentId = parentId,
                text = text,
                dealId = dealId,
                createdAt = createdAt,
                isUpdated = isUpdated,
                userId = userId,
                reactions = reactions?.map { reactionItemResponse ->
                    ReactionItemModel(
                        id = reactionItemResponse.id,
                        emoji = reactionItemResponse.emoji,
                        users = reactionItemResponse.users
                    )
                } ?: emptyList<ReactionItemModel>()
            )
        }
    }

    /**
     * Entity fields are passed by position, so their order must match the entity constructor: id,
     * parent id, text, deal id, workspace id, creation time, updated flag, user id, reactions
     * JSON.
     */
    fun mapDomainToEntity(workspaceId: Long?, model: CommentDealItemModel): CommentDealItemEntity{
        val gson = GsonBuilder().create()
        return with(model){
            CommentDealItemEntity(
                id,
                parentId,
                text,
                dealId,
                workspaceId,
                createdAt,
                isUpdated,
                userId,
                gson.toJson(model.reactions)
            )
        }
    }

    /**
     * Uses the same positional order as mapDomainToEntity but takes reactions straight from the
     * response, where orEmpty makes a null list serialize as "[]" instead of "null".
     */
    fun mapResponseToEntity(dealId: String, workspaceId: Long?, model: CommentItemResponse): CommentDealItemEntity{
        val gson = GsonBuilder().create()
        return with(model){
            CommentDealItemEntity(
                id,
                parentId,
                text,
                dealId,
                workspaceId,
                createdAt,
                isUpdated,
                userId,
                gson.toJson(model.reactions.orEmpty())
            )
        }
    }

    /**
     * Builds the comment with one level of parent, since the parent's own parent is always null. A
     * missing item row gives id -1 and null text, deal id and timestamps. An author is mapped only
     * when a member row is present.
     */
    fun mapAdvancedEntityToDomain(model: CommentDealEmbeddedItemModel): CommentDealAdvancedItemModel{
        val gson = GsonBuilder().create()
        return with(model){
            CommentDealAdvancedItemModel(
                id = item?.id ?: -1,
                parent = parent?.let { embeddedParent ->
                    CommentDealAdvancedItemModel(
                        id = embeddedParent.item?.id ?: -1,
                        parent = null,
                        text = embeddedParent.item?.text,
                        dealId = embeddedParent.item?.deal_id,
                        createdAt = embeddedParent.item?.created_at,
                        isUpdated = embeddedParent.item?.is_updated,
                        author = embeddedParent.member?.let { member ->
                            MemberItemMapper().mapEntityToDomain(member)
                        },
                        reactions = if (!embeddedParent.item?.reactions.isNullOrEmpty()){
                            // Null or empty JSON skips parsing and gives an empty list. Otherwise
                            // the TypeToken keeps the element type, so Gson builds
                            // ReactionItemModel objects and not generic maps.
                            gson.fromJson(embeddedParent.item?.reactions, object : TypeToken<List<ReactionItemModel>>() {}.type)
                        } else emptyList()
                    )
                },
                text = item?.text,
                dealId = item?.deal_id,
                createdAt = item?.created_at,
                isUpdated = item?.is_updated,
                author = member?.let { member ->
                    MemberItemMapper().mapEntityToDomain(member)
                },
                reactions = if (!item?.reactions.isNullOrEmpty()){
                    // Uses the same guard as the parent's reactions, so a stored "[]" is non-empty
                    // text and still parses, to an empty list.
                    gson.fromJson(item?.reactions, object : TypeToken<List<ReactionItemModel>>() {}.type)
                } else emptyList()
            )
        }
    }
}
