/*
 * Holds typed references to the activity_home layout: a bottom bar, a content area, a coordinator
 * layout, a fragment container and a view pager, all under a CoordinatorLayout root. inflate
 * creates the views, and bind resolves the five children by id, throwing on the first one that is
 * absent. Unlike ActivityAuthenticationBinding, whose content field is the root, here
 * coordinatorLayout and content are looked up as separate children with their own ids.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.app.home.presentation.view.CalnovoBottomNavigationView;
import com.calnovo.app.home.presentation.view.activity.HomeViewPager;

import nf.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CalnovoBottomNavigationView bottomBar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HomeViewPager viewpager;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalnovoBottomNavigationView bottomBar, @NonNull RelativeLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull HomeViewPager viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Nothing is cast before the lookups here. The root is cast to CoordinatorLayout only on the
    // return line, so a missing child is reported even when the root type is also wrong.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has this id but belongs to another class fails with a ClassCastException rather
      // than taking the break.
      CalnovoBottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HomeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // By this point all five children are present, and the root cast is the last check that can
      // fail.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomBar, content,
          coordinatorLayout, fragmentContainer, viewpager);
    }
    // The resource name of the id that broke out of the block is added to the message. For
    // example, a missing viewpager yields a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
