/*
 * Binds the timetable error layout, a ConstraintLayout root with an ImageView and a TextView, to
 * typed fields. inflate builds the root from R.layout.timetable_error_fragment and bind finds
 * iconImg then titleTxt, throwing a NullPointerException named after the first absent id. The
 * fields are plain references; setting the icon or text is left to the caller.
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

/**
 * getRoot returns a ConstraintLayout, so bind's cast needs the layout's root to be that type.
 */
public final class TimetableErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView titleTxt;

  private TimetableErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImg, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableErrorFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the ConstraintLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new TimetableErrorFragmentBinding((ConstraintLayout) rootView, iconImg, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
