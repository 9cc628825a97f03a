/*
 * Shows a bottom sheet that lists breadcrumb locations as rows and lets the user pick one project
 * and confirm going to it. InfoLocationsBottomSheet holds the selected project id in remembered
 * state. Each LocationItemContent row reports its project id upward when tapped and is told back
 * whether it is active. The confirm button stays disabled until an id is chosen, then passes it to
 * onApplyListener; the cancel button and dismissing the sheet both call onDismissListener.
 */
package com.norrirel.features.main.notifications.screens.content.locations

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.domain.models.base.notification.BreadcrumbLocationEntityModel
import com.norrirel.features.main.notifications.R

@Composable
fun InfoLocationsBottomSheet(
    locations: List<BreadcrumbLocationEntityModel>,
    onApplyListener: (Long) -> Unit,
    onDismissListener: () -> Unit
) {
    // Null means nothing is chosen, so the confirm button starts disabled. The value survives
    // recomposition but resets if the sheet leaves composition.
    var selectedProjectId by remember { mutableStateOf<Long?>(null) }

    BaseBottomSheet(
        title = stringResource(R.string.title_go_to_the_project),
        isExpand = true,
        onDissmis = onDismissListener
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .padding(8.dp)
            ) {
                // Builds one row per entry in list order. An empty list shows only the rounded
                // container, and confirm can never be enabled.
                items(locations.size) { index ->
                    val location = locations[index]
                    // Tapping a row with no project sets the selection back to null, which
                    // disables confirm again. If two locations share a project id, both rows show
                    // as active when that id is selected.
                    LocationItemContent(
                        location = location,
                        // Locations without a project are never shown as selected
                        isActive = location.project?.let { it.id == selectedProjectId } == true,
                        clickable = { project ->
                            selectedProjectId = project
                        }
                    )
                }
            }

            Spacer(Modifier.height(8.dp))

            ButtonMediumComponent(
                text = stringResource(R.string.title_go_over),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                enabled = selectedProjectId != null,
                onClick = {
                    selectedProjectId?.let {
                        onApplyListener(it)
                    }
                }
            )

            Spacer(Modifier.height(4.dp))

            ButtonMediumComponent(
                text = stringResource(R.string.text_btn_cancel),
                textColor = MaterialTheme.colorScheme.onSurface,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
                enabled = true,
                onClick = onDismissListener
            )
        }
    }
}

@Composable
fun LocationItemContent(
    location: BreadcrumbLocationEntityModel,
    isActive: Boolean,
    clickable: (Long?) -> Unit
) {
    // An empty title is used both for the text and as the image hint when the location has no
    // project.
    val title = location.project?.title ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(MaterialTheme.shapes.medium)
            .then(
                if (isActive) {
                    Modifier
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            shape = MaterialTheme.shapes.large
                        )
                } else {
                    Modifier
                }
            )
            .clickable {
                // Sends the project id, or null when there is no project; the sheet stores
                // whatever arrives as the new selection.
                clickable(location.project?.id)
            }
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The project's color string is parsed with android.graphics.Color.parseColor, for example
        // "#3366FF". A missing project or a null color falls back to surfaceContainerLow.
        val projectColor = location.project?.color?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: MaterialTheme.colorScheme.surfaceContainerLow

        // A 32dp tile filled with the project color and given a white border at 10% alpha. A
        // missing logo is passed as an empty path, with the title as the hint.
        AppAsyncImage(
            modifier = Modifier
                .size(32.dp)
                .background(projectColor, MaterialTheme.shapes.small)
                .border(
                    1.dp,
                    Color(0xFFFFFFFF).copy(0.1f),
                    MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small),
            path = location.project?.logo ?: "",
            hint = title
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text all the row width left after the 32dp image and the 12dp
        // spacer.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = title,
            color = if (isActive) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            style = MaterialTheme.typography.labelLarge
        )
    }
}
