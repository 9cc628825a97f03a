/*
 * Renders a home-screen widget built with Glance: a header strip, a divider, and a scrollable task
 * list with a floating add button over it. ListWidgetContent builds header cells that launch
 * AppWidgetActionActivity with different action strings, each carrying the platform widget id. The
 * settings icon runs a config callback instead of starting an activity. Task rows are drawn by
 * WidgetItemContent, which receives the shared scope, theme flag and view model unchanged. The
 * project icon comes from ProjectImageContent, which shows a short text form of the title until a
 * bitmap decoded from the file path arrives; ProjectBitmapContent draws the same tile from a
 * bitmap the caller already holds.
 */
package com.norrirel.widget.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.action.actionParametersOf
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
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.norrirel.core.compose.components.image.getTitleShortImageFormat
import com.norrirel.widget.R
import com.norrirel.widget.action.AppWidgetActionActivity
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.model.TaskWidgetModel
import com.norrirel.widget.receiver.WidgetVM
import com.norrirel.widget.theme.GlanceAppTheme
import com.norrirel.widget.utils.formatTextDateCalendar
import com.norrirel.widgetNew.action.AppWidgetOpenConfigActionCallback
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone

/**
 * Builds the whole widget tree from data that is already loaded and reads no storage itself, so
 * tasks, config and timeZone must be current when Glance composes. Tasks appear in the order
 * given, and the footer check depends only on the list size.
 */
@Composable
fun ListWidgetContent(
    id: GlanceId,
    scope: CoroutineScope,
    context: Context,
    config: WidgetDataConfig,
    tasks: List<TaskWidgetModel>,
    isDarkTheme: Boolean,
    timeZone: String,
    viewModel: WidgetVM
) {
    // Background alpha comes from config.transparency as a percentage: 80 gives 80/100f = 0.8, and
    // 100 gives an opaque surface. The 12dp corner radius rounds the whole card.
    Column(
        modifier = GlanceModifier
            .appWidgetBackground()
            .fillMaxSize()
            .background(
                ColorProvider(
                    GlanceAppTheme.colors.surfaceBright.getColor(context)
                        .copy(alpha = config.transparency.div(100f))
                )
            )
            .cornerRadius(12.dp)
    ) {
        // Tapping the project cell opens AppWidgetActionActivity with this action. The extra holds
        // the integer app widget id converted from the GlanceId, so the activity can tell which
        // widget instance was tapped. NEW_TASK is needed to start an activity from outside an
        // activity context. SINGLE_TOP reuses an instance already on top through onNewIntent
        // instead of stacking a copy.
        val actionProjectIntent = Intent(context, AppWidgetActionActivity::class.java).apply {
            action = "com.norrirel.widget.projectAction"
            putExtra(
                "com.norrirel.widget.widgetId",
                GlanceAppWidgetManager(context).getAppWidgetId(id)
            )
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Same target and extra as the project cell. Only the action string differs, so the
        // activity tells the two taps apart by that string alone, and it must match what the
        // activity checks.
        val actionCalendarIntent = Intent(context, AppWidgetActionActivity::class.java).apply {
            action = "com.norrirel.widget.calendaerAction"
            putExtra(
                "com.norrirel.widget.widgetId",
                GlanceAppWidgetManager(context).getAppWidgetId(id)
            )
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Header strip with three cells. Each cell has defaultWeight, so the 40dp row is split
        // into equal thirds whatever each cell holds.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(
                    start = 6.dp,
                    end = 6.dp,
                    top = 4.dp,
                    bottom = 4.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = GlanceModifier
                    .defaultWeight()
                    .height(32.dp)
                    .clickable(actionStartActivity(actionProjectIntent))
                    .padding(
                        start = 4.dp,
                        end = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A project id above zero means one project is selected. Zero or a negative id
                // means no filter: no icon or spacer is drawn, and the label falls back to the
                // all-projects string.
                if (config.project.id > 0) {
                    context.ProjectImageContent(
                        16.dp,
                        config.project.color,
                        config.project.title,
                        config.project.path
                    )
                    Spacer(modifier = GlanceModifier.width(4.dp))
                }
                Text(
                    text = if (config.project.id > 0) config.project.title else context.getString(
                        R.string.text_all_projects
                    ),
                    style = TextStyle(
                        fontSize = when (config.textSizeIndex) {
                            // textSizeIndex 1 is small, 2 is large, and any other value, 0
                            // included, uses the default. For example, index 2 gives 15sp here,
                            // 14sp for the date and 17sp for the empty-list message.
                            1 -> 9.sp
                            2 -> 15.sp
                            else -> 13.sp
                        },
                        fontWeight = FontWeight.Medium,
                        color = GlanceAppTheme.colors.outline,
                        fontFamily = FontFamily.SansSerif,
                    ),
                    maxLines = 1,
                )
            }
            Row(
                modifier = GlanceModifier
                    .defaultWeight()
                    .height(32.dp)
                    .clickable(actionStartActivity(actionCalendarIntent))
                    .padding(
                        start = 4.dp,
                        end = 4.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both dates use the widget's configured zone, not the device zone, so an instant
                // just after midnight in that zone counts as the next day there. If the stored
                // date falls on today in that zone, the label reads today; otherwise it shows the
                // formatted date. An unknown zone id resolves to GMT, as TimeZone.getTimeZone
                // does.
                Text(
                    text = if (LocalDate.now(TimeZone.getTimeZone(timeZone).toZoneId()).isEqual(
                            Instant.ofEpochMilli(config.date)
                                .atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
                        )
                    ) context.getString(R.string.title_today) else context.formatTextDateCalendar(
                        config.date,
                        timeZone
                    ),
                    style = TextStyle(
                        fontSize = when (config.textSizeIndex) {
                            1 -> 8.sp
                            2 -> 14.sp
                            else -> 12.sp
                        },
                        fontWeight = FontWeight.Medium,
                        color = GlanceAppTheme.colors.onSurface,
                        fontFamily = FontFamily.SansSerif,
                    ),
                    maxLines = 1,
                )
                Spacer(modifier = GlanceModifier.width(4.dp))
                // The arrow is tinted the same color as the date text, so the label and arrow read
                // as one tappable control.
                Image(
                    provider = ImageProvider(R.drawable.ic_arrow),
                    contentDescription = null,
                    modifier = GlanceModifier.size(16.dp),
                    colorFilter = ColorFilter.tint(GlanceAppTheme.colors.onSurface),
                )
            }
            Row(
                modifier = GlanceModifier
                    .defaultWeight()
                    .height(32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This weighted spacer takes the free space, pushing both icons to the end of the
                // third cell.
                Spacer(modifier = GlanceModifier.defaultWeight())
                // The full-screen icon opens the activity with the mainScreen action and carries
                // the widget id like the other launches.
                val actionIntent = Intent(context, AppWidgetActionActivity::class.java).apply {
                    action = "com.norrirel.widget.mainScreen"
                    putExtra(
                        "com.norrirel.widget.widgetId",
                        GlanceAppWidgetManager(context).getAppWidgetId(id)
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                Image(
                    provider = ImageProvider(R.drawable.ic_full_screen),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .clickable(actionStartActivity(actionIntent))
                        .padding(6.dp)
                        .size(28.dp),
                    colorFilter = ColorFilter.tint(GlanceAppTheme.colors.outline),
                )
                // Settings runs AppWidgetOpenConfigActionCallback instead of starting an activity
                // directly, with an empty parameter set. Glance passes the GlanceId to the
                // callback's onAction, so no widget id extra is needed here.
                Image(
                    provider = ImageProvider(R.drawable.ic_setting),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .clickable(actionRunCallback<AppWidgetOpenConfigActionCallback>(actionParametersOf()))
                        .padding(6.dp)
                        .size(28.dp),
                    colorFilter = ColorFilter.tint(GlanceAppTheme.colors.outline),
                )
            }
        }
        // A 1dp divider in a darker container color separates the header from the body.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(1.dp)
                .background(GlanceAppTheme.colors.surfaceContainerHigh)) {}
        // The body is a Box, so the add button declared after the list or empty message is stacked
        // over them; later children draw on top.
        Box(modifier = GlanceModifier.fillMaxSize()) {
            if (tasks.isNotEmpty()) {
                Box(modifier = GlanceModifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = GlanceModifier.padding(bottom = 2.dp)
                    ) {
                        // Every row gets the same scope and view model, so row actions go through
                        // the one WidgetVM passed to this widget, not through per-row state.
                        items(tasks) { task ->
                            WidgetItemContent(
                                context,
                                id,
                                scope,
                                isDarkTheme,
                                config.workspace,
                                config.textSizeIndex,
                                task,
                                viewModel
                            )
                        }
                        // Extra footer entry once the list holds 50 or more tasks
                        if (tasks.size >= AppWidget.MAX_ENTRIES) {
                            // The footer is appended after all rows, so once the limit is reached
                            // the list shows tasks.size + 1 entries.
                            item {
                                ListMaxItemEntry(
                                    context,
                                    config.textSizeIndex,
                                    GlanceAppTheme.colors.outline
                                )
                            }
                        }
                    }
                }
            } else {
                // The empty-list message is centered in the body below the divider, and the add
                // button still floats over it.
                Column(
                    modifier = GlanceModifier
                        .padding(8.dp)
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = context.getString(R.string.text_no_tasks),
                        style = TextStyle(
                            fontSize = when (config.textSizeIndex) {
                                1 -> 12.sp
                                2 -> 17.sp
                                else -> 14.sp
                            },
                            fontStyle = FontStyle.Normal,
                            color = GlanceAppTheme.colors.outline,
                            fontFamily = FontFamily.SansSerif,
                        )
                    )
                }
            }
            // This box fills the body and aligns its child to the bottom end, inset 12dp, so the
            // add button stays in the corner while the list scrolls behind it.
            Box(modifier = GlanceModifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.BottomEnd) {
                val actionIntent = Intent(context, AppWidgetActionActivity::class.java).apply {
                    action = "com.norrirel.widget.createTaskAction"
                    putExtra(
                        "com.norrirel.widget.widgetId",
                        GlanceAppWidgetManager(context).getAppWidgetId(id)
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                Box(
                    modifier = GlanceModifier.clickable(actionStartActivity(actionIntent))
                ) {
                    // 16dp of padding on every side of the icon makes the primary-colored
                    // background, and the clickable area around it, larger than the icon itself.
                    Image(
                        provider = ImageProvider(R.drawable.ic_add),
                        contentDescription = null,
                        modifier = GlanceModifier
                            .background(GlanceAppTheme.colors.primary)
                            .padding(
                                vertical = 16.dp,
                                horizontal = 16.dp
                            ),
                        colorFilter = ColorFilter.tint(GlanceAppTheme.colors.onPrimary)
                    )
                }
            }
        }
    }
}

/**
 * Draws a project tile from a bitmap the caller already holds, with no loading state of its own. A
 * non-null color must be a string that Color.parseColor accepts, such as #RRGGBB, or the call
 * throws. A null color falls back to surfaceContainerLow.
 */
@Composable
fun Context.ProjectBitmapContent(size: Dp, color: String?, title: String, bitmap: Bitmap?) {
    Box(
        modifier = GlanceModifier
            .size(size)
            .background(
                ColorProvider(
                    color?.let { Color(android.graphics.Color.parseColor(it)) } ?: GlanceAppTheme.colors.surfaceContainerLow.getColor(
                        this
                    )
                )
            )
            .cornerRadius(6.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // With no bitmap, the tile shows the short text form of the title, centered in 9sp
            // type.
            bitmap == null -> {
                Text(
                    text = title.getTitleShortImageFormat(),
                    style = TextStyle(
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Medium,
                        color = GlanceAppTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily.SansSerif,
                    ),
                )
            }

            // The image fills the tile, and the Box's corner radius rounds it.
            bitmap != null -> {
                androidx.glance.Image(
                    provider = ImageProvider(bitmap), contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize()
                )
            }
        }
    }
}


/**
 * Draws the same tile as ProjectBitmapContent, but loads the bitmap itself from a file path.
 */
@Composable
fun Context.ProjectImageContent(size: Dp, color: String?, title: String, path: String) {
    // The state is keyed on path, so a new path resets it to null, and the title text shows until
    // the new file is decoded.
    val image = remember(path) {
        mutableStateOf<Bitmap?>(null)
    }
    Box(
        modifier = GlanceModifier
            .size(size)
            .background(
                ColorProvider(
                    color?.let { Color(android.graphics.Color.parseColor(it)) } ?: GlanceAppTheme.colors.surfaceContainerLow.getColor(this)
                )
            )
            .cornerRadius(6.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // This branch covers both the first composition, before the effect has run, and a file
            // that could not be decoded.
            image.value == null -> {
                Text(
                    text = title.getTitleShortImageFormat(),
                    style = TextStyle(
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Medium,
                        color = GlanceAppTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily.SansSerif,
                    ),
                )
            }

            image.value != null -> {
                // The non-null assertion holds because this branch runs only after the same state
                // was read as non-null.
                androidx.glance.Image(
                    provider = ImageProvider(image.value!!), contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize()
                )
            }
        }
    }
    // Runs after the first composition and again whenever path changes. Writing the state triggers
    // recomposition, which swaps the text for the image. BitmapFactory.decodeFile returns null for
    // a missing or undecodable file, so the text fallback stays in place.
    LaunchedEffect(path) {
        image.value = BitmapFactory.decodeFile(path)
    }
}
