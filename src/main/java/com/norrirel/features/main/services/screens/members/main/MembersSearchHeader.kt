/*
 * Draws the search field at the top of the members list inside a column with a bright surface
 * background. The field shows the stored query and is given the screen state's loading flag.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.search.SearchTextFieldComponent

@Composable
internal fun LazyItemScope.MembersSearchHeader(
    searchQuery: MutableState<String>,
    result: MembersContract.State,
    viewModel: MembersViewModel,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceBright),
    ) {
        // On each search, the query is first saved to local state, so the field keeps the text,
        // and is then sent to the view model as a SearchMember event.
        SearchTextFieldComponent(
            text = searchQuery.value,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            isLoading = result.isLoading,
            onSearch = {
                searchQuery.value = it
                viewModel.setEvent(
                    MembersContract.Event.SearchMember(it),
                )
            },
        )

        // Leaves 8dp of space between the field and the list items below.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
