/*
 * Binds the filter_indicator layout, a RelativeLayout root with an ImageView under the id filter
 * and a plain View under the id indicator. The inflate overloads create the root and hand it to
 * bind. bind looks up both children in that order and throws a NullPointerException naming the
 * first absent id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

@SuppressWarnings("unused")
public final class FilterIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filter;

  /**
   * Typed as View, so a widget of any class that carries the indicator id satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  private FilterIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filter,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.filter = filter;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.filter_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after both lookups succeed.
      return new FilterIndicatorBinding((RelativeLayout) rootView, filter, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
