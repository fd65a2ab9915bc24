/*
 * Binds an already inflated storefront_empty_view tree. bind requires the storefront_empty_message
 * text and throws with its resource name if it is missing, and it requires the root to be a
 * LinearLayout.
 */
package of;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

/**
 * Typed references for storefront_empty_view. It has no inflate method; FragmentStorefrontBinding
 * binds it to the included view it has already found.
 */
public final class StorefrontEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  private StorefrontEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is emptyMessage but the layout id is storefront_empty_message, so a rename of
      // either must keep this look-up matching the layout.
      id = R.id.storefront_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The cast fails if the included view's root is not a LinearLayout.
      return new StorefrontEmptyViewBinding((LinearLayout) rootView, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
