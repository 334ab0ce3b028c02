/*
 * An immutable drawer row: a title already resolved to a string and an icon resource id;
 * MainActivity builds these in row order.
 */
package model;

/** One row of the navigation drawer. */
public final class NavDrawerItem {
    private final String title;
    private final int icon;

    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    /** Drawable resource id. */
    public int getIcon() {
        return icon;
    }
}
