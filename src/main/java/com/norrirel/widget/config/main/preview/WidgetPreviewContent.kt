/*
 * Draws a static Compose mock-up of a task-list home-screen widget over the device's built-in
 * wallpaper, for use on a widget configuration screen. WidgetPreviewContent works out one
 * dark-or-light flag from widgetTheme, and from the app theme when it is asInApp. That flag picks
 * every colour in the header, the divider, the floating add button and the two sample rows drawn
 * by TaskListWidgetComponent. The header shows the selected project or an all-projects label, plus
 * the chosen date or a today label computed in the given time zone. widgetSize selects font sizes
 * and alpha sets how see-through the widget background is. Nothing here keeps state or reacts to
 * clicks, so the output depends only on the parameters and the wallpaper.
 */
package com.norrirel.widget.config.main.preview

import android.app.WallpaperManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.norrirel.core.common.constants.ThemeHelper
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.themes.*
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.utils.formatTextDateCalendar
import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone

/**
 * Renders the preview from plain values. widgetSize 1 and 2 have their own font sizes and any
 * other number uses the middle ones. alpha is read as a percentage and divided by 100, so 60 gives
 * a background alpha of 0.6f. timeMillis is an epoch instant read in the zone named by timeZone.
 */
@Composable
fun WidgetPreviewContent(
    context: Context,
    selectedProject: EntityWidgetModel,
    widgetSize: Int,
    timeMillis: Long,
    timeZone: String,
    themeApp : String,
    widgetTheme: WidgetThemeEnum,
    alpha:Int,
) {

    // Resolved once and passed down to every colour choice below. asInApp defers to ThemeHelper
    // with the app's theme string, dark forces true, and every other enum value gives false.
    val darkThemeStyle = when (widgetTheme) {
        // with(ThemeHelper) brings the isDarkThemeStyle extension on Context into scope.
        WidgetThemeEnum.asInApp -> with(ThemeHelper) { context.isDarkThemeStyle(themeApp) }
        WidgetThemeEnum.dark -> true
        else -> false
    }

    // The surfaceDim background is what shows when there is no wallpaper bitmap, and around the
    // wallpaper where it does not cover the area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (darkThemeStyle) md_theme_dark_surfaceDim else md_theme_light_surfaceDim)
    ) {

        // default home launcher background
        val wp = WallpaperManager.getInstance(context).builtInDrawable
        // builtInDrawable can be null, and the safe calls carry that null through, so the
        // wallpaper layer is skipped rather than failing.
        val wpPainter = wp?.toBitmap()?.asImageBitmap()
        // Runs only when a bitmap was produced. It is stacked beneath the widget box because it
        // comes first in the same Box.
        wpPainter?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
            ) {
                // ContentScale.None draws the bitmap at its own pixel size with no scaling,
                // aligned within the image bounds, so a large wallpaper shows only a section.
                Image(
                    bitmap = it,
                    contentDescription = null,
                    contentScale = ContentScale.None
                )
            }
        }

        // widget preview
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    color = if (darkThemeStyle) md_theme_dark_surfaceBright.copy(alpha = alpha / 100f) else md_theme_light_surfaceBright.copy(alpha = alpha / 100f)
                )
        ){
            // Stacks the header, the divider and the sample rows. The button Box declared after
            // this Column is drawn on top of it, in the bottom-end corner of the same rounded box.
            Column {

                // top widget
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 6.dp, end = 12.dp, top = 4.dp, bottom = 4.dp)
                ) {

                    // Each of the three header sections has weight(1f), so each one takes a third
                    // of the row width left after padding.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .weight(1f)
                            .height(32.dp)
                            .padding(start = 4.dp, end = 4.dp)
                    ) {

                        // An id above zero means one specific project, which gets a logo and its
                        // own title. Zero or a negative id shows the all-projects string with no
                        // logo.
                        if (selectedProject.id > 0) {
                            // The logo tile's colour comes from the project's colour string via
                            // android.graphics.Color.parseColor, so it must be in a format that
                            // method accepts, such as #RRGGBB. A null colour falls back to
                            // surfaceContainerLow.
                            AppAsyncImage(
                                modifier = Modifier
                                    .size(14.dp)
                                    .background(
                                        color = selectedProject.color?.let { Color(android.graphics.Color.parseColor(it)) }
                                            ?: if (darkThemeStyle) md_theme_dark_surfaceContainerLow else md_theme_light_surfaceContainerLow,
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .clip(shape = MaterialTheme.shapes.small),
                                path = selectedProject.logo,
                                hint = selectedProject.title,
                                textStyle = MaterialTheme.typography.bodySmall.copy(fontSize = 7.sp),
                                textColor = if (darkThemeStyle) md_theme_dark_onSurfaceVariant else md_theme_light_onSurfaceVariant,
                            )

                            // This gap is added only when a logo was drawn, so the all-projects
                            // label starts flush.
                            Spacer(modifier = Modifier.width(4.dp))
                        }

                        Text(
                            text = if (selectedProject.id > 0) selectedProject.title else context.getString(R.string.text_all_projects),
                            modifier = Modifier,
                            maxLines = 1,
                            style = TextStyle(
                                color = if (darkThemeStyle) md_theme_dark_outline else md_theme_light_outline,
                                fontSize = when (widgetSize) {
                                    // Example: widgetSize 1 gives 9sp, 2 gives 15sp, and any other
                                    // value such as 0 or 3 falls to 13sp.
                                    1 -> 9.sp
                                    2 -> 15.sp
                                    else -> 13.sp
                                },
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily.SansSerif
                            )
                        )

                        // The trailing weighted Spacer takes the free width, which pushes the logo
                        // and title to the start even though the arrangement is Center.
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .weight(1f)
                            .height(32.dp)
                            .padding(start = 4.dp, end = 4.dp)
                    ) {

                        // Today and the selected day are both taken in timeZone. The two only
                        // match when both land on the same calendar date.
                        val currentLocalDate = LocalDate.now(TimeZone.getTimeZone(timeZone).toZoneId())
                        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
                        // Example: an instant at 23:30 UTC read in Europe/Berlin becomes 00:30 on
                        // the next date, so it can match today there but not in UTC.
                        val selectedLocalDate = Instant.ofEpochMilli(timeMillis)
                            .atZone(TimeZone.getTimeZone(timeZone).toZoneId())
                            .toLocalDate()
                        // isEqual compares dates only, so any time of the current day shows the
                        // today label. Other days are formatted by formatTextDateCalendar with the
                        // same timeMillis and zone.
                        val isToday: Boolean = currentLocalDate.isEqual(selectedLocalDate)

                        Text(
                            text = if (isToday) stringResource(R.string.title_today) else context.formatTextDateCalendar(
                                date = timeMillis,
                                timeZone = timeZone
                            ),
                            maxLines = 1,
                            style = TextStyle(
                                color = if (darkThemeStyle) md_theme_dark_onSurface else md_theme_light_onSurface,
                                fontSize = when (widgetSize) {
                                    1 -> 8.sp
                                    2 -> 14.sp
                                    else -> 12.sp
                                },
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily.SansSerif
                            )
                        )

                        // Keeps a 4dp gap between the date text and the 16dp arrow icon that
                        // follows it.
                        Spacer(modifier = Modifier.width(4.dp))

                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(if (darkThemeStyle) md_theme_dark_onSurface else md_theme_light_onSurface)
                        )
                    }

                    // Even though the arrangement is Start, the leading weighted Spacer pushes the
                    // full-screen and settings icons to the end of this third section.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .weight(1f)
                            .height(32.dp)
                    ) {

                        Spacer(modifier = Modifier.weight(1f))

                        Image(
                            painter = painterResource(id = R.drawable.ic_full_screen),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(if (darkThemeStyle) md_theme_dark_outline else md_theme_light_outline)
                        )

                        // Separates the two trailing 16dp icons by 12dp.
                        Spacer(modifier = Modifier.width(12.dp))

                        Image(
                            painter = painterResource(id = R.drawable.ic_setting),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(if (darkThemeStyle) md_theme_dark_outline else md_theme_light_outline)
                        )
                    }
                }

                // divider
                HorizontalDivider(
                    thickness = 1.dp,
                    color = if (darkThemeStyle) md_theme_dark_surfaceContainerHigh else md_theme_light_surfaceContainerHigh,
                )

                // task list widget
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Two fixed sample tasks taken from string resources. Only the second gets a
                    // tint, priority_middle at 6% alpha, which sets it apart from the transparent
                    // first row.
                    TaskListWidgetComponent(
                        darkThemeStyle = darkThemeStyle,
                        title = stringResource(R.string.text_task_explore_capabilities_widget),
                        widgetSize = widgetSize,
                        background = Color.Transparent,
                    )

                    TaskListWidgetComponent(
                        darkThemeStyle = darkThemeStyle,
                        title = stringResource(R.string.text_add_configure_widget),
                        widgetSize = widgetSize,
                        background = md_theme_color_priority_middle.copy(alpha = 0.06f),
                    )

                    // Leaves blank space under the two 40dp rows. The 48dp button sits in the
                    // bottom-end corner of the enclosing box, which is 240dp high less 32dp of
                    // padding.
                    Spacer(modifier = Modifier.height(50.dp))
                }
            }

            // fab widget
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Layers the add glyph over the tinted button background. Both are 48dp, and 14dp
                // of padding on each side leaves the glyph 20dp wide.
                Box {
                    Image(
                        modifier = Modifier.size(48.dp),
                        painter = painterResource(id = R.drawable.ic_widget_fab_bg),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(if (darkThemeStyle) md_theme_dark_primary else md_theme_light_primary)
                    )

                    Image(
                        modifier = Modifier
                            .size(48.dp)
                            .padding(14.dp),
                        painter = painterResource(id = R.drawable.ic_add_circle),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(if (darkThemeStyle) md_theme_dark_onPrimary else md_theme_light_onPrimary)
                    )
                }
            }
        }
    }
}

/**
 * Draws one mock task row, 40dp high, with the caller's background: an empty task-done icon, an
 * 8dp gap, then a one-line title above a 1dp bottom border. darkThemeStyle picks the icon, text
 * and border colours, and widgetSize picks the font size.
 */
@Composable
fun TaskListWidgetComponent(
    darkThemeStyle: Boolean,
    title: String,
    widgetSize: Int,
    background: Color
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(background)
            .padding(start = 8.dp)
    ) {

        Image(
            modifier = Modifier.size(20.dp),
            imageVector = vectorIconTaskDoneEmpty(
                color = if (darkThemeStyle) md_theme_dark_outline else md_theme_light_outline
            ),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(8.dp))

        // fillMaxSize lets the title column take the rest of the width and the full 40dp height.
        // As a result, the bottom border runs along the bottom of the row, starting after the icon
        // and gap rather than under them.
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxSize()
                .bottomBorder(
                    1.dp,
                    0.dp,
                    if (darkThemeStyle) md_theme_dark_surfaceContainerHigh else md_theme_light_surfaceContainerHigh
                )
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = if (darkThemeStyle) md_theme_dark_onSurface else md_theme_light_onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = when (widgetSize) {
                        // Example: widgetSize 1 gives 10sp, 2 gives 15sp, and any other value
                        // falls to 12sp, on top of the bodySmall style.
                        1 -> 10.sp
                        2 -> 15.sp
                        else -> 12.sp
                    }
                )
            )
        }
    }
}


/**
 * Registers two IDE previews with the same composable: one named for the dark theme on an opaque
 * black background, and one named for the light theme on opaque white.
 */
@Preview(name = "Dark theme", showBackground = true, backgroundColor = 0xFF000000)
@Preview(name = "Light theme", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun Preview_WidgetPreviewContent() {
}
