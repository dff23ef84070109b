/*
 * Declares the binding for the team list item layout: an abstract ViewDataBinding that exposes a
 * CornerImageView and two ChangeFontTextViews as public fields and holds a CoachData item. setItem
 * is left to a subclass. Its static inflate and bind overloads pass through to the versions that
 * take a component object, filling it with DataBindingUtil's default component, and those versions
 * inflate or bind the component_team_list_view_item layout.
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
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentTeamListViewItemBinding extends ViewDataBinding {
  /**
   * Child views supplied by the subclass constructor. They are final and are set once in the
   * constructor below.
   */
  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final ChangeFontTextView position;

  @Bindable
  protected CoachData mItem;

  /**
   * Passes the binding component, root and observable local field count to ViewDataBinding, then
   * stores the three child views taken from the layout.
   */
  protected ComponentTeamListViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView image, ChangeFontTextView name,
      ChangeFontTextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.position = position;
  }

  /**
   * Returns the last item stored by the subclass's setItem, or null before any has been set.
   */
  public CoachData getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CoachData item);

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it, cast to this type.
    return ViewDataBinding.<ComponentTeamListViewItemBinding>inflateInternal(inflater, R.layout.component_team_list_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTeamListViewItemBinding>inflateInternal(inflater, R.layout.component_team_list_view_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ComponentTeamListViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static ComponentTeamListViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the instance-level bind is cast, so the view must come from
    // component_team_list_view_item.
    return (ComponentTeamListViewItemBinding)bind(component, view, R.layout.component_team_list_view_item);
  }
}
