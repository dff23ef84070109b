/*
 * Binds the calendar container layout, a LinearLayout root holding one ViewPager. Either inflate
 * overload hands the root to bind, which looks the pager up by id and wraps it together with the
 * root, or throws a NullPointerException naming the id when the pager is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bramerex.ru.fitnesskit.R;

public final class LayoutCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpCalendar;

  private LayoutCalendarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpCalendar) {
    this.rootView = rootView;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root and attaches nothing,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.vpCalendar;
      // findViewById searches the root and all its descendants; a view with this id but of another
      // type fails with ClassCastException at this assignment rather than with the missing-view
      // error.
      ViewPager vpCalendar = rootView.findViewById(id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new LayoutCalendarContainerBinding((LinearLayout) rootView, vpCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
