/*
 * Wraps a categories item binding in a view holder and exposes its nested RecyclerView.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import of.ItemCategoriesBinding

internal class RecyclerViewHolder(val binding: ItemCategoriesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val recyclerView: RecyclerView
        get() = binding.recyclerView
}
