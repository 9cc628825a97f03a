/*
 * Renders a single-line password input whose text and validity flag live in caller-owned
 * MutableState, so the caller reads what was typed and can mark it invalid. Each edit writes the
 * new text and sets the validity flag back to true, while a false flag draws an error-colored
 * border. A local visibility flag switches between masked and plain display through a trailing eye
 * icon. While isLoading is true, both typing and toggling are disabled.
 */
package com.norrirel.features.authorization.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconEyeOff
import com.norrirel.core.compose.icons.vectorIconEyeOn

@Composable
fun TextFieldPassword(
    modifier: Modifier,
    password: MutableState<String>,
    isValidPassword: MutableState<Boolean>,
    isLoading: Boolean,
    hint: String,
    icon: ImageVector,
) {
    // Held only by remember, so it is private to this field and returns to masked if the field
    // leaves composition.
    var passwordVisible by remember { mutableStateOf(value = false) }

    BasicTextField(
        modifier = modifier,
        value = password.value,
        enabled = !isLoading,
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Password
        ),
        singleLine = true,
        maxLines = 1,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        cursorBrush = Brush.verticalGradient(
            colors = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
        ),
        onValueChange = remember(isValidPassword, password) {
            { newValue ->
                isValidPassword.value = true
                // Any edit clears an earlier invalid mark, so the error border vanishes as soon as
                // the user types again. The lambda is remembered against both states and is
                // rebuilt only if the caller passes different state objects.
                password.value = newValue
            }
        }
    ) { data ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .then(
                    if (isValidPassword.value) {
                        // A valid state adds nothing, so the row has no border.
                        Modifier
                    } else {
                        // The border comes before the background in the chain, so it is drawn
                        // after the background and stays visible on top of it.
                        Modifier.border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.error,
                            shape = MaterialTheme.shapes.medium
                        )
                    }
                )
                .background(MaterialTheme.colorScheme.surfaceBright)
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative leading icon; a null contentDescription keeps it out of accessibility
            // output.
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
            )
            Spacer(
                Modifier
                    .width(10.dp)
            )
            // Weight 1 gives the text area all width left after the two icons and two 10dp
            // spacers.
            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The hint sits in the same Box as the field and is drawn beneath it, only while
                // the text is empty.
                if (password.value.isEmpty()) {
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // This is the editable text supplied by BasicTextField; without this call no input
                // would render.
                data()
            }
            // Eye-off is shown while the text is plain, and eye-on while it is masked.
            val visibilityIcon =
                if (passwordVisible) {
                    vectorIconEyeOff(
                        color = MaterialTheme.colorScheme.outline
                    )
                } else {
                    vectorIconEyeOn(
                        color = MaterialTheme.colorScheme.outline
                    )
                }

            Spacer(
                Modifier
                    .width(10.dp)
            )
            // During loading the clickable modifier is left out, so the visibility state cannot
            // change.
            Image(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .then(
                        if (isLoading) {
                            Modifier
                        } else {
                            Modifier.clickable {
                                // Flipping this recomposes the field, which switches
                                // visualTransformation between masked and plain.
                                passwordVisible = !passwordVisible
                            }
                        }
                    ),
                imageVector = visibilityIcon,
                contentDescription = null,
            )
        }
    }
}
