/*
 * Renders the content of a bottom sheet for creating a deal: a multi-line title field, a list of
 * attribute fields, a scrolling row of chips for the attributes not yet shown, a create button and
 * a voice-input button. All state lives with the caller: `title`, `dataDeal` and the `show*`
 * MutableStates are read here and written by clicks, while the six `Ref.BooleanRef` flags decide
 * which attributes appear as fields and which appear as chips. A chip click sets the matching
 * `show*` state to a pair or triple whose first item is `true`, and the caller reacts to that. The
 * create button sends a `CreateDeal` event to `viewModel`, and the voice button starts an activity
 * through `launcher`, whose result callback belongs to the caller. The flags are plain refs rather
 * than Compose state, so reading them is not tracked, and a flag change appears on screen only
 * when something else causes a recomposition.
 */
package com.norrirel.features.main.crm_manager.create_deal

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.attributes.AmountFieldModel
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.ContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.FunnelFieldModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.icons.vectorIconCompany
import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconMember
import com.norrirel.core.compose.icons.vectorIconPay
import com.norrirel.core.compose.icons.vectorIconTag
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.core.compose.icons.vectorIconVoice
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.CreateDealUseCase

import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.Ref

/**
 * Each `visible*Attribute` flag has two opposite effects: when it is true, that attribute is shown
 * as an editable field, and when it is false, it is shown as a chip in the add-attribute row. The
 * `show*` states are also passed down to `FieldAttributeItemEditor`, so fields and chips open the
 * same editors.
 */
@Composable
fun CreateDealBottomSheetContent(
    focusRequester: FocusRequester,
    visibleAmoutAttribute: Ref.BooleanRef,
    visibleFunnelAttribute: Ref.BooleanRef,
    visibleAssigneesAttribute: Ref.BooleanRef,
    visibleOrganizationsAttribute: Ref.BooleanRef,
    visibleContactsAttribute: Ref.BooleanRef,
    visibleTagsAttribute: Ref.BooleanRef,
    title: MutableState<String>,
    dataDeal: MutableState<CreateDealUseCase.CreateDealParamsModel>,
    showChooseAccessories: MutableState<Triple<Boolean, FunnelItemModel?, FunnelStatusesItemModel?>>,
    showEditorAmount: MutableState<Pair<Boolean, Float?>>,
    showChangeAssignees: MutableState<Pair<Boolean, List<MemberModel>>>,
    showChooseOrganizations: MutableState<Pair<Boolean, List<OrganizationItemModel>?>?>,
    showChooseContacts: MutableState<Pair<Boolean, List<ContactItemModel>?>?>,
    showChooseTags: MutableState<Pair<Boolean, List<TagItemModel>?>?>,
    result: CreateDealContract.State,
    viewModel: CreateDealViewModel,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    context: Context
) {
    // The background has only its top two corners rounded, which gives the sheet shape; the bottom
    // edge meets the screen edge.
    Box(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.surfaceBright,
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
            ),
    ) {
        // Navigation bar padding keeps the buttons at the bottom clear of the system navigation
        // bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each keystroke writes straight into `title`, and the create button reads it to
                // decide whether it is enabled. The caller uses `focusRequester` to move focus
                // into this field. The field wraps up to 5 lines and capitalises the first letter
                // of each sentence. The cursor brush is a vertical gradient between two identical
                // copies of the primary colour, so the cursor is a solid primary colour.
                BasicTextField(
                    value = title.value,
                    onValueChange = {
                        title.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface
                    ),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    cursorBrush = Brush.verticalGradient(
                        listOf(
                            Color(MaterialTheme.colorScheme.primary.value),
                            Color(MaterialTheme.colorScheme.primary.value)
                        )
                    ),
                    decorationBox = {
                        TitleDecoration(
                            innerTextField = it,
                            title = title
                        )
                    },
                    singleLine = false,
                    maxLines = 5
                )

                // Separates the title from the attribute fields below it.
                Spacer(modifier = Modifier.height(8.dp))

                // The list is rebuilt on every recomposition from the current flags and
                // `dataDeal`. Fields are always added in this order: amount, funnel, assignees,
                // organizations, contacts, tags, each with a fixed first argument from 0 to 5. The
                // order does not depend on when an attribute was turned on.
                val fields = mutableListOf<FieldAttributeItemModel>()

                if (visibleAmoutAttribute.element) {
                    // A null amount in `dataDeal` is shown as `0f`, so a deal without an amount
                    // displays zero here.
                    fields.add(
                        AmountFieldModel(
                            0,
                            title = stringResource(R.string.title_sum_deal),
                            amount = dataDeal.value.amount ?: 0f,
                            false
                        )
                    )
                }

                if (visibleFunnelAttribute.element) {
                    // The funnel is passed as a triple of name, background hex and medium image. A
                    // missing name or image becomes `""`, while a missing colour stays null.
                    fields.add(
                        FunnelFieldModel(
                            1,
                            title = stringResource(R.string.title_funnel),
                            funnel = Triple(
                                dataDeal.value.funnel.name ?: "",
                                dataDeal.value.funnel.avatar?.color?.backgroundHex,
                                dataDeal.value.funnel.avatar?.images?.medium ?: ""
                            ),
                            statusName = dataDeal.value.status.name ?: "",
                            false
                        )
                    )
                }

                // Assignees from `dataDeal` are converted into generic multiple-value items for
                // display.
                if (visibleAssigneesAttribute.element) {
                    fields.add(
                        AssigneesFieldModel(
                            2,
                            title = stringResource(R.string.text_responsible),
                            assignees = dataDeal.value.assignees.map {
                                // The title falls back from name to email to `""`. For example, a
                                // member with no name but with an email is listed by that email.
                                MultipleItemModel(
                                    id = it.id,
                                    title = it.name ?: it.email ?: "",
                                    logo = it.logo ?: ""
                                )
                            },
                            false
                        )
                    )
                }

                if (visibleOrganizationsAttribute.element) {
                    // Organizations are passed through unchanged, so a null or empty list in
                    // `dataDeal` reaches the field model as it is.
                    fields.add(
                        OrganizationFieldModel(
                            3,
                            title = stringResource(R.string.title_company),
                            organizations = dataDeal.value.organizations,
                            false
                        )
                    )
                }

                // Contacts are passed through unchanged, the same way as organizations.
                if (visibleContactsAttribute.element) {
                    fields.add(
                        ContactFieldModel(
                            4,
                            title = stringResource(R.string.title_contact),
                            contacts = dataDeal.value.contacts,
                            false
                        )
                    )
                }

                // `dataDeal.value.tags` is nullable, and because of the safe call a null tag list
                // becomes a null `tags` argument, not an empty list.
                if (visibleTagsAttribute.element) {
                    fields.add(
                        TagsFieldModel(
                            5,
                            title = stringResource(R.string.text_tags),
                            tags = dataDeal.value.tags?.map {
                                // Only id, title and colour are copied from each tag into the
                                // attribute item.
                                TagAttributeItemModel(
                                    id = it.id,
                                    title = it.title,
                                    color = it.color
                                )
                            },
                            false
                        )
                    )
                }

                // Each field is drawn inside the shared attribute frame with an empty row click.
                // All editing happens in `FieldAttributeItemEditor`, which receives the same
                // `dataDeal` and `show*` states and so opens the same editors that the chips open.
                fields.forEach { field ->
                    FieldAttributeItemContent(
                        title = field.fieldTitle,
                        isEnabled = true,
                        content = {
                            FieldAttributeItemEditor(
                                attribute = field,
                                dataDeal = dataDeal,
                                showChooseAccessories = showChooseAccessories,
                                showEditorAmount = showEditorAmount,
                                showChangeAssignees = showChangeAssignees,
                                showChooseOrganizations = showChooseOrganizations,
                                showChooseContacts = showChooseContacts,
                                showChooseTags = showChooseTags
                            )
                        },
                        onClick = {}
                    )
                }

                // The chip row and its spacer are drawn only if at least one attribute is still
                // hidden. For example, with only amount and tags visible, the row shows four
                // chips: funnel, assignees, company and contact. With all six visible, the row
                // disappears.
                if (!(
                            visibleAssigneesAttribute.element &&
                                    visibleAmoutAttribute.element &&
                                    visibleFunnelAttribute.element &&
                                    visibleOrganizationsAttribute.element &&
                                    visibleContactsAttribute.element &&
                                    visibleTagsAttribute.element
                            )
                ) {
                    Spacer(modifier = Modifier.height(8.dp))

                    // The scroll state is remembered inside the conditional block, so it is kept
                    // only while the row stays in the composition. When the row disappears and
                    // comes back, it starts scrolled to the beginning.
                    val state = rememberScrollState()

                    // The row has a fixed height of 32dp and scrolls horizontally, so any number
                    // of chips fits on one line.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(32.dp)
                            .horizontalScroll(state),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Clicking this chip opens the amount editor with a starting value of
                        // `0f`, not the value in `dataDeal.value.amount`.
                        if (!(visibleAmoutAttribute.element)) {
                            AttributeItemContent(
                                imageVector = vectorIconPay(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_sum_deal),
                                onClickListener = {
                                    showEditorAmount.value = Pair(
                                        true,
                                        0f
                                    )
                                }
                            )
                        }

                        // The funnel chip is the only one that seeds its editor from current data:
                        // it passes the deal's current funnel and status.
                        if (!visibleFunnelAttribute.element) {
                            AttributeItemContent(
                                imageVector = vectorIconFolder(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_funnel),
                                onClickListener = {
                                    showChooseAccessories.value = Triple(
                                        true,
                                        dataDeal.value.funnel,
                                        dataDeal.value.status
                                    )
                                }
                            )
                        }

                        // The assignee chip opens its chooser with an empty preselection.
                        if (!(visibleAssigneesAttribute.element)) {
                            AttributeItemContent(
                                imageVector = vectorIconUser(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.text_responsible),
                                onClickListener = {
                                    showChangeAssignees.value = Pair(
                                        true,
                                        emptyList()
                                    )
                                }
                            )
                        }

                        // The company chip opens the organization chooser with an empty list
                        // rather than null, even though the state's type allows null.
                        if (!(visibleOrganizationsAttribute.element)) {
                            AttributeItemContent(
                                imageVector = vectorIconCompany(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_company),
                                onClickListener = {
                                    showChooseOrganizations.value = Pair(
                                        true,
                                        emptyList()
                                    )
                                }
                            )
                        }

                        // The contact chip opens its chooser with an empty list, the same way as
                        // the company chip.
                        if (!(visibleContactsAttribute.element)) {
                            AttributeItemContent(
                                imageVector = vectorIconMember(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_contact),
                                onClickListener = {
                                    showChooseContacts.value = Pair(
                                        true,
                                        emptyList()
                                    )
                                }
                            )
                        }

                        // The tag chip opens its chooser with an empty list, the same way as the
                        // other list choosers.
                        if (!(visibleTagsAttribute.element)) {
                            AttributeItemContent(
                                imageVector = vectorIconTag(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.text_tags),
                                onClickListener = {
                                    showChooseTags.value = Pair(
                                        true,
                                        emptyList()
                                    )
                                }
                            )
                        }
                    }
                }
                // Keeps a fixed gap above the action row, whether or not the chip row is shown.
                Spacer(modifier = Modifier.height(8.dp))

                // The create button takes all the width left over by the 40dp voice button and the
                // 8dp gap.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button is enabled only when the title is not empty and no request is
                    // running. A title made only of spaces still counts as not empty. Disabling
                    // the button during loading stops a second `CreateDeal` event while the first
                    // is in progress.
                    ButtonMediumComponent(
                        isLoading = result.isLoading,
                        enabled = title.value.isNotEmpty() && !result.isLoading,
                        modifier = Modifier.weight(1f),
                        textColor = MaterialTheme.colorScheme.onPrimary,
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        text = stringResource(R.string.text_create_deal),
                        onClick = remember(viewModel) {
                            {
                                // The lambda is remembered per `viewModel`, but it reads
                                // `title.value` and `dataDeal.value` when it is clicked, so it
                                // sends the values current at that moment. It keeps the state
                                // objects that were captured when it was first remembered.
                                viewModel.setEvent(
                                    CreateDealContract.Event.CreateDeal(
                                        title = title.value,
                                        data = dataDeal.value
                                    )
                                )
                            }
                        }
                    )

                    // Fixed gap between the create button and the voice button.
                    Spacer(modifier = Modifier.width(8.dp))

                    // `clip` comes before `clickable`, so the press ripple stays inside the
                    // rounded shape. Padding is applied after `clickable`, so the whole 40dp box
                    // responds to taps. The click lambda is recreated only when `launcher` or
                    // `context` changes, and the activity result is handled in the callback the
                    // caller registered on `launcher`.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .background(
                                MaterialTheme.colorScheme.surfaceContainerLow,
                                MaterialTheme.shapes.medium
                            )
                            .clickable(onClick = remember(launcher, context) {{
                                // При нажатии запускаем Intent с распознаванием речи
                                launcher.launch(context.getVoiceIntent())
                            }})
                            .padding(10.dp)
                    ) {
                        // The icon is decorative and has no content description. At 20dp with 10dp
                        // of padding on each side, it fills the 40dp box exactly.
                        Image(
                            imageVector = vectorIconVoice(MaterialTheme.colorScheme.outline),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                        )
                    }
                }
            }
        }
    }
}
