/*
 * Wraps a no-argument tags-change callback as a function object that forwards each invocation to
 * it unchanged.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

internal class TagsChangeAction(
    private val onChangeTagsListener: () -> Unit

) : () -> Unit {

    override fun invoke() {
        onChangeTagsListener()
    }
}
