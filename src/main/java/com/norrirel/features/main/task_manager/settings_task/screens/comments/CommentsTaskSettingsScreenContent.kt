/*
 * Shows the members in fetchMembers as a scrollable list of cells and, when one is chosen, turns
 * the character before the cursor in the shared Editable into a mention of that member. All text
 * and cursor state lives in MutableState holders passed in by the caller. The click handler
 * deletes first, then inserts at the shifted index, then writes the result back.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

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

internal class CommentsTaskSettingsScreenContent(
    private val fetchMembers: State<List<MemberModel>>,
    private val selectionStart: MutableState<Int>,
    private val editable: MutableState<Editable>,
    private val builder: MutableState<Editable>,
    private val selectionEditText: MutableState<Int>,
    private val bottomBarHeight: MutableState<Dp>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Each cell shows the member's name, falling back to email and then to an empty
                // string; the mention uses the same fallback.
                items(fetchMembers.value) {
                    // The click lambda is remembered per member, so it is rebuilt only when the
                    // item changes.
                    ChooseWithImageEntityCell(
                        it.name ?: it.email ?: "",
                        null,
                        it.logo ?: "",
                        false,
                        remember(it) {
                            // Replaces the character before the cursor with a mention of the chosen member
                            {
                                // With the cursor at 5, index 4 is removed and the mention goes in
                                // at 4; at 0 nothing is deleted and maxOf keeps the insert at 0.
                                if (selectionStart.value > 0) {
                                    editable.value.delete(
                                        selectionStart.value - 1,
                                        selectionStart.value
                                    )
                                }
                                editable.value.insert(
                                    maxOf(selectionStart.value - 1, 0), getMentionBuilder(
                                        it.id,
                                        it.name ?: it.email ?: ""
                                    )
                                )
                                // Records the cursor value read before the edit, not a position
                                // after the mention.
                                builder.value = editable.value
                                selectionEditText.value = selectionStart.value
                            }
                        }
                    )
                }

                item {
                    // Adds space of bottomBarHeight after the last member.
                    Spacer(modifier = Modifier.height(bottomBarHeight.value))
                }
            }
        }
    }
}
