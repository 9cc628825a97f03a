/*
 * A title row keyed by id. Its change check looks only at the title's text.
 */
package com.test.knowledgebase.editor.model

import android.text.SpannableStringBuilder

data class DiffTitleAvatarBlockComponent(
    val id: Int,
    val title: SpannableStringBuilder
) : DiffAvatarBaseItem() {
    override fun itemId(): Int = id
    /**
     * toString drops spans, so a change that only touches styling does not alter itemHash.
     */
    override fun itemHash(): Int = title.toString().hashCode()
}
