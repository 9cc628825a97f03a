/*
 * Draws compact task rows in Compose: a full row with a completion icon, title, assignee avatars
 * and a date chip; a locked row that shows only a title; and an inline field for typing a new
 * task. The full row turns stored epoch-second dates into local dates in the given time zone to
 * decide whether years appear. It then passes each date to formatTextDateCalendar and joins the
 * results into one range label. All state belongs to the caller: rows report taps through their
 * listeners, and the add field sends each edit to onChangeTitleListener and Done to
 * onSuccessListener.
 */
package com.norrirel.core.compose.ui.taskManager.task

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.icons.vectorIconLock
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.icons.vectorIconTaskdone

import java.time.Instant
import java.util.TimeZone

@Composable
fun TaskShortItemContent(
    isShortFormat: Boolean,
    is24Hour: Boolean,
    title: String,
    isCompleted: Boolean,
    isLocked: Boolean,
    startDate: Long?,
    isStartAllDay: Boolean?,
    endDate: Long?,
    isEndAllDay: Boolean?,
    timeZone: String,
    assignees: List<MultipleItemModel>,
    onCompletedListener: () -> Unit,
    onClickListener: () -> Unit,
) {

    // Padding comes before clip and clickable, so the 24dp start inset sits outside the rounded
    // tap area. Alpha comes last and dims the whole row, to 0.6 when completed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(start = 24.dp)
            .clip(shape = MaterialTheme.shapes.medium)
            .clickable(onClick = onClickListener)
            .alpha(if (isCompleted) 0.6f else 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has its own clickable, so a tap on it goes to onCompletedListener instead of
        // the row's onClickListener. Padding after clickable keeps the whole 28dp circle tappable
        // while the glyph is drawn inside a 4dp inset.
        Image(
            imageVector = when {
                // Branch order matters: a locked task shows the lock even if it is also completed.
                isLocked -> vectorIconLock(color = MaterialTheme.colorScheme.outline)
                isCompleted -> vectorIconTaskdone(color = MaterialTheme.colorScheme.primary)
                else -> vectorIconTaskDoneEmpty(color = MaterialTheme.colorScheme.outline)
            },
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(shape = CircleShape)
                .clickable(onClick = onCompletedListener)
                .padding(4.dp),
        )
        // Weight 1f gives the title all leftover width, which pushes the avatars and date chip to
        // the row's end. Long titles are cut to one line with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = if (isCompleted) {
                TextDecoration.LineThrough
            } else {
                TextDecoration.None
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The avatars and their trailing 4dp gap are left out entirely when no one is assigned.
        // The negative spacing makes neighbouring 24dp avatars overlap by 8dp.
        if (assignees.isNotEmpty()) {
            MultipleValuesContent(
                size = 24.dp,
                spacing = (-8).dp,
                maxVisible = 2,
                items = assignees,
            )
            Spacer(Modifier.width(4.dp))
        }

        // Dates are stored as epoch seconds
        val startDateObject = startDate?.let {
            // Seconds are multiplied by 1000 before ofEpochMilli, so a stored 86400 becomes
            // 86_400_000 ms. TimeZone.getTimeZone falls back to GMT when the ID is unrecognised.
            Instant.ofEpochMilli(it * 1000).atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
        }
        val endDateObject = endDate?.let {
            Instant.ofEpochMilli(it * 1000).atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
        }
        // Years are requested only when both ends exist and fall in different calendar years in
        // the given zone. A lone start or end date never forces a year.
        val isShowYear = startDateObject != null && endDateObject != null &&
                startDateObject.year != endDateObject.year
        // The label is start + " - " + end. The separator is added only when both dates exist, so
        // an end-only task shows no leading dash, and two null dates give "". A null all-day flag
        // is treated as false.
        val textDate = startDate?.let {
            formatTextDateCalendar(
                true,
                it,
                isStartAllDay ?: false,
                isShortFormat,
                is24Hour,
                timeZone,
                isShowYear,
            )
        }.orEmpty() + endDate?.let {
            (if (startDate == null) "" else " - ") + formatTextDateCalendar(
                true,
                it,
                isEndAllDay ?: false,
                isShortFormat,
                is24Hour,
                timeZone,
                isShowYear,
            )
        }.orEmpty()

        // Spaces are stripped before the emptiness check, so a label made only of spaces produces
        // no chip.
        if (textDate.replace(" ", "").isNotEmpty()) {
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(start = 6.dp, end = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = textDate,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Uses the same 32dp height, 24dp inset and 28dp icon slot as TaskShortItemContent so mixed lists
 * line up. It always shows the lock, has no click handling and no dates, and draws the title in
 * the muted onSurfaceVariant colour.
 */
@Composable
fun TaskHideItemContent(
    title: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp),
            imageVector = vectorIconLock(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.None,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The field is controlled: it shows the caller's title and forwards each edit to
 * onChangeTitleListener. Pressing the keyboard's Done action calls onSuccessListener. The cursor
 * brush is a gradient between two identical colours, which draws a solid primary cursor.
 */
@Composable
fun AddTaskShortItemContent(
    modifier: Modifier,
    title: String,
    hint: String,
    onChangeTitleListener: (String) -> Unit,
    onSuccessListener: () -> Unit,
) {
    BasicTextField(
        modifier = modifier,
        value = title,
        onValueChange = onChangeTitleListener,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onSuccessListener()
            }
        ),
        singleLine = false,
        cursorBrush = Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(start = 20.dp)
                    .background(
                        color = if (title.isNotEmpty()) MaterialTheme.colorScheme.surfaceContainerLow else Color.Transparent,
                        shape = MaterialTheme.shapes.medium
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 20dp row padding plus this 4dp spacer puts the plus icon 24dp from the
                // start, the same inset the task rows use. The row's background fill appears only
                // once some text has been entered.
                Spacer(Modifier.width(4.dp))
                Image(
                    imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(Modifier.width(4.dp))
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The hint shows only while the title is empty. It shares a top-start Box with
                    // the real text, so the hint and the cursor start at the same spot.
                    if (title.isEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // BasicTextField's decorationBox must call innerTextField, or the editable
                    // text and its input handling are never placed.
                    innerTextField()
                }
            }
        }
    )
}
