/*
 * Binds funnels into rows with an avatar, a title and a check mark for the single selected funnel.
 * The selection is kept as an id, starting from the one given to the constructor, together with
 * the adapter position where that id was last bound. A click redraws the old row and the clicked
 * row, then passes the funnel to onApplyListener. Rows without a loaded image show the name's
 * first letter on a tint made from the funnel's color.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norrirel.R
import com.norrirel.databinding.ItemBottomSheetWithImageListBinding
import com.norrirel.domain.models.crm.funnel.FunnelItemModel

class FunnelsBottomSheetAdapter(val items: List<FunnelItemModel>,val id: String,val onApplyListener: (FunnelItemModel) -> Unit): RecyclerView.Adapter<FunnelsBottomSheetAdapter.BottomSheetViewHolder>()  {
    /**
     * Holds the position of the selected row, refreshed whenever that row is bound. It starts at
     * 0, so a click made before the selected row has been bound also redraws row 0.
     */
    private var selectedItem = 0

    private var selectedId: String? = id

    class BottomSheetViewHolder(val binding: ItemBottomSheetWithImageListBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Rows whose id is null or empty get only their title set; the icon and letter views keep
         * whatever the recycled holder last showed.
         */
        fun bind(item: FunnelItemModel){
            binding.tvTitle.text = item.name
            if(!item.id.isNullOrEmpty()) {
                // Clearing first cancels any load still pending from the item this holder showed
                // before.
                Glide.with(binding.root.context).clear(binding.ivIcon)
                Glide.with(binding.root.context)
                    .load(item.avatar?.images?.medium)
                    .apply(RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(binding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)))
                        .override(200, 200))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivIcon)

                // A null name or an unparsable color throws here; the exception is swallowed,
                // and the initial and tint reset below are not replaced.
                try {
                    binding.ivIcon.clearColorFilter()
                    binding.defaultTextIc.text = ""
                    // An example of the fallback letter: the name "sales" gives "S", a one-letter
                    // name is uppercased as a whole, and an empty name gives an empty string.
                    if(item.avatar?.images?.medium.isNullOrEmpty()) {
                        val name = item.name!!
                        binding.defaultTextIc.text =
                            if (name.length <= 1) name.uppercase() else name.substring(
                                0,
                                1
                            ).uppercase()
                        binding.ivIcon.setColorFilter(
                            Color.parseColor(item.color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } else {
                        binding.ivIcon.clearColorFilter()
                        binding.defaultTextIc.text = ""
                    }
                }catch (_: Exception){}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunnelsBottomSheetAdapter.BottomSheetViewHolder {
        return  BottomSheetViewHolder(ItemBottomSheetWithImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FunnelsBottomSheetAdapter.BottomSheetViewHolder, position: Int) {
        val item = items[position]
        // The check mark follows the currently selected id, initially the one passed to the constructor.
        val contain = item.id == selectedId
        // Because the selected row is bound, its current position is remembered here for the next
        // click to refresh.
        if (contain) selectedItem = position
        holder.binding.ivSelected.isVisible = contain

        // For example, if row 2 is selected and row 5 is tapped, row 2 is rebound without the
        // check because its id no longer matches, and row 5 is rebound with it. layoutPosition is
        // read at click time, so the value stays correct after the list has shifted.
        holder.itemView.setOnClickListener {
            notifyItemChanged(selectedItem)
            selectedId = item.id
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)
            onApplyListener.invoke(item)
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
