/*
 * Binds the activity_issue_cover layout, whose RelativeLayout root holds a cover image and a
 * toolbar view. inflate builds the tree, and bind finds both children by id, throwing a
 * NullPointerException that names the first one absent.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

public final class ActivityIssueCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Kept as plain View, so any behaviour specific to its concrete class needs a cast by the
   * caller.
   */
  @NonNull
  public final View toolbarCover;

  private ActivityIssueCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull View toolbarCover) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.toolbarCover = toolbarCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called coverImage but the id looked up is cover_imageview, so renaming one
      // does not change the other.
      id = R.id.cover_imageview;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.toolbar_cover;
      View toolbarCover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCover == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces after
      // any missing-view error.
      return new ActivityIssueCoverBinding((RelativeLayout) rootView, coverImage, toolbarCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
