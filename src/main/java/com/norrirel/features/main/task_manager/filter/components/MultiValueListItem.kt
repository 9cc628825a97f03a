/*
 * Draws one row of a lazily scrolled list of filter values, picking the model by position from a
 * fixed list. The caller builds the object with the list and a click callback, then calls it once
 * per index from a lazy list. The model's subtype decides which row content is drawn, and every
 * row passes its own model back through the same callback when tapped.
 */
package com.norrirel.features.main.task_manager.filter.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.ui.member.MemberItemContent
import com.norrirel.core.compose.ui.taskManager.project.ProjectItemCellContent
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel

class MultiValueListItem(
    private val values: List<BaseFilterTaskModel>,
    private val onSelectClickListener: (BaseFilterTaskModel) -> Unit
) {
    /**
     * The lazy item scope is only brought into receiver position; the index alone selects the
     * model and the row it gets.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.apply {
            // The index must lie in 0 until values.size or this lookup throws, so the lazy list
            // has to be given exactly values.size items.
            val item = values[index]
            when (item) {

                is TaskFilteringTagModel -> {
                    // Only tag rows get this wrapper. It fills the width, indents 16dp from the
                    // start, adds 4dp above and below with none at the end, and pins the chip to
                    // the top-start corner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                bottom = 4.dp,
                                end = 0.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A null title becomes an empty label and a null colour string gives a
                        // transparent chip. A non-null string goes through parseColor, which
                        // throws IllegalArgumentException on text it does not recognise. In this
                        // list the chip is always drawn unselected, whatever the model holds.
                        TagChipComponent(
                            title = item.tag.title ?: "",
                            color = item.tag.color?.let { Color(android.graphics.Color.parseColor(it)) }
                                ?: Color.Transparent,
                            isSelected = false,
                            onClick = {
                                onSelectClickListener(item)
                            }
                        )
                    }
                }

                is TaskFilteringExecutorModel -> {
                    // Executors and authors share the same member row, with name, email and logo
                    // URL passed straight through.
                    MemberItemContent(
                        title = item.name,
                        email = item.email,
                        url = item.logo,
                        onClick = { onSelectClickListener(item) }
                    )
                }

                is TaskFilteringProjectModel -> {
                    // The project cell receives name, colour and logo unchanged, and its own click
                    // parameter carries the callback.
                    ProjectItemCellContent(
                        name = item.name,
                        color = item.color,
                        logoUrl = item.logo,
                        onCellClickListener = { onSelectClickListener(item) }
                    )
                }

                is TaskFilteringAuthorModel -> {
                    MemberItemContent(
                        title = item.name,
                        email = item.email,
                        url = item.logo,
                        onClick = { onSelectClickListener(item) }
                    )
                }
            }
        }
    }
}
