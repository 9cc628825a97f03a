package com.norrirel.features.main.invite

// Callback that ignores the item it is given.
internal object InviteGuestsItemNoOp : (InviteEmailItemModel) -> Unit {
    /**
     * Stateless singleton, so every caller shares one instance and equal references.
     */
    override fun invoke(inviteEmailItemModel: InviteEmailItemModel) {
    }
}
