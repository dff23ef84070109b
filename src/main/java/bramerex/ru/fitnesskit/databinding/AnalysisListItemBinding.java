/*
 * Binds the analysis_list_item layout, a LinearLayout root with one ChangeFontTextView child. The
 * inflate overloads create the views and bind locates the text view by id. Each binding returned
 * therefore carries a non-null name reference.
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
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class AnalysisListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ChangeFontTextView, so the view with id name must be that class or a subclass.
   * Otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ChangeFontTextView name;

  private AnalysisListItemBinding(@NonNull LinearLayout rootView, @NonNull ChangeFontTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      ChangeFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new AnalysisListItemBinding((LinearLayout) rootView, name);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
