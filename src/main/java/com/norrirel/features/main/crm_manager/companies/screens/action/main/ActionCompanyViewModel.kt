/*
 * Deletes a CRM organization by id when a DeleteCompany event arrives, sets isLoading around the
 * request and reports the outcome as a one-shot effect. The use case returns a flow of BaseResult.
 * onStart turns loading on, and catch turns a thrown exception into an Error effect. Each emitted
 * result turns loading off and maps to SuccessDelete or Error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.organizations.DeleteOrganizationCrmUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ActionCompanyViewModel @Inject constructor(
    private val deleteOrganizationCrmUseCase: DeleteOrganizationCrmUseCase,
) : BaseViewModel<ActionCompanyContract.Event, ActionCompanyContract.State, ActionCompanyContract.Effect>() {
    /**
     * Overrides the contract default of true so the screen stays idle until a delete starts.
     */
    override fun setInitialState(): ActionCompanyContract.State = ActionCompanyContract.State(isLoading = false)

    override fun handleEvents(event: ActionCompanyContract.Event) {
        when (event) {
            is ActionCompanyContract.Event.DeleteCompany -> {
                viewModelScope.launch {
                    deleteOrganizationCrmUseCase.invoke(event.id).onStart {
                        setState { copy(isLoading = true) }
                    }.catch {
                        setState { copy(isLoading = false) }
                        // A null exception message becomes the text "null" here.
                        setEffect { ActionCompanyContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
                    }.onEach { result ->
                        setState { copy(isLoading = false) }
                        when (result) {
                            is BaseResult.Success -> {
                                // A success that carries false is still reported as an error, with
                                // the message "result = false".
                                if (result.data) {
                                    setEffect { ActionCompanyContract.Effect.SuccessDelete }
                                } else {
                                    setEffect { ActionCompanyContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}")) }
                                }
                            }

                            is BaseResult.Error -> {
                                setEffect { ActionCompanyContract.Effect.Error(result.error) }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }
    }

}
