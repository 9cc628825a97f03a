/*
 * Shows a paged, searchable list of companies under a toolbar that goes back or starts creating a
 * company. CompaniesScreen collects the view model's paging flow and hands it to CenterSection.
 * CenterSection uses the paging load states and the view model's search flag to choose between an
 * error panel, the list, a not-found message and an empty-state prompt. Search text goes to the
 * view model as a SearchCompanies event. Two remembered state holders drive bottom sheets: one
 * opens the create sheet, the other carries a visibility flag and the tapped company id into the
 * action sheet.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main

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
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.features.main.crm_manager.companies.R
import com.norrirel.features.main.crm_manager.companies.screens.action.main.ActionCompanyBottomSheet
import com.norrirel.features.main.crm_manager.companies.screens.create.company.CreateCompanyBottomSheet

@Composable
fun CompaniesScreen(
    rootNavController: NavController,
    viewModel: CompaniesViewModel
) {
    // Read during composition; only isSearch is used, and it decides whether an empty result shows
    // the not-found text or the create prompt.
    val state = viewModel.viewState.value
    // Both the toolbar icon and the empty-state button set this flag; only the create sheet's
    // dismiss callback clears it. It is held with remember, not rememberSaveable, so a
    // configuration change closes the sheet.
    val showCreateCompany = remember {
        mutableStateOf(false)
    }
    // Converts the paging flow into LazyPagingItems, whose itemCount and loadState drive every
    // branch in CenterSection.
    val companies = viewModel.fetchCompaniesPaging.collectAsLazyPagingItems()
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .imePadding()
        .navigationBarsPadding()
        .systemBarsPadding(), topBar = {
        TopSection(
            rootNavController,
            onCreateCompany = { showCreateCompany.value = true })
    }) { padding ->
        CenterSection(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            companies = companies,
            viewModel = viewModel,
            rootNavController = rootNavController,
            onCreateCompany = { showCreateCompany.value = true },
            isSearch = state.isSearch
        )
    }
    // Composed outside the Scaffold so the sheet lies over the whole screen; its callback resets
    // the flag that opened it.
    if (showCreateCompany.value) {
        CreateCompanyBottomSheet {
            showCreateCompany.value = false
        }
    }
}

@Composable
private fun TopSection(
    controller: NavController,
    onCreateCompany: () -> Unit
) {
    // The loading indicator is fixed off here; list progress is shown by the search field and the
    // shimmer row instead.
    ClassicToolbarComponent(
        title = stringResource(id = R.string.title_companies),
        showBorder = false,
        isLoading = false,
        icon = vectorIconPlusAdd(color = MaterialTheme.colorScheme.outline),
        onBackListener = {
            controller.popBackStack()
        },
        onIconClick = {
            onCreateCompany()
        }
    )
}

@Composable
private fun CenterSection(
    modifier: Modifier,
    companies: LazyPagingItems<OrganizationItemModel>,
    viewModel: CompaniesViewModel,
    rootNavController: NavController,
    onCreateCompany: () -> Unit,
    isSearch: Boolean
) {
    // Pairs visibility with the tapped company id; the id stays null until a company with a
    // non-null id is tapped. The MutableState itself is passed to the action sheet so the sheet
    // can change it.
    val showActionSettings = remember {
        mutableStateOf(false to null as String?)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The field's text is kept here and changes only through onSearch, which also forwards the
        // same string to the view model.
        val text = remember {
            mutableStateOf("")
        }
        // Tied to the refresh state only, so loading further pages with append does not show this
        // indicator.
        SearchTextFieldComponent(text = text.value,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            isLoading = companies.loadState.refresh is LoadState.Loading,
            onSearch = {
                text.value = it
                viewModel.setEvent(CompaniesContract.Event.SearchCompanies(it))
            })
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when {
                // An error in either refresh or append replaces the whole list, including pages
                // already loaded; the button calls refresh(), which reloads from the first page.
                companies.loadState.refresh is LoadState.Error || companies.loadState.append is LoadState.Error -> {
                    PagingErrorLoadContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(start = 16.dp, end = 16.dp),
                        title = stringResource(id = R.string.text_error_something_went_wrong),
                        btnTitle = stringResource(id = R.string.text_refresh),
                        onClick = {
                            companies.refresh()
                        }
                    )
                }

                else -> {
                    // Any loaded item shows the list, even while a refresh is still running.
                    if (companies.itemCount > 0) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(companies.itemCount) { index ->
                                val company = companies[index]
                                // Indexing LazyPagingItems also tells the pager which position is
                                // visible, which triggers loading the next page near the end; a
                                // null slot, such as a placeholder, draws nothing.
                                company?.let {
                                    // A missing name or image URL becomes an empty string, phone
                                    // and email entries with null values are dropped, and a
                                    // company with a null id does nothing when tapped.
                                    ContactItemContent(
                                        name = company.name ?: "",
                                        colorHex = company.avatar?.color?.backgroundHex,
                                        imageUrl = company.avatar?.images?.medium ?: "",
                                        phones = company.phones.mapNotNull { it.phone },
                                        emails = company.emails.mapNotNull { it.email },
                                        onClick = {
                                            company.id?.let { id ->
                                                showActionSettings.value = true to id
                                            }
                                        })
                                }
                            }

                            // Adds one shimmer row after the last item while the next page is
                            // being fetched.
                            if (companies.loadState.append is LoadState.Loading) {
                                item {
                                    CompaniesShimmerContent()
                                }
                            }
                        }
                    } else {
                        // With zero items and refresh still Loading, the box stays blank and only
                        // the search field shows progress; a message appears only once refresh has
                        // finished without error.
                        if (companies.loadState.refresh is LoadState.NotLoading) {
                            if (isSearch) {
                                Text(
                                    text = stringResource(id = R.string.text_nothing_as_found),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.labelLarge.copy(
                                        textAlign = TextAlign.Center
                                    )
                                )
                            } else {
                                EmptyListContent(
                                    title = stringResource(id = R.string.title_create_company),
                                    description = stringResource(id = R.string.description_create_company),
                                    textBtn = stringResource(id = R.string.title_create),
                                    onClick = { onCreateCompany() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Always composed; whether it is visible and which company it targets come from the pair in
    // showActionSettings.
    ActionCompanyBottomSheet(
        showSettings = showActionSettings,
        rootNavController = rootNavController
    )
}


@Preview
@Composable
fun Preview_CompaniesScreen() {
}
