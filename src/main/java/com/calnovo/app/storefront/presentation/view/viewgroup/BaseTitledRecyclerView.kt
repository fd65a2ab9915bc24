/*
 * A vertical LinearLayout that inflates view_titled_recycler and binds one BaseItemList into it.
 * updateDataset stores the list and builds a new layout manager and StoryListAdapter. The view-all
 * action reads the stored list and reports it with the row position, found by walking up the
 * parents. The item listener must be set before updateDataset, because the adapter receives it
 * only when it is built.
 */
package com.calnovo.app.storefront.presentation.view.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basemodel.BaseItemList
import com.calnovo.app.base.presentation.adapter.StoryListAdapter
import com.calnovo.app.storefront.presentation.view.adapter.StorefrontAdapter
import nf.R

/**
 * A storefront list: its title, a "view all" action and its items through StoryListAdapter.
 */
class BaseTitledRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title: TextView
    private val viewAll: TextView
    private val recycler: RecyclerView

    /**
     * Read only when updateDataset builds the adapter; setting it later leaves the current adapter
     * with the old listener.
     */
    private var onItemClickListener: StoryListAdapter.OnClickItemListener? = null
    private var onViewAllClickListener: ViewAllClickListener? = null
    /**
     * Null until updateDataset runs, so view-all taps do nothing before then.
     */
    private var list: BaseItemList? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_titled_recycler, this)
        // requireViewById throws if the inflated layout lacks the id, so a layout mistake fails at
        // construction.
        title = ViewCompat.requireViewById(this, R.id.titled_list_title)
        viewAll = ViewCompat.requireViewById(this, R.id.titled_list_view_all)
        recycler = ViewCompat.requireViewById(this, R.id.titled_list_recycler)
        viewAll.setOnClickListener {
            list?.let {
                onViewAllClickListener?.onViewAllClicked(it.code, it.name, it.type, listPosition())
            }
        }
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setOnItemClickListener(listener: StoryListAdapter.OnClickItemListener?) {
        onItemClickListener = listener
    }

    fun setOnViewAllClickedListener(listener: ViewAllClickListener?) {
        onViewAllClickListener = listener
    }

    /**
     * Shows list's items; section lists (LAYOUT_TYPE_HORIZONTAL) scroll sideways, the others are
     * laid out in full down the storefront.
     */
    fun updateDataset(list: BaseItemList, viewType: Int) {
        this.list = list
        val horizontal = viewType == StorefrontAdapter.LAYOUT_TYPE_HORIZONTAL
        recycler.layoutManager = LinearLayoutManager(
            context,
            if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        // Off for vertical lists, which are laid out in full inside the storefront, so scrolling
        // is left to the outer list.
        recycler.isNestedScrollingEnabled = horizontal
        // ArrayList copies the items, so the adapter gets a list of its own.
        recycler.adapter = StoryListAdapter(
            context, ArrayList(list.items), onItemClickListener, list.code, list.type, list.name
        )
    }

    /**
     * The position of the storefront row holding this list, or NO_POSITION outside a list.
     */
    private fun listPosition(): Int {
        // Climbs from this view until a parent is a RecyclerView; the child found there is the
        // storefront row.
        var row: View = this
        while (true) {
            val parent = row.parent
            if (parent is RecyclerView) return parent.getChildAdapterPosition(row)
            // A parent that is not a View, such as the view root, or a null parent ends the walk
            // with NO_POSITION.
            row = parent as? View ?: return RecyclerView.NO_POSITION
        }
    }

    interface ViewAllClickListener {
        fun onViewAllClicked(code: String, listTitle: String, listType: String, position: Int)
    }
}
