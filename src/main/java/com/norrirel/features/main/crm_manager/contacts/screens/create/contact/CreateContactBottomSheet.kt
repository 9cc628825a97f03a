/*
 * Collects a new contact's first, last and middle names, phone numbers, emails and linked
 * organizations, then sends them to the view model as one create event. CreateContactBottomSheet
 * owns every piece of form state and passes the same state objects into CenterSection, which draws
 * the fields and writes edits straight back into them. View model effects are collected for as
 * long as the sheet stays in composition and are passed to EffectHandler together with the enabled
 * flag, the dismiss callback and the context. A separate company picker sheet, shown while its
 * flag is true, adds to and removes from the shared organizations list.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.input.NameTextFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconEnvelope
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconMember
import com.norrirel.core.compose.ui.crm.AttributeInfoItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesBottomSheet
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Holds all form state locally and reads only loading status from the view model. Submission
 * filters blank entries, blocks on bad emails, disables editing and then fires
 * CreateContactContract.Event.CreateContact.
 */
@Composable
fun CreateContactBottomSheet(
    model: CreateContactViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {

    // Read on every recomposition; isLoading both shows the button spinner and disables the
    // button.
    val viewState = model.viewState.value

    val context = LocalContext.current

    // Wrapped in remember, so values survive recomposition but reset when the sheet leaves
    // composition; every field and list starts empty.
    val firstNameState = remember { mutableStateOf("") }
    val lastNameState = remember { mutableStateOf("") }
    val middleNameState = remember { mutableStateOf("") }
    val phones = remember { mutableStateListOf<String>() }
    val emails = remember { mutableStateListOf<String>() }
    val organizations = remember { mutableStateListOf<OrganizationItemModel>() }

    // One flag gates every input in CenterSection; it is also handed to EffectHandler, so effects
    // can see or change it.
    val isEnabledFirst = remember { mutableStateOf(true) }

    // True while the company picker sheet is shown; set by CenterSection and cleared by the
    // picker's dismiss callback.
    val chooseMultiCompaniesBottomSheetShow = remember { mutableStateOf(false) }

    // The constant key starts this effect only once, and collect() suspends until the sheet leaves
    // composition, which cancels the collection.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect.onEach { effect ->
            EffectHandler(isEnabledFirst, dismissListener, context)(effect)
        }.collect()
    }

    BaseBottomSheet(
        title = stringResource(id = R.string.title_creating_contact),
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {

        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
            )
        ) {

            // Weight 1f lets the scrollable section take the height left over, keeping the create
            // button below it.
            CenterSection(
                modifier = Modifier.weight(1f),
                isEnabled = isEnabledFirst,
                firstNameState,
                lastNameState,
                middleNameState,
                phones = phones,
                emails,
                organizations,
                chooseMultiCompaniesBottomSheetShow
            )

            Spacer(modifier = Modifier.height(24.dp))

            //#region BUTTONS
            ButtonMediumComponent(
                isLoading = viewState.isLoading,
                enabled = firstNameState.value.isNotEmpty() && !viewState.isLoading,
                modifier = Modifier,
                text = stringResource(id = R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    val emailsFilter = emails.filter { it.isNotEmpty() }

                    if(emailsFilter.filter { invalidEmail(it) }.isNotEmpty()){
                        showToast(context, context.getString(R.string.email_entered_incorrectly))
                    } else {
                        // Editing is locked before the event is sent; nothing on this path turns
                        // it back on.
                        isEnabledFirst.value = false

                        // Phones get no format check, only removal of empty rows.
                        val phonesFilter = phones.filter { it.isNotEmpty() }

                        // Organizations whose id is null are left out of organizationIds, so the
                        // list may be shorter than the organizations shown.
                        model.setEvent(
                            event = CreateContactContract.Event.CreateContact(
                                firstName = firstNameState.value,
                                lastName = lastNameState.value,
                                middleName = middleNameState.value,
                                phones = phonesFilter,
                                emails = emailsFilter,
                                organizationIds = organizations.map { it.id }.filterNotNull()
                            )
                        )
                    }
                }
            )

            Spacer(
                modifier = Modifier.height(16.dp)
            )

        }
    }

    // The picker receives a copy made with toList(), while its attach and detach callbacks change
    // the live list, so CenterSection recomposes with the change. remove drops the first element
    // equal to the one passed.
    if(chooseMultiCompaniesBottomSheetShow.value){
        ChooseMultiCompaniesBottomSheet(
            selectedMultiCompanies = organizations.toList(),
            attachContactListener = { organizations.add(it) },
            detachContactListener = { organizations.remove(it) },
            dismissListener = {
                chooseMultiCompaniesBottomSheetShow.value = false
            }
        )
    }
}

/**
 * Keeps no state of its own and only writes through the MutableState and SnapshotStateList objects
 * it receives, so the parent sees every edit at once.
 */
@Composable
private fun CenterSection(
    modifier: Modifier,
    isEnabled: MutableState<Boolean>,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    middleNameState: MutableState<String>,
    phones: SnapshotStateList<String>,
    emails: SnapshotStateList<String>,
    organizations: SnapshotStateList<OrganizationItemModel>,
    chooseMultiCompaniesBottomSheetShow: MutableState<Boolean>
) {
    // The whole section scrolls, which is why the organizations list below needs a bounded height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The member icon is pushed down 6dp so it lines up with the first text field.
        Row {
            Box(modifier = Modifier.padding(top = 6.dp)) {
                Image(
                    imageVector = vectorIconMember(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                // All three name fields share one isEnabled flag, so they lock together when the
                // contact is submitted.
                NameTextFieldComponent(
                    stringResource(id = R.string.title_first_name),
                    firstNameState.value,
                    isEnabled.value,
                    { firstNameState.value = it }
                )
                NameTextFieldComponent(
                    stringResource(id = R.string.title_last_name),
                    lastNameState.value,
                    isEnabled.value,
                    { lastNameState.value = it }
                )
                NameTextFieldComponent(
                    stringResource(id = R.string.title_middle_name),
                    middleNameState.value,
                    isEnabled.value,
                    { middleNameState.value = it }
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Emails are flagged as erroneous only when non-empty and invalid
        AttributeInfoItemContent(
            emails,
            vectorIconEnvelope(MaterialTheme.colorScheme.outline),
            stringResource(id = R.string.title_email),
            stringResource(id = R.string.title_add_email),
            isEnabled.value,
            { item -> invalidEmail(item) && item.isNotEmpty() }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // No error predicate is passed here, unlike the email block, so phone rows are never
        // marked as errors.
        AttributeInfoItemContent(
            phones,
            vectorIconCall(MaterialTheme.colorScheme.outline),
            stringResource(id = R.string.title_phone),
            stringResource(id = R.string.title_add_phone),
            isEnabled.value
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row {
            Box(modifier = Modifier.padding(top = 6.dp)) {
                Image(
                    imageVector = vectorIconMeets(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Fixed height so the lazy list can live inside the scrollable column
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((organizations.size * 58 + 32).dp)
            ) {
                // The surrounding height is organizations.size * 58 + 32 dp: three organizations
                // give 206dp, and none gives 32dp, leaving room for the add button alone.
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Names that are null are shown as empty text, and tapping any name opens the
                    // picker, whatever the isEnabled value.
                    itemsIndexed(organizations) { _, organization ->
                        Text(
                            text = organization.name ?: "",
                            modifier = Modifier.clickable {
                                chooseMultiCompaniesBottomSheetShow.value = true
                            }
                        )
                    }
                    // The trailing add button is the only organization control gated by isEnabled,
                    // and it opens the same picker that handles both attach and detach.
                    item {
                        IconButton(
                            onClick = { chooseMultiCompaniesBottomSheetShow.value = true },
                            enabled = isEnabled.value
                        ) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
