/*
 * An adapter delegate that claims title items in an avatar list and writes their title into a text
 * view. isForViewType selects DiffTitleAvatarBlockComponent items, onCreateViewHolder inflates the
 * title layout, and onBindViewHolder fills it.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.norrirel.databinding.ItemTitleComponentBinding
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffTitleAvatarBlockComponent

/**
 * Shows the title line of an avatar block.
 */
class TitleItemAvatarDelegate :
    AbsListItemAdapterDelegate<DiffTitleAvatarBlockComponent, DiffAvatarBaseItem, TitleItemAvatarDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAvatarBaseItem,
        items: MutableList<DiffAvatarBaseItem>,
        position: Int
    ): Boolean = item is DiffTitleAvatarBlockComponent

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemTitleComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored. The cast requires the layout's root to be a TextView, or binding
     * throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: DiffTitleAvatarBlockComponent,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder.binding.root as TextView).text = item.title
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the root view.
     */
    class ViewHolder(val binding: ItemTitleComponentBinding) : RecyclerView.ViewHolder(binding.root)
}
