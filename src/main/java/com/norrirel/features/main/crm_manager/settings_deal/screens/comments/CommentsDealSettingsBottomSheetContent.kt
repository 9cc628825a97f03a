/*
 * Shows a bottom-sheet list of members, and tapping one turns the character before the cursor into
 * a mention of that member. The text, cursor and output states all come from the caller, so the
 * sheet edits the caller's shared text in place. After an edit, the changed text goes to builder
 * and the cursor position goes to selectionEditText. A spacer the height of bottomBarHeight ends
 * the list.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.text.Editable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norrirel.core.compose.components.markdown.edit.getMentionBuilder
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.domain.models.base.member.MemberModel

internal class CommentsDealSettingsBottomSheetContent(
    private val fetchMembers: State<List<MemberModel>>,
    private val editable: MutableState<Editable>,
    private val selectionStart: MutableState<Int>,
    private val builder: MutableState<Editable>,
    private val selectionEditText: MutableState<Int>,
    private val bottomBarHeight: MutableState<Dp>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                items(fetchMembers.value) { member ->

                    val memberName = member.name ?: member.email ?: ""

                    val image = member.logo ?: ""

                    // Keyed on member, so the lambda is rebuilt only for a new member, and it
                    // reads the states only when tapped. selectionStart must be at least 1. With
                    // the cursor at 5, it deletes index 4 to 5 and inserts the mention at 4.
                    val onClick = remember(member) {
                        {
                            // Replaces the character before the cursor with a mention of the member
                            editable.value.delete(selectionStart.value - 1, selectionStart.value)

                            // Inserts where the deleted character was; the cursor state is not
                            // moved back first.
                            editable.value.insert(
                                selectionStart.value - 1,
                                getMentionBuilder(member.id, member.name ?: member.email ?: "")
                            )

                            // Hands the edited text to builder.
                            builder.value = editable.value

                            // Passes on the cursor position as it was before the edit.
                            selectionEditText.value = selectionStart.value
                        }
                    }
                    ChooseWithImageEntityCell(
                        memberName,
                        null,
                        image,
                        false,
                        onClick
                    )
                }

                // The trailing spacer lets the last member scroll clear of the bottom bar.
                item {
                    Spacer(
                        modifier = Modifier.height(bottomBarHeight.value)
                    )
                }
            }
        }
    }
}
