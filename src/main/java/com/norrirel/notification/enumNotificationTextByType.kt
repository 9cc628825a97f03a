/*
 * Pairs each notification event key with two string resources: nameRes holds the action text and
 * typeRes holds the category label. The categories cover workspace, project, task, task reminder
 * and chat. Each type value is distinct across entries.
 */
package com.norrirel.notification

import androidx.annotation.StringRes
import com.norrirel.R

/**
 * The lowercase enum name is used as it stands. Callers refer to it by this exact identifier.
 */
enum class enumNotificationTextByType(
    @StringRes val nameRes: Int,
    @StringRes val typeRes: Int,
    val type: String,
) {
    /**
     * The three workspace entries share workspace_notification as their category and differ only
     * in action text and key.
     */
    WorkspaceTitleChangedNotification(
        R.string.change_the_name_of_the_workspace,
        R.string.workspace_notification,
        "workspace.title.updated"
    ),
    WorkspaceInviteNotification(
        R.string.invited_to_workspace,
        R.string.workspace_notification,
        "workspace.user.invited"
    ),
    WorkspaceRevokeUserNotification(
        R.string.excluded_from_the_team,
        R.string.workspace_notification,
        "workspace.user.revoked"
    ),
    ProjectInviteNotification(
        R.string.invited_to_project,
        R.string.project_notification,
        "project.user.invited"
    ),
    ProjectUserRemoveNotification(
        R.string.excluded_from_the_project_team,
        R.string.project_notification,
        "project.user.revoked"
    ),
    /**
     * All task entries except the two reminders use tasks_notification as their category.
     */
    TaskCompleteNotification(
        R.string.completed_the_task,
        R.string.tasks_notification,
        "task.completed"
    ),
    TaskCreateNotification(
        R.string.assigned_you_task,
        R.string.tasks_notification,
        "task.created"
    ),
    TaskDeleteNotification(
        R.string.deleted_the_task,
        R.string.tasks_notification,
        "task.deleted"
    ),
    TaskChangeDueDateNotification(
        R.string.change_the_date,
        R.string.tasks_notification,
        "task.changed.due_date"
    ),
    TaskChangeUserNotification(
        R.string.made_responsible,
        R.string.tasks_notification,
        "task.changed.executor"
    ),
    TaskPriorityChangeNotification(
        R.string.changed_the_priority,
        R.string.tasks_notification,
        "task.changed.priority"
    ),
    /**
     * This entry and TaskReminderNotification use identical resources, so the type key is the only
     * field that tells the hour-before reminder apart from the date-time reminder.
     */
    TaskAnHourBeforeNotification(
        R.string.remind_you_of_your_task,
        R.string.task_reminder_notification,
        "task.reminder.an_hour_remains"
    ),
    TaskReminderNotification(
        R.string.remind_you_of_your_task,
        R.string.task_reminder_notification,
        "task.reminder.date_time"
    ),
    /**
     * Unlike the dotted keys above, this entry and the two after it use their constant's name as
     * the key. The key is a separate literal, so renaming the constant leaves the key unchanged.
     */
    TaskCommentCreatedNotification(
        R.string.left_a_comment,
        R.string.tasks_notification,
        "TaskCommentCreatedNotification"
    ),
    TaskCommentDeletedNotification(
        R.string.removed_comment,
        R.string.tasks_notification,
        "TaskCommentDeletedNotification"
    ),
    /**
     * This is the only entry in the chat category, and it has no matching channel in
     * NotificationItemChannel.
     */
    MessageReadNotification(
        R.string.text_message_read,
        R.string.text_chat_notification,
        "MessageReadNotification"
    )
}
