/*
 * Binds the calendar navigation header, a RelativeLayout root holding left and right arrow images
 * and a year title. bind resolves the three children by id in a fixed order and also exposes the
 * root under a second field, so callers reach the same header through getRoot or rlHeaderCalendar.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.archit.calendardaterangepicker.customviews.CustomTextView;

import bramerex.ru.fitnesskit.R;

public final class LayoutCalendarNav2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVNavLeft;

  @NonNull
  public final AppCompatImageView imgVNavRight;

  /**
   * Same object as rootView; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlHeaderCalendar;

  @NonNull
  public final CustomTextView tvYearTitle;

  private LayoutCalendarNav2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVNavLeft, @NonNull AppCompatImageView imgVNavRight,
      @NonNull RelativeLayout rlHeaderCalendar, @NonNull CustomTextView tvYearTitle) {
    this.rootView = rootView;
    this.imgVNavLeft = imgVNavLeft;
    this.imgVNavRight = imgVNavRight;
    this.rlHeaderCalendar = rlHeaderCalendar;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_nav_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarNav2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // Lookups run left arrow, right arrow, then title; the first one that returns null decides
      // which id the error reports.
      id = R.id.imgVNavLeft;
      AppCompatImageView imgVNavLeft = rootView.findViewById(id);
      if (imgVNavLeft == null) {
        break missingId;
      }

      id = R.id.imgVNavRight;
      AppCompatImageView imgVNavRight = rootView.findViewById(id);
      if (imgVNavRight == null) {
        break missingId;
      }

      // No id is assigned for this step, so if the title lookup later fails the message still
      // names tvYearTitle, and a root of the wrong type fails here with ClassCastException before
      // the title is checked.
      RelativeLayout rlHeaderCalendar = (RelativeLayout) rootView;

      id = R.id.tvYearTitle;
      CustomTextView tvYearTitle = rootView.findViewById(id);
      if (tvYearTitle == null) {
        break missingId;
      }

      return new LayoutCalendarNav2Binding((RelativeLayout) rootView, imgVNavLeft, imgVNavRight,
          rlHeaderCalendar, tvYearTitle);
    }
    // For example, with only imgVNavRight missing, id still holds R.id.imgVNavRight and the thrown
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
