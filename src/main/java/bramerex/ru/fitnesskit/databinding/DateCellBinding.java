/*
 * Holds typed references to the date_cell layout: a ConstraintLayout root and one
 * ChangeFontTextView label. inflate inflates the layout unattached, adds the root to the parent if
 * asked, and passes it to bind. bind finds the label by ID and throws if it is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class DateCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView dateLabelText;

  private DateCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView dateLabelText) {
    this.rootView = rootView;
    this.dateLabelText = dateLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView, so callers that
    // attach must pass a parent.
    View root = inflater.inflate(R.layout.date_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCellBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to the single error path, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.dateLabelText;
      ChangeFontTextView dateLabelText = rootView.findViewById(id);
      if (dateLabelText == null) {
        break missingId;
      }

      return new DateCellBinding((ConstraintLayout) rootView, dateLabelText);
    }
    // Reached only when a lookup failed; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
