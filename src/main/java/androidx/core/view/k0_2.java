package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Children of a view group. */
public final class k0_2 {
    private k0_2() {
    }

    /** The direct children of viewGroup, in order. */
    public static List<View> a(ViewGroup viewGroup) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            children.add(viewGroup.getChildAt(i));
        }
        return children;
    }
}
