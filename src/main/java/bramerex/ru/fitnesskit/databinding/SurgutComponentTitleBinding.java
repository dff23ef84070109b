/*
 * Declares the data-binding contract for the surgut_component_title layout. It holds a bindable
 * TitleItem and exposes the layout's title TextView. A subclass passes the TextView into the
 * constructor and implements setItem. The static inflate and bind overloads all resolve to the
 * library's inflateInternal or bind for this layout id, and the overloads without a component use
 * the default binding component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem;

public abstract class SurgutComponentTitleBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setItem and returned by getItem; null until an item is given.
   */
  @Bindable
  protected TitleItem mItem;

  /**
   * Final and supplied once by the subclass constructor.
   */
  @NonNull
  public final TextView title;

  protected SurgutComponentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable TitleItem item);

  @Nullable
  public TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout, attaches it to root only if requested, and returns the
    // binding class registered for the layout.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, null, false, component);
  }

  public static SurgutComponentTitleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from surgut_component_title, because the
    // library looks up the binding by layout id.
    return (SurgutComponentTitleBinding)bind(component, view, R.layout.surgut_component_title);
  }
}
