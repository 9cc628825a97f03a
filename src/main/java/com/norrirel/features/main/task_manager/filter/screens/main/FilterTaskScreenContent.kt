/*
 * Fills the filter screen's body, inside the padding it is given, according to the list of chosen
 * filter fields. With no fields it shows an empty-list prompt whose button sets showFilterEditor
 * to true. Otherwise it shows CenterSection and turns that section's select and clear callbacks
 * into FilterTaskContract events sent through viewModel.setEvent. Both branches use the same
 * fill-and-padding modifier, so switching between them keeps the content in the same area.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.features.main.task_manager.filter.R

internal class FilterTaskScreenContent(
    private val filterFieldsState: State<List<FieldFilterTaskEnum>>,
    private val showFilterEditor: MutableState<Boolean>,
    private val lazyListState: LazyListState,
    private val viewModel: FilterTaskViewModel,
    private val isMyTask: State<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        localPadding: PaddingValues
    ) {
        // Reading the State through the delegate inside this composable means a new field list
        // recomposes it and can flip between the empty and list branches.
        val filterFields by filterFieldsState
        if (filterFields.isEmpty()) {
            // No filter fields yet: offer to open the filter editor
            Box(
                modifier = Modifier.fillMaxSize().padding(localPadding),
                contentAlignment = Alignment.Center
            ) {
                EmptyListContent(
                    title = stringResource(R.string.title_add_the_necessary_filters),
                    description = stringResource(R.string.description_add_the_necessary_filters),
                    textBtn = stringResource(R.string.title_add),
                    onClick = { showFilterEditor.value = true },
                )
            }
        } else {
            // isMyTask is unwrapped here, so CenterSection receives a plain Boolean as of this
            // recomposition.
            CenterSection(
                lazyListState = lazyListState,
                filterFields = filterFields,
                modifier = Modifier.fillMaxSize().padding(localPadding),
                isMyTaskApp = isMyTask.value,
                viewModel = viewModel,
                onSelectClickListener = { data ->
                    viewModel.setEvent(FilterTaskContract.Event.SelectingFilteringTask(data))
                },
                onClearListener = { field ->
                    viewModel.setEvent(FilterTaskContract.Event.ClearFieldFilteringTask(field))
                },
            )
        }
    }
}
