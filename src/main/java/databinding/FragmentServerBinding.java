/*
 * Holds the root LinearLayoutCompat of fragment_server and its RecyclerView, both assigned once in
 * the constructor.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout fragment_server. */
public final class FragmentServerBinding {
    private final LinearLayoutCompat rootView;
    /**
     * Public and final, so callers reach the list directly, while the root is read through
     * getRoot.
     */
    public final RecyclerView childView;

    /** variant is the binding variant the caller passes; it is not kept. */
    public FragmentServerBinding(LinearLayoutCompat rootView, RecyclerView childView, int variant) {
        this.rootView = rootView;
        this.childView = childView;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
