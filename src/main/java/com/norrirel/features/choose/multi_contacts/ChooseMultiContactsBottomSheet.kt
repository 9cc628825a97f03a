/*
 * Shows a bottom sheet for picking several contacts at once, keeping a local selection list seeded
 * from the caller's list. Selected contacts appear as removable chips in the header, and the paged
 * contact list below hides any contact already selected. Tapping a row adds that contact to the
 * selection and calls the attach listener. Tapping a chip removes the contact and calls the detach
 * listener. Search text is sent to the view model as an event, and closing the sheet returns the
 * current selection.
 */
package com.norrirel.features.choose.multi_contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsContract.Event

@Composable
internal fun ChooseMultiContactsBottomSheet(
    selectedMultiContacts: List<ContactItemModel>,
    model: ChooseMultiContactsViewModel = hiltViewModel(),
    attachContactListener: (ContactItemModel) -> Unit,
    detachContactListener: (ContactItemModel) -> Unit,
    dismissListener: (List<ContactItemModel>) -> Unit,
) {
    // Because remember is keyed on the incoming list, passing a different list resets the
    // selection and drops any local adds and removes. The snapshot state list makes add and remove
    // recompose both the chips and the list.
    val selectedContacts =
        remember(selectedMultiContacts) { selectedMultiContacts.toMutableStateList() }
    // Recomputed on every recomposition from the current selection, so a removed chip's contact
    // shows up in the list again. Null ids are dropped, so a contact with a null id never matches
    // and stays visible even after it is selected.
    val ids = selectedContacts.map { it.id }.filterNotNull()

    // isSearch from this state decides which empty-list message is shown further down.
    val state = model.viewState.value
    val contacts = model.fetchContactsPaging.collectAsLazyPagingItems()

    val vertScrollState = rememberScrollState()

    // LaunchedEffect keyed on Unit runs once when the sheet enters composition, so Init is
    // sent only when the sheet opens, not on each recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(Event.Init)
    }

    // On dismiss the sheet hands back selectedContacts as it stands then, with every chip removal
    // and row tap already applied.
    ChooseMultiEntityBottomSheet(
        title = stringResource(R.string.title_select_contacts),
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(vertScrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
            ) {
                // Chips follow selection order, with contacts passed in first and rows tapped
                // later appended after them.
                selectedContacts.forEach { contact ->
                    val fullName = getFullName(
                        lastName = contact.lastName,
                        firstName = contact.firstName,
                        middleName = contact.middleName
                    )

                    AssistChipComponent(
                        name = fullName,
                        avatarBackgroundColor = contact.avatar?.color?.backgroundHex,
                        linkToAvatar = contact.avatar?.images?.medium ?: ""
                    ) {
                        // remove drops the first element equal to this contact. The listener is
                        // called only after the local list has changed.
                        selectedContacts.remove(contact)
                        detachContactListener(contact)
                    }
                }
            }
        },
        content = {
            if (contacts.itemCount > 0) {
                LazyColumn {
                    // The count covers every loaded paging item, including selected ones, which
                    // render nothing. This keeps each index equal to its paging position, and
                    // reading contacts[index] is what lets paging load more near the end.
                    items(contacts.itemCount) { index ->
                        val contact = contacts[index]

                        // A null item is a placeholder that has not loaded yet, so nothing is
                        // drawn for it.
                        if (contact != null) {
                            // For example, if the selected ids are [5] and the paged items have
                            // ids 4, 5 and 6, rows are drawn only for 4 and 6.
                            if (ids.contains(contact.id).not()) {
                                val fullName = getFullName(
                                    lastName = contact.lastName,
                                    firstName = contact.firstName,
                                    middleName = contact.middleName
                                )

                                ChooseContactItemContent(
                                    name = fullName,
                                    phones = contact.phones.mapNotNull {
                                        it.phone
                                    },
                                    emails = contact.emails.mapNotNull {
                                        it.email
                                    },
                                    colorHex = contact.avatar?.color?.backgroundHex,
                                    imageUrl = contact.avatar?.images?.medium ?: ""
                                ) {
                                    // After the add, the next recomposition puts this id into ids
                                    // and hides the row, so a second tap on the same row is not
                                    // possible.
                                    selectedContacts.add(contact)
                                    attachContactListener(contact)
                                }
                            }
                        }
                    }

                    // The spinner is added as the last item while the next page is appending, so
                    // it appears below the rows already loaded.
                    if (contacts.loadState.append is LoadState.Loading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(160.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            } else {
                // The empty message appears only when the first load has finished with no items.
                // While that load is running or after it fails, the content area stays blank.
                if (contacts.loadState.refresh is LoadState.NotLoading) {
                    Text(
                        text = stringResource(
                            if (state.isSearch) {
                                R.string.text_nothing_as_found
                            } else {
                                R.string.text_empty_list
                            }
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = MaterialTheme.typography.labelLarge.copy(
                            textAlign = TextAlign.Center
                        ),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        },
        onSearch = { query ->
            model.setEvent(Event.SearchContacts(query))
        },
        onDissmis = {
            dismissListener(selectedContacts)
        }
    )
}
