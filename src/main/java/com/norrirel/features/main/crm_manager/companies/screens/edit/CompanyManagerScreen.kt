/*
 * Renders an editor for one company record: a top bar with back and action-menu buttons, and a
 * scrolling form for the name, emails, phones, addresses, owner and linked contacts. Data comes
 * from CompanyManagerViewModel flows (company details, workspace id and view state) into the
 * composables. User changes go back to the view model as CompanyManagerContract events through
 * setEvent. The form is drawn only after company details arrive; until then only the top bar
 * shows. Each add or pick action sets a local boolean in CenterSection that shows the matching
 * bottom sheet, and that sheet's dismiss callback clears it again.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.input.NameTextFieldComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconEnvelope
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconPeriscope
import com.norrirel.core.compose.icons.vectorIconPero
import com.norrirel.core.compose.ui.crm.AttributeExecutorItemContent
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.features.choose.member.ChooseMemberBottomSheetDialog
import com.norrirel.features.choose.member.model.ChooseMemberShortDataModel
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsBottomSheet
import com.norrirel.features.main.crm_manager.companies.R
import com.norrirel.features.main.crm_manager.companies.screens.action.manager.ActionManagerCompanyBottomSheet
import com.norrirel.features.main.crm_manager.companies.screens.create.address.CreateAddressBottomSheet
import com.norrirel.features.main.crm_manager.companies.screens.create.email.CreateEmailBottomSheet
import com.norrirel.features.main.crm_manager.companies.screens.create.phone.CreatePhoneBottomSheet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CompanyManagerScreen(
    organizationId: String,
    rootNavController: NavController,
    viewModel: CompanyManagerViewModel,
) {
    // Only isLoading is read from this state, and only to show the spinner in the top bar.
    val state = viewModel.viewState.value

    // Starts as null until the flow emits, so the whole form below stays hidden until the first
    // company details arrive; collection pauses while the lifecycle is below STARTED.
    val companyDetails by viewModel.fetchCompanyDetails.collectAsStateWithLifecycle(initialValue = null)
    // Stays null until the flow emits; the owner picker further down is only composed once this is
    // non-null.
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle(initialValue = null)

    val context = LocalContext.current

    // The constant key launches this coroutine once when the screen enters composition, not on
    // every recomposition; collect() suspends for as long as the screen is shown and is cancelled
    // when it leaves. handleEffect(context) builds the handler that onEach calls for each effect.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect
            .onEach(
                handleEffect(context)
            )
            .collect()
    }

    // The insets modifiers keep the content clear of the keyboard, navigation bar and status bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(state.isLoading, organizationId,rootNavController)
        },
    ) {
        // While details are null nothing is drawn in the body; `it` is the Scaffold's inner
        // padding, passed on so the form does not sit under the top bar.
        companyDetails?.let { details ->
            CenterSection(organizationId, details, Modifier
                .fillMaxSize()
                .padding(it), viewModel, workspaceId, rootNavController)
        }
    }
}

/**
 * Builds the 56dp header: a back icon at the start, then an optional loading spinner and a menu
 * icon at the end. The menu icon opens ActionManagerCompanyBottomSheet by writing to shared state.
 */
@Composable
private fun TopSection(
    isLoading: Boolean,
    organizationId: String,
    rootNavController: NavController
) {
    // The pair holds a visibility flag and the organization id. The MutableState itself is handed
    // to the sheet, not a copy of its value, so the sheet can both read it and write it.
    val showActionBottomSheet = remember { mutableStateOf<Pair<Boolean, String?>>(Pair(false, null)) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .bottomBorder(1.dp, 0.dp, MaterialTheme.colorScheme.surfaceContainer)
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // Uses the root controller, so this leaves the whole editor route rather than
                    // a nested graph.
                    rootNavController.popBackStack()
                }
                .padding(8.dp),
            imageVector = vectorIconBack(
                color = MaterialTheme.colorScheme.outline
            ),
            contentDescription = null,
        )

        // The weighted spacer takes all free width, pushing the spinner and menu icon to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The spinner sits just left of the menu icon and takes no space when not loading.
        if (isLoading) {
            CircleLoading(
                modifier = Modifier.size(16.dp),
            )
        }

        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // Setting the flag together with the id is what makes the action sheet appear
                    // for this organization.
                    showActionBottomSheet.value = Pair(true, organizationId)
                }
                .padding(8.dp),
            imageVector = vectorIconDotsVertical(
                color = MaterialTheme.colorScheme.outline
            ),
            contentDescription = null,
        )
    }

    // Always composed; whether it shows is decided from the pair, not by this call site.
    ActionManagerCompanyBottomSheet(showActionBottomSheet, rootNavController)
}

/**
 * Lays out the form fields in a scrolling column. Lists are rendered as fixed-height LazyColumns,
 * each ending in an "add" row. Five local flags decide which bottom sheet, drawn after the column,
 * is visible. Name edits and owner choices are sent to the view model straight away.
 */
@Composable
private fun CenterSection(
    organizationId: String,
    companyDetails: OrganizationAdvancedItemModel,
    modifier: Modifier,
    viewModel: CompanyManagerViewModel,
    workspaceId: Long?,
    rootNavController: NavController
) {
    // remember has no key, so the field keeps the name from the first composition plus the user's
    // edits, even when newer companyDetails arrive.
    val name = remember {
        mutableStateOf(companyDetails.name)
    }
    // Each flag below opens one sheet when true. The sheet's dismiss callback or the add row's
    // setter resets it.
    var addedEmail by remember { mutableStateOf(false) }
    var addedPhone by remember { mutableStateOf(false) }
    var addedAddress by remember { mutableStateOf(false) }
    var owner by remember { mutableStateOf(false) }
    var addedContact by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException for
            // text it cannot parse; a missing hex gives null here and the theme colour below.
            val colorCode = companyDetails.avatar?.color?.backgroundHex?.let {
                android.graphics.Color.parseColor(
                    it
                )
            }

            // The background colour shows behind the image, inside the same 6dp rounded shape, and
            // a faint white border outlines it. With no medium image the path is an empty string.
            AppAsyncImage(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = if (colorCode != null) Color(colorCode) else MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = RoundedCornerShape(size = 6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(size = 6.dp)
                    )
                    .clip(RoundedCornerShape(6.dp)),
                path = companyDetails.avatar?.images?.medium ?: "",
                hint = name.value?.takeIf { it.isNotEmpty() }
                    ?: stringResource(id = R.string.text_untitled)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // A null or empty name shows the "untitled" string instead, and long names are cut to
            // two lines with an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = name.value?.takeIf { it.isNotEmpty() }
                    ?: stringResource(id = R.string.text_untitled),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconPero(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {

                // On every keystroke the local name is updated first, so the event carries the new
                // text. The current responsible id is resent so the owner stays the same; it is ""
                // when there is none. No event is sent when companyDetails.id is null.
                NameTextFieldComponent(
                    hint = stringResource(id = R.string.title_first_name),
                    inputText = name.value.orEmpty(),
                    onValueChange = {
                        name.value = it

                        companyDetails.id?.let { organizationId ->
                            viewModel.setEvent(
                                CompanyManagerContract.Event.UpdateContact(
                                    organizationId = organizationId,
                                    name = name.value,
                                    responsibleId = companyDetails.responsible?.id.orEmpty()
                                )
                            )
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconEnvelope(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // Fixed height: one 32dp row per item plus the "add" row, so the list fits inside the scrolling column
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((companyDetails.emails.size + 1) * 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The LazyColumn lives inside a verticalScroll column, so it needs the bounded
                // height set on its parent.
                LazyColumn {
                    // Emails with an id keep their row state when the list changes; those without
                    // an id are keyed by position. Keys must be unique within one LazyColumn.
                    items(
                        count = companyDetails.emails.size,
                        key = { companyDetails.emails[it].id ?: it }
                    ) { index ->
                        emailItemContent(
                            companyDetails.emails,
                            viewModel,
                            companyDetails,
                            index
                        )
                    }
                    // The add row gets the current flag and a setter, so opening
                    // CreateEmailBottomSheet goes only through addedEmail.
                    item {
                        addItemContent(
                            showBottomSheet = addedEmail,
                            show = { addedEmail = it }
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconCall(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // Same sizing rule as emails: for example, 2 phones give (2 + 1) * 32 = 96dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((companyDetails.phones.size + 1) * 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // Phones use the same id-or-position keying as emails.
                    items(
                        count = companyDetails.phones.size,
                        key = { companyDetails.phones[it].id ?: it }
                    ) { index ->
                        phoneItemContent(
                            companyDetails.phones,
                            viewModel,
                            companyDetails,
                            index
                        )
                    }
                    // Writes to addedPhone, which shows CreatePhoneBottomSheet below the column.
                    item {
                        addItemContent(
                            showBottomSheet = addedPhone,
                            show = { addedPhone = it }
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconPeriscope(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((companyDetails.addresses.size + 1) * 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // Addresses use the same id-or-position keying.
                    items(
                        count = companyDetails.addresses.size,
                        key = { companyDetails.addresses[it].id ?: it }
                    ) { index ->
                        addressItemContent(
                            companyDetails.addresses,
                            viewModel,
                            companyDetails,
                            index
                        )
                    }
                    // Writes to addedAddress, which shows CreateAddressBottomSheet.
                    item {
                        addItemContent(
                            showBottomSheet = addedAddress,
                            show = { addedAddress = it }
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // True when there is no responsible or its id is null or empty.
        val isOwnerEmpty = companyDetails.responsible?.id.isNullOrEmpty()
        // With no owner, the title is the generic owner label and no logo is given. Otherwise it
        // shows the owner's name, then their email, then "" if both are missing. A set owner gets
        // a non-null logo, "" at worst.
        AttributeExecutorItemContent(
            title = when {
                isOwnerEmpty ->
                    stringResource(id = R.string.title_owner)

                else -> companyDetails.responsible?.name ?: companyDetails.responsible?.email ?: ""
            },
            if (isOwnerEmpty) null else companyDetails.responsible?.logo ?: "",
            isEnabled = !isOwnerEmpty,
            onClick = {
                owner = true
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconMeets(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Contacts use 58dp per row plus 32dp for the add row: for example, 2 contacts give 2
            // * 58 + 32 = 148dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((companyDetails.contacts.size) * 58 + 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // No key is given, so contact rows are keyed by position and their state
                    // follows the index, not the contact.
                    items(companyDetails.contacts.size) {index ->
                        contactItemContent(
                            companyDetails.contacts,
                            rootNavController,
                            index
                        )
                    }
                    item {
                        addItemContent(
                            showBottomSheet = addedContact,
                            show = { addedContact = it }
                        )
                    }
                }
            }
        }
    }

    // The sheets sit after the Column, outside the scrolling content. Each one gets the
    // organizationId parameter and a dismiss lambda that clears its own flag.
    if (addedEmail) {
        CreateEmailBottomSheet(
            organizationId
        ) { addedEmail = false }
    }

    if (addedPhone) {
        CreatePhoneBottomSheet(
            organizationId
        ) { addedPhone = false }
    }

    if (addedAddress) {
        CreateAddressBottomSheet(
            organizationId
        ) { addedAddress = false }
    }

    // Both conditions must hold. If workspaceId is still null, owner stays true and the dialog
    // appears as soon as the id arrives.
    if (owner && workspaceId != null) {
        // The current owner is mapped with "" for any missing field, so the picker can preselect
        // it; with no owner, every field is "".
        val responsible = ChooseMemberShortDataModel(
            id = companyDetails.responsible?.id ?: "",
            name = companyDetails.responsible?.name ?: "",
            logo = companyDetails.responsible?.logo ?: ""
        )
        // On apply, the chosen member's id is sent with the current text of the name field, so a
        // pending name edit is kept, and the dialog is closed. The trailing lambda closes it
        // without sending anything.
        ChooseMemberBottomSheetDialog(
            workspaceId = workspaceId,
            selectedMember = responsible,
            applyListener = {
                viewModel.setEvent(
                    CompanyManagerContract.Event.UpdateContact(
                        organizationId = organizationId,
                        name = name.value,
                        responsibleId = it.id
                    )
                )
                owner = false
            }
        ) {
            owner = false
        }
    }

    // Attach and detach each send their own event right away and do not clear addedContact. Only
    // the trailing dismiss lambda closes the sheet, so several contacts can be changed in one
    // visit.
    if(addedContact){
        ChooseMultiContactsBottomSheet(
            companyDetails.contacts.toList(),
            attachContactListener = {
                viewModel.setEvent(
                    CompanyManagerContract.Event.AttachContact(
                        organizationId = organizationId,
                        contact = it
                    )
                )
            },
            detachContactListener = {
                viewModel.setEvent(
                    CompanyManagerContract.Event.DetachContact(
                        organizationId = organizationId,
                        contact = it
                    )
                )
            },
        ){
            addedContact = false
        }
    }
}
