/*
 * Returns a handler that loads a remote deal for a deal, funnel and workspace triple. It then
 * either updates the screen state or emits an error effect.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.domain.usecase.base.account.GetRemoteDealUseCase

internal fun DealSettingsViewModel.handleTripleRequest(): suspend (Triple<String?, String?, Long?>) -> Unit = { (dealId, funnelId, workspaceId) ->
    if (dealId != null && funnelId != null && workspaceId != null) {
        // The second lambda passes the result through unchanged. The third passes it as copy's
        // first argument, and the fourth wraps the message in Effect.Error.
        executeRequest(
            getRemoteDealUseCase.invoke(
                GetRemoteDealUseCase.Params.create(dealId, funnelId, workspaceId)
            ),
            { it },
            { newRemoteDeal ->
                setState { copy(newRemoteDeal) }
            },
            { errorMessage ->
                setEffect { DealSettingsContract.Effect.Error(errorMessage) }
            }
        )
    }
}
