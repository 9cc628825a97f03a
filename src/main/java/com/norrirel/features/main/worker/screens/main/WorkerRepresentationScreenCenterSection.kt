/*
 * Turns the screen's central content into a composable lambda that takes padding. It keeps Compose
 * State holders rather than plain values and reads them on each invoke, so a change to any holder
 * recomposes the content with fresh arguments. Taps inside the content only set one of three
 * MutableState flags to true; whoever owns those flags shows the matching dialog and resets the
 * flag.
 */
package com.norrirel.features.main.worker.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum

internal class WorkerRepresentationScreenCenterSection(

    private val rootNavController: NavController,

    private val typeService: State<ServiceTypeEnum>,

    private val documentId: State<Long>,
    private val funnelId: State<String>,

    private val isActiveFilteringTask: State<Boolean>,
    private val isActiveFilteringDeal: State<Boolean>,

    private val sortingDeal: State<SortingDealEnum?>,
    private val sortingTask: State<SortingTaskEnum?>,

    private val representationType: State<TaskManagerTypeRepresentationEnum?>,
    private val showChangeTypeRepresentation: MutableState<Boolean>,

    private val showSortingTaskDialog: MutableState<Boolean>,
    private val showSortingDealDialog: MutableState<Boolean>

) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The modifier fills the available space before applying the padding, so the content is
        // inset within the full area; a null sorting falls back to its enum's default entry and a
        // null representation to week, e.g. a null representationType renders as week.
        CenterSection(
            rootNavController = rootNavController,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            documentId = documentId.value,
            typeService = typeService.value,
            funnelId = funnelId.value,
            isActiveFilteringTask = isActiveFilteringTask.value,
            isActiveFilteringDeal = isActiveFilteringDeal.value,
            sortingDeal = sortingDeal.value ?: SortingDealEnum.`default`,
            sortingTask = sortingTask.value ?: SortingTaskEnum.`default`,
            representationType = representationType.value
                ?: TaskManagerTypeRepresentationEnum.week,
            showChangeTypeRepresentationListener = {
                showChangeTypeRepresentation.value = true
            },
            showSortingTaskDialog = { showSortingTaskDialog.value = true },
            showSortingDealDialog = { showSortingDealDialog.value = true }
        )
    }
}
