/*
 * Draws a boolean field as either a switch or a checkbox inside a 32 dp high row, and reports the
 * requested new value through onClickListener.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.checkBox.CheckBox
import com.norrirel.core.compose.components.base.switch_.SwitchButton

@Composable
fun BooleanFieldAttributeItemContent(value: Boolean, isSwitch: Boolean, onClickListener: (value: Boolean) -> Unit) {
    // Zero vertical padding keeps the control inside the fixed 32 dp height, and it is centred
    // vertically.
    Row(
        modifier = Modifier
            .height(32.dp)
            .padding(vertical = 0.dp, horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isSwitch) {
            // The switch callback ignores the state it receives and reports the inverse of value,
            // so a false value reports true.
            SwitchButton(
                checked = value,
                padding = 2.dp,
                width = 33.dp,
                height = 16.dp,
                onCheckedChange = { onClickListener(!value) }
            )
        } else {
            CheckBox(checked = value, onCheckedChange = { newState -> onClickListener(newState) })
        }
    }
}
