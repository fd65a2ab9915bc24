/*
 * A category row that shows only the category's name in categoryName.
 */
package com.calnovo.app.library.presentation.view.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import categorymodel.StorefrontCategory
import of.ItemCategoryBinding

class CategoryViewHolder(binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set from the constructor, so it is never null here.
     */
    val binding: ItemCategoryBinding? = binding

    fun bind(item: StorefrontCategory) {
        binding?.categoryName?.text = item.name
    }
}
