/*
 * Binds item_storefront_list, a FrameLayout root that holds one titled list view. inflate builds
 * the layout, attaches it only when asked and hands it to bind. bind requires titled_recycler_view
 * and throws with its resource name if it is missing.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.app.storefront.presentation.view.viewgroup.BaseTitledRecyclerView;

import nf.R;

/**
 * Typed references for item_storefront_list, the storefront row holding a titled list.
 */
public final class ItemStorefrontListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BaseTitledRecyclerView, so the view found under titled_recycler_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitledRecyclerView titledRecyclerView;

  private ItemStorefrontListBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTitledRecyclerView titledRecyclerView) {
    this.rootView = rootView;
    this.titledRecyclerView = titledRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorefrontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to here; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_storefront_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorefrontListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child.
      id = R.id.titled_recycler_view;
      BaseTitledRecyclerView titledRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titledRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemStorefrontListBinding((FrameLayout) rootView, titledRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
