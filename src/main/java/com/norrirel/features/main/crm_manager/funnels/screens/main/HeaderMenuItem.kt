/*
 * Wraps HeaderMenuContent as a lazy list item, forwarding the stored context and root navigation
 * controller so the menu is emitted like the other list items.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

private class HeaderMenuItem(
    private val context: Context,
    private val rootNavController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HeaderMenuContent(
            context = context,
            controller = rootNavController,
        )
    }
}
