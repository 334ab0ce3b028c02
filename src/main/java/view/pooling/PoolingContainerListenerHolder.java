/*
 * Collects release listeners in insertion order, keeping duplicates, and calls each once per
 * notifyListeners; listeners are never removed, so repeated notifications call them all again.
 */
package view.pooling;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one view, told when the view's pooling container releases it. */
public final class PoolingContainerListenerHolder {
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onRelease();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onRelease();
        }
    }
}
