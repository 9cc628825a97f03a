/*
 * Turns each java.time DayOfWeek into a short localized label from string resources and lays a
 * list of days out as one header row of equal-width, centered labels. MonthHeader calls
 * getTitleDayOfWeek for each entry, so the labels appear in the order of the list it is given.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norrirel.core.compose.R
import java.time.DayOfWeek

@Composable
internal fun getTitleDayOfWeek(day: DayOfWeek): String =
    stringResource(
        when (day) {
            DayOfWeek.MONDAY -> R.string.text_short_monday
            DayOfWeek.TUESDAY -> R.string.text_short_tuesday
            DayOfWeek.WEDNESDAY -> R.string.text_short_wednesday
            DayOfWeek.THURSDAY -> R.string.text_short_thursday
            DayOfWeek.FRIDAY -> R.string.text_short_friday
            DayOfWeek.SATURDAY -> R.string.text_short_saturday
            DayOfWeek.SUNDAY -> R.string.text_short_sunday
        },
    )

@Composable
internal fun MonthHeader(daysOfWeek: List<DayOfWeek>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        for (week in daysOfWeek) {
            Text(
                modifier = Modifier.weight(1f),
                text = getTitleDayOfWeek(week),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
