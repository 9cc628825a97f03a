/*
 * Shows a bottom sheet for editing a duration held as total minutes, split into an hours field and
 * a minutes field. The incoming total is split once into two remembered strings, each keystroke is
 * filtered before it reaches that state, and the apply button turns the strings back into total
 * minutes. The reset button reports null instead of a number, and dismissal is handed straight to
 * the caller.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.duration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.NumberTextFieldComponent
import com.norrirel.features.main.task_manager.settings_task.R

@Composable
fun DurationBottomSheet(
    title: String,
    time: Long?,
    onApplyListener: (Long?) -> Unit,
    onDissmisListener: () -> Unit
) {

    // Because remember has no key, this split happens only on first composition, and a later
    // change to time does not refresh the fields. For example, time 135 gives "2", and null gives
    // an empty field that shows the "00" hint.
    val hours = remember {
        mutableStateOf<String>(
            value = time?.div(60)?.toString() ?: ""
        )
    }
    // This is the remainder after whole hours, so 135 minus 2 * 60 gives "15".
    val minutes = remember {
        mutableStateOf<String>(
            value = time?.minus((time.div(60)) * 60)?.toString() ?: ""
        )
    }

    // Apply and reset only call onApplyListener, and nothing in this function closes the sheet
    // after either one.
    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmisListener() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Both columns use weight 1f, so the hours and minutes fields split the row width
            // equally, with 16dp between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only digits are accepted in the hour and minute fields
                val regex = remember { Regex("^\\d+\$") }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.title_hours),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // An empty input clears the field, and any other input is kept only if it is
                    // all digits, so hours is always empty or digits. Hours has no upper bound
                    // here.
                    NumberTextFieldComponent(
                        inputText = hours.value,
                        hint = "00",
                        onValueChange = {
                            if (it.isEmpty()) hours.value = ""
                            if (regex.matches(it))
                                hours.value = it
                        }
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.title_minutes),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Digit strings too long for Int parse as null and become Int.MAX_VALUE, so
                    // they fail the under-60 check. For example, "45" is accepted and "75" is
                    // rejected, which leaves the previous value in place. Non-digit input such as
                    // "-5" passes the number check but fails the regex.
                    NumberTextFieldComponent(
                        inputText = minutes.value,
                        hint = "00",
                        onValueChange = {
                            val value = if (it.isEmpty()) 0 else it.toIntOrNull() ?: Int.MAX_VALUE
                            if (it.isEmpty()) minutes.value = ""
                            if (regex.matches(it) && value < 60)
                                minutes.value = it
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // An empty field counts as 0, so hours "2" and minutes "15" give 2 * 60 + 15 = 135.
            // When both fields are empty, apply sends 0, not null.
            ButtonSmallComponent(
                Modifier
                    .fillMaxWidth(),
                title = stringResource(R.string.text_apply),
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    onApplyListener(
                        (
                                if (hours.value.isNotEmpty()) hours.value.toLong() else 0L
                                ) * 60 +
                                if (minutes.value.isNotEmpty()) minutes.value.toLong() else 0L
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Sending null lets the caller tell a cleared duration apart from a duration of zero
            // minutes.
            ButtonSmallComponent(
                Modifier
                    .fillMaxWidth(),
                title = stringResource(R.string.text_reset),
                contentColor = MaterialTheme.colorScheme.onSurface,
                containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                onClick = { onApplyListener(null) }
            )
        }
    }
}
