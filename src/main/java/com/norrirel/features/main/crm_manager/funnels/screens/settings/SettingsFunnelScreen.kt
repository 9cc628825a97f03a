/*
 * Builds the settings screen for one funnel: a toolbar with back and delete actions, an avatar, a
 * name field, a currency picker, and confirmation, avatar and currency bottom sheets. Funnel
 * details come in from the view model's fetchFunnelDetails flow. Every user edit goes back out as
 * a SettingsFunnelContract event through setEvent. One-shot effects are collected once and turned
 * into toasts, error-route navigation, or a back pop after a successful delete. Sheet visibility
 * lives in local remembered state, which each sheet's callbacks reset.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.avatar.AvatarViewHolderContent
import com.norrirel.core.compose.components.base.button.ButtonChooseComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.features.choose.avatar.screens.main.avatar.ChooseAvatarBottomSheet
import com.norrirel.features.choose.currency.ChooseCurrencyBottomSheet
import com.norrirel.features.main.crm_manager.funnels.R
import kotlinx.coroutines.flow.onEach

/**
 * Wires the view model to the toolbar, body and sheets. The body section is composed only while
 * the collected funnel details are non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsFunnelScreen(
    rootNavController: NavController,
    viewModel: SettingsFunnelViewModel,
) {

    val context = LocalContext.current
    val isLoading = viewModel.viewState.value.isLoading
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // Collection is lifecycle-aware, so it pauses while the screen is below STARTED. A null value
    // keeps CenterSection out of the tree.
    val funnelDetailsState = viewModel.fetchFunnelDetails.collectAsStateWithLifecycle()
    val funnelDetails = funnelDetailsState.value

    // The first value says whether the avatar sheet is open, and the second is the funnel captured
    // when it was opened. The sheet renders only when the flag is true and the funnel is non-null.
    val showChooseAvatar =
        remember { mutableStateOf<Pair<Boolean, FunnelItemModel?>>(false to null) }
    val showConfirmationAction = remember { mutableStateOf(false) }

    // The constant key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves. Recompositions therefore never restart or duplicate effect
    // handling.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SettingsFunnelContract.Effect.Error -> {
                    // ErrorCode shows its code and message in a toast, for example a code of 404
                    // with message "Not Found" gives "…: 404 (Not Found)". Auth and connectivity
                    // errors navigate on the root graph instead, and any other error gets a
                    // generic toast.
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            showToast(
                                context,
                                context.getString(R.string.error_code) + ": ${error.code} (${error.message})"
                            )
                        }

                        is ErrorResult.ErrorAuth -> {
                            rootNavController.navigate("access_denied_screen_route")
                        }

                        is ErrorResult.NoInternet -> {
                            rootNavController.navigate("status_connect_screen_route")
                        }

                        else -> {
                            showToast(
                                context,
                                context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }
                }

                is SettingsFunnelContract.Effect.SuccessDelete -> {
                    // Once the delete succeeds, the screen pops itself off the root back stack.
                    rootNavController.popBackStack()
                }
            }
        }.collect {}
    }

    // Pads for the keyboard, navigation bar and system bars. It also routes nested scroll events
    // into the toolbar scroll behavior created above.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val labelFunnelName = funnelDetails?.item?.name.orEmpty()
            TopSection(
                title = labelFunnelName,
                isLoading = isLoading,
                rootNavController = rootNavController,
                onDeleteListener = {
                    showConfirmationAction.value = true
                }
            )
        }
    ) { paddingValues ->
        funnelDetails?.let { details ->
            CenterSection(
                model = details,
                modifier = Modifier.padding(paddingValues),
                viewModel = viewModel,
                onChangeAvatar = {
                    showChooseAvatar.value = true to details.item
                },
            )
        }
    }

    // The delete sheet reads the funnel name and id when it is shown. If details have not loaded,
    // the name is blank and the id is null.
    if (showConfirmationAction.value) {
        val labelFunnelName = funnelDetails?.item?.name.orEmpty()
        val funnelId = funnelDetails?.item?.id
        val question = stringResource(R.string.text_are_you_sure_that_to_delete, labelFunnelName)
        val optionLabel = labelFunnelName
        // The helper gets the funnel name and the full question. Its result becomes the span list
        // applied over the question text, so any styling follows where the name sits in the
        // sentence.
        val formattedQuestion = getDescriptionConfirmAction(optionLabel, question)

        // Confirming hides the sheet first and sends DeleteFunnel only when the id is non-null.
        // Leaving the screen happens later, through the SuccessDelete effect.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_funnel),
            description = AnnotatedString(
                question,
                formattedQuestion
            ),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                if (funnelId != null)
                    viewModel.setEvent(
                        SettingsFunnelContract.Event.DeleteFunnel(
                            funnelId
                        )
                    )
            },
            onDissmisListener = {
                showConfirmationAction.value = false
            }
        )
    }

    // Uses the funnel snapshot stored in the pair at click time, not the latest collected details.
    if (showChooseAvatar.value.first) {
        showChooseAvatar.value.second?.let { funnel ->
            ChooseAvatarBottomSheet(
                title = funnel.name.orEmpty(),
                model = funnel.avatar,
                dismissListener = { avatarParams ->
                    val workspaceId = funnel.workspaceId
                    if (workspaceId != null) {
                        // The avatar change is sent only when the funnel has a workspace id. The
                        // pair is reset to closed whether or not an event was sent.
                        viewModel.setEvent(
                            SettingsFunnelContract.Event.ChangeAvatarFunnel(
                                funnelId = funnel.id,
                                workspaceId = workspaceId,
                                avatar = avatarParams
                            )
                        )
                    }
                    showChooseAvatar.value = false to null
                }
            )
        }
    }
}

/**
 * Back pops the root back stack. The trash icon only reports the delete request to the caller,
 * which opens the confirmation sheet.
 */
@Composable
fun TopSection(
    title: String,
    isLoading: Boolean,
    rootNavController: NavController,
    onDeleteListener: () -> Unit,
) {
    ClassicToolbarComponent(
        title = title,
        isLoading = isLoading,
        subtitle = stringResource(R.string.title_basic_settings),
        icon = vectorIconTrash(color = MaterialTheme.colorScheme.outline),
        onBackListener = {
            rootNavController.popBackStack()
        },
        onIconClick = {
            onDeleteListener()
        }
    )
}


/**
 * Keeps local edit state for the name and currency. On each change it sends the complete settings,
 * because ChangeFunnel carries the name, privacy, favorite flag and currency id together.
 */
@Composable
fun CenterSection(
    model: FunnelWithCurrencyItemModel?,
    modifier: Modifier,
    viewModel: SettingsFunnelViewModel,
    onChangeAvatar: () -> Unit,
) {

    val avatarImage = model?.item?.avatar?.images?.medium.orEmpty()
    val avatarBgColor = model?.item?.avatar?.color?.backgroundHex
    // remember has no key, so these states take the model's values only on first composition.
    // Later emissions of funnel details do not overwrite what the user is editing.
    val nameFunnelState = remember { mutableStateOf(model?.item?.name.orEmpty()) }
    val currencyFunnelState = remember { mutableStateOf(model?.currency) }

    val showCurrencySheet = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AvatarViewHolderContent(
            title = nameFunnelState.value,
            hint = stringResource(R.string.text_change_the_avatar),
            colorHex = avatarBgColor,
            url = avatarImage,
            onClick = {
                onChangeAvatar()
            }
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = nameFunnelState.value,
            title = stringResource(R.string.title_name),
            hint = stringResource(R.string.title_name),
            onValueChange = { title ->
                nameFunnelState.value = title
                model?.item?.let { item ->
                    val id = item.id ?: return@let
                    // Missing flags default to false, a missing currency sends id 0, and an item
                    // without an id sends nothing. For example, typing "Sales" with isPrivate null
                    // and no currency sends ChangeFunnel(id, "Sales", false, false, 0).
                    val isPrivate = item.isPrivate ?: false
                    val isFavorite = item.isFavorite ?: false
                    val currencyId = currencyFunnelState.value?.id ?: 0
                    // An event fires on every keystroke, so typing "abc" sends three ChangeFunnel
                    // events named "a", "ab" and "abc".
                    viewModel.setEvent(
                        SettingsFunnelContract.Event.ChangeFunnel(
                            funnelId = id,
                            name = title,
                            isPrivate = isPrivate,
                            isFavotire = isFavorite,
                            currencyId = currencyId,
                        )
                    )
                }
            }
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        val labelFunnelCurrencyTitle = stringResource(R.string.title_funnel_currency)
        val labelFunnelCurrencyText = stringResource(R.string.title_funnel_currency)
        // Formats as the name followed by the code in parentheses, for example "Euro (EUR)". With
        // no currency chosen, the value is null.
        val labelCurrencyName = currencyFunnelState.value?.let {
            "${it.name} (${it.code})"
        }
        ButtonChooseComponent(
            enabled = true,
            title = labelFunnelCurrencyTitle,
            hint = labelFunnelCurrencyText,
            value = labelCurrencyName,
            onClick = {
                showCurrencySheet.value = true
            }
        )
    }

    // Applying stores the chosen currency and sends ChangeFunnel with the name currently typed in
    // the field. This callback does not reset showCurrencySheet; only onDissmisListener closes the
    // sheet.
    if (showCurrencySheet.value) {
        ChooseCurrencyBottomSheet(
            currency = currencyFunnelState.value,
            onApplyListener = { currency ->
                currencyFunnelState.value = currency
                model?.item?.let { item ->
                    val id = item.id ?: return@let
                    val isPrivate = item.isPrivate ?: false
                    val isFavorite = item.isFavorite ?: false
                    // Read back from the state just set, so it equals the applied currency's id,
                    // or 0 if the applied currency is null.
                    val currencyId = currencyFunnelState.value?.id ?: 0
                    viewModel.setEvent(
                        SettingsFunnelContract.Event.ChangeFunnel(
                            funnelId = id,
                            name = nameFunnelState.value,
                            isPrivate = isPrivate,
                            isFavotire = isFavorite,
                            currencyId = currencyId,
                        )
                    )
                }
            },
            onDissmisListener = {
                showCurrencySheet.value = false
            }
        )
    }

}
