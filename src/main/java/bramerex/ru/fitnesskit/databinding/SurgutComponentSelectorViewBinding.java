/*
 * Declares the data-binding contract for the surgut_component_selector_view layout. It holds a
 * bindable SelectorItem and exposes the layout's SelectorView as a final field. An implementing
 * subclass supplies that view through the constructor and decides what setItem does. The static
 * inflate and bind overloads resolve to the library's inflateInternal or bind for this layout id,
 * and the overloads without a component use the default binding component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem;
import bramerex.ru.fitnesskit.ui.components.views.surgut.SelectorView;

public abstract class SurgutComponentSelectorViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read back through getItem; null until set.
   */
  @Bindable
  protected SelectorItem mItem;

  /**
   * Supplied by the subclass constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final SelectorView selectorView;

  protected SurgutComponentSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectorView selectorView) {
    // _localFieldCount is passed on unchanged and gives the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorView = selectorView;
  }

  public abstract void setItem(@Nullable SelectorItem item);

  @Nullable
  public SelectorItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns its registered binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, null, false, component);
  }

  public static SurgutComponentSelectorViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from this layout, since the library picks the
    // binding class by layout id.
    return (SurgutComponentSelectorViewBinding)bind(component, view, R.layout.surgut_component_selector_view);
  }
}
