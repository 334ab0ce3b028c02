/*
 * Tests the two clear calls of PoolingContainerKt on a small tree: root holds child, which holds
 * grandchild, plus a view with no holder. Each listener appends its view's name to released, so
 * the list shows which holders were told and in what order.
 */
package view.pooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.v2ray.v2vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolingContainerKtTest {
    private final List<String> released = new ArrayList<>();

    private View withListener(View view, String name) {
        PoolingContainerListenerHolder holder = new PoolingContainerListenerHolder();
        holder.addListener(() -> released.add(name));
        // Stored under the tag id PoolingContainerKt reads holders from.
        view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        return view;
    }

    @Test
    public void clearPoolingListenersNotifiesTheWholeTreeAndTheGroupCallOnlyTheChildren() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = (FrameLayout) withListener(new FrameLayout(context), "root");
        LinearLayout child = (LinearLayout) withListener(new LinearLayout(context), "child");
        View grandchild = withListener(new View(context), "grandchild");
        View childWithoutHolder = new View(context);
        root.addView(child);
        root.addView(childWithoutHolder);
        child.addView(grandchild);

        PoolingContainerKt.clearPoolingListeners(root);
        // Parent before children, depth-first.
        assertEquals(Arrays.asList("root", "child", "grandchild"), released);
        Object created = childWithoutHolder.getTag(R.id.pooling_container_listener_holder_tag);
        // The view without a holder now has one under the tag.
        assertNotNull(created);

        released.clear();
        PoolingContainerKt.clearPoolingListenersInGroup(root);
        // The group call tells only direct children: neither root nor grandchild.
        assertEquals(Arrays.asList("child"), released);
        // A second pass reuses the holder made before instead of replacing it.
        assertEquals(created, childWithoutHolder.getTag(R.id.pooling_container_listener_holder_tag));
    }
}
