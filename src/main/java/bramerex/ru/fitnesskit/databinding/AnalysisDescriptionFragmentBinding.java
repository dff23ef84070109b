/*
 * Binds the analysis_description_fragment layout, whose only referenced view is its LinearLayout
 * root. bind performs no child lookups, so it cannot report a missing id. The only failures are a
 * null view or a root of another type.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class AnalysisDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private AnalysisDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because nothing below calls a method on rootView. Without it,
    // a null root would cast to null and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    return new AnalysisDescriptionFragmentBinding((LinearLayout) rootView, linearLayout);
  }
}
