/*
 * Wraps a RelativeLayout root holding an issue checkbox image. It has no inflate method, so it
 * only wraps a view tree that already exists, and IssueRecyclerItemBinding.bind uses it that way
 * for its checkable layer.
 */
package of;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

public final class IssueCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView issueCheckbox;

  private IssueCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView issueCheckbox) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.issueCheckbox = issueCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCheckboxBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, and relativeLayout and rootView end up as the same
    // object.
    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // If issue_checkbox is absent, the exception thrown from here names it, and that exception
      // also ends the enclosing IssueRecyclerItemBinding.bind.
      id = R.id.issue_checkbox;
      ImageView issueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckbox == null) {
        break missingId;
      }

      return new IssueCheckboxBinding((RelativeLayout) rootView, relativeLayout, issueCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
