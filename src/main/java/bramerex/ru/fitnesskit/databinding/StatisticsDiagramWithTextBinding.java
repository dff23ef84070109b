/*
 * Binds the statistics_diagram_with_text layout when its views are placed directly into an
 * existing parent, exposing a StatisticsDiagram and an AppCompatTextView. inflate adds the
 * layout's content to the given parent and then binds against that parent. As a result, getRoot
 * returns the caller's parent rather than a new view. bind finds both views by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.StatisticsDiagram;

public final class StatisticsDiagramWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatisticsDiagram statisticsDiagram;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * rootView is a plain View, because it may be whichever container the content was inflated into.
   */
  private StatisticsDiagramWithTextBinding(@NonNull View rootView,
      @NonNull StatisticsDiagram statisticsDiagram, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.statisticsDiagram = statisticsDiagram;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, since the layout is only ever inflated into it; a null parent
    // throws with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.statistics_diagram_with_text, parent);
    // Binding against parent rather than the inflated result makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static StatisticsDiagramWithTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.statisticsDiagram;
      StatisticsDiagram statisticsDiagram = rootView.findViewById(id);
      if (statisticsDiagram == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new StatisticsDiagramWithTextBinding(rootView, statisticsDiagram, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
