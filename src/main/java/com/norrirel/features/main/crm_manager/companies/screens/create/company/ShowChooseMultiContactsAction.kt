/*
 * A no-argument action that sets the shared showChooseMultiContacts state to true. Calling invoke
 * and calling setShowChooseMultiContacts do the same thing, so repeated calls leave the state
 * true.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import androidx.compose.runtime.MutableState

internal class ShowChooseMultiContactsAction(
    private val showChooseMultiContacts: MutableState<Boolean>,
) : () -> Unit {
            override fun invoke() {
                setShowChooseMultiContacts()
            }

            fun setShowChooseMultiContacts() {
                showChooseMultiContacts.value = true
            }
        }
