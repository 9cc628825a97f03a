/*
 * Shows a bottom sheet for editing a decimal number, keeping the text formatted with spaces
 * between thousands and a comma as the decimal mark while the user types, then turning it back
 * into a plain dot-separated string on save. The remembered TextFieldValue is the one state shared
 * by the field's edit handler, which rewrites it on each change, and by the save button, which
 * reads it. The starting value is parsed and formatted only when that state is first remembered.
 */
package com.norrirel.features.main.custom_field.screens.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.NumberAdvancedFieldComponent
import com.norrirel.features.main.custom_field.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
internal fun CustomFieldNumberBottomSheet(
    title: String,
    initialValue: String?,
    onApplyListener: (String?) -> Unit,
    onDissmisListener: () -> Unit
) {
    // Not keyed on initialValue, so a new initialValue arriving while the sheet stays composed
    // does not replace the text.
    val nameFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = initialValue?.replace(",", ".")?.toBigDecimalOrNull()?.let {
                    // maximumFractionDigits is raised to the value's scale so no stored decimals
                    // are cut, so 0.12345 keeps all five digits.
                    DecimalFormat("#,##0.###", DecimalFormatSymbols().apply {
                        decimalSeparator = ','
                        groupingSeparator = ' '
                    }).apply { maximumFractionDigits = maxOf(3, it.scale()) }.format(it)
                } ?: "",
                selection = TextRange(0)
            )
        )
    }

    // Dismissing only calls onDissmisListener, so typed text is not applied.
    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmisListener() },
    ) {
        Column {
            // The trailing lambda gets the edited value with its selection and writes back a
            // reformatted one.
            NumberAdvancedFieldComponent(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                hint = "0",
                inputText = nameFieldValue.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            ) {
                // Every other character, a dot included, is dropped. The keyboard type is Text, so
                // such characters can arrive.
                val digitsAndComma = it.text.filter { c -> c.isDigit() || c == ',' || c == '-' }
                // A minus counts only in front; minus signs elsewhere are removed without making
                // the number negative.
                val isNegative = digitsAndComma.startsWith("-")
                val raw = digitsAndComma.filter { c -> c != '-' }
                // With limit 2, everything after the first comma stays in decPart. That part is
                // appended without further commas, regrouping or the three-digit cap.
                val parts = raw.split(",", limit = 2)
                val intPart = parts.getOrNull(0).orEmpty()
                val decPart = parts.getOrNull(1).orEmpty().replace(",", "")
                // Leading zeros vanish and groups of three get spaces, so "01234" becomes "1 234".
                // An empty integer part stays empty, so ",5" is kept as ",5".
                val intFormatted =
                    intPart.toBigDecimalOrNull()?.let {
                        DecimalFormat("#,##0.###", DecimalFormatSymbols().apply {
                            groupingSeparator = ' '
                            decimalSeparator = ','
                        }).format(it)
                    } ?: ""
                val finalText = buildString {
                    if (isNegative) append("-")
                    append(intFormatted)
                    if (decPart.isNotEmpty()) {
                        append(",$decPart")
                    } else if (raw.endsWith(",")) {
                        append(",")
                    }
                }
                // Keep the cursor after the same number of non-space characters as before formatting
                val originalCursor = it.selection.start
                // Typing 5 at the end of "1 234" gives "1 2345" with the cursor at 6 and five
                // non-space characters before it. In "12 345" the walk passes the fifth of them
                // and stops at 6.
                val originalCharsBeforeCursor =
                    it.text.take(originalCursor).count { c -> c != ' ' }
                var newCursor = 0
                var realCharCount = 0
                // Stopping at finalText.length keeps the cursor inside the new text when
                // formatting made it shorter.
                while (newCursor < finalText.length && realCharCount < originalCharsBeforeCursor) {
                    if (finalText[newCursor] != ' ') realCharCount++
                    newCursor++
                }
                nameFieldValue.value = TextFieldValue(
                    text = finalText,
                    selection = TextRange(newCursor)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Saving strips spaces and turns the comma into a dot, so "-1 234,5" is passed as
            // "-1234.5". An empty field is passed as null.
            ButtonSmallComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                title = stringResource(R.string.title_save),
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    onApplyListener(
                        nameFieldValue.value.text.replace(" ", "").replace(",", ".").ifEmpty { null })
                }
            )
        }
    }
}
