/*
 * Binds a SolidDividerItem to a single plain View that is both the layout root and the divider.
 * The item's top and bottom margins and its background colour are applied to that view. Setting
 * the item or invalidating raises a dirty bit and requests a rebind. executeBindings then clears
 * the bits under the lock and applies the margins and colour together whenever either bit was set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.BindingAdaptersKt;

public class ComponentSolidDividerItemBindingImpl extends ComponentSolidDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View divider;

    public ComponentSolidDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 slot is collected because the divider view is the root itself, so the superclass
        // receives no child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentSolidDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The tag is cleared before setRootTag so that this view is recorded as bound, and
        // invalidateAll then queues the first bind.
        this.divider = (android.view.View) bindings[0];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item. A value of another type fails the cast
        // inside this branch.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem Item) {
        // The item is stored outside the lock and bit 0 is set inside it. Only after that are
        // BR.item observers notified and a rebind requested, so the pass sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together stops a concurrent setItem from being wiped
            // out; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem item = this.mItem;
        int dividerBackgroundColorColor = 0;
        int itemBackgroundColor = 0;
        int itemMarginBottom = 0;
        int itemMarginTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay 0. backgroundColor is used as a colour
                // resource id and resolved through the root view's context before it is set.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.marginTop
                    itemMarginTop = item.getMarginTop();
                    // read item.marginBottom
                    itemMarginBottom = item.getMarginBottom();
                }


                // read androidx.core.content.ContextCompat.getColor(divider.getRoot().getContext(), item.backgroundColor)
                dividerBackgroundColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemBackgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For an item with marginTop 8 and marginBottom 16, the divider gets a top margin of 8
            // and a bottom margin of 16. The resolved colour is then wrapped as a drawable
            // background.
            BindingAdaptersKt.setBottomMargin(this.divider, itemMarginBottom);
            BindingAdaptersKt.setTopMargin(this.divider, itemMarginTop);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerBackgroundColorColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
