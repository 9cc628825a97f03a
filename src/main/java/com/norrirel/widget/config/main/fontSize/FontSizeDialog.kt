/*
 * Renders a font size picker dialog with three radio rows, each bound to an integer size code. The
 * caller passes the current code, and the matching row shows as selected. Tapping any row reports
 * that row's code through applyListener, while dismissing the dialog calls dismissListener. The
 * dialog keeps no state of its own, so the selection only changes when the caller passes a new
 * currentFontSize.
 */
package com.norrirel.widget.config.main.fontSize

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.base.BaseDialogComponent
import com.norrirel.widget.R

/**
 * Size codes are 1 for small, 0 for normal and 2 for big. A currentFontSize outside 0..2 leaves
 * every row unselected.
 */
@Composable
fun FontSizeDialog(
    currentFontSize: Int,
    applyListener: (fontSize: Int) -> Unit,
    dismissListener: () -> Unit,
) = BaseDialogComponent(
    title = stringResource(R.string.text_size_font),
    onDismiss = { dismissListener() },
) {
    // Rows appear in visual order small, normal, big, which is not numeric order: the codes read
    // 1, 0, 2 from top to bottom.
    RadioButtonFontSizeCell(
        selected = currentFontSize == 1,
        title = R.string.text_small,
        subtitle = R.string.text_more_tasks,
        onClick = { applyListener(1) }
    )
    RadioButtonFontSizeCell(
        selected = currentFontSize == 0,
        title = R.string.text_normal,
        subtitle = R.string.text_by_default,
        onClick = { applyListener(0) }
    )
    RadioButtonFontSizeCell(
        selected = currentFontSize == 2,
        title = R.string.text_big,
        subtitle = R.string.text_large_text,
        onClick = { applyListener(2) }
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun RadioButtonFontSizeCell(
    selected: Boolean,
    title: Int,
    subtitle: Int,
    onClick: () -> Unit,
) {
    // Both the full-width row and the RadioButton call the same onClick, so tapping the label text
    // gives the same result as tapping the button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onClick.invoke() }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title and subtitle hold string resource ids, resolved here through stringResource.
            Text(
                text = stringResource(id = title),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(id = subtitle),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.outline,
            )
        }
    }
}

@Composable
fun Preview_FontSizeDialog() {
    // With currentFontSize 0, the middle "normal" row is the selected one; both listeners do
    // nothing.
    FontSizeDialog(
        currentFontSize = 0,
        applyListener = { },
        dismissListener = {}
    )
}
