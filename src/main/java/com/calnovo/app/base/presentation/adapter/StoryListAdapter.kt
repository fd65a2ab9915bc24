/*
 * Binds a mixed list of article summaries, table-of-contents stories and issues to RecyclerView
 * cards and reports taps and save-button presses to an optional listener. getItemViewType picks a
 * view type from the item's class, and onCreateViewHolder turns that type into a holder.
 * onBindViewHolder instead picks its branch from the mutable type string and casts each item to
 * match. The listCode, type and title fields can be changed through setters after construction,
 * and click handlers read them when the tap happens, not when the row is bound.
 */
package com.calnovo.app.base.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnovo.app.issue.toc.presentation.TocStoryViewHolder
import com.calnovo.app.library.presentation.view.adapter.holder.LibraryIssueViewHolder

import ef.ArticleSummary

import eg.ImageLoader
import eg.StringUtils

import app.viewholder.StoryViewHolder

import md.TocStory

import nf.R

import of.ArticleCardBinding
import of.IssueRecyclerItemBinding

import sg.ListItem
import sg.Issue

/**
 * listCode, type and title may be null; article and toc clicks forward them as empty strings,
 * while issue clicks are dropped unless all three are set.
 */
class StoryListAdapter(
    private val mContext: Context,
    private val mDataset: ArrayList<ListItem>,
    private var mOnClickItemListener: OnClickItemListener?,
    private var listCode: String?,
    private var type: String?,
    private var title: String?
) : BaseContentAdapter<RecyclerView.ViewHolder>() {

    override fun getContext(): Context =
        mContext

    override fun getItemCount(): Int =
        mDataset.size

    /**
     * ArticleSummary maps to 1 and TocStory to 5, and onCreateViewHolder relies on these same
     * numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mDataset[position]) {
            is ArticleSummary -> 1
            is TocStory -> 5
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The branch comes from the type field, not the view type; the safe holder casts below skip
     * setup when the holder class does not match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == "article") {
            val article = mDataset[position] as ArticleSummary
            (holder as? StoryViewHolder)?.let { viewHolder ->
                viewHolder.setup(
                    article.title,
                    article.issue,
                    article.publication,
                    article.excerpt,
                    article.readingTime,
                    article.isSaved,
                    article.thumbnail
                )
                // The lambda captures the adapter, so a later setListCode, setType or setTitle
                // call changes what an already-bound row reports; position is fixed at bind time.
                viewHolder.getLayout().root.setOnClickListener {
                    mOnClickItemListener?.onClickRecyclerItem(
                        viewHolder.getLayout().root,
                        article,
                        listCode ?: "",
                        position,
                        type ?: "",
                        title ?: ""
                    )
                }
                // A null isSaved is sent as false, so the listener always gets a definite saved
                // state.
                viewHolder.getLayout().saveButton.setOnClickListener {
                    mOnClickItemListener?.onClickSaveArticle(
                        article.issueId,
                        article.publicationId,
                        article.uniqueStoryId,
                        article.isSaved ?: false
                    )
                }
                // Set only when the holder is a StoryViewHolder, because it sits inside the let
                // block.
                viewHolder.itemView.contentDescription = context.resources.getString(
                    R.string.a11y_list_article_card,article.title)
            }
        } else if (type == "toc_article") {
            val tocStory = mDataset[position] as TocStory
            // A blank portrait image falls back to the landscape one, for example "" becomes the
            // landscape URL.
            val thumbnail = tocStory.getImagePortrait().let {
                if (it.isBlank()) tocStory.getImageLandscape() else it
            }
            // An empty section gets the generic in-this-issue heading, so the card never shows a
            // blank section label.
            val section = tocStory.getSection().let {
                if (it.isEmpty()) context.getString(R.string.in_this_issue_title) else it
            }
            (holder as? TocStoryViewHolder)?.let { viewHolder ->
                viewHolder.setup(
                    tocStory.getTitle(),
                    section,
                    tocStory.getExcerpt(),
                    tocStory.getReadingTime() ?: "",
                    tocStory.isSaved(),
                    thumbnail
                )
                viewHolder.getLayout()?.let { tocViewBinding ->
                    tocViewBinding.root.setOnClickListener {
                        // Toc clicks send the story's own title instead of the adapter's title
                        // field.
                        mOnClickItemListener?.onClickRecyclerItem(
                            tocViewBinding.root,
                            tocStory,
                            listCode ?: "",
                            position,
                            type ?: "",
                            tocStory.getTitle()
                        )
                    }
                    tocViewBinding.saveButton.setOnClickListener {
                        mOnClickItemListener?.onClickSaveArticle(
                            tocStory.getIssueId(),
                            tocStory.getPublicationId(),
                            tocStory.getUniqueStoryId(),
                            tocStory.isSaved() ?: false
                        )
                    }
                }
            }
            // Sits outside the holder cast, so it is applied even when the holder is not a
            // TocStoryViewHolder.
            holder.itemView.contentDescription = context.resources.getString(
                R.string.a11y_list_article_card, tocStory.getTitle() )
        } else {
            // A safe cast, so any item that is not an Issue leaves issue null; the text and
            // description below then get null values.
            val issue = mDataset[position] as? Issue
            holder.itemView.setOnClickListener {
                // A tap does nothing until type, title and listCode have all been set; the cover
                // view is passed as the tapped view.
                if (type != null && title != null && listCode != null) {
                    mOnClickItemListener?.onClickRecyclerItem(
                        holder.itemView.findViewById<View>(R.id.iv_cover)!!,issue!!,
                        listCode!!,
                        position,
                        type!!,
                        title!!
                    )
                }
            }

            // The image is only loaded when a cover exists, so a recycled row can keep the
            // previous cover.
            issue?.getCoverImage()?.let { cover ->
                val imageView = holder.itemView.findViewById<View>(R.id.iv_cover)
                ImageLoader.loadImage(
                    imageView as ImageView,
                    StringUtils.toImageUrl(cover)
                )
            }

            // Missing text views are skipped rather than failing.
            holder.itemView.findViewById<TextView>(R.id.tv_publication_name)?.let { textView ->
                textView.text = issue?.getPublicationName()
            }
            holder.itemView.findViewById<TextView>(R.id.tv_issue_name)?.let { textView ->
                textView.text = issue?.getIssueName()
            }
            holder.itemView.contentDescription = context.resources.getString(
                R.string.a11y_list_issue_card,
                issue?.getPublicationName(),
                issue?.getIssueName()
            )
        }
    }

    /**
     * Types 1 and 5 inflate the same article card layout with different holders; every other value
     * gets the issue layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> StoryViewHolder(
                ArticleCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            5 -> TocStoryViewHolder(
                ArticleCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> LibraryIssueViewHolder(
                IssueRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The setters change state that bound click handlers read when tapped.
     */
    fun setListCode(listCode: String) {
        this.listCode = listCode
    }

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener?) {
        this.mOnClickItemListener = mOnClickItemListener
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setType(type: String) {
        this.type = type
    }

    /**
     * Receives row taps and save-button taps from every branch of onBindViewHolder.
     */
    interface OnClickItemListener {
        fun onClickRecyclerItem(
            view: View,
            item: ListItem,
            listCode: String,
            position: Int,
            type: String,
            title: String
        )

        /**
         * The empty default body lets implementers ignore save taps.
         */
        fun onClickSaveArticle(
            issueId: Int,
            publicationId: Int,
            uniqueArticleId: String,
            isBookmarked: Boolean
        ) {
        }
    }
}
