/*
 * Shows an action chooser sheet and then one of two creation sheets, each driven by a
 * Pair<Boolean, Long?> whose Boolean shows the sheet and whose Long is a portfolio id passed
 * along. The caller opens the chooser through showActionCreate. Choosing a cell copies the id into
 * that sheet's local state and closes the chooser. Each dismiss resets its own state to (false,
 * null). The tariff from the view model picks the first cell's label and is passed to the
 * portfolio sheet.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.action

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.features.main.task_manager.projects.R
import com.norrirel.features.main.task_manager.projects.screens.create.portfolio.CreatePortfolioBottomSheet
import com.norrirel.features.main.task_manager.projects.screens.create.project.CreateProjectBottomSheet

import kotlin.Pair

@Composable
fun ActionCreatePortfolioBottomSheet(
    showActionCreate: MutableState<Pair<Boolean, Long?>>,
    model: ActionCreatePortfolioViewModel = hiltViewModel()
) {
    // Local states kept across recompositions; only the chooser clicks set them to true, copying
    // the caller's id.
    val showCreateProject = remember { mutableStateOf(Pair<Boolean, Long?>(false, null)) }
    val showCreatePortfolio = remember { mutableStateOf(Pair<Boolean, Long?>(false, null)) }

    // Null until the use case emits; null and any non-business tariff both give the folder label.
    val tariffId = model.fetchTariffWorkspace.collectAsStateWithLifecycle()

    if (showActionCreate.value.first) {
        ChooseBottomSheet(
            title = stringResource(R.string.title_select_action),
            content = {
                item {
                    // The click reads the id from showActionCreate before resetting it, since the
                    // reversed order would hand the new sheet null. For example, caller state
                    // (true, 42) becomes showCreatePortfolio (true, 42) and showActionCreate
                    // (false, null).
                    SelectedActionImageCell(
                        title = stringResource(
                            if (tariffId.value == TariffType.WORKSPACE_BUSINESS) {
                                R.string.text_new_portfolio
                            } else {
                                R.string.text_new_folder
                            }
                        ),
                        image = vectorIconFolder(color = MaterialTheme.colorScheme.primary),
                        clickable = {
                            showCreatePortfolio.value =
                                Pair(
                                    first = true,
                                    second = showActionCreate.value.second
                                )
                            showActionCreate.value = Pair(first = false, second = null)
                        }
                    )
                }

                item {
                    SelectedActionImageCell(
                        title = stringResource(R.string.text_new_project),
                        image = vectorIconPlusAdd(color = MaterialTheme.colorScheme.primary),
                        clickable = {
                            showCreateProject.value =
                                Pair(
                                    first = true,
                                    second = showActionCreate.value.second
                                )
                            showActionCreate.value = Pair(first = false, second = null)
                        }
                    )
                }
            },
            onDissmis = {
                showActionCreate.value = Pair(first = false, second = null)
            }
        )
    }

    // The two creation sheets are separate ifs, and each click sets only one state to true.
    if (showCreateProject.value.first) {
        CreateProjectBottomSheet(
            portfolioId = showCreateProject.value.second, dismissListener = {
                showCreateProject.value = Pair(first = false, second = null)
            })
    }

    if (showCreatePortfolio.value.first) {
        // tariffId.value may still be null if the flow has not yet emitted.
        CreatePortfolioBottomSheet(
            type = tariffId.value,
            portfolioId = showCreatePortfolio.value.second,
            dismissListener = {
                showCreatePortfolio.value = Pair(first = false, second = null)
            }
        )
    }
}
