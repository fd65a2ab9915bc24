/*
 * Gives typed access to every view of the article_card layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is missing, throwing with that id's resource name. A binding is made only
 * when all fourteen children are found. All fields are final, so a binding always refers to the
 * views of the one tree it was bound to.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

/**
 * Typed references for article_card, the card shared by article and table-of-contents rows.
 */
public final class ArticleCardBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView readingTimeIv;

  /**
   * StoryListAdapterTest clicks this button to trigger onClickSaveArticle.
   */
  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final View storyHeadingSeparation;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final ImageView storyImagePlaceholder;

  @NonNull
  public final FrameLayout storyImageWrapper;

  @NonNull
  public final TextView storyIssueName;

  @NonNull
  public final TextView storyPublicationName;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySavedText;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private, so a binding can only come from bind, after every child has been found.
   */
  private ArticleCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView readingTimeIv,
      @NonNull ImageButton saveButton, @NonNull TextView storyExcerpt,
      @NonNull View storyHeadingSeparation, @NonNull ImageView storyImage,
      @NonNull ImageView storyImagePlaceholder, @NonNull FrameLayout storyImageWrapper,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySavedText,
      @NonNull TextView storySection, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.readingTimeIv = readingTimeIv;
    this.saveButton = saveButton;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySavedText = storySavedText;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout params
    // without being added to it yet.
    View root = inflater.inflate(R.layout.article_card, parent, false);
    // When asked to attach, the root is added here; parent must then be non-null despite its
    // Nullable mark, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break jumps past the return to the throw below, and the block can't be
    // left any other way because it ends in return.
    missingId: {
      id = R.id.reading_time_iv;
      // findChildViewById searches the root's children for the id and gives null when no view
      // matches.
      ImageView readingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIv == null) {
        break missingId;
      }

      // Every later look-up follows the same order: set id first, then find the view, then break
      // on null, so the message always names the right view.
      id = R.id.save_button;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_heading_separation;
      View storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_image_placeholder;
      ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.story_image_wrapper;
      FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyImageWrapper == null) {
        break missingId;
      }

      id = R.id.story_issue_name;
      TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_saved_text;
      TextView storySavedText = ViewBindings.findChildViewById(rootView, id);
      if (storySavedText == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all look-ups, so a root of the wrong type fails only
      // once every child id has been found.
      return new ArticleCardBinding((FrameLayout) rootView, readingTimeIv, saveButton, storyExcerpt,
          storyHeadingSeparation, storyImage, storyImagePlaceholder, storyImageWrapper,
          storyIssueName, storyPublicationName, storyReadingTime, storySavedText, storySection,
          storyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
