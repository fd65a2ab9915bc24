/*
 * Binds the filter_option_view_holder layout, a CardView root holding one radio button. Only the
 * three-argument inflate exists, so callers always supply the parent argument explicitly. bind
 * requires the filter_option child and exposes the root twice, through getRoot and through
 * viewHolderLayoutId.
 */
package of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nf.R;

public final class FilterOptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton filterOption;

  @NonNull
  public final CardView viewHolderLayoutId;

  private FilterOptionViewHolderBinding(@NonNull CardView rootView,
      @NonNull RadioButton filterOption, @NonNull CardView viewHolderLayoutId) {
    this.rootView = rootView;
    this.filterOption = filterOption;
    this.viewHolderLayoutId = viewHolderLayoutId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params for the root from
    // that parent, while the caller still decides when it is added.
    View root = inflater.inflate(R.layout.filter_option_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_option;
      RadioButton filterOption = ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      // viewHolderLayoutId is the same object as the root. The cast comes after the lookup, so a
      // missing radio button is reported before a wrong root type.
      CardView viewHolderLayoutId = (CardView) rootView;

      return new FilterOptionViewHolderBinding((CardView) rootView, filterOption,
          viewHolderLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
