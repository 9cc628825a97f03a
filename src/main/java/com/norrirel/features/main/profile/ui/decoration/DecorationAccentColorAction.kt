/*
 * Turns a chosen accent color style into a no-argument click callback for the decoration screen.
 */
package com.norrirel.features.main.profile.ui.decoration

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.compose.themes.ColorAccentThemeStyle

internal class DecorationAccentColorAction(
    private val viewModel: DecorationViewModel,
    private val item: ColorAccentThemeStyle
) : () -> Unit {
    override fun invoke() {
        // Only the style's id is carried in the event sent to the view model.
        viewModel.setEvent(DecorationContract.Event.ChangeAccentColor(item.id))
    }
}
