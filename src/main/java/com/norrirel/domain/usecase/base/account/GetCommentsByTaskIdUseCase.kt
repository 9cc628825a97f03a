/*
 * Turns a task's comment stream into UI models whose reaction user ids are replaced by team member
 * objects. Each time the comment repository emits a list, the workspace team is fetched again.
 * Every comment, along with its parent one level up, is then rebuilt field by field, and only the
 * reactions change shape.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.reactions.ReactionUIModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCommentsByTaskIdUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val commentManagerRepository: CommentTaskManagerRepository,
    val getTeamByWorkspaceUseCase: GetTeamByWorkspaceUseCase
) {
    /**
     * Both ids go to the comment repository, and workspaceId also selects the team used to resolve
     * reaction users.
     */
    fun execute(taskId: Long, workspaceId: Long): Flow<List<CommentTaskAdvancedUIModel>> {
        // The team lookup sits inside map, so it runs once per emitted list, not once per comment.
        // A change to the team alone does not cause a new emission.
        return commentManagerRepository.getCommentsByTask(taskId, workspaceId).map { comments ->
            val users = getTeamByWorkspaceUseCase.execute(workspaceId)
            // The parent copy is built without passing a parent, so only one level is mapped. For
            // each reaction, every user id is matched against the team and ids with no match are
            // dropped. A reaction listing users 5 and 9, when only 5 is in the team, shows one
            // user. A null users list becomes empty, while null reactions stay null.
            comments.map { comment ->
                CommentTaskAdvancedUIModel(
                    id = comment.id,
                    parent = comment.parent?.let { parent ->
                        CommentTaskAdvancedUIModel(
                            id = parent.id,
                            text = parent.text,
                            taskId = parent.taskId,
                            createdAt = parent.createdAt,
                            canUpdate = parent.canUpdate,
                            isUpdated = parent.isUpdated,
                            author = parent.author,
                            reactions = parent.reactions?.map { reaction ->
                                ReactionUIModel(
                                    id = reaction.id,
                                    emoji = reaction.emoji,
                                    users = reaction.users?.map { user ->
                                        users.find { it.id == user }
                                    }?.filterNotNull() ?: emptyList()
                                )
                            }
                        )
                    },
                    text = comment.text,
                    taskId = comment.taskId,
                    createdAt = comment.createdAt,
                    canUpdate = comment.canUpdate,
                    isUpdated = comment.isUpdated,
                    author = comment.author,
                    reactions = comment.reactions?.map { reaction ->
                        ReactionUIModel(
                            id = reaction.id,
                            emoji = reaction.emoji,
                            users = reaction.users?.map { user ->
                                users.find { it.id == user }
                            }?.filterNotNull() ?: emptyList()
                        )
                    }
                )
            }
        }
    }
}
