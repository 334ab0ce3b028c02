/*
 * Each ad load reads these mutable static ids when it runs, so reassigning one affects only later
 * loads.
 */
package ads;

/** The ad unit id of each ad format the app loads; an empty id makes the ad service refuse the load. */
public final class AdUnits {
    public static String appOpen = "v2vpn-app-open";
    public static String interstitial = "v2vpn-interstitial";
    public static String rewardedInterstitial = "v2vpn-rewarded-interstitial";
    public static String banner = "v2vpn-banner";

    private AdUnits() {
    }
}
