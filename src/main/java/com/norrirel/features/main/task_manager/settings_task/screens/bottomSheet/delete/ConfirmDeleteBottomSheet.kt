/*
 * Shows a delete confirmation inside BaseBottomSheet and reports the user's choice through two
 * callbacks. One remembered boolean holds the subtasks choice. The checkbox row toggles it, and
 * the primary button passes its current value to onApplyListener. The lambda given to
 * BaseBottomSheet and the alternative button both call onDissmisListener, so the caller handles
 * closing in one place.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.delete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.checkBox.CheckBox
import com.norrirel.features.main.custom_field.R

/**
 * Подтверждение удаления: текст описания, галка «удалить вместе с подзадачами»
 * (только при showWithSubtasks) и две кнопки: основная (передаёт состояние галки)
 * и альтернативная (закрыть).
 */
@Composable
fun ConfirmDeleteBottomSheet(
    titleHeader: String,
    showWithSubtasks: Boolean,
    description: String,
    titleApply: String,
    titleAlternative: String,
    onApplyListener: (Boolean) -> Unit,
    onDissmisListener: () -> Unit
) {
    // Starts false and survives recomposition, but is rebuilt as false whenever this composable
    // re-enters composition. When showWithSubtasks is false nothing can change it, so apply always
    // reports false.
    var withSubtasks by remember { mutableStateOf(false) }

    BaseBottomSheet(
        titleHeader,
        false,
        { onDissmisListener() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The row and its trailing 24dp gap are composed only when showWithSubtasks is true;
            // otherwise the buttons sit 24dp below the description.
            if (showWithSubtasks) {
                // A tap anywhere on the row flips the flag, while the checkbox sets it from its
                // own callback. Both write the same state, so the box and the row always agree.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .clickable { withSubtasks = !withSubtasks },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CheckBox(
                        checked = withSubtasks,
                        onCheckedChange = { withSubtasks = it }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the label whatever width remains after the checkbox and the
                    // 8dp spacer.
                    Text(
                        text = stringResource(R.string.text_delete_subtasks),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The lambda reads withSubtasks at click time, so it reports the latest state; for
            // example, after two taps on the row it passes false.
            ButtonMediumComponent(
                enabled = true,
                text = titleApply,
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = { onApplyListener(withSubtasks) }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Leaves withSubtasks untouched and reports nothing about it; only onDissmisListener
            // is called.
            ButtonMediumComponent(
                enabled = true,
                text = titleAlternative,
                textColor = MaterialTheme.colorScheme.onSurface,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
                onClick = { onDissmisListener() }
            )
        }
    }
}
