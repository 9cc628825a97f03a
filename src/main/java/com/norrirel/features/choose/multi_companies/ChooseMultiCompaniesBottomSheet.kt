/*
 * Shows a bottom sheet for picking several companies from a paged, searchable list. The picks live
 * in a local snapshot-state list seeded from the caller's selection. They appear as dismissible
 * chips in the header and are hidden from the list below by id. Each add or remove changes that
 * local list first and then calls the attach or detach callback. Search text goes to the view
 * model as an event, and the view model's paging flow fills the list.
 */
package com.norrirel.features.choose.multi_companies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.chips.AssistChipComponent
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.core.compose.ui.crm.ChooseContactItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

@Composable
fun ChooseMultiCompaniesBottomSheet(
    selectedMultiCompanies: List<OrganizationItemModel>,
    model: ChooseMultiCompaniesViewModel = hiltViewModel(),
    attachContactListener: (OrganizationItemModel) -> Unit,
    detachContactListener: (OrganizationItemModel) -> Unit,
    dismissListener: (List<OrganizationItemModel>) -> Unit
) {
    // Keyed on the incoming list, so a caller passing an unequal list rebuilds it and drops local
    // edits. Because it is a state list, adding or removing an entry recomposes the chips and
    // recomputes the hidden ids.
    val selectedCompanies = remember(selectedMultiCompanies) {
        selectedMultiCompanies.toMutableStateList()
    }
    // Null ids are dropped. A selected company without an id therefore never matches and stays
    // visible in the list.
    val selectedIds = selectedCompanies.map { it.id }.filterNotNull()

    // Read only for isSearch, which picks the hint text when nothing is loaded.
    val viewState = model.viewState.value
    // Indexing these items during layout is what makes paging load further pages.
    val companies = model.fetchCompaniesPaging.collectAsLazyPagingItems()

    // Scrolls the chip row once it grows past its 300dp height cap.
    val vertScrollState = rememberScrollState()

    // LaunchedEffect keyed on Unit runs once when the sheet enters composition, so Init is sent
    // once while the sheet is shown.
    LaunchedEffect(Unit) { model.setEvent(ChooseMultiCompaniesContract.Event.Init) }

    // On dismiss the callback receives the live local list, including every add and remove made in
    // the sheet.
    ChooseMultiEntityBottomSheet(
        title = stringResource(R.string.title_select_companies),
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(vertScrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
            ) {
                // Removing a chip puts the company back into the list below on the next
                // recomposition, because its id leaves selectedIds.
                selectedCompanies.forEach { company ->
                    AssistChipComponent(
                        name = company.name ?: "",
                        avatarBackgroundColor = company.avatar?.color?.backgroundHex,
                        linkToAvatar = company.avatar?.images?.medium ?: "",
                        onDismiss = {
                            selectedCompanies.remove(company)
                            detachContactListener(company)
                        }
                    )
                }
            }
        },
        content = {
            if (companies.itemCount > 0) {
                // The list only shows once at least one item has loaded. With zero items, the hint
                // waits for refresh to be NotLoading, so the area stays empty during the first
                // load or after a refresh error.
                LazyColumn {
                    // Each index keeps a slot, but placeholders (null) and already selected
                    // companies render nothing.
                    items(companies.itemCount) { index ->
                        val company = companies[index]

                        // With selectedIds [5], an item with id 5 is skipped, while an item with a
                        // null id is shown because null never appears in selectedIds.
                        if (!selectedIds.contains(company?.id) && company != null) {

                            // Entries with a null phone are dropped; an empty result yields an
                            // empty list.
                            val phones = company.phones.map { it.phone }.filterNotNull()

                            val emails = company.emails.map { it.email }.filterNotNull()

                            ChooseContactItemContent(
                                name = company.name ?: "",
                                colorHex = company.avatar?.color?.backgroundHex,
                                imageUrl = company.avatar?.images?.medium ?: "",
                                phones = phones,
                                emails = emails
                            ) {
                                // Adding to the state list hides this row on recomposition, since
                                // its id joins selectedIds.
                                selectedCompanies.add(company)
                                attachContactListener(company)
                            }
                        }
                    }
                    // A spinner is added as a trailing item only while the next page is being
                    // appended.
                    if (companies.loadState.append is LoadState.Loading) {
                        item { CircularProgressIndicator() }
                    }
                }
            } else if (companies.loadState.refresh is LoadState.NotLoading) {
                // Nothing loaded: show the empty or "not found" hint
                Text(
                    text = stringResource(
                        if (viewState.isSearch) R.string.text_nothing_as_found else R.string.text_empty_list
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.Center)
                )
            }
        },
        onSearch = {
            model.setEvent(ChooseMultiCompaniesContract.Event.SearchCompanies(it))
        },
        onDissmis = { dismissListener(selectedCompanies) }
    )
}
