/*
 * Binds the base_fragment layout, a FrameLayout root that includes a nested layout under the id
 * label. bind finds that included view and hands it to ErrorLabelBinding.bind. The result is a
 * binding for the nested layout rather than a plain view reference.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built by ErrorLabelBinding.bind from the included view, not a View itself.
   */
  @NonNull
  public final ErrorLabelBinding label;

  private BaseFragmentBinding(@NonNull FrameLayout rootView, @NonNull ErrorLabelBinding label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // Only a missing label view reaches the missing-id message here. Anything
      // ErrorLabelBinding.bind throws for the included layout is not caught and passes straight to
      // the caller.
      ErrorLabelBinding binding_label = ErrorLabelBinding.bind(label);

      return new BaseFragmentBinding((FrameLayout) rootView, binding_label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
