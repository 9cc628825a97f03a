/*
 * Reports each typed email upstream as a copy of the held item carrying that email.
 */
package com.norrirel.features.main.invite

internal class InviteMembersEmailChange(
    private val onValueChange: (InviteEmailItemModel) -> Unit,
    private val item: InviteEmailItemModel,
) : (String) -> Unit {
    override fun invoke(email: String) = onValueChange(item.copy(email = email))
}
