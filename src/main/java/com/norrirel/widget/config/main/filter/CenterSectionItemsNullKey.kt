package com.norrirel.widget.config.main.filter

// Default content type for the lazy list: every item yields null.
internal object CenterSectionItemsNullKey : (Any?) -> Nothing? {
    /**
     * Returning Nothing? lets this fit any nullable content-type slot.
     */
    override fun invoke(item: Any?): Nothing? = null
}
