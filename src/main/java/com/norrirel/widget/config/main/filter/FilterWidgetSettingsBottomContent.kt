/*
 * Composes the bottom section of the filter widget settings screen only while at least one filter
 * field is chosen; its apply listener sets the caller's showFilterEditor flag to true.
 */
package com.norrirel.widget.config.main.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum

@Composable
internal fun FilterWidgetSettingsBottomContent(
    filterFields: State<List<FieldFilterTaskEnum>>,
    showFilterEditor: MutableState<Boolean>
) {
    // With an empty field list nothing is composed here, so this section offers no way to open the
    // editor.
    if (filterFields.value.isNotEmpty()) {
        BottomSection(
            visible = true,
            enabled = true,
            onApplyListener = {
                showFilterEditor.value = true
            }
        )
    }
}
