/*
 * Typed handle for the component_exit_button layout. It exposes the icon and title views and an
 * ExitButtonItem variable, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking versions, which hand
 * R.layout.component_exit_button to ViewDataBinding. The concrete subclass supplies setItem, and
 * it must store into mItem for getItem to report the value.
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

/**
 * Data-binding base for component_exit_button.
 */
public abstract class ComponentExitButtonBinding extends ViewDataBinding {
  /**
   * View references are fixed at construction from the array that the subclass fills while mapping
   * the layout, and they are never reassigned afterwards.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem mItem;

  protected ComponentExitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached. With true, the tree is added to root and the binding is still returned.
    return ViewDataBinding.<ComponentExitButtonBinding>inflateInternal(inflater, R.layout.component_exit_button, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // attached to nothing.
    return ViewDataBinding.<ComponentExitButtonBinding>inflateInternal(inflater, R.layout.component_exit_button, null, false, component);
  }

  public static ComponentExitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentExitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from component_exit_button, because ViewDataBinding
    // picks the binding class by that layout id.
    return (ComponentExitButtonBinding)bind(component, view, R.layout.component_exit_button);
  }
}
