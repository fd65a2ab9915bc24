/*
 * Shows StorefrontCategory entries in a RecyclerView through the shared CategoryViewHolder and
 * reports a tap on a row to an optional listener, together with the row's position.
 */
package com.calnovo.app.storefront.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import categorymodel.StorefrontCategory
import com.calnovo.app.base.presentation.adapter.BaseContentAdapter
import com.calnovo.app.library.presentation.view.adapter.holder.CategoryViewHolder
import of.ItemCategoryBinding

class CategoryAdapter(
    private val context: Context,
    private val mDataset: List<StorefrontCategory>,
    private val mListener: CategoryClickListener?
) : BaseContentAdapter<RecyclerView.ViewHolder>() {

    override fun getContext() = context

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * The cast relies on onCreateViewHolder, which here only produces CategoryViewHolder. The
     * click listener is reset on each bind so it captures the current item and position rather
     * than those of a recycled row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataset[position]
        val holder = viewHolder as CategoryViewHolder
        holder.bind(item)

        holder.binding?.root?.setOnClickListener {
            mListener?.onCategoryClickedListener(item, position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return CategoryViewHolder(
            ItemCategoryBinding.inflate(
                layoutInflater, viewGroup, false
            )
        )
    }

    interface CategoryClickListener {
        fun onCategoryClickedListener(item: StorefrontCategory, position: Int)
    }
}
