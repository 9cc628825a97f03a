/*
 * Records an analytics event: execute reads the current user's email and id from UserRepository,
 * combines them with the caller's event type, workspace id and event properties into one
 * AnalyticsEventParams, and returns the BaseResult from AnalyticsManagerRepository.sentEvent
 * unchanged. Params can only be built through its create factory.
 */
package com.norrirel.domain.usecase.base.analytics

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.analytics.AnalyticsEventParams
import com.norrirel.domain.models.base.analytics.EventTypeEnum
import com.norrirel.domain.repository.base.AnalyticsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class SentEventAnalyticsUseCase @Inject constructor(
    private val analyticsManagerRepository: AnalyticsManagerRepository,
    private val userRepository: UserRepository
): FlowUseCase<SentEventAnalyticsUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val email = with(parameters) {
            userRepository.getEmailUser()
        }

        // User properties attached to the event
        val eventProperties = mutableMapOf("email" to email)

        // The caller's eventProperties are passed on unchanged as event properties, while the
        // email map fills userProperties. The user id is read here, after the email, while the
        // params are being built.
        return analyticsManagerRepository.sentEvent(
            params = AnalyticsEventParams(
                eventType = parameters.eventType,
                workspaceId = parameters.workspaceId,
                userId = userRepository.getUserId(),
                eventProperties = parameters.eventProperties,
                userProperties = eventProperties
            )
        )
    }

    /**
     * workspaceId may be null and is passed on as it is; eventProperties values are typed Any.
     */
    class Params private constructor(
        val eventType: EventTypeEnum,
        val workspaceId: Long?,
        val eventProperties: Map<String, Any>
    ){
        companion object {
            @JvmStatic
            fun create(eventType: EventTypeEnum, workspaceId: Long?, eventProperties: Map<String, Any>): Params =
                Params(
                    eventType = eventType,
                    workspaceId = workspaceId,
                    eventProperties = eventProperties
                )
        }
    }
}
