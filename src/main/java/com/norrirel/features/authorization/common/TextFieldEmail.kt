/*
 * Draws a single-line email input with a leading icon, a placeholder hint and a red outline when
 * the address is marked invalid. The caller owns both the text state and the validity flag. Each
 * keystroke writes the new text and sets the flag back to true, so the error outline disappears as
 * soon as the user edits. It stays hidden until the caller sets the flag to false again.
 */
package com.norrirel.features.authorization.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The field is editable only while isDisabled is false. The hint string is only shown while the
 * text is empty.
 */
@Composable
fun TextFieldEmail(
    modifier: Modifier,
    email: MutableState<String>,
    isValidEmail: MutableState<Boolean>,
    isDisabled: Boolean,
    hint: String,
    icon: ImageVector,
) {
    // The caller's modifier is applied to the outer field. The rounded row, outline, icon and hint
    // are all drawn by decorationBox around the bare editable text.
    BasicTextField(
        value = email.value,
        onValueChange = {
            isValidEmail.value = true
            email.value = it
        },
        modifier = modifier,
        enabled = !isDisabled,
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        singleLine = true,
        cursorBrush = Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.primary
            )
        ),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .then(
                        when (isValidEmail.value) {
                            // A valid address adds nothing to the modifier chain.
                            true -> Modifier
                            // The outline uses the same medium shape as the clip, so the 1dp error
                            // stroke follows the rounded corners.
                            false -> Modifier.border(
                                BorderStroke(
                                    1.dp,
                                    MaterialTheme.colorScheme.error
                                ),
                                MaterialTheme.shapes.medium
                            )
                        }
                    )
                    .background(MaterialTheme.colorScheme.surfaceBright)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription makes the icon decorative, so accessibility services
                // skip it.
                Image(
                    imageVector = icon,
                    modifier = Modifier.size(20.dp),
                    contentDescription = null
                )
                // This spacer keeps a 10dp gap between the 20dp icon and the text.
                Spacer(modifier = Modifier.width(10.dp))
                // The hint and the editable text share this box at the top-start corner, so the
                // hint sits where typed text begins.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint is shown only for empty text. For example, "" shows the hint, and
                    // typing "a" hides it.
                    if (email.value.isEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // BasicTextField requires its decoration box to place innerTextField. It is
                    // drawn after the hint, so it appears on top of it.
                    innerTextField()
                }
            }
        }
    )
}
