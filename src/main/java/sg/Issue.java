/*
 * Holds one publication issue as an immutable value that StoryListAdapter shows as a cover row.
 * All fields are set in the constructor and only read afterwards.
 */
package sg;

import androidx.annotation.NonNull;

/**
 * An issue of a publication, shown as a cover row in "issue" lists.
 */
public final class Issue implements ListItem {
  private final int id;

  private final int publicationId;

  @NonNull
  private final String publicationName;

  @NonNull
  private final String issueName;

  /**
   * Not marked non-null. In StoryListAdapterTest, the value "c.png", with StringUtils.imageBaseUrl
   * set to a folder's file URL, loads that folder's c.png as the cover.
   */
  private final String coverImage;

  /**
   * In StoryListAdapterTest, publicationName and issueName joined by a space form the row's
   * content description, e.g. "Daily May".
   */
  public Issue(int id, int publicationId, @NonNull String publicationName,
      @NonNull String issueName, String coverImage) {
    this.id = id;
    this.publicationId = publicationId;
    this.publicationName = publicationName;
    this.issueName = issueName;
    this.coverImage = coverImage;
  }

  public int getId() {
    return id;
  }

  public int getPublicationId() {
    return publicationId;
  }

  @NonNull
  public String getPublicationName() {
    return publicationName;
  }

  @NonNull
  public String getIssueName() {
    return issueName;
  }

  public String getCoverImage() {
    return coverImage;
  }
}
