package com.norrirel.features.main.crm_manager.create_deal

import android.content.Context
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

/** A created deal closes the sheet; an error is shown as a toast and the sheet stays open. */
internal fun createDealEffectHandler(
    context: Context,
    onDismissListener: () -> Unit
): suspend (CreateDealContract.Effect) -> Unit = { effect ->
    when (effect) {
        is CreateDealContract.Effect.SuccessFinish -> onDismissListener()
        is CreateDealContract.Effect.Error -> when (val error = effect.error) {
            is ErrorResult.ErrorCode ->
                context.showToast(context.getString(R.string.error_code) + ": ${error.code} (${error.message})")

            is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
            else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
        }
    }
}

/** Effects are fully handled in onEach; the collector only drains the flow. */
internal object CreateDealEffectCollector : FlowCollector<CreateDealContract.Effect> {
    override suspend fun emit(value: CreateDealContract.Effect) = Unit
}
