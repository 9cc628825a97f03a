/*
 * Plain holder for a contact's id, title and selection flag.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.adapter

data class ChooseContactModel (
    val id: String?,
    val title: String?,
    val selected: Boolean?
)
