package com.norrirel.features.main.custom_field.screens.settings

/** Default item function of the lazy list that yields no value for any item. */
internal object NullItemKey :
    Function1<Any?, Any?> {
    /**
     * Ignores its argument and always returns null for every item.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
