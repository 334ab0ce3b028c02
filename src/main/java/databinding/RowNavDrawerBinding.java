/*
 * Keeps a nav drawer row's icon and TextViewMedium title as public fields and its root layout
 * behind getRoot, all set once in the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrabex.jimbo2023.app.ui.cv.TextViewMedium;

/** Views of layout row_nav_drawer. */
public final class RowNavDrawerBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    /**
     * A TextViewMedium, so the row title shows in the medium-weight font.
     */
    public final TextViewMedium title;

    /** rowLayout is the root again and variant the binding variant the caller passes; neither is kept. */
    public RowNavDrawerBinding(LinearLayout rootView, LinearLayout rowLayout, ImageView icon, TextViewMedium title, int variant) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
