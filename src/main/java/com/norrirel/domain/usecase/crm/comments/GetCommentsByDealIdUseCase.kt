/*
 * Turns the repository's stream of comments for one deal into UI models whose reaction user ids
 * are replaced by workspace team members. On each emission, the team for the workspace is loaded
 * once and then every comment, along with its optional parent, is rebuilt field by field. A null
 * reaction list stays null, while a reaction with null users gets an empty list.
 */
package com.norrirel.domain.usecase.crm.comments

import com.norrirel.domain.models.base.reactions.ReactionUIModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by injection; execute reads comments from commentManagerRepository and members from
 * getTeamByWorkspaceUseCase.
 */
class GetCommentsByDealIdUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val commentManagerRepository: CommentDealManagerRepository,
    val getTeamByWorkspaceUseCase: GetTeamByWorkspaceUseCase,
) {
    /**
     * The team is fetched again on every repository emission, so member changes show up only when
     * the comment list itself re-emits.
     */
    fun execute(dealId: String, workspaceId: Long): Flow<List<CommentDealAdvancedUIModel>> =
        commentManagerRepository.getCommentsByDeal(dealId, workspaceId)
            .map { list ->
                val team = getTeamByWorkspaceUseCase.execute(workspaceId)
                // Comments map one-to-one and keep their order; the parent is rebuilt without
                // passing its own parent, so only one level of nesting is carried.
                list.map { comment ->
                    CommentDealAdvancedUIModel(
                        id = comment.id,
                        parent = comment.parent?.let { parent ->
                            CommentDealAdvancedUIModel(
                                id = parent.id,
                                text = parent.text,
                                dealId = parent.dealId,
                                createdAt = parent.createdAt,
                                canUpdate = parent.canUpdate,
                                isUpdated = parent.isUpdated,
                                author = parent.author,
                                reactions = parent.reactions?.map {
                                    // Each user id is matched by a linear scan of the team; for
                                    // users ["a","x"] with only "a" in the team, the result holds
                                    // member "a" alone.
                                    ReactionUIModel(
                                        id = it.id,
                                        emoji = it.emoji,
                                        // Reaction user ids are resolved to workspace team members; unknown ids are dropped
                                        users = it.users?.mapNotNull { user ->
                                            team.firstOrNull { member -> member.id == user }
                                        } ?: emptyList()
                                    )
                                }
                            )
                        },
                        text = comment.text,
                        dealId = comment.dealId,
                        createdAt = comment.createdAt,
                        canUpdate = comment.canUpdate,
                        isUpdated = comment.isUpdated,
                        author = comment.author,
                        reactions = comment.reactions?.map {
                            // Top-level reactions use the same team lookup as the parent's
                            // reactions.
                            ReactionUIModel(
                                id = it.id,
                                emoji = it.emoji,
                                users = it.users?.mapNotNull { user ->
                                    team.firstOrNull { member -> member.id == user }
                                } ?: emptyList()
                            )
                        }
                    )
                }
            }
}
