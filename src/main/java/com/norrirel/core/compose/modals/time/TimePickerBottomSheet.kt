/*
 * Shows a Material 3 time picker in an expanded bottom sheet and reports the chosen time as an
 * hour-minute pair. The incoming pair seeds a remembered picker state, and theme colours restyle
 * the dial and selectors. The dismiss callback reads the state's hour and minute at that moment,
 * so the caller gets whatever the user last set.
 */
package com.norrirel.core.compose.modals.time

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet

import kotlin.Pair

@Composable
fun TimePickerBottomSheet(
    time: Pair<Int, Int>,
    is24Hour: Boolean,
    title: String,
    onDissmis: (Pair<Int, Int>) -> Unit
) {
    // Hours outside 0..23 start the picker at 0; for example, (25, 30) opens at 00:30. The minute
    // is passed through as given. Because the state is remembered, a new time argument after the
    // first composition does not reset it.
    val timePickerState = rememberTimePickerState(
        initialHour = if (time.first in 0..23) time.first else 0,
        initialMinute = time.second,
        is24Hour = is24Hour
    )

    val colors = TimePickerDefaults.colors().copy(
        clockDialColor = MaterialTheme.colorScheme.surfaceContainerLow,
        selectorColor = MaterialTheme.colorScheme.primary,
        clockDialSelectedContentColor = MaterialTheme.colorScheme.onPrimary,
        clockDialUnselectedContentColor = MaterialTheme.colorScheme.onSurface,
        timeSelectorSelectedContainerColor = MaterialTheme.colorScheme.surfaceContainer,
        timeSelectorUnselectedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
        timeSelectorSelectedContentColor = MaterialTheme.colorScheme.onSurface,
        timeSelectorUnselectedContentColor = MaterialTheme.colorScheme.onSurface
    )

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmis(Pair(timePickerState.hour, timePickerState.minute)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            TimePicker(
                state = timePickerState,
                modifier = Modifier,
                colors = colors
            )
        }
    }
}
