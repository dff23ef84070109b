/*
 * Concrete binding for the icon-title layout: it maps the item to three views, the arrow's
 * visibility, the icon's image resource and the title text. Bit 0x1 marks a new item, and bit 0x4
 * marks a full refresh from invalidateAll. executeBindings acts when either is present in mask
 * 0x5. It reads the item's three fields once, converts the arrow flag to View.VISIBLE or
 * View.GONE, then writes all three views. All flag reads and resets happen under the object lock
 * shared with setItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager;
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem;

public class ComponentIconTitleItemBindingImpl extends ComponentIconTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentIconTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root ConstraintLayout, index 1 the icon,
        // index 2 the title and index 3 the arrow. Note that the order passed to super differs
        // from the array order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentIconTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Raising bit 0x4 means the first rebind sets defaults on every view even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x4, because bit 0x1 belongs to item and bit 0x2 to
                // data.
                mDirtyFlags = 0x4L;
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
        // Accepts BR.item and BR.data and returns false for any other id; a value of the wrong
        // type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.IconTitleItem) variable);
        }
        else if (BR.data == variableId) {
            setData((bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IconTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setData(@Nullable PersonalManager Data) {
        this.mData = Data;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.ui.components.items.IconTitleItem item = mItem;
        // These are the defaults written when the item is null: icon id 0, arrow hidden and title
        // null.
        int iconInt = 0;
        java.lang.String gTitle = null;
        boolean itemArrowVisible = false;
        int arrowVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called once per pass, and the results are reused below.
                if (item != null) {
                    // read item.arrowVisible
                    itemArrowVisible = item.getArrowVisible();
                    // read item.title
                    gTitle = item.getTitle();
                    // read item.icon
                    iconInt = item.getIcon();
                }
            // Bit 0x10 or 0x8 records which branch of the visibility choice was taken; only the
            // local copy changes, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemArrowVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read _item.arrowVisible ? View.VISIBLE : View.GONE
                arrowVisibleViewVISIBLEViewGONE = ((itemArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrow.setVisibility(arrowVisibleViewVISIBLEViewGONE);
            this.icon.setImageResource(iconInt);
            // TextViewBindingAdapter leaves the view unchanged when the new text equals the
            // current text, which avoids needless resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): arrowVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): arrowVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
