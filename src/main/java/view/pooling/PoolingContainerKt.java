package view.pooling;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import com.v2ray.v2vpn.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Static helpers that make sure each view they visit has a listener holder under the shared tag
 * and then notify its listeners.
 */
public final class PoolingContainerKt {

    /**
     * For each view from ViewKt.getAllViews, the holder is fetched or created under the tag, and its
     * listeners are notified.
     */
    public static final void clearPoolingListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        for (Iterator<View> iterator = ViewKt.getAllViews(view).iterator(); iterator.hasNext(); ) {
            View child = iterator.next();
            PoolingContainerListenerHolder listenerHolder = (PoolingContainerListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // A missing holder is created and stored under the tag before notifying, so later
            // lookups on the same view find this same instance.
            if (listenerHolder == null) {
                listenerHolder = new PoolingContainerListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder);
            }
            listenerHolder.notifyListeners();
        }
    }

    /**
     * Same loop as clearPoolingListeners, over the views from ViewGroupKt.getChildren; keep the two in
     * step if the tag or holder type changes.
     */
    public static final void clearPoolingListenersInGroup(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Iterator<View> iterator = ViewGroupKt.getChildren(viewGroup).iterator();

        while (iterator.hasNext()) {
            View child = iterator.next();
            PoolingContainerListenerHolder listenerHolder = (PoolingContainerListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            if (listenerHolder == null) {
                listenerHolder = new PoolingContainerListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder);
            }
            listenerHolder.notifyListeners();
        }
    }
}
