/*
 * Shows a bottom sheet for editing one text value, which starts from the given text and lives in
 * local remembered state. Each edit goes through a length check that caps the value at 255
 * characters and shows a toast when input goes over. The save button hands the current value to
 * onApplyListener, and dismissing the sheet calls onDissmisListener.
 */
package com.norrirel.features.main.custom_field.screens.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.input.InputTextAreaFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.custom_field.R

@Composable
fun CustomFieldTextBottomSheet(
    title: String,
    text: String,
    onApplyListener: (text: String) -> Unit,
    onDissmisListener: () -> Unit
) {

    // The context is read here during composition because the onValueChange lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The remember has no key, so the text parameter only seeds the field on first composition; a
    // later change to text does not reset what the user has typed.
    var nameFieldValue by remember { mutableStateOf(text) }

    BaseBottomSheet(
        title = title,
        true,
        onDissmis = { onDissmisListener() }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputTextAreaFieldComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                ,
                hint = stringResource(R.string.title_text),
                inputText = nameFieldValue,
                true,
                onValueChange = {
                    if (it.length > 255) {
                        // Over-long input is cut rather than rejected: pasting to 300 characters
                        // shows the toast and keeps the first 255.
                        context.showToast(
                            context.getString(R.string.text_error_allowed_number_characters)
                        )
                        nameFieldValue = it.take(255)
                    } else {
                        nameFieldValue = it
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Edits are capped at 255, but an unedited initial text longer than that reaches
            // onApplyListener unchanged.
            ButtonSmallComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                title = stringResource(R.string.title_save),
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    onApplyListener(nameFieldValue)
                }
            )
        }
    }
}
