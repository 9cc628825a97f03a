/*
 * Shows a paged, searchable contacts list with two bottom sheets, one for creating a contact and
 * one for actions on a tapped contact. ContactsScreen collects the view model's paging flow and
 * owns a flag that shows the create sheet. Both the toolbar's plus icon and the empty-list button
 * set that flag through lambdas. CenterSection keeps the search text and the action-sheet state,
 * sends each search to the view model as a SearchContacts event, and chooses what to draw from the
 * paging load states: an error with retry, the list with a footer spinner, a no-results text, or a
 * create prompt.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.main

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.core.compose.components.search.SearchTextFieldComponent
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.ui.crm.ContactItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.features.main.crm_manager.contacts.R
import com.norrirel.features.main.crm_manager.contacts.screens.action.main.ActionContactBottomSheet
import com.norrirel.features.main.crm_manager.contacts.screens.create.contact.CreateContactBottomSheet

@Composable
fun ContactsScreen(
    rootNavController: NavController,
    viewModel: ContactsViewModel
) {
    // Only state.isSearch is read here; it decides whether an empty finished load means "nothing
    // found" or "no contacts yet".
    val state = viewModel.viewState.value
    
    // The returned LazyPagingItems carries both the loaded items and their loadState, and
    // CenterSection branches on both.
    val contacts = viewModel.fetchContactsPaging.collectAsLazyPagingItems()
    
    // Despite the name, true means the create sheet is shown; the sheet's dismiss listener sets it
    // back to false.
    val closeBottomSheetCreateEvent = remember { mutableStateOf(false) }
    
    // The inset modifiers keep the toolbar, search field and list clear of the keyboard, status
    // bar and navigation bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(rootNavController = rootNavController) { closeBottomSheetCreateEvent.value = true }
        },
        content = {
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                isSearch = state.isSearch,
                controller = rootNavController,
                items = contacts,
                model = viewModel,
                onOpenCreateEvent = { closeBottomSheetCreateEvent.value = true }
            )
        }
    )
    
    // The sheet is composed only while the flag is true, so dismissing it removes it from
    // composition entirely.
    if (closeBottomSheetCreateEvent.value) {
        CreateContactBottomSheet(dismissListener = { closeBottomSheetCreateEvent.value = false })
    }
}

@Composable
private fun TopSection(
    rootNavController: NavController,
    onOpenCreateContact: () -> Unit
) {
    // The toolbar's own loading indicator is fixed off; loading is shown by the search field and
    // the list footer instead.
    ClassicToolbarComponent(
        title = stringResource(R.string.title_contacts),
        showBorder = false,
        isLoading = false,
        icon = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
        onBackListener = {
            rootNavController.popBackStack()
        },
        onIconClick = {
            onOpenCreateContact()
        }
    )
}

@Composable
private fun CenterSection(
    modifier: Modifier,
    isSearch: Boolean,
    controller: NavController,
    items: LazyPagingItems<ContactItemModel>,
    model: ContactsViewModel,
    onOpenCreateEvent: () -> Unit,
) {
    // Visibility of the action sheet and the id of the selected contact
    val isOpenAction = remember {
        // Pair(false, null) means hidden; a tap stores Pair(true, id). The MutableState itself,
        // not its value, is handed to ActionContactBottomSheet.
        mutableStateOf<Pair<Boolean, String?>>(Pair(false, null))
    }
    // The field displays this remembered value, which is updated on every onSearch before the
    // event goes to the view model.
    val searchText = remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The field's loading indicator follows only the refresh state, not appends, so it spins
        // on a full reload but not while later pages load.
        SearchTextFieldComponent(
            text = searchText.value,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            isLoading = items.loadState.refresh is LoadState.Loading,
            onSearch = { value ->
                searchText.value = value
                model.setEvent(ContactsContract.Event.SearchContacts(value))
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxSize()) {
            // Errors are checked first, so a failed append hides items already loaded; the retry
            // button calls refresh(), which reloads from the first page rather than retrying only
            // the failed page.
            if (items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error) {
                PagingErrorLoadContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 16.dp, end = 16.dp),
                    title = stringResource(R.string.text_error_something_went_wrong),
                    btnTitle = stringResource(R.string.text_refresh),
                    onClick = {
                        items.refresh()
                    }
                )
            } else {
                // A non-zero count wins over the refresh state, so during a reload the previous
                // items stay visible instead of an empty message.
                if (items.itemCount > 0) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Reading items[index] is what lets paging fetch the next page as the list
                        // nears its end; a null entry is a placeholder and draws nothing.
                        items(items.itemCount) { index ->
                            val item = items[index]
                            item?.let {
                                // Null phone and email entries are dropped before display, and a
                                // contact with a null id shows but does not open the action sheet
                                // when tapped.
                                ContactItemContent(
                                    name = getFullName(it.lastName, it.firstName, it.middleName),
                                    phones = it.phones.map { it.phone }.filterNotNull(),
                                    emails = it.emails.map { it.email }.filterNotNull(),
                                    colorHex = it.avatar?.color?.backgroundHex,
                                    imageUrl = it.avatar?.images?.medium ?: "",
                                    onClick = {
                                        it.id?.let { id -> isOpenAction.value = Pair(true, id) }
                                    }
                                )
                            }
                        }

                        // While the next page loads, one extra row with a centred spinner is
                        // appended below the last contact.
                        if (items.loadState.append is LoadState.Loading) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                } else if (items.loadState.refresh is LoadState.NotLoading) {
                    // Reached only with zero items and a finished refresh, so a zero-item refresh
                    // that is still loading draws nothing in this box. For example, a search
                    // returning no contacts while isSearch is true shows the one-line "nothing
                    // found" text.
                    if (isSearch) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            style = MaterialTheme
                                .typography
                                .labelLarge
                                .copy(textAlign = TextAlign.Center),
                            text = stringResource(R.string.text_nothing_as_found),
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    } else {
                        // The create button here calls the same callback as the toolbar icon, so
                        // both paths open the same create sheet.
                        EmptyListContent(
                            title = stringResource(R.string.title_create_contact),
                            description = stringResource(R.string.description_create_contact),
                            textBtn = stringResource(R.string.title_create),
                            onClick = { onOpenCreateEvent() }
                        )
                    }
                }
            }
        }
    }

    // The action sheet is composed on every pass, outside the Column, and gets the navigation
    // controller along with the selection state.
    ActionContactBottomSheet(isOpenAction, controller)
}

/**
 * The preview body is empty, so both the light and the dark variant render nothing.
 */
@Preview(showBackground = true, name = "Contacts Screen - Light Theme")
@Preview(showBackground = true, name = "Contacts Screen - Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview_ContactsScreen() {
}
