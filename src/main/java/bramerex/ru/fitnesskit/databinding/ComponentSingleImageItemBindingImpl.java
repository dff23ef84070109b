/*
 * Binds a PostSingleImageItem to a layout whose ConstraintLayout root holds an FKImageView,
 * pushing the item's image file, width and height into that view. setItem and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then reads the item's Media and applies all three values.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentSingleImageItemBindingImpl extends ComponentSingleImageItemBinding {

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
    private final ConstraintLayout container;

    public ComponentSingleImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the inflated tree. Slot 0 is the root container, and slot
        // 1 is the image view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComponentSingleImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.FKImageView) bindings[1]
        );
        // Clearing the inflation tags marks these views as bound. setRootTag then links the root
        // back to this binding, and invalidateAll schedules the first pass.
        this.image.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending item bit with bit 1. The shared 0x3 mask
                // in executeBindings still turns this into a full rebind.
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
        // Any id other than BR.item returns false so the caller knows the variable was not taken.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem Item) {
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
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // this pass sets a fresh bit. It then gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem item = this.mItem;
        bramerex.ru.fitnesskit.modules.news_new.model.entity.Media imageItem = null;
        int imageWidth = 0;
        String imageStringFile = null;
        int imageHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item with a null image, keeps the defaults: setImage(null),
                // height 0 and width 0. An image of 640 by 480 gives width 640 and height 480.
                if (item != null) {
                    // read item.image
                    imageItem = item.getImage();
                }


                if (imageItem != null) {
                    // read image.width
                    imageWidth = imageItem.getWidth();
                    // read image.file
                    imageStringFile = imageItem.getFile();
                    // read image.height
                    imageHeight = imageItem.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImage(imageStringFile);
            this.image.setImageHeight(imageHeight);
            this.image.setImageWidth(imageWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
