/*
 * Builds the contact editing screen: a top bar with back navigation, a loading spinner and an
 * actions menu, above a scrolling form for the contact's names, emails, phones and linked
 * companies. Contact data comes from the view model's fetchContactDetails flow, and every user
 * edit is sent back as a ContactManagerContract event through viewModel.setEvent rather than
 * changing the model directly. One-off effects from the view model are collected once per entry
 * into composition and passed to the handler and collector defined alongside this screen. Adding
 * emails or phones and choosing companies happen in bottom sheets, each opened by a local boolean
 * flag that its dismiss callback resets.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.norrirel.core.compose.icons.vectorIconMember
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesBottomSheet
import com.norrirel.features.main.crm_manager.contacts.R
import com.norrirel.features.main.crm_manager.contacts.screens.action.manager.ActionManagerContactBottomSheet
import com.norrirel.features.main.crm_manager.contacts.screens.create.email.CreateEmailBottomSheet
import com.norrirel.features.main.crm_manager.contacts.screens.create.phone.CreatePhoneBottomSheet
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable; the view model must already exist, because both its view state and its contact
 * flow are read on every recomposition.
 */
@Composable
fun ContactManagerScreen(
    contactId: String,
    rootNavController: NavController,
    viewModel: ContactManagerViewModel
) {
    // Reading viewState.value here subscribes this composable to that state, so a change in
    // isLoading recomposes the top bar.
    val state = viewModel.viewState.value
    // Collection pauses while the lifecycle is below STARTED; the value is null until the first
    // contact arrives.
    val contactDetails by viewModel.fetchContactDetails.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // The constant key means the effect starts once when the screen enters composition and is not
    // restarted by recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // Each effect is first passed to the context-bound handler by onEach, then handed to
        // contactManagerEffectCollector; collect suspends for as long as the flow stays active.
        viewModel.effect.onEach(
            contactManagerEffectHandler(context)
        ).collect(contactManagerEffectCollector)
    }

    // The inset paddings keep the content clear of the keyboard and the system bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(
                isLoading = state.isLoading,
                contactId = contactId,
                controller = rootNavController
            )
        },
        content = {
            contactDetails?.let { contactData ->
                CenterSection(
                    contactId = contactId,
                    model = contactData,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    viewModel = viewModel,
                    controller = rootNavController
                )
            }
        }
    )
}

/**
 * Toolbar row. Its menu button opens ActionManagerContactBottomSheet by writing into a state
 * object that the sheet also receives.
 */
@Composable
private fun TopSection(
    isLoading: Boolean,
    contactId: String,
    controller: NavController,
) {
    // Pair of (sheet visible, contact id) shared with ActionManagerContactBottomSheet; it starts
    // hidden with no id, and the menu button sets both parts in one write.
    val state = remember {
        mutableStateOf(Pair<Boolean, String?>(false, null))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .bottomBorder(
                1.dp,
                0.dp,
                MaterialTheme.colorScheme.surfaceContainer
            )
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = vectorIconBack(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // Returns to the previous destination on the root navigation graph.
                    controller.popBackStack()
                }
                .padding(8.dp)
        )

        // The weighted spacer pushes the spinner and the menu icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The spinner sits just before the menu icon and is shown only while the view state
        // reports loading.
        if (isLoading) {
            CircleLoading(Modifier.size(16.dp))
        }

        Image(
            imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // Writing a new Pair replaces the whole value, so the sheet sees visibility
                    // and id change together.
                    state.value = Pair(true, contactId)
                }
                .padding(8.dp)
        )
    }

    // Composed on every pass; whether anything is shown depends on the first element of the shared
    // state.
    ActionManagerContactBottomSheet(state, controller)
}

/**
 * Editable form for one loaded contact. contactId is the id the screen was opened with, while
 * model.id is the id carried in the loaded data; the name fields use model.id and the bottom
 * sheets use contactId.
 */
@Composable
private fun CenterSection(
    contactId: String,
    model: ContactItemModel,
    modifier: Modifier,
    viewModel: ContactManagerViewModel,
    controller: NavController
) {
    val scrollState = rememberScrollState()

    // These remember calls have no key, so the three name fields take their starting text from the
    // first model passed in, and later values of model do not replace them while this composable
    // stays in composition.
    val firstName = remember { mutableStateOf(model.firstName) }
    val lastName = remember { mutableStateOf(model.lastName) }
    val middleName = remember { mutableStateOf(model.middleName) }

    // Visibility flags for the three bottom sheets at the end of this function; the add rows set
    // them to true and each sheet's dismiss callback sets them back to false.
    val showDialogEmail = remember { mutableStateOf(false) }
    val showDialogPhone = remember { mutableStateOf(false) }
    val showDialogEditCompanies = remember { mutableStateOf(false) }

    // Display name order: last name, first name, middle name
    val contactName =
        (if (lastName.value.isNullOrEmpty())
            ""
        else "${lastName.value} ") +
                (if (firstName.value.isNullOrEmpty()) "" else "${firstName.value} ") +
                if (middleName.value.isNullOrEmpty()) "" else "${middleName.value}"

    // The whole form scrolls vertically, which is why each nested LazyColumn below is given a
    // fixed height: a LazyColumn cannot measure with unbounded height inside a vertically
    // scrolling parent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 14.dp
            )
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar tile: its background comes from the avatar's hex colour when one is present,
            // otherwise from the theme. The hint falls back to the untitled string when all name
            // parts are empty; for example, last "Smith", first "Ann" and no middle name give
            // "Smith Ann ".
            AppAsyncImage(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = model.avatar?.color?.backgroundHex?.let { Color(android.graphics.Color.parseColor(it)) }
                            ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .clip(RoundedCornerShape(6.dp)),
                path = model.avatar?.images?.medium ?: "",
                hint = contactName.ifEmpty { stringResource(R.string.text_untitled) }
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Shows the same composed name, so it updates as the user types into the fields below,
            // up to two lines before ellipsis.
            Text(
                text = contactName,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        Row(
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconMember(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // Each name field first stores the new text locally, then sends UpdateContact
                // carrying all three current name values, so the event always holds the full name
                // and not just the part that changed.
                NameTextFieldComponent(
                    hint = stringResource(R.string.title_first_name),
                    inputText = firstName.value ?: "",
                    onValueChange = {
                        firstName.value = it
                        val id = model.id
                        if (id != null) {
                            // Sent only when the loaded model has an id; with a null id the edit
                            // stays local and nothing is sent.
                            viewModel.setEvent(
                                event = ContactManagerContract.Event.UpdateContact(
                                    contactId = id,
                                    firstName.value,
                                    lastName.value,
                                    middleName.value
                                )
                            )
                        }
                    }
                )

                // Same flow as the first-name field; lastName is updated before the event is
                // built, so the event carries the new text.
                NameTextFieldComponent(
                    hint = stringResource(R.string.title_last_name),
                    inputText = lastName.value ?: "",
                    onValueChange = {
                        lastName.value = it
                        val id = model.id
                        if (id != null) {
                            viewModel.setEvent(
                                event = ContactManagerContract.Event.UpdateContact(
                                    contactId = id,
                                    firstName.value,
                                    lastName.value,
                                    middleName.value
                                )
                            )
                        }
                    }
                )

                // Same flow for the middle name; an empty or null middle name adds nothing to the
                // displayed name.
                NameTextFieldComponent(
                    hint = stringResource(R.string.title_middle_name),
                    inputText = middleName.value ?: "",
                    onValueChange = {
                        middleName.value = it
                        val id = model.id
                        if (id != null) {
                            viewModel.setEvent(
                                event = ContactManagerContract.Event.UpdateContact(
                                    contactId = id,
                                    firstName.value,
                                    lastName.value,
                                    middleName.value
                                )
                            )
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconEnvelope(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // Height reserves one 32dp row per email plus one for the add row; for example, two
            // emails give (2 + 1) * 32 = 96dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((model.emails.size + 1) * 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's key is the email's id, or its list index when the id is null.
                LazyColumn {
                    itemsIndexed(
                        model.emails,
                        key = { index, item -> item.id ?: index }
                    ) { _, email ->
                        val isLast = email == model.emails.last()

                        // Edits and deletions are sent as events keyed by contact and email id; a
                        // null id becomes an empty string here instead of stopping the event,
                        // unlike the name fields.
                        EmailTextFieldComponent(
                            value = email.email ?: "",
                            onValueChange = {
                                viewModel.setEvent(
                                    event = ContactManagerContract.Event.ChangeEmail(
                                        contactId = model.id ?: "",
                                        emailId = email.id ?: "",
                                        email = it
                                    )
                                )
                            },
                            onDelete = {
                                viewModel.setEvent(
                                    event = ContactManagerContract.Event.DeleteEmail(
                                        contactId = model.id ?: "",
                                        emailId = email.id ?: "",
                                    )
                                )
                            },
                            visibleDeleteButton = !isLast
                        )
                    }

                    item {
                        // Trailing row that opens the add-email sheet by setting showDialogEmail.
                        EmailAddItem(showDialogEmail)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconCall(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // Uses the same sizing rule as the email list: phone count plus one, times 32dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((model.phones.size + 1) * 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // Rows are keyed by phone id, with the index as fallback when the id is null.
                    itemsIndexed(
                        model.phones,
                        key = { index, item -> item.id ?: index }
                    ) { _, phone ->
                        val isLast = phone == model.phones.last()

                        // Phone edits and deletions go to the view model as ChangePhone and
                        // DeletePhone events, with empty-string fallbacks for missing ids.
                        PhoneTextFieldComponent(
                            value = phone.phone ?: "",
                            onValueChange = {
                                viewModel.setEvent(
                                    event = ContactManagerContract.Event.ChangePhone(
                                        contactId = model.id ?: "",
                                        phoneId = phone.id ?: "",
                                        phone = it
                                    )
                                )
                            },
                            onDelete = {
                                viewModel.setEvent(
                                    event = ContactManagerContract.Event.DeletePhone(
                                        contactId = model.id ?: "",
                                        phoneId = phone.id ?: "",
                                    )
                                )
                            },
                            visibleDeleteButton = !isLast
                        )
                    }

                    item {
                        // Trailing row that opens the add-phone sheet by setting showDialogPhone.
                        PhoneAddItem(showDialogPhone)
                    }

                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconMeets(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Each organization row is given 58dp plus 32dp for the add row; for example, three
            // companies give 3 * 58 + 32 = 206dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((model.organizations.size * 58) + 32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // There is no key, so these rows are identified by their position in the list.
                    itemsIndexed(model.organizations) { _, organization ->
                        CompanyTextFieldComponent(
                            organization = organization,
                            controller = controller
                        )
                    }

                    item {
                        // Trailing row that opens the company chooser by setting
                        // showDialogEditCompanies.
                        CompanyAddItem(showDialogEditCompanies)
                    }
                }
            }
        }
    }

    // The email and phone sheets use the screen's contactId and report back only by dismissing,
    // which clears their flag.
    if (showDialogEmail.value) {
        CreateEmailBottomSheet(
            contactId = contactId,
            dismissListener = { showDialogEmail.value = false }
        )
    }

    // Shown while showDialogPhone is true; dismissing the sheet sets the flag back to false.
    if (showDialogPhone.value) {
        CreatePhoneBottomSheet(
            contactId = contactId,
            dismissListener = { showDialogPhone.value = false }
        )
    }

    if (showDialogEditCompanies.value) {
        // The chooser receives a list copy of the organizations in the current model as its
        // preselection, and every attach or detach is sent right away as its own event rather than
        // in one batch on close.
        ChooseMultiCompaniesBottomSheet(
            selectedMultiCompanies = model.organizations.toList(),
            attachContactListener = {
                viewModel.setEvent(
                    event = ContactManagerContract.Event.AttachCompany(
                        contactId = contactId,
                        organization = it
                    )
                )
            },
            detachContactListener = {
                viewModel.setEvent(
                    event = ContactManagerContract.Event.DetachCompany(
                        contactId = contactId,
                        organization = it
                    )
                )
            },
            dismissListener = { showDialogEditCompanies.value = false }
        )
    }
}
