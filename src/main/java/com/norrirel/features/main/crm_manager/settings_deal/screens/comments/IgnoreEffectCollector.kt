/*
 * Collector for the comments screen's effect flow that drops every effect it receives.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import kotlinx.coroutines.flow.FlowCollector

private object IgnoreEffectCollector : FlowCollector<CommentsDealSettingsContract.Effect> {
    override suspend fun emit(value: CommentsDealSettingsContract.Effect) = Unit
}
