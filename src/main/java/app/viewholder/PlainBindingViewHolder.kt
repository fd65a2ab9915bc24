/*
 * Holds a storefront list item binding as a RecyclerView view holder.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import of.ItemStorefrontListBinding

internal class PlainBindingViewHolder(val binding: ItemStorefrontListBinding) :
    RecyclerView.ViewHolder(binding.root)
