/*
 * Collects the string identifiers for a Pusher connection: a private channel name prefix, a key,
 * and event names. Event names come in two forms: server class paths built by prefixing directory
 * to a class name, and dotted names such as "tm.task.updated" kept in WebsocketEvent's companion.
 * enumEventsByType gathers a subset of both under one type, each entry exposing its wire string
 * through event.
 */
package com.norrirel.services.pusher

object PusherOption{

    /**
     * In Kotlin "\\" is one backslash, so this is App\Events\Broadcasts\Mobile\V2\ with a trailing
     * separator; NotificationFeedEvent below becomes
     * App\Events\Broadcasts\Mobile\V2\NotificationFeedEvent.
     */
    val directory = "App\\Events\\Broadcasts\\Mobile\\V2\\"
    /**
     * The "private-" prefix marks a Pusher private channel, which needs authorization to
     * subscribe; the name ends with a dot, so anything appended follows with no separator added.
     */
    val channelName = "private-Mobile.User."
    val channelsKey = "notify"

    /**
     * Entry names differ from the strings sent over the wire, so matching an incoming event has to
     * compare against event, not name.
     */
    enum class enumEventsByType(val event: String) {
        /**
         * Reading directory here initializes PusherOption first, so the prefix is already set when
         * these strings are built.
         */
        NotificationFeedEvent("${directory}NotificationFeedEvent"),
        ProjectCreatedBroadcastEvent("${directory}ProjectCreatedBroadcastEvent"),
        ProjectDeletedBroadcastEvent("${directory}ProjectDeletedBroadcastEvent"),
        ProjectUpdatedBroadcastEvent("${directory}ProjectUpdatedBroadcastEvent"),
        TaskCreatedBroadcastEvent("${directory}TaskCreatedBroadcastEvent"),
        tmTaskUpdated(WebsocketEvent.tm_task_updated),
        tmTaskAssigneeAssigned(WebsocketEvent.tm_task_assignee_assigned),
        tmTaskAssigneeUnassigned(WebsocketEvent.tm_task_assignee_unassigned),
        TaskDeletedBroadcastEvent("${directory}TaskDeletedBroadcastEvent"),
        WorkspaceCreatedBroadcastEvent("${directory}WorkspaceCreatedBroadcastEvent"),
        WorkspaceDeletedBroadcastEvent("${directory}WorkspaceDeletedBroadcastEvent"),
        WorkspaceUpdatedBroadcastEvent("${directory}WorkspaceUpdatedBroadcastEvent"),
        customFieldsCreated(WebsocketEvent.custom_fields_created),
        customFieldsUpdated(WebsocketEvent.custom_fields_updated),
        customFieldsMoved(WebsocketEvent.custom_fields_moved),
        customFieldsTransferred(WebsocketEvent.custom_fields_transferred),
        customFieldsDeleted(WebsocketEvent.custom_fields_deleted),
        customFieldsOptionsCreated(WebsocketEvent.custom_fields_options_created),
        customFieldsOptionsUpdated(WebsocketEvent.custom_fields_options_updated),
        customFieldsOptionsMoved(WebsocketEvent.custom_fields_options_moved),
        customFieldsOptionsDeleted(WebsocketEvent.custom_fields_options_deleted),
        tmTaskCommentCreated(WebsocketEvent.tm_task_comment_created),
        tmTaskCommentUpdated(WebsocketEvent.tm_task_comment_updated),
        tmTaskCommentDeleted(WebsocketEvent.tm_task_comment_deleted)
    }

    /**
     * Holds nothing per instance; every name sits on the companion and is read as
     * WebsocketEvent.name, following a domain.entity.action pattern such as tm.board_column.moved.
     */
    class WebsocketEvent {
        companion object {
            val tm_board_created: String = "tm.board.created"
            val tm_board_updated: String = "tm.board.updated"
            val tm_board_moved: String = "tm.board.moved"
            val tm_board_duplicated: String = "tm.board.duplicated"
            val tm_board_deleted: String = "tm.board.deleted"
            val tm_board_restored: String = "tm.board.restored"

            val tm_board_column_created: String = "tm.board_column.created"
            val tm_board_column_updated: String = "tm.board_column.updated"
            val tm_board_column_moved: String = "tm.board_column.moved"
            val tm_board_column_duplicated: String = "tm.board_column.duplicated"
            val tm_board_column_deleted: String = "tm.board_column.deleted"
            val tm_board_column_restored: String = "tm.board_column.restored"

            val tm_task_updated = "tm.task.updated"
            val tm_task_assignee_assigned = "tm.task.assignee.assigned"
            val tm_task_assignee_unassigned = "tm.task.assignee.unassigned"

            val custom_fields_created: String = "custom_fields.created"
            val custom_fields_updated: String = "custom_fields.updated"
            val custom_fields_moved: String = "custom_fields.moved"
            val custom_fields_transferred: String = "custom_fields.transferred"
            val custom_fields_deleted: String = "custom_fields.deleted"
            val custom_fields_options_created: String= "custom_fields.options.created"
            val custom_fields_options_updated: String = "custom_fields.options.updated"
            val custom_fields_options_moved : String = "custom_fields.options.moved"
            val custom_fields_options_deleted: String = "custom_fields.options.deleted"

            val tm_task_comment_created: String = "tm.task.comment.created"
            val tm_task_comment_updated: String = "tm.task.comment.updated"
            val tm_task_comment_reaction_added: String = "tm.task.comment.reaction.added"
            val tm_task_comment_reaction_deleted: String = "tm.task.comment.reaction.deleted"
            val tm_task_comment_deleted: String = "tm.task.comment.deleted"
        }
    }
}
