/*
 * Shows a bottom sheet for picking a project in a workspace, with a search field. The list starts
 * empty and then shows whatever the view model's fetchProjects flow emits, while Init and
 * LoadProject events tell the view model what to load. A tap passes the chosen project to
 * applyListener, or null for the "all projects" row, and dismissal goes to dismissListener.
 */
package com.norrirel.features.choose.project

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.core.compose.ui.base.cell.NotSelectedCell
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.project.vm.ChooseProjectContract
import com.norrirel.features.choose.project.vm.ChooseProjectViewModel

@Composable
internal fun ChooseProjectBottomSheet(
    selectedProjectId: Long? = null,
    workspaceId: Long,
    projectIds: List<Long> = emptyList(),
    model: ChooseProjectViewModel = hiltViewModel(),
    applyListener: (projectModel: ProjectItemModel?) -> Unit,
    dismissListener: () -> Unit
) {
    // Collection pauses while the lifecycle is below started, and the empty list is shown until
    // the first value arrives.
    val projects = model.fetchProjects.collectAsStateWithLifecycle(emptyList())

    // Init with an empty name and the given projectIds is sent when the sheet enters
    // composition and again only when workspaceId or projectIds change.
    LaunchedEffect(workspaceId, projectIds) {
        model.setEvent(ChooseProjectContract.Event.Init(workspaceId, "", projectIds))
    }

    ChooseEntityBottomSheet(
        title = stringResource(id = R.string.title_select_project),
        content = {
            selectedProjectId?.let { selectedId ->
                item {
                    NotSelectedCell(
                        title = stringResource(id = R.string.text_all_projects),
                        isSelected = selectedId < 1L
                    ) {
                        applyListener(null)
                    }
                }
            }

            itemsIndexed(items = projects.value) { _, item ->
                ChooseWithImageEntityCell(
                    title = item.name ?: "",
                    color = item.avatar?.color?.backgroundHex,
                    url = item.avatar?.images?.medium ?: "",
                    selected = selectedProjectId?.let { item.id == it } ?: false
                ) {
                    applyListener(item)
                }
            }

        },
        onSearch = {
            model.setEvent(ChooseProjectContract.Event.LoadProject(query = it))
        },
        onDissmis = { dismissListener() },
    )
}
