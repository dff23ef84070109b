/*
 * Binds the weeks_picker_view_v2 layout. Its root is a ConstraintLayout holding the gym and month
 * text views, a nested ConstraintLayout named topLayout, and a ViewPager2. Unlike
 * WeeksPickerViewBinding, it has no filter indicator or today view. inflate inflates, optionally
 * attaches, then calls bind, which resolves the four ids in order and constructs the binding only
 * once all are found; getRoot returns the outer ConstraintLayout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;

public final class WeeksPickerViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gym;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A ViewPager2 shows no pages until an adapter is set; this binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 weeksViewPager;

  private WeeksPickerViewV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView gym,
      @NonNull TextView month, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 weeksViewPager) {
    this.rootView = rootView;
    this.gym = gym;
    this.month = month;
    this.topLayout = topLayout;
    this.weeksViewPager = weeksViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root with LayoutParams taken from
    // the parent. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.weeks_picker_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first missing id among gym, month, topLayout and weeksViewPager ends the search. For
    // example, a missing topLayout passes R.id.topLayout to the message.
    missingId: {
      id = R.id.gym;
      TextView gym = rootView.findViewById(id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.weeksViewPager;
      ViewPager2 weeksViewPager = rootView.findViewById(id);
      if (weeksViewPager == null) {
        break missingId;
      }

      return new WeeksPickerViewV2Binding((ConstraintLayout) rootView, gym, month, topLayout,
          weeksViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
