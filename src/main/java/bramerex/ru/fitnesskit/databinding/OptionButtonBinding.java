/*
 * Binds the option_button layout, whose root is itself the ImageButton, so no child lookup is
 * needed. inflate inflates detached, optionally adds to the parent, and bind wraps the root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.fitnesskit.R;

public final class OptionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton optionButton;

  private OptionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton optionButton) {
    this.rootView = rootView;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is the button, so optionButton and rootView reference the same ImageButton; a
    // root of another type throws ClassCastException here.
    ImageButton optionButton = (ImageButton) rootView;

    return new OptionButtonBinding((ImageButton) rootView, optionButton);
  }
}
