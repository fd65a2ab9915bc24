/*
 * Binds the banner layout. inflate builds it with the parent's layout params and calls bind. bind
 * finds banners_container and then view_pager, and throws with the resource name of the first one
 * that is missing. Only when both are found is the LinearLayout root cast and the binding made.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.app.storefront.presentation.view.viewgroup.AutoScrollViewPager;

import nf.R;

/**
 * Typed references for banner. banners_container is a direct child of the LinearLayout root, so
 * it takes LinearLayout.LayoutParams.
 */
public final class BannerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannersContainer;

  /**
   * Typed as AutoScrollViewPager, so the view found under view_pager must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  private BannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannersContainer,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bannersContainer = bannersContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root gets the parent's layout params; lines below add it
    // only on request.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.banners_container;
      FrameLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BannerBinding((LinearLayout) rootView, bannersContainer, viewPager);
    }
    // Builds the full resource name for the error, so the message names the missing view, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
