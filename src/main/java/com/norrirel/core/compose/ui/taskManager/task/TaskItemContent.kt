/*
 * Renders one task as a Compose card: a completion toggle, the title, an optional project line, a
 * row of dates and counters, wrapping tag chips and a priority tab in the corner. The two
 * top-level helpers feed the date row. comparisonDays tells whether a timestamp falls on the same
 * UTC day as a reference moment, and formatTextDateCalendar builds a SimpleDateFormat pattern from
 * flags and formats a timestamp given in seconds. TaskItemContent keeps no state of its own:
 * everything comes in as parameters, and taps go out through onCompletedListener for the toggle
 * and the optional onClick for the whole card.
 */
package com.norrirel.core.compose.ui.taskManager.task

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconBackRightRepeat
import com.norrirel.core.compose.icons.vectorIconChat
import com.norrirel.core.compose.icons.vectorIconSub
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.icons.vectorIconTaskdone
import com.norrirel.core.compose.themes.ColorPriority

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone

// dateComparison is in milliseconds, date is in seconds; both are compared as UTC days
fun comparisonDays(dateComparison: Long, date: Long) =
    Instant.ofEpochMilli(dateComparison)
        .atZone(TimeZone.getTimeZone("UTC").toZoneId())
        .toLocalDate() == Instant.ofEpochMilli(date * 1000)
        .atZone(TimeZone.getTimeZone("UTC").toZoneId())
        .toLocalDate()

/**
 * Builds the pattern from three pieces (date, year, time), each empty when its flag is off, and
 * always joins them with single spaces, so the separators remain when pieces are empty. For
 * example, showDate with days first, no year and 24-hour time give "dd MMM  HH:mm ". All flags off
 * give just two spaces, which the caller filters out. In the 12-hour form the parentheses are
 * literal text, so the AM/PM marker prints inside them.
 */
fun formatTextDateCalendar(
    showDate: Boolean,
    date: Long,
    hasTime: Boolean,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    timeZone: String,
    isShowYear: Boolean
): String {
    // No locale is passed, so month abbreviations and the AM/PM marker follow the default locale
    // of the device.
    val sdf = SimpleDateFormat(
        listOf(
            (if (showDate) (if (isDaysComeFirst) "dd MMM" else "MMM dd") else ""),
            (if (isShowYear) "yyyy" else ""),
            (if (hasTime) (if (is24Hours) "HH:mm " else "hh:mm (a) ") else "")
        ).joinToString(" ")
    )

    // An unknown zone ID makes TimeZone fall back to GMT instead of throwing; dates without time
    // are shown in UTC, where they are stored.
    sdf.timeZone = TimeZone.getTimeZone(if (hasTime) timeZone else "UTC")

    // date is in seconds and is multiplied to epoch milliseconds, which format accepts as a
    // Number.
    return sdf.format(date * 1000)
}

/**
 * Size parameters are plain ints turned into sp or dp below. Nullable counts and flags count as
 * zero or false. compareDate is a reference moment in milliseconds: dates on the same UTC day as
 * it may lose their date part. A null onClick leaves the card without a click handler.
 */
@Composable
fun TaskItemContent(
    titleTextSize: Int,
    sizeAdditionalText: Int,
    titleSpacing: Int,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    priorityId: Int?,
    isCompleted: Boolean,
    title: String?,

    multipleProjects: List<MultipleItemModel>,

    startDate: Long?,
    startHasTime: Boolean?,
    endDate: Long?,
    endHasTime: Boolean?,

    assignees: List<MultipleItemModel>,

    attachmentsCount: Int?,
    chatCount: Int?,
    subtasksCount: Int?,
    isRepeated: Boolean?,

    compareDate: Long? = null,
    timeZone: String,
    tags: List<Pair<String, String>>,
    onCompletedListener: () -> Unit,
    onClick: (() -> Unit)?
) {
    // A null result means no priority colour: the card tint, the top divider and the corner tab
    // below each check for it.
    val priority = ColorPriority.mapToColor(priorityId)

    // Modifier order matters here: the 8dp padding comes first, so the tinted rounded background
    // sits inside that margin. The clip precedes clickable, so the ripple stays within the rounded
    // shape. Completed tasks are dimmed to 60% opacity.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp)
            .background(
                priority?.color?.copy(alpha = 0.05f) ?: Color.Transparent,
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier)
            .alpha(if (isCompleted) 0.6f else 1f),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {

            Spacer(modifier = Modifier.width(2.dp))

            // The toggle has its own clickable, clipped to the medium shape, with 6dp padding
            // applied after it. The touch area is therefore 32dp around the 20dp icon, and taps
            // there call onCompletedListener instead of onClick.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { onCompletedListener() }
                    .padding(6.dp),
                contentAlignment = Alignment.TopStart
            ) {

                Image(
                    imageVector = if (isCompleted) {
                        vectorIconTaskdone(MaterialTheme.colorScheme.primary)
                    } else {
                        vectorIconTaskDoneEmpty(MaterialTheme.colorScheme.outline)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                )

            }

            Spacer(modifier = Modifier.width(2.dp))

            // weight makes the column take all width left after the toggle and the spacers, so
            // long titles and rows wrap or ellipsize inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true)
            ) {

                // The divider shows the priority colour along the top of the content and falls
                // back to a neutral surface colour without a priority.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = priority?.color
                        ?: MaterialTheme.colorScheme.surfaceContainerHigh,
                )

                Spacer(modifier = Modifier.height(5.dp))

                // A null title renders as empty text, and completed tasks are struck through.
                Text(
                    title ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = titleTextSize.sp),
                    textDecoration = if (isCompleted) TextDecoration.LineThrough else TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(titleSpacing.dp))

                // The guard keeps first() below from throwing on an empty list.
                if (multipleProjects.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        MultipleValuesContent(
                            size = 12.dp,
                            spacing = (-4).dp,
                            maxVisible = 1,
                            shape = MaterialTheme.shapes.small,
                            items = multipleProjects
                        )

                        Spacer(modifier = Modifier.width(6.dp))

                        // Shows the first project's title plus how many others exist, so three
                        // projects give "<first title> +2", and a single project gives its title
                        // alone.
                        Text(
                            multipleProjects.first().title + if (multipleProjects.size > 1) " +${multipleProjects.size - 1}" else "",
                            color = MaterialTheme.colorScheme.secondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
                        )

                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Start and end are turned into calendar dates in the task's zone only to
                    // compare their years. The formatter itself uses UTC for dates without time.
                    val startYear = startDate?.let {
                        Instant
                            .ofEpochMilli(it * 1000)
                            .atZone(TimeZone.getTimeZone(timeZone).toZoneId())
                            .toLocalDate()
                    }
                    val endYear = endDate?.let {
                        Instant
                            .ofEpochMilli(it * 1000)
                            .atZone(TimeZone.getTimeZone(timeZone).toZoneId())
                            .toLocalDate()
                    }
                    // The year is printed only when both dates exist and their years differ, and
                    // then it appears on both. A lone date never shows a year.
                    val isYearDifferent = startYear != null && endYear != null && startYear.year != endYear.year

                    // The date part is shown unless compareDate is given and the start falls on
                    // its UTC day. Even on that day it is kept when the start has no time and an
                    // end exists. Trace: compareDate today, start today at 09:00 with time →
                    // showDate false, giving only the time. Start today without time and no end →
                    // the pattern is empty and only spaces come out.
                    val startDateText = startDate?.let {
                        formatTextDateCalendar(
                            compareDate.let {
                                compareDate?.let { comparisonDays(it, startDate) } != true
                            } || ((startHasTime != true) && endDate != null),
                            startDate,
                            startHasTime ?: false,
                            isDaysComeFirst,
                            is24Hours,
                            timeZone,
                            isYearDifferent
                        )
                    } ?: ""

                    // Follows the same rule as the start, mirrored: an end without time keeps its
                    // date part when a start exists. The " - " separator appears only when there
                    // is a start. With no end this value is null.
                    val endDateText = endDate?.let {
                        (if (startDate != null) " - " else "") + formatTextDateCalendar(
                            compareDate.let {
                                compareDate?.let { comparisonDays(it, endDate) } != true
                            } || ((endHasTime != true) && startDate != null),
                            endDate,
                            endHasTime ?: false,
                            isDaysComeFirst,
                            is24Hours,
                            timeZone,
                            isYearDifferent
                        )
                    }

                    // A missing end adds nothing, so a start alone renders without the separator.
                    val dateText = startDateText + (endDateText ?: "")

                    // Spaces are removed only for this check, because an all-empty pattern still
                    // formats to separator spaces. The displayed text keeps its spaces.
                    if (dateText.replace(" ", "")
                            .isNotEmpty()
                    ) {
                        Text(
                            dateText,
                            color = MaterialTheme.colorScheme.outline,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    if (assignees.isNotEmpty()) {
                        MultipleValuesContent(
                            size = 12.dp,
                            spacing = (-4).dp,
                            maxVisible = 2,
                            items = assignees
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // The subtask, chat and attachment counters each follow the same pattern. A
                    // null or zero count hides both icon and number, and a positive one shows a
                    // 12dp icon, the number and an 8dp gap before the next item.
                    if ((subtasksCount ?: 0) > 0){
                        Image(
                            imageVector = vectorIconSub(MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            (subtasksCount ?: 0).toString(),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    if ((chatCount ?: 0) > 0){
                        Image(
                            imageVector = vectorIconChat(MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            (chatCount ?: 0).toString(),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }


                    if ((attachmentsCount ?: 0) > 0){
                        Image(
                            imageVector = vectorIconAttachment(MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            (attachmentsCount ?: 0).toString(),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // The repeat icon is the last item in the row, so no spacer follows it.
                    if (isRepeated == true) {
                        Image(
                            imageVector = vectorIconBackRightRepeat(MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(titleSpacing.dp))

                // Chips wrap onto new lines when the row is full, with 4dp gaps both across and
                // between lines.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
                ) {

                    // Each tag is a pair of display text and a colour string.
                    tags.forEach { tag ->
                        val colorTag = try {
                            tag.second?.let {
                                // parseColor throws for strings it cannot read, and the catch
                                // turns any such failure into a transparent chip instead of a
                                // crash.
                                Color(android.graphics.Color.parseColor(tag.second))
                            } ?: Color.Transparent
                        } catch (e: Exception) {
                            Color.Transparent
                        }

                        TagChipComponent(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(28.dp),
                            title = tag.first ?: "",
                            fontSize = sizeAdditionalText.sp,
                            color = colorTag,
                            false,
                            onClick = {}
                        )
                    }

                }


                Spacer(modifier = Modifier.height(8.dp))
            }

            Spacer(modifier = Modifier.width(8.dp))

        }

        // Drawn after the Row, so it sits on top at the top-end of the card's padded area. The
        // padding is applied after the 32dp width, so the visible tab is 24dp by 6dp, inset 8dp
        // from the right, with only its bottom corners rounded.
        if(priority != null) {
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(6.dp)
                    .align(Alignment.TopEnd)
                    .padding(end = 8.dp)
                    .background(
                        priority.color,
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 4.dp
                        )
                    )
            )
        }
    }
}
