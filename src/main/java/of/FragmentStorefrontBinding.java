/*
 * Binds the fragment_storefront layout: a recycler view, a ComposeView used as a shimmer, an
 * empty-state view and a swipe refresh layout, under a CoordinatorLayout root. bind resolves these
 * by id in that order. For the empty-state view it first finds the child, then hands it to
 * StorefrontEmptyViewBinding.bind, so that field holds a nested binding rather than the raw view.
 * Any missing view, at either level, ends the call with an exception.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

public final class FragmentStorefrontBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerView;

  /**
   * This field is a binding, not a view, and the empty-state views are reached through its fields.
   */
  @NonNull
  public final StorefrontEmptyViewBinding storefrontEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStorefrontBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView shimmerView,
      @NonNull StorefrontEmptyViewBinding storefrontEmpty,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.storefrontEmpty = storefrontEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storefront, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorefrontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.storefront_empty_view;
      // Looked up as a plain View because only the nested bind needs its concrete type.
      View storefrontEmpty = ViewBindings.findChildViewById(rootView, id);
      if (storefrontEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the swipeRefreshLayout lookup. A failure inside it therefore
      // surfaces first and propagates as whatever that method throws, not with this method's
      // message.
      StorefrontEmptyViewBinding binding_storefrontEmpty =
          StorefrontEmptyViewBinding.bind(storefrontEmpty);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child, including the nested binding, has been
      // resolved.
      return new FragmentStorefrontBinding((CoordinatorLayout) rootView, recyclerView, shimmerView,
          binding_storefrontEmpty, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
