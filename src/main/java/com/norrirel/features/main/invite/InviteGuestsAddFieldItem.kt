/*
 * Wraps the add-email field as a lazy-list item, passing the enabled flag and add callback
 * straight to AddFieldInviteEmail.
 */
package com.norrirel.features.main.invite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class InviteGuestsAddFieldItem(
    private val enabled: Boolean,
    private val onAddListener: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        AddFieldInviteEmail(
            isEnabled = enabled,
            onAddListener = onAddListener
        )
    }

}
