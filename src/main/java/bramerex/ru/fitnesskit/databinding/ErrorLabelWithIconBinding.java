/*
 * Binds the error_label_with_icon layout, a ConstraintLayout root with an ImageView and two
 * TextViews, to typed fields. inflate creates the root and optionally adds it to a parent. bind
 * then resolves imageError, textError and textErrorTitle in that order and throws on the first one
 * that is missing. The root is exposed twice, through getRoot and through the
 * LayoutErrorLabelWithIcon field.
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
public final class ErrorLabelWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  private ErrorLabelWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutErrorLabelWithIcon, @NonNull ImageView imageError,
      @NonNull TextView textError, @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_label_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing, so the type check takes precedence
      // over the missing-id report.
      ConstraintLayout LayoutErrorLabelWithIcon = (ConstraintLayout) rootView;

      id = R.id.imageError;
      ImageView imageError = rootView.findViewById(id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      // If imageError and textError are found but textErrorTitle is not, id still holds
      // R.id.textErrorTitle at the break, and the message names it.
      id = R.id.textErrorTitle;
      TextView textErrorTitle = rootView.findViewById(id);
      if (textErrorTitle == null) {
        break missingId;
      }

      return new ErrorLabelWithIconBinding((ConstraintLayout) rootView,
          LayoutErrorLabelWithIcon, imageError, textError, textErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
