package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.norrirel.core.compose.components.base.nodes.node.BranchNode
import com.norrirel.domain.models.taskManager.portfolio.PortfolioNodeModel
import com.norrirel.features.main.task_manager.projects.models.ProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectItemCellModel
import com.norrirel.features.main.task_manager.projects.screens.action.ActionProjectModel

/**
 * valueItem must be a ProjectCell; each cast throws otherwise.
 */
class ProjectItemContent(
    val valueItem: ProjectItemCellModel,
    val viewModel: ProjectsViewModel,
    val showActionCreate: MutableState<Pair<Boolean, Long>>,
    val showActionSettings: MutableState<Pair<Boolean, ActionProjectModel>>,
    val expandedList: State<List<Long>>,
    val currentProjectId: State<Long>
) {
    @Composable
    fun Content(it: ProjectItemCellModel) {
        // A branch shown here is removed from the expanded list.
        if ((valueItem as ProjectCell).item is BranchNode) {
            // The mutation happens on a copy, and the new list is sent as an event.
            val list =
                expandedList.value.toMutableList()
            list.remove(((valueItem as ProjectCell).item.content as PortfolioNodeModel).id)
            viewModel.setEvent(ProjectsContract.Event.ChangeExpandedList(list))
        }
        ContentTreeProject(
            modifier = Modifier,
            currentProjectId = currentProjectId.value,
            isProject = true,
            isLast = false,
            nodeItem = (valueItem as ProjectCell).item,
            showActionCreate = showActionCreate,
            showActionSettings = showActionSettings,
            onExpandToggled = { isExpanded, id ->
                onExpandToggled(
                    viewModel,
                    expandedList,
                    isExpanded,
                    id
                )
            },
            onProjectSelected = { id ->
                viewModel.setEvent(ProjectsContract.Event.ProjectSelected(id))
            })
    }

    /**
     * Example: with [3, 5] and id 5, isExpanded true gives [3], and false gives [3, 5].
     */
    private fun onExpandToggled(viewModel: ProjectsViewModel,  expandedList: State<List<Long>>, isExpanded: Boolean, nodeItemId: Long){
        val list =
            expandedList.value.toMutableList()
        // Removing first means the add below never leaves a duplicate id.
        list.remove(nodeItemId)

        if (!isExpanded) {
            list.add(nodeItemId)
        }

        viewModel.setEvent(ProjectsContract.Event.ChangeExpandedList(list))
    }

}
