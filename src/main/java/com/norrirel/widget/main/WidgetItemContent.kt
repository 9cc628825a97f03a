/*
 * Renders one task as a row in a Glance app widget list, plus small helpers for counters, member
 * avatars and an entry-limit message. WidgetItemContent builds an Intent for
 * AppWidgetActionActivity carrying the widget id, task id and workspace id. It picks a background
 * from completion state and priority, then stacks a completion toggle, the title, an optional
 * project strip, a metadata row and a 1dp divider. Tapping the toggle launches
 * viewModel.updateCompleted in the caller's scope, while the row itself opens the activity.
 * CountAccessoriesItemContent and ExecutorContent are leaf pieces of that row; ListMaxItemEntry
 * stands alone and shows a message naming AppWidget.MAX_ENTRIES.
 */
package com.norrirel.widget.main

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.norrirel.core.compose.components.image.getTitleShortImageFormat
import com.norrirel.widget.R
import com.norrirel.widget.action.AppWidgetActionActivity
import com.norrirel.widget.model.TaskWidgetModel
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.models.MemberWidgetModel
import com.norrirel.widget.receiver.WidgetVM
import com.norrirel.widget.theme.GlanceAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws a single task row. context resolves the app widget id and one theme color, and scope runs
 * the completion update. item.projects may be null or empty. item.assignees is indexed directly,
 * so only the size checks below keep those reads in range.
 */
@Composable
fun WidgetItemContent(
    context: Context,
    id: GlanceId,
    scope: CoroutineScope,
    isDarkTheme: Boolean,
    workspace: EntityWidgetModel,
    textSizeIndex: Int,
    item: TaskWidgetModel,
    viewModel: WidgetVM
) {
    // One Intent serves the whole row. The widget id is looked up from the GlanceId through
    // GlanceAppWidgetManager each time this composes, and the task and workspace ids travel in a
    // Bundle under TASK_ID and ID_WORKSPACE.
    val intent = Intent(context, AppWidgetActionActivity::class.java).apply {
        action = "com.norrirel.widget.taskScreen"
        putExtra(
            "com.norrirel.widget.widgetId",
            GlanceAppWidgetManager(context).getAppWidgetId(id)
        )
        putExtras(
            bundleOf(
                Pair("TASK_ID", item.id),
                Pair("ID_WORKSPACE", workspace.id)
            )
        )
        // NEW_TASK lets the activity start from the widget's non-activity context. SINGLE_TOP
        // hands the intent to an instance already on top instead of stacking a second copy.
        flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    // A completed task is always transparent, whatever its priority. Otherwise priority 0 to 3
    // selects a theme color and any other value falls back to transparent. For example,
    // completed=false and priority=2 gives colorHigh, while completed=true and priority=2 gives
    // transparent.
    val backgroundPriority = if (item.completed) {
        ColorProvider(Color.Transparent)
    } else {
        when (item.priority) {
            0 -> GlanceAppTheme.colors.colorLow
            1 -> GlanceAppTheme.colors.colorMiddle
            2 -> GlanceAppTheme.colors.colorHigh
            3 -> GlanceAppTheme.colors.colorFlozen
            else -> ColorProvider(Color.Transparent)
        }
    }

    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
    ) {

        // The full-width row is the click target for opening the task. The toggle image below
        // carries its own click handler for completion.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 8.dp)
                .background(backgroundPriority)
                .clickable(actionStartActivity(intent))
        ) {

            // The icon and its tint both follow item.completed: completed uses the done drawable
            // tinted primary, and not completed uses the empty drawable tinted outline.
            val imageTaskDone =
                if (item.completed) R.drawable.ic_taskdone_widget else R.drawable.ic_taskdone_empty
            val colorTaskDone: ColorProvider = if (item.completed) {
                GlanceAppTheme.colors.primary
            } else {
                GlanceAppTheme.colors.outline
            }

            Image(
                modifier = GlanceModifier.size(32.dp).padding(6.dp).clickable {
                    scope.launch {
                        viewModel.updateCompleted(item.id, workspace.id, !item.completed)
                    }
                },
                provider = ImageProvider(imageTaskDone),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorTaskDone)
            )

            // A 2dp gap separates the toggle from the text column.
            Spacer(modifier = GlanceModifier.width(2.dp))

            Column(modifier = GlanceModifier.fillMaxWidth()) {
                Spacer(modifier = GlanceModifier.height(8.dp))


                // A completed title is drawn at 60% alpha with a line-through. textSizeIndex 1
                // gives 10sp and 2 gives 15sp; every other value, including 0 and negatives, gives
                // 12sp. maxLines = 1 keeps each row a single title line high.
                Text(
                    modifier = GlanceModifier.fillMaxWidth(),
                    text = item.title,
                    style = TextStyle(
                        color = if (item.completed) {
                            // getColor resolves the theme color against this context into one
                            // concrete Color, and the alpha copy is then wrapped as a provider
                            // holding that fixed value.
                            val color = GlanceAppTheme.colors.onSurface.getColor(context)
                            ColorProvider(
                                color = color.copy(alpha = 0.6f)
                            )
                        } else {
                            GlanceAppTheme.colors.onSurface
                        },
                        fontFamily = FontFamily.SansSerif,
                        fontSize = when (textSizeIndex) {
                            1 -> 10.sp
                            2 -> 15.sp
                            else -> 12.sp
                        },
                        fontStyle = FontStyle.Normal,
                        textAlign = TextAlign.Left,
                        textDecoration = if (item.completed) TextDecoration.LineThrough else TextDecoration.None
                    ),
                    maxLines = 1,

                    )

                // The project strip appears only for a non-null, non-empty list. It shows the
                // first project's badge, a '+N' oval overlapping it when there are more, and then
                // the first title with the same count. For example, projects A, B and C give A's
                // badge, a '+2' oval and the text 'A +2'.
                if (!item.projects.isNullOrEmpty()) {

                    Column {
                        Spacer(modifier = GlanceModifier.height(4.dp))
                        Row(
                            modifier = GlanceModifier.fillMaxWidth().height(16.dp)
                        ) {
                            if (item.projects.size > 0) {
                                Box(
                                    modifier = GlanceModifier.height(12.dp)
                                ) {
                                    context.ProjectBitmapContent(
                                        size = 12.dp,
                                        color = item.projects.first().color,
                                        title = item.projects.first().title,
                                        bitmap = item.projects.first().bitmap
                                    )

                                    // Box stacks its children, so the 8dp start padding places the
                                    // 12dp oval over the last 4dp of the 12dp project badge.
                                    if (item.projects.size > 1) {
                                        Row(
                                            modifier = GlanceModifier.padding(start = 8.dp),
                                        ) {
                                            Box(
                                                modifier = GlanceModifier.size(12.dp),
                                                contentAlignment = Alignment.Center

                                            ) {
                                                Image(
                                                    modifier = GlanceModifier.fillMaxSize(),
                                                    provider = ImageProvider(
                                                        if (isDarkTheme) R.drawable.background_widget_oval_dark else R.drawable.background_widget_oval_light
                                                    ),
                                                    contentDescription = null
                                                )

                                                // The count excludes the project already shown, so a
                                                // list of 2 reads '+1'.
                                                Text(
                                                    text = "+${item.projects.size - 1}",
                                                    style = TextStyle(
                                                        color = GlanceAppTheme.colors.onSurfaceVariant,
                                                        textAlign = TextAlign.Center,
                                                        fontFamily = FontFamily.SansSerif,
                                                        fontSize = 9.sp
                                                    ),
                                                )
                                            }
                                        }
                                    }


                                }

                                // A 6dp gap separates the badge group from the project title.
                                Spacer(modifier = GlanceModifier.width(6.dp))

                                // The text repeats the overflow count after the first title, so
                                // the information still reads correctly even when the tiny 9sp
                                // oval is hard to see.
                                Text(
                                    text = item.projects.first().title +
                                            if (item.projects.size > 1) " +${item.projects.size - 1}" else "",
                                    style = TextStyle(
                                        color = GlanceAppTheme.colors.onSurfaceVariant,
                                        fontFamily = FontFamily.SansSerif,
                                        fontSize = 10.sp
                                    ),
                                )
                            }


                        }

                        Spacer(modifier = GlanceModifier.height(4.dp))

                    }
                }


                // The metadata row holds, in order, the date, the assignee stack and the counters.
                // Each part is composed only when it has data, and each part brings its own
                // trailing 8dp gap.
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty textDate drops both the text and its 8dp spacer, so the next
                    // element starts at the row edge.
                    if (item.textDate.isNotEmpty()) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.textDate,
                                style = TextStyle(
                                    color = GlanceAppTheme.colors.outline,
                                    fontFamily = FontFamily.SansSerif,
                                    fontSize = 10.sp
                                ),
                            )

                            Spacer(modifier = GlanceModifier.width(8.dp))
                        }
                    }

                    // Up to two avatars are drawn, each 20dp, at start offsets 0, 12dp and 24dp,
                    // so each one overlaps the previous by 8dp. The third slot becomes a '+N' oval
                    // with N = size - 2. For example, 5 assignees show two avatars and '+3'.
                    if (item.assignees.size > 0) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = GlanceModifier.height(20.dp)
                            ) {
                                ExecutorContent(
                                    isDarkTheme = isDarkTheme,
                                    item = item.assignees[0]
                                )


                                if (item.assignees.size > 1) {
                                    Row(
                                        modifier = GlanceModifier.padding(start = 12.dp),
                                    ) {
                                        ExecutorContent(
                                            isDarkTheme = isDarkTheme,
                                            item = item.assignees[1]
                                        )
                                    }

                                    if (item.assignees.size > 2) {
                                        Row(
                                            modifier = GlanceModifier.padding(start = 24.dp),
                                        ) {
                                            Box(
                                                modifier = GlanceModifier.size(20.dp),
                                                contentAlignment = Alignment.Center

                                            ) {
                                                Image(
                                                    modifier = GlanceModifier.fillMaxSize(),
                                                    provider = ImageProvider(
                                                        if (isDarkTheme) R.drawable.background_widget_oval_dark else R.drawable.background_widget_oval_light
                                                    ),
                                                    contentDescription = null
                                                )

                                                Text(
                                                    text = "+${item.assignees.size - 2}",
                                                    style = TextStyle(
                                                        color = GlanceAppTheme.colors.onSurfaceVariant,
                                                        textAlign = TextAlign.Center,
                                                        fontFamily = FontFamily.SansSerif,
                                                        fontSize = 9.sp
                                                    ),
                                                )
                                            }
                                        }
                                    }

                                }
                            }
                            Spacer(modifier = GlanceModifier.width(8.dp))
                        }
                    }


                    // Each counter is nullable. Null and zero both hide it, and the !! is reached
                    // only after the > 0 test has passed. The counters always appear in the order
                    // subtasks, comments, files.
                    if ((item.countSubsTask ?: 0) > 0) {
                        CountAccessoriesItemContent(R.drawable.ic_subs, item.countSubsTask!!)
                    }

                    if ((item.countComments ?: 0) > 0) {
                        CountAccessoriesItemContent(R.drawable.ic_chat_task, item.countComments!!)
                    }

                    if ((item.countFiles ?: 0) > 0) {
                        CountAccessoriesItemContent(R.drawable.ic_attachment, item.countFiles!!)
                    }
                }
                // A 7dp gap separates the metadata row from the divider.
                Spacer(modifier = GlanceModifier.height(7.dp))

                // The 1dp box filled with surfaceContainerHigh acts as the divider between rows;
                // its content block is empty.
                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(GlanceAppTheme.colors.surfaceContainerHigh)
                ) {

                }

            }
        }
    }
}


/**
 * Shows a 12dp icon tinted outline, then the count. image is a drawable resource id. The trailing
 * 8dp spacer separates this counter from the next one, so callers add no spacing of their own.
 */
@Composable
fun CountAccessoriesItemContent(
    image: Int,
    count: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = GlanceModifier.size(12.dp),
            provider = ImageProvider(image),
            contentDescription = null,
            colorFilter = ColorFilter.tint(GlanceAppTheme.colors.outline)
        )

        // Only 1dp sits between the icon and its number, which keeps each icon and number reading
        // as one unit.
        Spacer(modifier = GlanceModifier.width(1.dp))

        Text(
            text = "$count",
            style = TextStyle(
                color = GlanceAppTheme.colors.outline,
                fontFamily = FontFamily.SansSerif,
                fontSize = 10.sp
            ),
        )

        Spacer(modifier = GlanceModifier.width(8.dp))
    }
}


/**
 * Shows a centered 40dp-high notice built from the string resource formatted with
 * AppWidget.MAX_ENTRIES. Its sizes map 1 to 12sp, 2 to 17sp and anything else to 14sp, which is
 * 2sp above the matching task-title sizes. textColor is supplied by the caller instead of being
 * taken from the theme.
 */
@Composable
fun ListMaxItemEntry(
    context: Context,
    textSizeIndex: Int,
    textColor: ColorProvider
) {
    Column(
        modifier = GlanceModifier.fillMaxWidth().height(40.dp)
            .padding(start = 2.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = context.getString(
                R.string.widget_list_maximum_entries_reached,
                AppWidget.MAX_ENTRIES
            ),
            style = TextStyle(
                color = textColor,
                fontFamily = FontFamily.SansSerif,
                fontSize = when (textSizeIndex) {
                    1 -> 12.sp
                    2 -> 17.sp
                    else -> 14.sp
                },
                fontStyle = FontStyle.Normal,
            )
        )
    }
}


/**
 * Draws one member as a 20dp circle on the dark or light oval background. Without a bitmap it
 * shows the short text that getTitleShortImageFormat derives from item.title, at 9sp medium. With
 * a bitmap the image fills the circle.
 */
@Composable
fun ExecutorContent(isDarkTheme: Boolean, item: MemberWidgetModel) {
    Box(
        modifier = GlanceModifier.size(20.dp).background(
            ImageProvider(
                if (isDarkTheme) R.drawable.background_widget_oval_dark else R.drawable.background_widget_oval_light
            )
        ),
        contentAlignment = Alignment.Center

    ) {
        if (item.bitmap == null) {
            val titleShort = item.title.getTitleShortImageFormat()
            Text(
                text = titleShort,
                style = TextStyle(
                    color = GlanceAppTheme.colors.onSurfaceVariant,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily.SansSerif,
                    fontSize = 9.sp
                ),
            )
        } else {
            // This branch runs only when item.bitmap was non-null in the check above.
            Image(
                provider = ImageProvider(item.bitmap!!),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize()
            )
        }
    }
}
