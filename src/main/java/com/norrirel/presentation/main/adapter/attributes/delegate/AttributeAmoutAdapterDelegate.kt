/*
 * Binds an editable amount row. The text field shows the amount, and a pay icon is coloured when
 * the amount is above zero and gray otherwise. Each holder owns one TextWatcher, tied to its icon.
 * On every text change the watcher parses the text to a Float, passes it to amoutChangedListener
 * and refreshes the icon. Binding detaches and reattaches that same watcher before writing the
 * amount into the field.
 */
package com.norrirel.presentation.main.adapter.attributes.delegate

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.norrirel.R
import com.norrirel.databinding.ItemAmoutAttributeBinding
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeAmout
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem

class AttributeAmoutAdapterDelegate(
    val amoutChangedListener: (Float) -> Unit
) :
    AbsListItemAdapterDelegate<DiffAttributeAmout, DiffAttributeBaseItem, AttributeAmoutAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: DiffAttributeBaseItem, items: MutableList<DiffAttributeBaseItem>, position: Int): Boolean =
        item is DiffAttributeAmout

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        ItemAmoutAttributeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(
        item: DiffAttributeAmout,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(holder.position, item)
    }

    inner class ViewHolder(val binding: ItemAmoutAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher is created once per holder, so removeTextChangedListener can detach this
         * exact instance. Without it, every rebind of a recycled holder would stack another
         * watcher on the field.
         */
        private val amoutWatcher: TextWatcher = binding.ivAttribute.textListener()

        fun bind(
            position: Int, item: DiffAttributeAmout
        ) {
            with(binding) {
                ivAttribute.updateIconAttribute(item.amoutDeal)

                etAmout.removeTextChangedListener(amoutWatcher)
                // The watcher is attached before setText, so each bind also sends the bound amount
                // to amoutChangedListener. Whole values lose their decimals, for example 12.0 is
                // written as "12" and 12.5 as "12.5".
                etAmout.addTextChangedListener(amoutWatcher)
                // Whole amounts are shown without a fractional part
                etAmout.setText(
                    if (item.amoutDeal % 1 == 0f) String.format("%.0f", item.amoutDeal) else String.format(
                        "%s",
                        item.amoutDeal
                    )
                )
            }
        }
    }

    /**
     * Declared on ImageView so that onTextChanged can recolour this holder's icon through
     * this@textListener while it reports the new value.
     */
    fun ImageView.textListener(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty or unparsable text counts as 0. For example, "" and "abc" give 0f, while "3.5"
            // gives 3.5f. The same value goes to the listener and to the icon.
            amoutChangedListener(if (s.isEmpty()) 0f else s.toString().toFloatOrNull() ?: 0f)
            this@textListener.updateIconAttribute(if (s.isEmpty()) 0f else s.toString().toFloatOrNull() ?: 0f)
        }
    }

    /**
     * Only strictly positive amounts get the coloured icon, so zero and negative amounts both show
     * the gray one.
     */
    private fun ImageView.updateIconAttribute(amout: Float) {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (amout > 0f) R.drawable.ic_pay else R.drawable.ic_pay_gray
            )
        )
    }

}
