/*
 * Shows a task's description as a fixed-height card in a lazy list, with a transparent tap layer
 * that opens a description route. When the task has description text, its prepared HTML is shown;
 * otherwise a placeholder string is shown in a muted color. On tap, the description link and text
 * are URL-encoded into two path segments of the route.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gigamole.composeshadowsplus.rsblur.rsBlurShadow
import com.norrirel.core.compose.components.base.html.HtmlText
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.features.main.task_manager.settings_task.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun LazyItemScope.TaskDescriptionItem(
    descriptionUrl: String?,
    task: TaskDetailedAdvancedItemModel,
    rootNavController: NavController
) {

    Spacer(modifier = Modifier.height(16.dp))
    // One shape is shared by the shadow, background, border, card and clip, so every outline and
    // the tap area line up.
    val shapes = MaterialTheme.shapes.extraLarge

    // The shadow uses an 8dp blur of onSurface at 8% alpha with zero spread and offset, so it
    // spreads evenly on all sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(start = 4.dp)
            .rsBlurShadow(
                8.dp,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                shapes,
                0.dp,
                DpOffset(0.dp, 0.dp),
                true,
                false
            )
            .background(MaterialTheme.colorScheme.surfaceBright, shapes)
            .border(1.dp, MaterialTheme.colorScheme.surfaceContainerHigh, shapes),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = shapes,
            colors =  CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            )
        ) {
            // The check reads the plain description, but the text shown is the separate
            // htmlDescription field, so both are expected to be present together.
            val isTaskDescriptionNotEmpty = !task.description.isNullOrEmpty()
            // The click handler here does nothing; navigation comes from the overlay Box, which is
            // declared later and so is drawn on top.
            HtmlText(
                htmlDescription = if (isTaskDescriptionNotEmpty) task.htmlDescription!! else SpannedString(stringResource(id = R.string.text_task_description)),
                color = if (isTaskDescriptionNotEmpty) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                onClick = { }
            )
        }

        // Transparent overlay that opens the description screen on tap
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(shapes)
            .clickable {
                // With no description link, a tap has no effect.
                if (descriptionUrl != null) {
                    val encodedUrl: String = URLEncoder.encode(descriptionUrl, StandardCharsets.UTF_8.toString())
                    val isTaskDescriptionNotEmpty = !task.description.isNullOrEmpty()
                    // The description text goes through the same encoding, for the same reason.
                    val encodedDescription: String = if (isTaskDescriptionNotEmpty) URLEncoder.encode(task.description!!, StandardCharsets.UTF_8.toString()) else ""

                    // When the description is empty, this segment is empty, so the screen opens in the editor.
                    rootNavController.navigate("description_screen_route/$encodedUrl/$encodedDescription")
                }
            })
    }
}
