/*
 * Binds the schedule_toolbar_textview layout, whose root is itself a TextView with no children to
 * look up, so the binding holds only that root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Based on {@code R.layout#schedule_toolbar_textview}
 */
public final class ScheduleToolbarTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ScheduleToolbarTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleToolbarTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleToolbarTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_toolbar_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleToolbarTextviewBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this explicit null check replaces the missing-view path the
    // other bindings use; a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the given view is a TextView.
    return new ScheduleToolbarTextviewBinding((TextView) rootView);
  }
}
