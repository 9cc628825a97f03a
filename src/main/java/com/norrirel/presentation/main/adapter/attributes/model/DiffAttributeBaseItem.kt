package com.norrirel.presentation.main.adapter.attributes.model

/**
 * Объект для работы с изменениями
 */
abstract class DiffAttributeBaseItem {
    /**
     * Each item type supplies an Int used to tell whether its shown content has changed.
     */
    abstract fun itemHash(): Int
}
