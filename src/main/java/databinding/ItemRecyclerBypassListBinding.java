/*
 * Keeps the views of one bypass-list row: a checkbox, the app icon, the name and package-name text
 * views, and the root layout returned by getRoot.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** Views of layout item_recycler_bypass_list. */
public final class ItemRecyclerBypassListBinding {
    private final LinearLayout rootView;
    /**
     * Public final fields, set once here, so an adapter can fill and read the row views without
     * findViewById lookups.
     */
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView packageName;

    /** variant is the binding variant the caller passes; it is not kept. */
    public ItemRecyclerBypassListBinding(LinearLayout rootView, AppCompatCheckBox checkBox, AppCompatImageView icon, AppCompatTextView name, AppCompatTextView packageName, int variant) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
