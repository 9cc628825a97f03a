/*
 * Draws the sticky header row for the over-time section of a lazy list, using a localized title
 * and a clock icon tinted with the theme's onSurfaceVariant color. Tapping the row flips a shared
 * expanded flag.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.icons.vectorIconClock
import com.norrirel.features.main.task_manager.representations.week.R
import com.norrirel.features.main.task_manager.representations.week.components.StickyHeaderTask

/**
 * The flag is passed in rather than created here, so its owner can read the same state to show or
 * hide the section's rows.
 */
internal class OverTimeStickyHeader(
    private val isExpanded: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(id = R.string.title_over_time)
        val icon = vectorIconClock(color = MaterialTheme.colorScheme.onSurfaceVariant)

        StickyHeaderTask(
            title = title,
            icon = icon,
            expanded = isExpanded.value,
            onClickRow = {
                isExpanded.value = !isExpanded.value
            }
        )
    }
}
