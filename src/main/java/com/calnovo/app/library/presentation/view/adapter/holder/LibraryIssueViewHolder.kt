package com.calnovo.app.library.presentation.view.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import of.IssueRecyclerItemBinding

/**
 * An issue row on issue_recycler_item; StoryListAdapter binds its cover and names.
 */
class LibraryIssueViewHolder(binding: IssueRecyclerItemBinding) :
    RecyclerView.ViewHolder(binding.root)
