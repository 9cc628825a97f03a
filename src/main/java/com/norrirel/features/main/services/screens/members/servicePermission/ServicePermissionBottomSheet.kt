/*
 * Renders a bottom sheet where the member `memberId` has access to each workspace service switched
 * on or off, and closes the sheet once the view model reports the outcome. The view model supplies
 * the state, the workspace tariff, the member's current service flags and a one-shot effect
 * stream. Each switch sends a `ChangeServicePermission` event, and the view model's state marks
 * which service is waiting. An `Error` or `Success` effect then dismisses the sheet.
 * `SwitchActionCell` is the shared row layout: icon, title, description, optional spinner and
 * switch.
 */
package com.norrirel.features.main.services.screens.members.servicePermission

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconDocument
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconServiceAnalytics
import com.norrirel.core.compose.icons.vectorIconServiceCrm
import com.norrirel.core.compose.icons.vectorIconServiceTasks
import com.norrirel.core.compose.icons.vectorIconTariffPro
import com.norrirel.core.compose.themes.ServiceColors
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.features.main.services.R
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the service switches for one member. The guest check on `roleType` decides whether the
 * users row appears, and `onDissmissListener` is called by the sheet itself and after every
 * effect. The view model defaults to the Hilt-provided instance, so a caller may pass its own for
 * previews or tests.
 */
@Composable
fun ServicePermissionBottomSheet(
    memberId: String,
    roleType: String?,
    viewModel: ServicePermissionViewModel = hiltViewModel(),
    onDissmissListener: () -> Unit,
) {
    // Holds `isLoading` and `service`, which together decide which single row shows a spinner.
    val state = viewModel.viewState.value
    // Stays null until the tariff flow emits. Null counts as "not enabled" below, so the switches
    // start disabled and the upgrade panel is shown.
    val tariffId by viewModel.tariffId.collectAsStateWithLifecycle(initialValue = null)

    val context = LocalContext.current

    // `SideEffect` runs after every successful composition and recomposition, so the `Init` event
    // with this `memberId` is sent each time the sheet recomposes, not only once.
    SideEffect {
        viewModel.setEvent(ServicePermissionContract.Event.Init(memberId))
    }

    // Null until the first emission. Each row then reads its flag with `?: false`, so an unloaded
    // list shows every switch as off.
    val availableServices by viewModel.fetchAvailableServies.collectAsStateWithLifecycle(initialValue = null)

    // The constant key starts this collector once when the sheet enters composition and cancels it
    // when the sheet leaves. It does not restart on recomposition, so effects are handled by a
    // single collector.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ServicePermissionContract.Effect.Error -> {
                    // Picks the toast text by error kind. Every branch, including the fallback for
                    // unlisted kinds, ends by closing the sheet below.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // Builds the text from the localized prefix plus code and message. For
                            // example, code 500 with message "Server" gives "<prefix>: 500
                            // (Server)".
                            showToast(
                                context = context,
                                desc = context.getString(R.string.error_code) + ": ${effect.error.code} (${effect.error.message})"
                            )
                        }

                        is ErrorResult.NoInternet -> {
                            showToast(
                                context = context,
                                desc = context.getString(R.string.title_no_internet_connect)
                            )
                        }

                        is ErrorResult.ErrorAuth -> {
                            showToast(
                                context = context,
                                desc = context.getString(R.string.title_access_denied)
                            )
                        }

                        else -> {
                            showToast(
                                context = context,
                                desc = context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }
                    // Closes the sheet after any error toast, so a failed toggle is not retried
                    // from this sheet.
                    onDissmissListener()
                }

                is ServicePermissionContract.Effect.Success -> {
                    // A successful change also closes the sheet, so only one toggle can be made
                    // per opening.
                    onDissmissListener()
                }
            }
        }.collect { }
    }

    // Only the premium and business tariffs enable the switches. Any other tariff, and the initial
    // null, leaves them disabled and shows the upgrade panel at the bottom.
    val isServiceEnabled = (tariffId == TariffType.WORKSPACE_PREMIUM || tariffId == TariffType.WORKSPACE_BUSINESS)

    // `isExpand = true` opens the sheet fully, and closing it calls the same listener the effects
    // use.
    BaseBottomSheet(
        title = stringResource(id = R.string.title_access_to_services),
        isExpand = true,
        onDissmis = onDissmissListener
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // ---- Задачи ----

            SwitchActionCell(
                title = stringResource(id = R.string.title_tasks),
                description = stringResource(id = R.string.desc_service_task_manager),
                image = vectorIconServiceTasks(color = ServiceColors.colorServiceTask),
                enabled = isServiceEnabled,
                checked = availableServices?.taskManager ?: false,
                loading = state.isLoading && state.service == ServiceTypeEnum.taskManager
            ) {
                // `it` is the switch's new checked value, tagged with the service so the view
                // model knows which row's spinner to show.
                viewModel.setEvent(
                    ServicePermissionContract.Event.ChangeServicePermission(
                        service = ServiceTypeEnum.taskManager,
                        value = it
                    )
                )
            }

            // ---- База знаний ----

            SwitchActionCell(
                title = stringResource(id = R.string.title_knoledge_base),
                description = stringResource(id = R.string.title_documents),
                image = vectorIconDocument(color = ServiceColors.colorServiceKnowledgeBase),
                enabled = isServiceEnabled,
                checked = availableServices?.knowledgeBase ?: false,
                loading = state.isLoading && state.service == ServiceTypeEnum.knowledgeBase
            ) {
                viewModel.setEvent(
                    ServicePermissionContract.Event.ChangeServicePermission(
                        service = ServiceTypeEnum.knowledgeBase,
                        value = it
                    )
                )
            }

            // ---- CRM ----

            SwitchActionCell(
                title = stringResource(id = R.string.title_crm),
                description = stringResource(id = R.string.desc_service_crm),
                image = vectorIconServiceCrm(color = ServiceColors.colorServiceCrm),
                enabled = isServiceEnabled,
                checked = availableServices?.crm ?: false,
                loading = state.isLoading && state.service == ServiceTypeEnum.crm
            ) {
                viewModel.setEvent(
                    ServicePermissionContract.Event.ChangeServicePermission(
                        service = ServiceTypeEnum.crm,
                        value = it
                    )
                )
            }

            // ---- Пользователи ----

            if (!roleType.equals("guest", false)) {
                // Shown unless `roleType` equals "guest" exactly. The match is case-sensitive, so
                // "Guest" still shows the row. A null `roleType` makes `equals` return false, so
                // the row is shown.
                SwitchActionCell(
                    title = stringResource(id = R.string.title_users),
                    description = stringResource(id = R.string.desc_service_users),
                    image = vectorIconMeets(color = ServiceColors.colorServiceUsers),
                    enabled = isServiceEnabled,
                    checked = availableServices?.users ?: false,
                    loading = state.isLoading && state.service == ServiceTypeEnum.users
                ) {
                    viewModel.setEvent(
                        ServicePermissionContract.Event.ChangeServicePermission(
                            service = ServiceTypeEnum.users,
                            value = it
                        )
                    )
                }
            }

            // ---- Аналитика ----

            SwitchActionCell(
                title = stringResource(id = R.string.title_analitics),
                description = stringResource(id = R.string.desc_service_analitics),
                image = vectorIconServiceAnalytics(color = ServiceColors.colorServiceAnalitics),
                enabled = isServiceEnabled,
                checked = availableServices?.analytics ?: false,
                loading = state.isLoading && state.service == ServiceTypeEnum.analytics
            ) {
                viewModel.setEvent(
                    ServicePermissionContract.Event.ChangeServicePermission(
                        service = ServiceTypeEnum.analytics,
                        value = it
                    )
                )
            }

            // The upgrade panel appears exactly when the switches are disabled. It explains the
            // denial and states that the change is only possible in the web version.
            if (!isServiceEnabled) {
                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .background(
                                color = MaterialTheme.colorScheme.surfaceBright,
                                shape = MaterialTheme.shapes.small
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is drawn at a fixed 36 by 20 dp inside the 52 dp box, and it
                        // has no content description, so accessibility services skip it.
                        Image(
                            imageVector = vectorIconTariffPro(),
                            contentDescription = null,
                            modifier = Modifier
                                .width(36.dp)
                                .height(20.dp)
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(12.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.desc_access_to_service_denied),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.desc_can_only_be_done_on_the_web_version),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.outline,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Lays out one 48 dp high row. The whole row is dimmed when `enabled` is false. A spinner shows
 * beside the switch while `loading` is true. Every switch change is forwarded to
 * `changeAvailableService` with the new checked value.
 */
@Composable
fun SwitchActionCell(
    title: String,
    description: String,
    image: ImageVector,
    checked: Boolean,
    loading: Boolean,
    enabled: Boolean,
    changeAvailableService: (Boolean) -> Unit,
) {
    // `alpha` modifiers multiply when nested. When disabled, the row's 0.5 combines with the inner
    // 0.5 values. The switch ends up at 0.5, both texts at 0.25, the icon box at 0.25 and the icon
    // image at 0.5 × 0.5 × 0.5 = 0.125.
    Row(
        modifier = Modifier
            .alpha(if (enabled) 1f else 0.5F)
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Background tile for the service icon. Its own alpha stacks on the row's alpha, as
        // described above.
        Box(
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.5F)
                .size(40.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.small
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                imageVector = image,
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (enabled) 1f else 0.5F)
                    .size(24.dp)
            )
        }
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        // `weight(1f)` gives the texts all the width left after the icon, the spacers, the spinner
        // and the switch. This keeps the switch at the right edge, and the text column narrows by
        // 20 dp while the spinner is shown.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier
                    .alpha(if (enabled) 1f else 0.5F)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .alpha(if (enabled) 1f else 0.5F)
                    .fillMaxWidth()
            )
        }
        // The spinner is only composed while `loading` is true. The caller sets this for just the
        // row whose service matches the pending request.
        if (loading) {
            CircleLoading(
                modifier = Modifier
                    .size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // `checked` comes from the service list rather than local state, so the switch shows the
        // new position only after the caller passes an updated value.
        SwitchButton(
            checked = checked,
            enabled = enabled,
            padding = 2.dp,
            width = 33.dp,
            height = 16.dp,
            onCheckedChange = {
                changeAvailableService(it)
            }
        )
    }
}
