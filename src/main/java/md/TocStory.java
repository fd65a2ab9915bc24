/*
 * Holds one table-of-contents story as an immutable value that StoryListAdapter shows as a
 * ListItem row. Every field is set once in the constructor and then only read through getters.
 * readingTime and saved may be null; the other references are annotated non-null, but the
 * annotations only guide callers, and the constructor stores whatever it is given.
 */
package md;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.ListItem;

/**
 * A story of an issue's table of contents, shown in "toc_article" lists.
 */
public final class TocStory implements ListItem {
  /**
   * Together with issueId and publicationId, this is what the save callback receives: in
   * StoryListAdapterTest, a story built as "t1", 7, 8 reports (7, 8, "t1", false).
   */
  @NonNull
  private final String uniqueStoryId;

  private final int issueId;

  private final int publicationId;

  @NonNull
  private final String title;

  @NonNull
  private final String excerpt;

  /**
   * In StoryListAdapterTest, an empty section gives a row whose section text is the
   * in_this_issue_title string.
   */
  @NonNull
  private final String section;

  @Nullable
  private final String readingTime;

  @NonNull
  private final String imagePortrait;

  @NonNull
  private final String imageLandscape;

  /**
   * Boxed, so null is allowed; in StoryListAdapterTest a null value reaches the save callback as
   * false.
   */
  @Nullable
  private final Boolean saved;

  public TocStory(@NonNull String uniqueStoryId, int issueId, int publicationId,
      @NonNull String title, @NonNull String excerpt, @NonNull String section,
      @Nullable String readingTime, @NonNull String imagePortrait, @NonNull String imageLandscape,
      @Nullable Boolean saved) {
    this.uniqueStoryId = uniqueStoryId;
    this.issueId = issueId;
    this.publicationId = publicationId;
    this.title = title;
    this.excerpt = excerpt;
    this.section = section;
    this.readingTime = readingTime;
    this.imagePortrait = imagePortrait;
    this.imageLandscape = imageLandscape;
    this.saved = saved;
  }

  @NonNull
  public String getUniqueStoryId() {
    return uniqueStoryId;
  }

  public int getIssueId() {
    return issueId;
  }

  public int getPublicationId() {
    return publicationId;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getExcerpt() {
    return excerpt;
  }

  @NonNull
  public String getSection() {
    return section;
  }

  @Nullable
  public String getReadingTime() {
    return readingTime;
  }

  @NonNull
  public String getImagePortrait() {
    return imagePortrait;
  }

  @NonNull
  public String getImageLandscape() {
    return imageLandscape;
  }

  /**
   * Returns the boxed value, which may be null, so unboxing it into a boolean without a check
   * throws NullPointerException.
   */
  @Nullable
  public Boolean isSaved() {
    return saved;
  }
}
