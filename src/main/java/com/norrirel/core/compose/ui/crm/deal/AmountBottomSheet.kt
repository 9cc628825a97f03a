/*
 * Shows a bottom sheet where the user edits a single number and applies it. The text lives in one
 * remembered string state: it starts from the passed amount, each keystroke replaces it, the field
 * shows a normalized form of it, and the apply button parses it into a Float for the caller.
 */
package com.norrirel.core.compose.ui.crm.deal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.NumberTextFieldComponent

@Composable
fun AmountBottomSheet(
    title: String,
    amount: Float?,
    textHeader: String,
    textApply: String,
    onApplyListener: (Float) -> Unit,
    onDissmisListener: () -> Unit
) {
    // The state is remembered with no key, so a different amount passed on a later recomposition
    // leaves the current text unchanged. A whole float drops its fraction (3.0 becomes "3"), any
    // other value keeps its Float string (12.5 stays "12.5"), and null starts as "0".
    val amountValue = remember {
        mutableStateOf(amount?.let { if (it % 1 == 0f) it.toBigDecimal().toBigInteger().toString() else it.toString() } ?: "0")
    }
    // Dismissing the sheet only calls onDissmisListener, so nothing typed is passed back on that
    // path.
    BaseBottomSheet(
        title,
        true,
        { onDissmisListener() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = textHeader, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelMedium)
            Spacer(modifier = Modifier.height(8.dp))
            // The shown text is rebuilt from the raw state on every change. Text with a decimal
            // point is shown as typed (a passed-in 3.0 starts as "3", 12.5 stays "12.5"), and text that does not parse,
            // such as an empty field, shows "0".
            NumberTextFieldComponent(
                hint = "00",
                inputText = amountValue.value.toDoubleOrNull()?.let { if('.' in amountValue.value) amountValue.value else if(it % 1 == 0.0) it.toBigDecimal().toBigInteger().toString() else it.toString() } ?: "0",
                options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                onValueChange = {amountValue.value = it}
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Apply reads the raw state, not the shown text: "12.5" sends 12.5f, while an empty or
            // unparseable field sends 0f.
            ButtonSmallComponent(
                modifier = Modifier.fillMaxWidth(),
                title = textApply,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    onApplyListener(amountValue.value.toFloatOrNull() ?: 0f)
                }
            )
        }
    }
}
