/*
 * Wraps the rounded_text_view layout so callers reach its EditText, ImageView and RoundedView
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind, which looks up each child by ID and either returns a binding with all
 * fields set or throws, so no field is ever null. The layout root must be a RelativeLayout,
 * because bind casts it to one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.RoundedView;

/**
 * Based on {@code R.layout#rounded_text_view}
 */
public final class RoundedTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedView roundedView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RoundedTextViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull RoundedView roundedView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.roundedView = roundedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // the parent without adding the view; attaching happens separately below, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rounded_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.roundedView;
      RoundedView roundedView = rootView.findViewById(id);
      if (roundedView == null) {
        break missingId;
      }

      return new RoundedTextViewBinding((RelativeLayout) rootView, editText, imageView,
          roundedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
