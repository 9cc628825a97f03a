/*
 * Renders a multi-step onboarding survey that asks for team size, team activity and role, then a
 * workspace name, and forwards every answer to OnFirstStartViewModel as events. The current step
 * and the stored answers come from view-model flows. From the step, the screen picks which content
 * block, titles, progress bars and buttons to show. The workspace name lives only in local state
 * until Create is pressed. BottomSection's next and back callbacks map the current step to a
 * neighbouring step and send ChangeOnBoarding, so the step itself changes only inside the view
 * model. Effects from the view model are handled by one collector that lives as long as the screen
 * stays composed.
 */
package com.norrirel.features.first_start.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.norrirel.core.compose.components.base.button.ButtonChooseContent
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.features.first_start.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * Reads the step and the answers on each recomposition and recomputes the derived flags from them.
 * Each answer change sends ChangeOnBoarding carrying a step plus the chosen key, so the view model
 * stores the answer through the same event used to move between steps.
 */
@Composable
fun OnFirstStartScreen(
    rootNavController: NavController,
    viewModel: OnFirstStartViewModel
) {
    val context = LocalContext.current
    // viewState is a Compose State read through delegation, so a change to isBackLoading or
    // isResumeLoading recomposes the screen and re-gates both buttons and the name field.
    val viewState by viewModel.viewState

    // Null until the flow first emits. Null falls into the else branches below: the team size grid
    // is shown, the main button is disabled, Back is hidden and only the first progress bar is
    // filled.
    val selectedStep by viewModel.stepOnBoaring.collectAsStateWithLifecycle(null)
    // These answers start as empty strings, which the isNullOrEmpty checks treat as unanswered.
    // They hold option keys such as "2-5", not display text.
    val position by viewModel.positionOnBoarding.collectAsStateWithLifecycle("")
    val peoples by viewModel.peoplesOnBoarding.collectAsStateWithLifecycle("")
    val activity by viewModel.activityOnBoarding.collectAsStateWithLifecycle("")

    // The workspace name is held by remember only, not by the view model, so it resets when this
    // composable leaves the composition or the activity is recreated. It reaches the view model
    // only through CreateWorksapce.
    val name = remember { mutableStateOf("") }

    // The constant key makes this block start once while the screen stays composed. Recompositions
    // do not restart the collection, and it is cancelled when the screen leaves.
    LaunchedEffect("launch-listen-to-effects") {
        // Each effect is handled here in onEach. The empty collector only drives the flow, so all
        // effect handling has to go through HandleFirstStartEffect.
        viewModel.effect.onEach {
            HandleFirstStartEffect(it, context, rootNavController)
        }.collect(
            object : FlowCollector<OnFirstStartContract.Effect> {
                override suspend fun emit(value: OnFirstStartContract.Effect) {

                }
            }
        )

    }

    // workspace_creating and workspace_inviting switch the titles, the main button text and the
    // next action to workspace creation. Every other step, including null, counts as the survey.
    val isCreatingWorkspace =
        when (selectedStep) {
            OnBoardingStepEnum.team_size -> false
            OnBoardingStepEnum.team_activity -> false
            OnBoardingStepEnum.team_profession -> false
            OnBoardingStepEnum.workspace_creating -> true
            OnBoardingStepEnum.workspace_inviting -> true
            else -> false
        }

    // Gates the main button for each step. user_name checks peoples, matching the team size grid
    // it falls back to below. Example: on team_activity with activity "" the button is disabled;
    // once "Design" comes back from the view model, it enables.
    val isValid =
        when (selectedStep) {
            OnBoardingStepEnum.team_size -> !peoples.isNullOrEmpty()
            OnBoardingStepEnum.user_name -> !peoples.isNullOrEmpty()
            OnBoardingStepEnum.team_activity -> !activity.isNullOrEmpty()
            OnBoardingStepEnum.team_profession -> !position.isNullOrEmpty()
            OnBoardingStepEnum.workspace_creating -> name.value.isNotEmpty()
            OnBoardingStepEnum.workspace_inviting -> name.value.isNotEmpty()
            else -> false
        }

    // Back is hidden on team_size, user_name and null, which are treated as having no earlier
    // step.
    val isActiveBackButton =
        when (selectedStep) {
            OnBoardingStepEnum.team_size -> false
            OnBoardingStepEnum.team_activity -> true
            OnBoardingStepEnum.team_profession -> true
            OnBoardingStepEnum.workspace_creating -> true
            OnBoardingStepEnum.workspace_inviting -> true
            else -> false
        }

    // imePadding keeps the bottom buttons above the keyboard while the workspace name is being
    // typed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding()
            .background(MaterialTheme.colorScheme.surfaceBright),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The progress bars follow selectedStep; TopSection maps each step to its bars.
        TopSection(selectedStep)

        Spacer(modifier = Modifier.height(33.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(
                if (isCreatingWorkspace)
                    R.string.title_set_up_your_work
                else R.string.title_tell_me_about_yourself
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(
                if (isCreatingWorkspace)
                    R.string.desc_on_boarding_creating_workspace
                else R.string.desc_tell_me_about_yourself
            ),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        // weight(1f) gives this block all the height between the titles and BottomSection, which
        // keeps the buttons pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only three steps have their own content. team_size, user_name, workspace_inviting
            // and null all fall through to the team size grid.
            when (selectedStep) {
                OnBoardingStepEnum.team_activity -> {
                    // Choosing an activity resends team_activity with the chosen key, so the
                    // answer is stored while the step stays the same.
                    TeamActivityContent(activity) {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                step = OnBoardingStepEnum.team_activity,
                                activity = it
                            )
                        )
                    }
                }

                OnBoardingStepEnum.team_profession -> {
                    // A role choice is sent with team_profession as its step, together with the
                    // chosen key.
                    PositionContent(position) {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                step = OnBoardingStepEnum.team_profession,
                                position = it
                            )
                        )
                    }
                }

                OnBoardingStepEnum.workspace_creating -> {
                    // The field is disabled while either request is loading, so the name cannot
                    // change during creation or while going back.
                    WorkspaceCreating(
                        enabled = viewState.isBackLoading.not() && viewState.isResumeLoading.not(),
                        name.value
                    ) {
                        // Updates local state only. isValid reads this value on the two workspace
                        // steps.
                        name.value = it
                    }
                }

                else -> {
                    // Serves team_size and every step without its own content. A choice here is
                    // always sent with step team_size, whatever the current step is.
                    TeamSizeContent(peoples) {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                step = OnBoardingStepEnum.team_size,
                                peoples = it
                            )
                        )
                    }
                }
            }
        }

        // The two lambdas are positional: next comes first, back second. Each one maps the current
        // step to a neighbouring step.
        BottomSection(
            isCreate = isCreatingWorkspace,
            isResumeLoading = viewState.isResumeLoading,
            isBackLoading = viewState.isBackLoading,
            isValid = isValid,
            isActiveBackButton = isActiveBackButton,
            {
                // On both workspace steps, the next button creates the workspace with the typed
                // name instead of changing the step.
                if (isCreatingWorkspace) {
                    viewModel.setEvent(OnFirstStartContract.Event.CreateWorksapce(name.value))
                } else {
                    // Forward order: team_size or user_name goes to team_activity, then
                    // team_profession, then workspace_creating. Null restarts at team_size.
                    when (selectedStep) {
                        OnBoardingStepEnum.team_size, OnBoardingStepEnum.user_name -> {
                            viewModel.setEvent(
                                OnFirstStartContract.Event.ChangeOnBoarding(
                                    step = OnBoardingStepEnum.team_activity
                                )
                            )
                        }

                        OnBoardingStepEnum.team_activity -> {
                            viewModel.setEvent(
                                OnFirstStartContract.Event.ChangeOnBoarding(
                                    step = OnBoardingStepEnum.team_profession
                                )
                            )
                        }

                        OnBoardingStepEnum.team_profession -> {
                            viewModel.setEvent(
                                OnFirstStartContract.Event.ChangeOnBoarding(
                                    step = OnBoardingStepEnum.workspace_creating
                                )
                            )
                        }

                        else -> {
                            viewModel.setEvent(
                                OnFirstStartContract.Event.ChangeOnBoarding(
                                    step = OnBoardingStepEnum.team_size
                                )
                            )
                        }
                    }
                }
            },
            {
                // Backward order mirrors the forward one, and workspace_inviting also returns to
                // team_profession. These events set isResume = false, while the next events above
                // leave it unset.
                when (selectedStep) {
                    OnBoardingStepEnum.team_activity -> {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                isResume = false,
                                step = OnBoardingStepEnum.team_size
                            )
                        )
                    }

                    OnBoardingStepEnum.team_profession -> {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                isResume = false,
                                step = OnBoardingStepEnum.team_activity
                            )
                        )
                    }

                    OnBoardingStepEnum.workspace_creating -> {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                isResume = false,
                                step = OnBoardingStepEnum.team_profession
                            )
                        )
                    }

                    OnBoardingStepEnum.workspace_inviting -> {
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                isResume = false,
                                step = OnBoardingStepEnum.team_profession
                            )
                        )
                    }

                    else -> {
                        // Covers team_size, user_name and null. BottomSection hides Back for those
                        // steps, so this branch only acts as a fallback.
                        viewModel.setEvent(
                            OnFirstStartContract.Event.ChangeOnBoarding(
                                isResume = false,
                                step = OnBoardingStepEnum.team_size
                            )
                        )
                    }
                }
            }
        )
    }
}

/**
 * Maps the step to an index from 0 to 3 and draws the progress bars from it. workspace_inviting,
 * user_name and null all count as 0.
 */
@Composable
fun TopSection(onBoardingStepEnum: OnBoardingStepEnum?) {
    val selectedStep =
        when (onBoardingStepEnum) {
            OnBoardingStepEnum.team_size -> 0
            OnBoardingStepEnum.team_activity -> 1
            OnBoardingStepEnum.team_profession -> 2
            OnBoardingStepEnum.workspace_creating -> 3
            else -> 0
        }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Index 3 draws one filled bar across the full width instead of the three survey bars.
        // Only workspace_creating reaches this, because workspace_inviting maps to 0.
        if (selectedStep == 3) {
            LinearIndicatorBar(Modifier.weight(1f), true)
        } else {
            // Bar i is filled when the index is at least i. Example: team_activity gives 1, so
            // bars 0 and 1 are filled and bar 2 stays empty.
            repeat(3) {
                LinearIndicatorBar(Modifier.weight(1f), selectedStep >= it)
            }
        }
    }
}

/**
 * Draws one 4 dp rounded bar. The weight passed by the caller splits the row evenly between the
 * bars.
 */
@Composable
fun LinearIndicatorBar(modifier: Modifier, isSelected: Boolean) {
    val shape = RoundedCornerShape(2.dp)
    // Padding comes before clip and background, so the 4 dp sides stay unpainted and form the gaps
    // between bars. Clip comes before background, so the fill follows the rounded corners.
    Spacer(
        modifier = modifier
            .height(4.dp)
            .padding(start = 4.dp, end = 4.dp)
            .clip(shape)
            .background(
                color = if (isSelected)
                    MaterialTheme.colorScheme.primary
                else
                    MaterialTheme.colorScheme.surfaceContainerHigh,
                shape
            )
    )
}

/**
 * Draws the main button and, when allowed, the back button. It holds no state and only reports
 * taps through the two callbacks.
 */
@Composable
fun BottomSection(
    isCreate: Boolean,
    isResumeLoading: Boolean,
    isBackLoading: Boolean,
    isValid: Boolean,
    isActiveBackButton: Boolean,
    onNextListener: () -> Unit,
    onBackListener: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 44.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The main button is enabled only when the step is answered and neither request is
        // running, which blocks a second tap while a request is pending.
        ButtonMediumComponent(
            isLoading = isResumeLoading,
            enabled = isValid && !isResumeLoading && !isBackLoading,
            modifier = Modifier,
            text = stringResource(if (isCreate) R.string.title_create else R.string.title_resume),
            textColor = MaterialTheme.colorScheme.onPrimary,
            backgroundColor = MaterialTheme.colorScheme.primary,
        ) {
            onNextListener()
        }

        // When isActiveBackButton is false, Back and its spacer are left out entirely rather than
        // shown disabled.
        if (isActiveBackButton) {
            Spacer(modifier = Modifier.height(8.dp))

            // Either loading flag disables Back as well, so a next request and a back request
            // cannot run at the same time.
            ButtonMediumComponent(
                isLoading = isBackLoading,
                enabled = !isBackLoading && !isResumeLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_back),
                textColor = MaterialTheme.colorScheme.onSurfaceVariant,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            ) {
                onBackListener()
            }
        }
    }
}

/**
 * Shows the team size options as a three-column grid and reports the tapped option through the
 * listener. The item whose key equals team_size is drawn as selected.
 */
@Composable
fun ColumnScope.TeamSizeContent(team_size: String?, onSelectedTeamSizeListener: (key: String) -> Unit) {
    // Keys are fixed strings that are sent to the view model and compared with team_size; only
    // "Just me" has localized text. The list is rebuilt on every composition, where stringResource
    // can be called.
    val sizes =
        mutableListOf(
            SurveyItemModel(
                key = "Just me",
                text = stringResource(R.string.text_just_me)
            ),
            SurveyItemModel(
                key = "2-5",
                text = "2 - 5"
            ),
            SurveyItemModel(
                key = "6-10",
                text = "6 - 10"
            ),
            SurveyItemModel(
                key = "11-25",
                text = "11 - 25"
            ),
            SurveyItemModel(
                key = "26-50",
                text = "26 - 50"
            ),
            SurveyItemModel(
                key = "50-100",
                text = "50 - 100"
            ),
            SurveyItemModel(
                key = "100+",
                text = "100 +"
            ),
        )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 38.dp, end = 38.dp),
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(R.string.title_many_people_work),
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Seven items in three fixed columns give rows of three, three and one.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys double as lazy item keys, so they must stay unique within the list; a duplicate key
        // makes the grid throw.
        items(sizes, key = { it.key }) { item ->
            ItemCompanyInfoSelect(item, item.key == team_size) {
                onSelectedTeamSizeListener(it)
            }
        }
    }
}

/**
 * Shows the chosen activity on a picker button. Tapping the button opens a bottom sheet that lists
 * every activity; picking one reports its key and closes the sheet.
 */
@Composable
fun TeamActivityContent(activity: String?, onSelectedCompanyActivityListener: (key: String) -> Unit) {
    // Sheet visibility belongs to this composable and is kept by remember only, so the sheet
    // starts closed whenever this content enters the composition again.
    val showCompanyActivity = remember {
        mutableStateOf(false)
    }

    // Keys are what the view model stores, and text is used only for display. Keys must stay
    // unique because they serve as the sheet's lazy item keys.
    val activities =
        mutableListOf(
            SurveyItemModel(
                key = "Project Management",
                text = stringResource(R.string.text_project_management)
            ),
            SurveyItemModel(
                key = "Digital Agency",
                text = stringResource(R.string.text_digital_agency)
            ),
            SurveyItemModel(
                key = "Business Management",
                text = stringResource(R.string.text_business_management)
            ),
            SurveyItemModel(
                key = "Creative Production",
                text = stringResource(R.string.text_creative_production)
            ),
            SurveyItemModel(
                key = "Design",
                text = stringResource(R.string.text_design)
            ),
            SurveyItemModel(
                key = "Marketing",
                text = stringResource(R.string.text_marketing)
            ),
            SurveyItemModel(
                key = "SMM",
                text = stringResource(R.string.text_smm)
            ),
            SurveyItemModel(
                key = "Product Creation",
                text = stringResource(R.string.text_product_creation)
            ),
            SurveyItemModel(
                key = "Legal services",
                text = stringResource(R.string.text_legal_services)
            ),
            SurveyItemModel(
                key = "Product Management",
                text = stringResource(R.string.text_product_management)
            ),
            SurveyItemModel(
                key = "Software Development",
                text = stringResource(R.string.text_software_development)
            ),
            SurveyItemModel(
                key = "Sales",
                text = stringResource(R.string.text_sales)
            ),
            SurveyItemModel(
                key = "Services 2",
                text = stringResource(R.string.text_services)
            ),
            SurveyItemModel(
                key = "Marketplace sales",
                text = stringResource(R.string.text_marketplace_sales)
            ),
            SurveyItemModel(
                key = "Manufacturing",
                text = stringResource(R.string.text_manufacturing)
            ),
            SurveyItemModel(
                key = "Development",
                text = stringResource(R.string.text_development)
            ),
            SurveyItemModel(
                key = "Startup",
                text = stringResource(R.string.text_startup)
            ),
            SurveyItemModel(
                key = "Events",
                text = stringResource(R.string.text_events)
            ),
            SurveyItemModel(
                key = "Operations",
                text = stringResource(R.string.text_operations)
            ),
            SurveyItemModel(
                key = "Customer Service",
                text = stringResource(R.string.text_customer_service)
            ),
            SurveyItemModel(
                key = "HR",
                text = stringResource(R.string.text_hr)
            ),
            SurveyItemModel(
                key = "Financial Management",
                text = stringResource(R.string.text_financial_management)
            ),
            SurveyItemModel(
                key = "Education",
                text = stringResource(R.string.text_education)
            ),
            SurveyItemModel(
                key = "Teacher",
                text = stringResource(R.string.text_teacher)
            ),
            SurveyItemModel(
                key = "Student",
                text = stringResource(R.string.text_student)
            ),
            SurveyItemModel(
                key = "NGO",
                text = stringResource(R.string.text_ngo)
            ),
            SurveyItemModel(
                key = "Personal Use",
                text = stringResource(R.string.text_personal_use)
            ),
            SurveyItemModel(
                key = "Other",
                text = stringResource(R.string.text_other_company)
            ),
        )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 38.dp, end = 38.dp),
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(R.string.title_what_do_you_or_your_team_do),
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Looks up the display text for the stored key. An empty key, or one that is not in the list,
    // gives a null value, and the hint is passed for that case.
    ButtonChooseContent(
        value = if (activity.isNullOrEmpty()) null else activities.find { it.key == activity }?.text,
        hint = stringResource(R.string.text_not_selected)
    ) {
        showCompanyActivity.value = true
    }

    // The sheet is composed only while the flag is set.
    if (showCompanyActivity.value) {
        ChooseBottomSheet(
            title = stringResource(R.string.title_what_are_you_doing),
            content = {
                items(activities, key = { it.key }) { item ->
                    ItemCompanyInfoSelect(item, item.key == activity) {
                        // Picking an item both reports its key and closes the sheet. The stored
                        // activity then comes back from the view model through the activity
                        // parameter, which marks the selected item.
                        onSelectedCompanyActivityListener(it)
                        showCompanyActivity.value = false
                    }
                }
            }) {
            // Dismissing without a choice only closes the sheet and leaves the stored activity
            // unchanged.
            showCompanyActivity.value = false
        }
    }
}

/**
 * Uses the same picker flow as TeamActivityContent, but for the user's role. The chosen key is
 * reported through onSelectedPositionListener.
 */
@Composable
fun ColumnScope.PositionContent(position: String?, onSelectedPositionListener: (String) -> Unit) {
    val isShowingPositions = remember {
        mutableStateOf(false)
    }

    // "Student" is also an activity key. The two lists are separate, so the shared key neither
    // collides between the lazy lists nor mixes the two answers.
    val positions =
        mutableListOf(
            SurveyItemModel(
                key = "Team Member",
                text = stringResource(R.string.text_team_member)
            ),
            SurveyItemModel(
                key = "Team Leader",
                text = stringResource(R.string.text_team_leader)
            ),
            SurveyItemModel(
                key = "Business Owner",
                text = stringResource(R.string.text_business_owner)
            ),
            SurveyItemModel(
                key = "Director/Top Manager",
                text = stringResource(R.string.text_director_top_manager)
            ),
            SurveyItemModel(
                key = "Freelancer",
                text = stringResource(R.string.text_freelancer)
            ),
            SurveyItemModel(
                key = "Educator",
                text = stringResource(R.string.text_educator)
            ),
            SurveyItemModel(
                key = "Student",
                text = stringResource(R.string.text_student)
            ),
        )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 38.dp, end = 38.dp),
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(R.string.title_whats_your_role),
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    // As with the activity picker, an empty or unknown position key gives a null value instead of
    // text.
    ButtonChooseContent(
        value = if (position.isNullOrEmpty()) null else positions.find { it.key == position }?.text,
        hint = stringResource(R.string.text_not_selected)
    ) {
        isShowingPositions.value = true
    }

    if (isShowingPositions.value) {
        ChooseBottomSheet(
            title = stringResource(R.string.title_whats_your_role),
            content = {
                items(positions, key = { it.key }) { item ->
                    ItemCompanyInfoSelect(item, item.key == position) {
                        onSelectedPositionListener(it)
                        isShowingPositions.value = false
                    }
                }
            }) {
            // Dismissing the sheet closes it without reporting anything, so the previous role is
            // kept.
            isShowingPositions.value = false
        }
    }
}

/**
 * Renders the workspace name field. It holds no state and passes every edit straight to
 * onValueChange, which OnFirstStartScreen stores in its local name.
 */
@Composable
fun ColumnScope.WorkspaceCreating(enabled: Boolean, name: String, onValueChange: (value: String) -> Unit) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 38.dp, end = 38.dp),
        color = MaterialTheme.colorScheme.onSurface,
        text = stringResource(R.string.title_name_workspace),
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    // enabled comes from the caller's loading flags, so the field is locked while a request runs.
    InputTextFieldComponent(
        hint = stringResource(R.string.title_name),
        value = name,
        enabled = enabled,
        onValueChange = onValueChange
    )
}

@Preview
@Composable
fun Preview_OnFirstStartScreen() {

}
