/*
 * Renders one notification as a Compose row: a left gutter with an unread dot and an icon or
 * initiator avatar chosen by the notification's type string, and a content column with the body
 * sentence, an overflow button, a breadcrumb trail and the creation time. NotificationItemContent
 * holds no state of its own. It reads the model and hands date formatting, navigation and info
 * popups to lambdas supplied by the caller, passing each clicked node's data to the matching one.
 * The public AssistChip composables are the pieces it chooses per body node: plain text, clickable
 * highlighted text, an entity chip with a logo, a priority badge and a date badge. Body nodes and
 * breadcrumbs are drawn in the order the model lists them, so the sentence reads as the list is
 * ordered.
 */
package com.norrirel.features.main.notifications.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.common.utils.getFormatTimeWithTimeZone
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconChevronRight
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconService
import com.norrirel.core.compose.icons.vectorIconTimer
import com.norrirel.core.compose.themes.ColorPriority
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.base.notification.BreadcrumbEntityBoardModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityColumnModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityLocationsModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityWorkspaceModel
import com.norrirel.domain.models.base.notification.BreadcrumbLocationEntityModel
import com.norrirel.domain.models.base.notification.BreadcrumbServiceModel
import com.norrirel.domain.models.base.notification.DateTimeNotificationModel
import com.norrirel.domain.models.base.notification.DateTimeRangeNotificationModel
import com.norrirel.domain.models.base.notification.EntityBoardColumnNotificationModel
import com.norrirel.domain.models.base.notification.EntityBoardNotificationModel
import com.norrirel.domain.models.base.notification.EntityProjectNotificationModel
import com.norrirel.domain.models.base.notification.EntityTaskNotificationModel
import com.norrirel.domain.models.base.notification.EntityUserNotificationModel
import com.norrirel.domain.models.base.notification.EntityWorkspaceNotificationModel
import com.norrirel.domain.models.base.notification.InitiatorUserNotificationModel
import com.norrirel.domain.models.base.notification.NotificationItemModel
import com.norrirel.domain.models.base.notification.PriorityNotificationModel
import com.norrirel.domain.models.base.notification.TextNotificationModel
import com.norrirel.domain.models.base.notification.TitleNotificationModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.features.main.notifications.R

/**
 * Click lambdas below call context.getString because stringResource is only allowed during
 * composition, not inside a click handler. getFormatDateCreatedAt receives the timestamp plus the
 * localized "min ago" and "now" strings. getFormatFullDate receives a timestamp and whether to
 * include the time. onActionListener receives the notification id and its current read and archive
 * flags. showActionInfoEntity receives a heading, a name, an optional description, the avatar
 * shape and an optional logo.
 */
@Composable
internal fun NotificationItemContent(
    context: Context,
    notification: NotificationItemModel,
    getFormatDateCreatedAt: (Long, String, String) -> String,
    getFormatFullDate: (dateTime: Long, hasTime: Boolean) -> String,
    onActionListener: (id: String, readMode: Boolean, archiveMode: Boolean) -> Unit,
    showActionInfoEntity: (
        title: String,
        nameEntity: String?,
        description: String?,
        shape: Shape,
        logo: String?
    ) -> Unit,
    showActionLocation: (locations: List<BreadcrumbLocationEntityModel>) -> Unit,
    showTaskSettingsListener: (taskId: Long, projectId: Long) -> Unit,
    goToTypeServiceListener: (ServiceTypeEnum) -> Unit,
) {
    // The type is a raw string matched against literal keys below. Any key that is not listed,
    // including a null one, falls to the blank spacer branch.
    val keyType = notification.type
    // Top alignment keeps the gutter icon at the top of the row when the body text wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        verticalAlignment = Alignment.Top,
    ) {

        // The gutter has the same width for read and unread rows. An unread row uses a 6dp dot
        // plus a 4dp spacer, which matches the 10dp spacer of a read row, so icons and text line
        // up across the list.
        Row(
            modifier = Modifier
                .padding(start = 6.dp, top = 22.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isRead is nullable, and only an explicit true counts as read. Both null and false
            // show the unread dot.
            if (notification.isRead == true) {
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = CircleShape
                        )
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The icon slot is always 32dp wide, whether it holds the timer, an avatar or a
            // spacer, so the content column starts at the same x position for every type.
            when (keyType) {
                "task.reminder.date_time", "task.reminder.an_hour_remains" -> {
                    Image(
                        imageVector = vectorIconTimer(color = MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.medium,
                            )
                            .padding(6.dp)
                    )
                }

                "task.created",
                "task.comment.created",
                "task.comment.deleted",
                "workspace.user.mentioned",
                "workspace.user.invited",
                "workspace.user.revoked",
                "workspace.title.updated",
                "project.user.invited",
                "task.changed.executor",
                "project.user.revoked",
                "task.subscribers.changed",
                "task.changed.due_date",
                "task.changed.priority",
                "task.deleted",
                "task.completed",
                "task.moved" -> {
                    // Only the first initiator node in the body is used, even if there are
                    // several. A body without one leaves a blank 32dp slot instead of an avatar.
                    val initiator =
                        notification.body.nodes.find { it is InitiatorUserNotificationModel } as? InitiatorUserNotificationModel
                    if (initiator == null) {
                        Spacer(modifier = Modifier.width(32.dp))
                    } else {
                        val user = initiator.user
                        // The initiator's user can be null even when the node exists. In that case
                        // an empty path and a null hint are passed to the image.
                        AppAsyncImage(
                            modifier = Modifier
                                .size(32.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                                    shape = CircleShape
                                )
                                .border(
                                    width = 1.dp,
                                    color = Color.White.copy(alpha = 0.1f),
                                    shape = CircleShape
                                )
                                .clip(CircleShape),
                            path = user?.logo ?: "",
                            hint = user?.name,
                        )
                    }
                }

                else -> Spacer(modifier = Modifier.width(32.dp))
            }

        }
        // The end padding comes before bottomBorder, so the divider spans only the narrowed width.
        // The top and bottom padding come after it, so they fall inside the bordered area and keep
        // the content clear of the line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 12.dp)
                .bottomBorder(
                    strokeWidth = 1.dp,
                    height = 0.dp,
                    color = MaterialTheme.colorScheme.surfaceContainerHigh
                )
                .padding(top = 12.dp, bottom = 16.dp),
        ) {
            // The sentence takes weight(1f) so the menu icon keeps its fixed size at the trailing
            // edge, however long the text is.
            Row(
                modifier = Modifier
                        .fillMaxSize()
            ) {
                // FlowRow wraps chips onto new lines when they do not fit, with a 3dp horizontal
                // gap between chips on each line.
                FlowRow(
                    modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                    .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    // Each node becomes one chip, chosen by its runtime type. Nodes of any type
                    // not listed here render nothing. An initiator node is drawn here as text as
                    // well as feeding the gutter avatar.
                    notification.body.nodes.forEach { nodeItem ->
                        when (nodeItem) {
                            is TextNotificationModel -> {
                                AssistChipTextComponent(
                                    title = nodeItem.text
                                )
                            }

                            is TitleNotificationModel -> {
                                AssistChipHighlightComponent(
                                    title = nodeItem.text,
                                    onClick = {}
                                )
                            }

                            is EntityWorkspaceNotificationModel -> {
                                // The chip label uses the node's text, but the info popup gets the
                                // node's title as the name. No description is passed, and the
                                // avatar uses 12dp corners.
                                AssistChipEntityComponent(
                                    title = nodeItem.text,
                                    isRound = false,
                                    colorHex = nodeItem.color,
                                    logoAvatar = nodeItem.logo,
                                    onClick = {
                                        showActionInfoEntity.invoke(
                                            context.getString(R.string.title_workspace),
                                            nodeItem.title,
                                            null,
                                            RoundedCornerShape(12.dp),
                                            nodeItem.logo
                                        )
                                    }
                                )
                            }

                            is EntityProjectNotificationModel -> {
                                // This works like the workspace branch but uses the project
                                // heading. Label and popup name again come from text and title
                                // respectively.
                                AssistChipEntityComponent(
                                    title = nodeItem.text,
                                    isRound = false,
                                    colorHex = nodeItem.color,
                                    logoAvatar = nodeItem.logo,
                                    onClick = {
                                        showActionInfoEntity.invoke(
                                            context.getString(R.string.title_project),
                                            nodeItem.title,
                                            null,
                                            RoundedCornerShape(12.dp),
                                            nodeItem.logo
                                        )
                                    }
                                )
                            }

                            is EntityBoardNotificationModel -> {
                                // A board has no chip avatar. Its popup gets the text as the name,
                                // empty strings for description and logo, and 8dp corners.
                                AssistChipHighlightComponent(
                                    title = nodeItem.text,
                                    onClick = {
                                        showActionInfoEntity.invoke(
                                            context.getString(R.string.title_board),
                                            nodeItem.text,
                                            "",
                                            RoundedCornerShape(8.dp),
                                            ""
                                        )
                                    }
                                )
                            }

                            is EntityBoardColumnNotificationModel -> {
                                AssistChipHighlightComponent(
                                    title = nodeItem.text,
                                    onClick = {}
                                )
                            }

                            is EntityTaskNotificationModel -> {
                                // The task id and the notification's workspaceId go to the
                                // listener's two parameters. When workspaceId is null, -1 is
                                // passed instead.
                                AssistChipHighlightComponent(
                                    title = nodeItem.title,
                                    onClick = {
                                        showTaskSettingsListener.invoke(
                                            nodeItem.id,
                                            notification.workspaceId ?: -1
                                        )
                                    }
                                )
                            }

                            is EntityUserNotificationModel -> {
                                // A user node with a null user renders nothing, not even its text.
                                // The popup description is built as "<email> • <last activity
                                // time>", with the time formatted in the user's own time zone.
                                val user = nodeItem.user
                                if (user != null) {
                                    AssistChipEntityComponent(
                                        title = nodeItem.text,
                                        isRound = true,
                                        colorHex = null,
                                        logoAvatar = user.logo,
                                        onClick = {
                                            showActionInfoEntity.invoke(
                                                context.getString(R.string.text_user),
                                                user.name,
                                                "${user.email} • ${
                                                    getFormatTimeWithTimeZone(
                                                        user.lastActivityDate,
                                                        user.timeZone
                                                    )
                                                }",
                                                CircleShape,
                                                user.logo
                                            )
                                        }
                                    )
                                }
                            }

                            is PriorityNotificationModel -> {
                                AssistChipPriorityComponent(
                                    priority = nodeItem.priority
                                )
                            }

                            is DateTimeNotificationModel -> {
                                // The date node stores a raw timestamp, so the caller formats it,
                                // including the time only when hasTime is true.
                                AssistChipDateTimeComponent(
                                    textDateTime = getFormatFullDate(
                                        nodeItem.dateTime,
                                        nodeItem.hasTime,
                                    )
                                )
                            }

                            is DateTimeRangeNotificationModel -> {
                                // Range nodes carry preformatted text, so they are shown as plain
                                // text without calling the date formatter.
                                AssistChipTextComponent(
                                    title = nodeItem.text
                                )
                            }

                            is InitiatorUserNotificationModel -> {
                                // Unlike the user branch, the chip is shown even when user is
                                // null. In that case the click does nothing.
                                AssistChipHighlightComponent(
                                    title = nodeItem.text,
                                    onClick = {
                                        nodeItem.user?.let { user ->
                                            showActionInfoEntity.invoke(
                                                context.getString(R.string.text_user),
                                                user.name,
                                                "${user.email} • ${
                                                    getFormatTimeWithTimeZone(
                                                        user.lastActivityDate,
                                                        user.timeZone
                                                    )
                                                }",
                                                CircleShape,
                                                user.logo
                                            )
                                        }
                                    }
                                )
                            }

                            else -> {
                                //empty block
                            }
                        }
                    }
                }
                // clip comes before clickable, so the press feedback is bounded to the rounded
                // shape. size comes before padding, so the 28dp box is the touch target and the
                // icon is drawn 4dp inside it.
                Image(
                    imageVector = vectorIconDotsVertical(
                        color = MaterialTheme.colorScheme.outline,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                            .clip(MaterialTheme.shapes.medium)
                        .clickable {
                                // A null read or archive flag is sent as false. The receiver
                                // decides which actions to offer from these flags.
                                onActionListener.invoke(
                                    notification.id,
                                    notification.isRead == true,
                                    notification.isArchive == true
                                )
                        }
                        .size(28.dp)
                        .padding(4.dp)
                )
            }

            // This gap is always added, even when there are no breadcrumbs below it.
            Spacer(modifier = Modifier.height(9.dp))

            // A null breadcrumb list skips the whole trail row. An empty list still emits an empty
            // row.
            notification.breadcrumbs?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Separators are based on the position in the full list, not on what actually
                    // drew. An item that renders nothing, such as an unknown type, a
                    // non-taskManager service or empty locations, is still followed by a chevron.
                    it.forEachIndexed { index, item ->
                        when (item) {
                            is BreadcrumbServiceModel -> {
                                // Only the service value "taskManager" gets an icon, and tapping
                                // it navigates to that service type. Any other service value draws
                                // nothing.
                                if (item.service == "taskManager") {
                                    Image(
                                        imageVector = vectorIconService(
                                            color = MaterialTheme.colorScheme.primary,
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clip(MaterialTheme.shapes.small)
                                            .clickable {
                                                goToTypeServiceListener.invoke(ServiceTypeEnum.taskManager)
                                            },
                                    )
                                }
                            }

                            is BreadcrumbEntityWorkspaceModel -> {
                                // The workspace name is capped at 80dp on one line and cut with an
                                // ellipsis. Tapping it opens the workspace popup with an empty
                                // description and 8dp corners.
                                Text(
                                    modifier = Modifier
                                        .widthIn(max = 80.dp)
                                        .clip(MaterialTheme.shapes.small)
                                        .clickable {
                                            showActionInfoEntity.invoke(
                                                context.getString(R.string.title_workspace),
                                                item.title,
                                                "",
                                                RoundedCornerShape(8.dp),
                                                item.logo
                                            )
                                        },
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }

                            is BreadcrumbEntityLocationsModel -> {
                                // An empty locations list draws nothing. Otherwise the label is
                                // the first location's project title plus a count of the others.
                                // For example, three locations whose first project is "Alpha" give
                                // "Alpha +2", and a single one gives "Alpha". A null first project
                                // gives an empty title, so three such locations show " +2".
                                if (item.locations.isNotEmpty()) {
                                    val text = buildString {
                                        append(item.locations.first().project?.title.orEmpty())
                                        if (item.locations.size > 1) {
                                            append(" +${item.locations.size - 1}")
                                        }
                                    }
                                    Text(
                                        modifier = Modifier
                                            .clip(MaterialTheme.shapes.small)
                                            .clickable {
                                                // The full list goes to the caller, not only the
                                                // first location shown in the label.
                                                showActionLocation.invoke(item.locations)
                                            },
                                        text = text,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }


                            is BreadcrumbEntityBoardModel -> {

                                // Board crumbs are display-only: no click handler, and the same
                                // 80dp single-line ellipsis cap as the workspace crumb.
                                Text(
                                    modifier = Modifier
                                        .widthIn(max = 80.dp),
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }

                            is BreadcrumbEntityColumnModel -> {
                                // Column crumbs follow the same display-only, 80dp-capped rule as
                                // boards.
                                Text(
                                    modifier = Modifier
                                        .widthIn(max = 80.dp),
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }

                            else -> {
                                //empty block
                            }
                        }
                        // A chevron is added after every position except the last. A one-item list
                        // therefore shows no separator.
                        if (index < it.size - 1) {
                            Image(
                                imageVector = vectorIconChevronRight(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(2.dp)
                            )
                        }
                    }
                }
            }
            // A null createdAt hides both the spacer and the timestamp line.
            notification.createdAt?.let {
                Spacer(modifier = Modifier.height(9.dp))
                // The localized strings are resolved here during composition and passed to the
                // caller's formatter, which picks the relative wording.
                Text(
                    text = getFormatDateCreatedAt.invoke(
                        it,
                        stringResource(R.string.text_min_ago),
                        stringResource(R.string.text_now),
                    ),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall,

                    )
            }
        }
    }
}

/**
 * Plain, non-clickable sentence text. The fixed 20dp height matches the other chips so that items
 * on one flow line share a common height.
 */
@Composable
fun AssistChipTextComponent(
    title: String,
) {
    Box(
        modifier = Modifier
            .height(20.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}


/**
 * The badge is drawn only when ColorPriority gives a color for this value. If it gives no color,
 * the badge renders nothing. The background is the same color at 30% alpha, with a solid 6dp dot
 * and the label in full color.
 */
@Composable
fun AssistChipPriorityComponent(
    priority: Int,
) {
    ColorPriority.mapToColor(priority)?.color?.let {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(20.dp)
                .background(
                    it.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 6.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        color = it,
                        shape = CircleShape
                    )
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The label follows the raw value: 0 low, 1 middle, 2 high, 3 frozen, and any other
            // value a generic priority label. A value outside 0 to 3 only reaches here if
            // ColorPriority still returned a color for it.
            Text(
                text = stringResource(
                    when (priority) {
                        0 -> R.string.text_low
                        1 -> R.string.text_middle
                        2 -> R.string.text_high
                        3 -> R.string.text_frozen
                        else -> R.string.text_priority
                    }
                ),
                color = it,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * The caller formats the date before passing it in. The chip shows it in primary color on a
 * primaryContainer background with small rounded corners, at the shared 20dp chip height.
 */
@Composable
fun AssistChipDateTimeComponent(
    textDateTime: String
) {
    Box(
        modifier = Modifier
            .height(20.dp)
            .background(
                MaterialTheme.colorScheme.primaryContainer,
                MaterialTheme.shapes.small
            )
            .padding(start = 6.dp, end = 6.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = textDateTime,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}


/**
 * This is the clickable text chip for titles, boards, columns, tasks and initiators. It uses
 * labelMedium rather than the bodyMedium of plain text, so it stands out without a background.
 */
@Composable
fun AssistChipHighlightComponent(
    title: String,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it stays the same across recompositions. With
    // indication set to null, pressing the chip shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .height(20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * This chip shows a 16dp logo, a 4dp gap and the title. The whole row is clickable and clipped to
 * the small shape, so the press area includes both the logo and the text.
 */
@Composable
fun AssistChipEntityComponent(
    title: String,
    isRound: Boolean,
    colorHex: String?,
    logoAvatar: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(20.dp)
            .clip(MaterialTheme.shapes.small)
            .clickable {
                onClick()
            }
            .padding(start = 2.dp, end = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A non-null colorHex must be a string that android.graphics.Color.parseColor accepts,
        // such as "#RRGGBB" or "#AARRGGBB". Otherwise parseColor throws during composition. A null
        // value falls back to surfaceContainerLow.
        val background = colorHex?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: MaterialTheme.colorScheme.surfaceContainerLow
        // Users pass isRound = true and get a circle, while workspaces and projects get the small
        // rounded shape. The same shape is reused for background, border and clip.
        val shape = if (isRound) CircleShape else MaterialTheme.shapes.small
        // The background and a faint 1dp white border are drawn first, then the clip cuts the
        // image to the same shape, so a loaded logo covers the colored fill inside the border. The
        // title is passed as the image hint.
        AppAsyncImage(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = background,
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.1f),
                    shape = shape
                )
                .clip(shape),
            path = logoAvatar,
            hint = title,
            8.dp,
        )
        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
