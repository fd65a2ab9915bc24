/*
 * Binds the issue_recycler_item layout: a MaterialCardView root with a nested checkbox layer, a
 * cover image, and two text views for the issue name and the publication name. inflate creates the
 * tree, and bind resolves each child, handing the checkbox layer to IssueCheckboxBinding.bind so
 * that its inner view is checked too. materialCardView and the root are the same object.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nf.R;

public final class IssueRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Holds a nested binding, so the checkbox image is reached as issueCheckableLayer.issueCheckbox.
   */
  @NonNull
  public final IssueCheckboxBinding issueCheckableLayer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView issueName;

  @NonNull
  public final TextView publicationName;

  private IssueRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView materialCardView, @NonNull IssueCheckboxBinding issueCheckableLayer,
      @NonNull ImageView cover, @NonNull TextView issueName, @NonNull TextView publicationName) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.issueCheckableLayer = issueCheckableLayer;
    this.cover = cover;
    this.issueName = issueName;
    this.publicationName = publicationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This root cast sits inside the labeled block before the first lookup, but it cannot take
      // the break: a wrong root type throws a ClassCastException at once.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.issue_checkable_layer_id;
      View issueCheckableLayer = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckableLayer == null) {
        break missingId;
      }
      // The nested bind casts this view to RelativeLayout and requires its issue_checkbox child.
      // Its exception propagates unchanged and skips the iv_cover lookup and everything after it.
      IssueCheckboxBinding binding_issueCheckableLayer = IssueCheckboxBinding.bind(issueCheckableLayer);

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // For example, with tv_issue_name missing, id holds tv_issue_name at the break, and the
      // message ends with that id's resource name.
      id = R.id.tv_issue_name;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView publicationName = ViewBindings.findChildViewById(rootView, id);
      if (publicationName == null) {
        break missingId;
      }

      return new IssueRecyclerItemBinding((MaterialCardView) rootView, materialCardView,
          binding_issueCheckableLayer, cover, issueName, publicationName);
    }
    // Only ids this method sets reach this line, because failures inside the nested bind throw
    // from that method instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
