/*
 * Draws each WorkspaceSealed row of the delete-account list and passes taps on its responsible
 * button back to the caller. onCreateViewHolder inflates the item layout into a
 * DeleteAccountHolder that holds the click callback. onBindViewHolder casts the row and calls
 * bind, which shows the workspace avatar and name, the picked member's icon and label, and the
 * error state.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.norrirel.R
import com.norrirel.databinding.ItemDeleteAccoutListBinding
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.utils.styleUserTask

class DeleteAccountDelegate(val itemClick: (position: Int, memberId: String?) -> Unit) :
    AdapterDelegate<List<DeleteAccountSealed>>() {

    override fun isForViewType(items: List<DeleteAccountSealed>, position: Int): Boolean {
        // WorkspaceSealed is the only subclass, so every row matches this delegate.
        return items[position] is DeleteAccountSealed.WorkspaceSealed
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ItemDeleteAccoutListBinding.inflate(layoutInflater, parent, false)

        return DeleteAccountHolder(binding, itemClick)
    }

    override fun onBindViewHolder(
        items: List<DeleteAccountSealed>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        // Payloads are ignored, so each change rebinds the whole row.
        val item = items[position] as DeleteAccountSealed.WorkspaceSealed

        (holder as DeleteAccountHolder).bind(
            position, item.item, item.member, item.isError
        )
    }

    class DeleteAccountHolder(
        val binding: ItemDeleteAccoutListBinding,
        val itemClick: (position: Int, memberId: String?) -> Unit) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(position: Int, item: WorkspaceItemModel, member: MemberModel?, isError: Boolean) {

            // The avatar is center-cropped first and then given rounded corners, with the radius
            // read in pixels from a dimension resource.
            val options = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.corner_radius_image_project)
                )
            )

            // If any link in the avatar chain is null, or the load fails, the default avatar
            // drawable is shown.
            Glide.with(binding.root.context)
                .load(item.avatar?.images?.medium)
                .error(R.drawable.background_avatar_default)
                .apply(options)
                .into(binding.ivIconWorkspace)

            binding.tvTitle.text = item.name

            // Clears any Glide load on the icon left from an earlier bind of this reused holder
            // before the member's logo, or null, is styled.
            Glide.with(binding.root.context).clear(binding.ivIcon)
            binding.ivIcon.styleUserTask(itemView.context, member?.logo)

            // With no member the label is empty. Otherwise it shows the name, or the email (via
            // toString) when the name is null or empty.
            if (member == null) binding.tvResponsible.text =
                "" else binding.tvResponsible.text = if (!member.name.isNullOrEmpty()) member.name else member.email.toString()

            // The position is captured at bind time. The member id is null until a member is
            // picked for this row.
            binding.btnResponsible.setOnClickListener { itemClick(position, member?.id) }

            // The background is set on every bind, so a reused holder never keeps another row's
            // error border.
            binding.btnResponsible.setBackgroundResource(if (isError) R.drawable.background_edit_text_error else R.drawable.btn_dotted)
        }
    }
}
