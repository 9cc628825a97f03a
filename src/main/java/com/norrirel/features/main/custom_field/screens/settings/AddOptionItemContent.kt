/*
 * Renders a list row where a new option name is typed and submitted. The text lives in a
 * MutableState owned by the caller, and each edit writes straight into it. On success, the current
 * text goes to onCreateOptionListener through invokeCreateOption.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norrirel.features.main.custom_field.R

/** Input row for adding a new option; the typed name is kept in [nameOption]. */
private class AddOptionItemContent(
    private val onCreateOptionListener: (String) -> Unit,
    private val nameOption: MutableState<String>
) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // onSuccessListener reads nameOption when it fires, not at composition, so it passes the
        // latest typed text. It is re-created only when onCreateOptionListener changes.
        return AddOptionCustomFieldContent(
            modifier = Modifier.fillMaxWidth(),
            title = nameOption.value,
            hint = stringResource(R.string.title_add_value),
            onChangeTitleListener = remember { { it: String -> nameOption.value = it } },
            onSuccessListener = remember(onCreateOptionListener) {
                { invokeCreateOption(this@AddOptionItemContent.onCreateOptionListener,
                    this@AddOptionItemContent.nameOption
                ) }
            })
    }
}

private fun invokeCreateOption(function: (String) -> Unit, state: MutableState<String>) {
    // The value is passed exactly as stored, including an empty string, with no trimming or
    // checks.
    return function(state.value)
}
