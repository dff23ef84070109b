/*
 * Binds the filter_indicator_v2 layout, a ConstraintLayout root holding an ImageView and two
 * TextViews, to typed fields. Callers either inflate it, optionally attaching it to a parent, or
 * pass an inflated root to bind. bind resolves filter, filterLabel and indicator in that order and
 * throws on the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

@SuppressWarnings("unused")
public final class FilterIndicatorV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filterLabel;

  /**
   * The layout's indicator must be a TextView or a subclass of it, otherwise the typed assignment
   * in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final TextView indicator;

  private FilterIndicatorV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView filter,
      @NonNull TextView filterLabel, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterLabel = filterLabel;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_indicator_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIndicatorV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = rootView.findViewById(id);
      if (filterLabel == null) {
        break missingId;
      }

      // When filter and filterLabel are found but indicator is not, the break leaves id set to
      // R.id.indicator, so the message names that id rather than an earlier one.
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new FilterIndicatorV2Binding((ConstraintLayout) rootView, filter, filterLabel,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
