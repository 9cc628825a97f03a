/*
 * Holds the string constants used to match Pusher channels and event names. EventsByTypeEnum turns
 * a received event name back into a typed value through fromEventName. WebsocketEvent repeats
 * every dotted event name as a compile-time constant. The two sets carry identical strings, so a
 * changed or added event name has to be edited in both places to keep lookups and comparisons
 * agreeing.
 */
package com.norrirel.notification.pusher

object PusherOption {
    /**
     * Being a const val, this value is inlined into callers at compile time, so any code that
     * reads it must be recompiled after it changes.
     */
    const val CHANNELS_KEY: String = "notify"

    /**
     * The "private-" prefix is the Pusher convention for channels that need an authorization step
     * before subscribing. The value ends in a dot and is used as given.
     */
    const val CHANNEL_NAME: String = "private-Mobile.User."

    /**
     * In Kotlin each "\\" is a single backslash, so the runtime value is
     * App\Events\Broadcasts\Mobile\V2\ with a trailing backslash. Prefixed to a class name it
     * yields, for example, App\Events\Broadcasts\Mobile\V2\NotificationFeedEvent. Dropping the
     * trailing separator would fuse the path and the name, and those nine entries would stop
     * matching.
     */
    const val DIRECTORY: String = "App\\Events\\Broadcasts\\Mobile\\V2\\"

    /**
     * Maps each event name string to a constant. The first nine entries use the backslash-prefixed
     * DIRECTORY form and all later ones use dotted names. Every event string in the enum is
     * distinct, so a lookup by name finds at most one constant.
     */
    enum class EventsByTypeEnum(val event: String) {
        NotificationFeedEvent("${DIRECTORY}NotificationFeedEvent"),
        ProjectCreatedBroadcastEvent("${DIRECTORY}ProjectCreatedBroadcastEvent"),
        ProjectDeletedBroadcastEvent("${DIRECTORY}ProjectDeletedBroadcastEvent"),
        ProjectUpdatedBroadcastEvent("${DIRECTORY}ProjectUpdatedBroadcastEvent"),
        TaskCreatedBroadcastEvent("${DIRECTORY}TaskCreatedBroadcastEvent"),
        TaskDeletedBroadcastEvent("${DIRECTORY}TaskDeletedBroadcastEvent"),
        WorkspaceCreatedBroadcastEvent("${DIRECTORY}WorkspaceCreatedBroadcastEvent"),
        WorkspaceDeletedBroadcastEvent("${DIRECTORY}WorkspaceDeletedBroadcastEvent"),
        WorkspaceUpdatedBroadcastEvent("${DIRECTORY}WorkspaceUpdatedBroadcastEvent"),
        /**
         * Every dotted value from here to the end has a matching const in WebsocketEvent, and the
         * nine DIRECTORY events have none there.
         */
        TmTaskUpdated("tm.task.updated"),
        TmTaskReminderUpdated("tm.task.reminder.updated"),
        TmTaskAssigneeAssigned("tm.task.assignee.assigned"),
        TmTaskAssigneeUnassigned("tm.task.assignee.unassigned"),
        CustomFieldsCreated("custom_fields.created"),
        CustomFieldsUpdated("custom_fields.updated"),
        CustomFieldsMoved("custom_fields.moved"),
        CustomFieldsTransferred("custom_fields.transferred"),
        CustomFieldsDeleted("custom_fields.deleted"),
        CustomFieldsOptionsCreated("custom_fields.options.created"),
        CustomFieldsOptionsUpdated("custom_fields.options.updated"),
        CustomFieldsOptionsMoved("custom_fields.options.moved"),
        CustomFieldsOptionsDeleted("custom_fields.options.deleted"),
        TmTaskCommentCreated("tm.task.comment.created"),
        TmTaskCommentUpdated("tm.task.comment.updated"),
        TmTaskCommentDeleted("tm.task.comment.deleted"),
        TmTaskCommentReactionAdded("tm.task.comment.reaction.added"),
        TmTaskCommentReactionDeleted("tm.task.comment.reaction.deleted"),
        /**
         * Two names use the "taskManager." prefix instead of "tm.", so "tm.task.movedInCalendar"
         * does not match this entry and fromEventName returns null for it.
         */
        TmTaskMovedInCalendar("taskManager.task.movedInCalendar"),
        TmTaskWatchersAttached("tm.task.watchers.attached"),
        TmTaskWatchersDetached("tm.task.watchers.detached"),
        TmTaskAttachmentCreated("tm.task.attachment.created"),
        TmTaskAttachmentDeleted("tm.task.attachment.deleted"),
        TmTaskAttachmentSignerSigned("tm.task.attachment.signer.signed"),
        TmTaskAttachmentSignerDetached("tm.task.attachment.signer.detached"),
        TmTaskCustomFieldValueUpdated("taskManager.task.customField.valueUpdated"),
        TmTaskLocationsAttached("tm.task.locations.attached"),
        TmTaskLocationsDetached("tm.task.locations.detached"),
        TmTaskBlockersApproversUpdated("tm.task.blockers.approvers.updated"),
        TmBoardCreated("tm.board.created"),
        TmBoardUpdated("tm.board.updated"),
        TmBoardMoved("tm.board.moved"),
        TmBoardDuplicated("tm.board.duplicated"),
        TmBoardDeleted("tm.board.deleted"),
        TmBoardRestored("tm.board.restored"),
        TmBoardColumnCreated("tm.board_column.created"),
        TmBoardColumnUpdated("tm.board_column.updated"),
        TmBoardColumnMoved("tm.board_column.moved"),
        TmBoardColumnDuplicated("tm.board_column.duplicated"),
        TmBoardColumnDeleted("tm.board_column.deleted"),
        TmBoardColumnRestored("tm.board_column.restored"),
        WorkspaceTagCreated("workspace.tag.created"),
        WorkspaceTagUpdated("workspace.tag.updated"),
        WorkspaceTagDeleted("workspace.tag.deleted"),
        WorkspaceUpdated("workspace.updated"),
        WorkspaceAvatarUpdated("workspace.avatar.updated"),
        WorkspaceAvatarDeleted("workspace.avatar.deleted"),
        WorkspaceRoleUpdated("workspace.role.updated"),
        WorkspaceMemberInvited("workspace.member.invited"),
        WorkspaceMemberUpdated("workspace.member.updated"),
        WorkspaceMemberRemoved("workspace.member.removed"),
        WorkspaceMemberAvatarUpdated("workspace.member.avatar.updated"),
        WorkspaceMemberAvatarDeleted("workspace.member.avatar.deleted"),
        WorkspaceMemberCoverUpdated("workspace.member.cover.updated"),
        WorkspaceMemberCoverDeleted("workspace.member.cover.deleted"),
        WorkspaceMemberProfileUpdated("workspace.member.profile.updated"),
        UserUpdated("user.updated"),
        UserAvatarUpdated("user.avatar.updated"),
        TmPortfolioCreated("tm.portfolio.created"),
        TmPortfolioUpdated("tm.portfolio.updated"),
        TmPortfolioDeleted("tm.portfolio.deleted"),
        TmProjectAvatarUpdated("tm.project.avatar.updated"),
        TmProjectAvatarDeleted("tm.project.avatar.deleted"),
        TmPortfolioAvatarUpdated("tm.portfolio.avatar.updated"),
        TmPortfolioAvatarDeleted("tm.portfolio.avatar.deleted"),
        TmProjectFavoritesAdded("tm.project.favorites.added"),
        TmProjectFavoritesRemoved("tm.project.favorites.removed");

        companion object {
            /**
             * Scans entries in declaration order and compares the whole string, case included, so
             * "TM.TASK.UPDATED" or a name with extra spaces returns null. Unknown names also
             * return null rather than throwing, so callers decide how to treat events they do not
             * recognise.
             */
            fun fromEventName(eventName: String): EventsByTypeEnum? {
                return entries.firstOrNull { it.event == eventName }
            }
        }
    }

    /**
     * These are const vals, so they can serve as when-branch labels and annotation arguments,
     * which enum values cannot. Each one holds exactly the same string as its EventsByTypeEnum
     * counterpart.
     */
    object WebsocketEvent {
        const val TM_TASK_UPDATED: String = "tm.task.updated"
        const val TM_TASK_REMINDER_UPDATED: String = "tm.task.reminder.updated"
        const val TM_TASK_ASSIGNEE_ASSIGNED: String = "tm.task.assignee.assigned"
        const val TM_TASK_ASSIGNEE_UNASSIGNED: String = "tm.task.assignee.unassigned"
        const val CUSTOM_FIELDS_CREATED: String = "custom_fields.created"
        const val CUSTOM_FIELDS_UPDATED: String = "custom_fields.updated"
        const val CUSTOM_FIELDS_MOVED: String = "custom_fields.moved"
        const val CUSTOM_FIELDS_TRANSFERRED: String = "custom_fields.transferred"
        const val CUSTOM_FIELDS_DELETED: String = "custom_fields.deleted"
        const val CUSTOM_FIELDS_OPTIONS_CREATED: String = "custom_fields.options.created"
        const val CUSTOM_FIELDS_OPTIONS_UPDATED: String = "custom_fields.options.updated"
        const val CUSTOM_FIELDS_OPTIONS_MOVED: String = "custom_fields.options.moved"
        const val CUSTOM_FIELDS_OPTIONS_DELETED: String = "custom_fields.options.deleted"
        const val TM_TASK_COMMENT_CREATED: String = "tm.task.comment.created"
        const val TM_TASK_COMMENT_UPDATED: String = "tm.task.comment.updated"
        const val TM_TASK_COMMENT_DELETED: String = "tm.task.comment.deleted"
        const val TM_TASK_COMMENT_REACTION_ADDED: String = "tm.task.comment.reaction.added"
        const val TM_TASK_COMMENT_REACTION_DELETED: String = "tm.task.comment.reaction.deleted"
        const val TM_TASK_MOVED_IN_CALENDAR: String = "taskManager.task.movedInCalendar"
        const val TM_TASK_WATCHERS_ATTACHED: String = "tm.task.watchers.attached"
        const val TM_TASK_WATCHERS_DETACHED: String = "tm.task.watchers.detached"
        const val TM_TASK_ATTACHMENT_CREATED: String = "tm.task.attachment.created"
        const val TM_TASK_ATTACHMENT_DELETED: String = "tm.task.attachment.deleted"
        const val TM_TASK_ATTACHMENT_SIGNER_SIGNED: String = "tm.task.attachment.signer.signed"
        const val TM_TASK_ATTACHMENT_SIGNER_DETACHED: String = "tm.task.attachment.signer.detached"
        /**
         * The name uses the camel-case "taskManager." form, matching TmTaskCustomFieldValueUpdated
         * in the enum, not the "tm.task." pattern of its neighbours.
         */
        const val TM_TASK_CUSTOM_FIELD_VALUE_UPDATED: String =
            "taskManager.task.customField.valueUpdated"
        const val TM_TASK_LOCATIONS_ATTACHED: String = "tm.task.locations.attached"
        const val TM_TASK_LOCATIONS_DETACHED: String = "tm.task.locations.detached"
        const val TM_TASK_BLOCKERS_APPROVERS_UPDATED: String = "tm.task.blockers.approvers.updated"
        const val TM_BOARD_CREATED: String = "tm.board.created"
        const val TM_BOARD_UPDATED: String = "tm.board.updated"
        const val TM_BOARD_MOVED: String = "tm.board.moved"
        const val TM_BOARD_DUPLICATED: String = "tm.board.duplicated"
        const val TM_BOARD_DELETED: String = "tm.board.deleted"
        const val TM_BOARD_RESTORED: String = "tm.board.restored"
        const val TM_BOARD_COLUMN_CREATED: String = "tm.board_column.created"
        const val TM_BOARD_COLUMN_UPDATED: String = "tm.board_column.updated"
        const val TM_BOARD_COLUMN_MOVED: String = "tm.board_column.moved"
        const val TM_BOARD_COLUMN_DUPLICATED: String = "tm.board_column.duplicated"
        const val TM_BOARD_COLUMN_DELETED: String = "tm.board_column.deleted"
        const val TM_BOARD_COLUMN_RESTORED: String = "tm.board_column.restored"
        const val WORKSPACE_TAG_CREATED: String = "workspace.tag.created"
        const val WORKSPACE_TAG_UPDATED: String = "workspace.tag.updated"
        const val WORKSPACE_TAG_DELETED: String = "workspace.tag.deleted"
        const val WORKSPACE_UPDATED: String = "workspace.updated"
        const val WORKSPACE_AVATAR_UPDATED: String = "workspace.avatar.updated"
        const val WORKSPACE_AVATAR_DELETED: String = "workspace.avatar.deleted"
        const val WORKSPACE_ROLE_UPDATED: String = "workspace.role.updated"
        const val WORKSPACE_MEMBER_INVITED: String = "workspace.member.invited"
        const val WORKSPACE_MEMBER_UPDATED: String = "workspace.member.updated"
        const val WORKSPACE_MEMBER_REMOVED: String = "workspace.member.removed"
        const val WORKSPACE_MEMBER_AVATAR_UPDATED: String = "workspace.member.avatar.updated"
        const val WORKSPACE_MEMBER_AVATAR_DELETED: String = "workspace.member.avatar.deleted"
        const val WORKSPACE_MEMBER_COVER_UPDATED: String = "workspace.member.cover.updated"
        const val WORKSPACE_MEMBER_COVER_DELETED: String = "workspace.member.cover.deleted"
        const val WORKSPACE_MEMBER_PROFILE_UPDATED: String = "workspace.member.profile.updated"
        const val USER_UPDATED: String = "user.updated"
        const val USER_AVATAR_UPDATED: String = "user.avatar.updated"

        /**
         * The portfolio constants are split into two groups, with created and deleted further
         * down. Together they cover the same three portfolio events as the enum.
         */
        const val TM_PORTFOLIO_UPDATED: String = "tm.portfolio.updated"
        const val TM_PROJECT_AVATAR_UPDATED: String = "tm.project.avatar.updated"
        const val TM_PROJECT_AVATAR_DELETED: String = "tm.project.avatar.deleted"
        const val TM_PORTFOLIO_AVATAR_UPDATED: String = "tm.portfolio.avatar.updated"
        const val TM_PORTFOLIO_AVATAR_DELETED: String = "tm.portfolio.avatar.deleted"
        const val TM_PROJECT_FAVORITES_ADDED: String = "tm.project.favorites.added"
        const val TM_PROJECT_FAVORITES_REMOVED: String = "tm.project.favorites.removed"

        /**
         * Completes the portfolio set started above. Grouping in this object does not affect
         * lookups, because matching is only by string value.
         */
        const val TM_PORTFOLIO_CREATED: String = "tm.portfolio.created"
        const val TM_PORTFOLIO_DELETED: String = "tm.portfolio.deleted"

    }
}
