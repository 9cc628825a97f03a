package com.test.knowledgebase.editor.model

/**
 * A row of the avatar picker lists; itemId tells rows apart, itemHash tells whether a row changed.
 */
abstract class DiffAvatarBaseItem {
    abstract fun itemId(): Int
    open fun itemHash(): Int = hashCode()
}
