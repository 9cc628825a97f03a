/*
 * Draws the value part of one attribute card in the create-deal sheet, choosing a layout by the
 * runtime subtype of the attribute model. The shown values come from the attribute model itself.
 * Each click only writes a new value into one of the MutableState holders passed in: it sets the
 * flag to true and attaches the current selection read from the shared create-deal params state.
 * Nothing else changes state here, so whatever observes those holders decides what the click leads
 * to. The internal FieldAttributeItemEditor passes its arguments straight through to the private
 * composable, in the same order.
 */
package com.norrirel.features.main.crm_manager.create_deal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.attributes.AmountFieldModel
import com.norrirel.core.compose.components.attributes.AssigneesFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.ContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.FunnelFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FunnelFieldModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.attributes.TextFieldAttributeItemContent
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.CreateDealUseCase

/**
 * Private composable, so callers outside this file reach it only through FieldAttributeItemEditor
 * below. The eight parameters must stay in the same order as the wrapper's positional call,
 * because several of them share a type.
 */
@Composable
private fun CreateDealBottomSheetFieldContent(
    item: FieldAttributeItemModel,
    dataDealDelegate: MutableState<CreateDealUseCase.CreateDealParamsModel>,
    showChooseAccessoriesDelegate: MutableState<Triple<Boolean, FunnelItemModel?, FunnelStatusesItemModel?>>,
    showEditorAmountDelegate: MutableState<Pair<Boolean, Float?>>,
    showChangeAssigneesDelegate: MutableState<Pair<Boolean, List<MemberModel>>>,
    showChooseOrganizationsDelegate: MutableState<Pair<Boolean, List<OrganizationItemModel>?>?>,
    showChooseContactsDelegate: MutableState<Pair<Boolean, List<ContactItemModel>?>?>,
    showChooseTagsDelegate: MutableState<Pair<Boolean, List<TagItemModel>?>?>
) {
    // Dispatch is by subtype, checked from top to bottom. Any FieldAttributeItemModel that matches
    // none of these branches falls through to the empty else branch and draws nothing.
    when(item) {
      is FunnelFieldModel -> {
        // The card shows the funnel and status names held by the attribute model. A click instead
        // passes the funnel and status stored in the deal params. The two can differ if the params
        // were updated without the attribute list being rebuilt.
        FunnelFieldAttributeItemContent(
          titleChoose = stringResource(id = R.string.title_choose),
          data = item.funnel,
          columnsIconsAttributes = item.statusName,
          onClickListener = {
            showChooseAccessoriesDelegate.value = Triple(
              true,
              dataDealDelegate.value.funnel,
              dataDealDelegate.value.status
            )
          }
        )
      }

      is AmountFieldModel -> {
        // A whole amount is printed with no decimals and any other amount as its default string.
        // For example, 1500.0 has a remainder of 0 and shows as "1500", while 12.5 shows as
        // "12.5". The placeholder "0" is handed to the text field alongside the value.
        TextFieldAttributeItemContent(
          value = if(item.amount%1 == 0f) String.format("%.0f", item.amount)
          else String.format("%s", item.amount),
          placeholder = "0",
          onClickListener = {
            showEditorAmountDelegate.value = Pair(
              true,
              (item as AmountFieldModel).amount
            )
          }
        )
      }

      is AssigneesFieldModel -> {
        // The shown avatars come from the model's assignees, while a click passes the assignees
        // list from the deal params as the starting selection.
        AssigneesFieldAttributeItemContent(
          hint = stringResource(id = R.string.title_assign),
          assignees = item.assignees,
          onClickListener = {
            showChangeAssigneesDelegate.value = Pair(
              true,
              dataDealDelegate.value.assignees
            )
          }
        )
      }

      is OrganizationFieldModel<*> -> {
        // The height is fixed from the row count so the LazyColumn gets a bounded size: each
        // organization takes 58dp, plus 76dp for the padded add card. For example, 2 organizations
        // give 2 * 58 + 76 = 192dp, and none or null give 76dp.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .height(((item.organizations?.size ?: 0) * 58 + 76).dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // The LazyColumn sits inside a Column whose height is computed from the row count, so it
          // never has to measure unbounded content.
          LazyColumn(
            content = {
              if(item.organizations?.isNotEmpty() == true) {
                // The model is star-projected, so its list is cast to a typed list before items
                // are built. This branch only runs when the list is non-null and non-empty.
                val organizations = item.organizations as List<OrganizationItemModel>
                // Only the first row shows the title_choose label; every later row passes an empty
                // name. Only the last row gets 8dp bottom rounding; every earlier row passes a
                // null shape. With three organizations, row 0 is labelled and row 2 is rounded.
                // With a single organization, both apply to the same row. A click on any row opens
                // the same selection state with the params' organizations.
                items(
                  count = organizations.size,
                  itemContent = { index ->
                    OrganizationAttributeItem(
                      hasBackground = true,
                      shape = if(index == organizations.lastIndex) RoundedCornerShape(
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                      ) else null,
                      nameField = if(index == 0) stringResource(id = R.string.title_choose) else "",
                      organization = organizations[index],
                      onClick = {
                        showChooseOrganizationsDelegate.value = Pair(
                          true,
                          dataDealDelegate.value.organizations
                        )
                      }
                    )
                  }
                )
              }

              item {
                // This add card is emitted after the list even when the list is empty. Its 16dp
                // padding on each side around a 44dp height gives 16 + 44 + 16 = 76dp, the
                // constant used in the Column height.
                Card(
                  modifier = Modifier
                    .padding(16.dp)
                    .height(44.dp)
                    .fillMaxWidth()
                    ,
                  shape = CircleShape,
                  content = {
                    Row(
                      modifier = Modifier.fillMaxSize(),
                      verticalAlignment = Alignment.CenterVertically,
                      horizontalArrangement = Arrangement.SpaceBetween,
                      content = {
                        Text(
                          modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                          text = "org_name",
                          textAlign = TextAlign.Start,
                          maxLines = 1,
                          overflow = TextOverflow.Ellipsis
                        )

                        Box(
                          modifier = Modifier
                            .size(44.dp)
                            .clip(
                              shape = CircleShape
                            )
                            .clickable {
                              // Only the 44dp circular plus area reacts to taps, not the rest of
                              // the card. It sets the same state as tapping an existing
                              // organization row.
                              showChooseOrganizationsDelegate.value = Pair(
                                true,
                                dataDealDelegate.value.organizations
                              )
                            },
                          contentAlignment = Alignment.Center,
                          content = {
                            Icon(
                              modifier = Modifier.size(16.dp),
                              painter = painterResource(id = R.drawable.ic_plus),
                              contentDescription = ""
                            )
                          }
                        )
                      }
                    )
                  }
                )
              }
            }
          )
        }
      }

      is ContactFieldModel<*> -> {
        // The same sizing rule as organizations applies: 58dp per contact plus 76dp. For example,
        // 3 contacts give 250dp and an empty or null list gives 76dp.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .height(((item.contacts?.size ?: 0) * 58 + 76).dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // This mirrors the organization layout, with contact rows and the contact selection
          // state.
          LazyColumn(
            content = {
              if(item.contacts?.isNotEmpty() == true) {
                // The star-projected contacts list is cast to a typed list. This is reached only
                // after the non-empty check above.
                val contacts = item.contacts as List<ContactItemModel>
                // The labelling and rounding rules are the same as for organizations, using the
                // implicit index `it`. For two contacts, index 0 carries the title_choose label
                // and index 1 gets the rounded bottom corners.
                items(
                  count = contacts.size,
                  itemContent = {
                    ContactAttributeItem(
                      hasBackground = true,
                      shape = if(it == contacts.lastIndex) RoundedCornerShape(
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                      ) else null,
                      nameField = if (it == 0) stringResource(id = R.string.title_choose) else "",
                      contact = contacts[it],
                      onClick = {
                        showChooseContactsDelegate.value = Pair(
                          true,
                          dataDealDelegate.value.contacts
                        )
                      }
                    )
                  }
                )
              }
              
              item { 
                // The add card always follows the contact rows. Its padding and height add up to
                // the 76dp already counted in the Column height, so an empty list still leaves
                // room for it.
                Card(
                  modifier = Modifier
                    .padding(16.dp)
                    .height(44.dp)
                    .fillMaxWidth()
                  ,
                  shape = CircleShape,
                  content = {
                    Row(
                      modifier = Modifier.fillMaxSize(),
                      verticalAlignment = Alignment.CenterVertically,
                      horizontalArrangement = Arrangement.SpaceBetween,
                      content = {
                        Text(
                          modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                          text = "contact_name",
                          textAlign = TextAlign.Start,
                          maxLines = 1,
                          overflow = TextOverflow.Ellipsis
                        )

                        Box(
                          modifier = Modifier
                            .size(44.dp)
                            .clip(
                              shape = CircleShape
                            )
                            .clickable {
                              // As with organizations, only the plus circle is clickable. It
                              // passes the params' contacts, which may be null, as the current
                              // selection.
                              showChooseContactsDelegate.value = Pair(
                                true,
                                dataDealDelegate.value.contacts
                              )
                            },
                          contentAlignment = Alignment.Center,
                          content = {
                            Icon(
                              modifier = Modifier.size(16.dp),
                              painter = painterResource(id = R.drawable.ic_plus),
                              contentDescription = ""
                            )
                          }
                        )
                      }
                    )
                  }
                )
              }
            }
          )
        }
      }

      is TagsFieldModel<*> -> {
        // A null tags list is shown as an empty list rather than skipping the field, so the choose
        // title and click target still appear. A click passes the params' tags, which may be null.
        TagsFieldAttributeItemContent(
          titleChoose = stringResource(id = R.string.title_choose),
          tags = item.tags?.map {
            // Each tag is copied into the display model field by field, keeping only id, title and
            // color. Any other field of the source tag does not reach the UI.
            TagAttributeItemModel(
              id = it.id,
              title = it.title,
              color = it.color
            )
          } ?: listOf(),
          onClickListener = {
            showChooseTagsDelegate.value = Pair(
              true,
              dataDealDelegate.value.tags
            )
          }
        )
      }

      else -> {}
    }
}

/** The value part of one attribute card in the create-deal sheet. */
@Composable
internal fun FieldAttributeItemEditor(
    attribute: FieldAttributeItemModel,
    dataDeal: MutableState<CreateDealUseCase.CreateDealParamsModel>,
    showChooseAccessories: MutableState<Triple<Boolean, FunnelItemModel?, FunnelStatusesItemModel?>>,
    showEditorAmount: MutableState<Pair<Boolean, Float?>>,
    showChangeAssignees: MutableState<Pair<Boolean, List<MemberModel>>>,
    showChooseOrganizations: MutableState<Pair<Boolean, List<OrganizationItemModel>?>?>,
    showChooseContacts: MutableState<Pair<Boolean, List<ContactItemModel>?>?>,
    showChooseTags: MutableState<Pair<Boolean, List<TagItemModel>?>?>
) = CreateDealBottomSheetFieldContent(
    attribute, dataDeal, showChooseAccessories, showEditorAmount, showChangeAssignees,
    showChooseOrganizations, showChooseContacts, showChooseTags
)
