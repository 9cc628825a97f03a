/*
 * Shows attached files as a list in which each row has an icon and a label, both taken from the
 * file name at the end of the model's path, plus a delete button. Rows are diffed by path alone.
 * The delete callback only receives the row's model, and the adapter removes nothing itself, so
 * the caller must submit a new list.
 */
package com.norrirel.presentation.main.fragments.task.createTask.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.databinding.ItemAttachedFileBinding
import com.norrirel.models.file.UploadFileModel
import com.norrirel.utils.formatFileName
import com.norrirel.utils.getFormatFile
import java.io.File

class AttachedFileAdapter(val onDeleteListener: (UploadFileModel) -> Unit) :
    ListAdapter<UploadFileModel, AttachedFileAdapter.AttachedFileHolder>(object :
        DiffUtil.ItemCallback<UploadFileModel>() {
        override fun areItemsTheSame(oldItem: UploadFileModel, newItem: UploadFileModel): Boolean =
            oldItem.patch == newItem.patch

        /**
         * Only the path is compared, so a model whose other fields change but whose path stays the
         * same is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: UploadFileModel,
            newItem: UploadFileModel
        ): Boolean =
            oldItem.patch == newItem.patch
    }) {


    class AttachedFileHolder(val binding: ItemAttachedFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UploadFileModel) {
            // The File is used only to take the name from the path and is never opened.
            val file = File(item.patch)

            binding.ivFile.setImageResource(file.name.getFormatFile())

            binding.tvFileName.text = formatFileName(file.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachedFileHolder {
        val binding = ItemAttachedFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachedFileHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachedFileHolder, position: Int) {
        val item = getItem(position) ?: return

        // The listener is set again on every bind, so a recycled holder reports the item now bound
        // to it rather than an earlier one.
        holder.binding.ivDelete.setOnClickListener {
            onDeleteListener(item)
        }

        holder.bind(item)
    }
}
