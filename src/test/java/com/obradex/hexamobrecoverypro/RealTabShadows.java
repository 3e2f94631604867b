package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's built-in ShadowTabActivity / ShadowTabHost / ShadowTabSpec are fakes: getTabHost() returns a
 * new detached TabHost, addTab() only records the spec, no child activity is ever started.
 * Use with @Config(shadows = {RealTabShadows.RealActivityGroup.class, RealTabShadows.RealTabActivity.class,
 * RealTabShadows.RealTabHost.class, RealTabShadows.RealTabSpec.class, RealTabShadows.NoSdkSandbox.class,
 * RealTabShadows.RealParentActivity.class}) to run the real framework code (LocalActivityManager etc.).
 */
public final class RealTabShadows {
    private RealTabShadows() {}

    /** ShadowActivityGroup.getCurrentActivity() returns a test-set field; ask the real LocalActivityManager. */
    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivityGroup {
        @RealObject private ActivityGroup real;

        @Implementation
        @Override
        protected Activity getCurrentActivity() {
            return real.getLocalActivityManager().getCurrentActivity();
        }
    }

    /** No overrides: TabActivity.getTabHost()/getTabWidget() run the real code (layout's @android:id/tabhost). */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {}

    /** No overrides: real TabHost.addTab/setCurrentTab (starts child activities through LocalActivityManager). */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {}

    /** No overrides: real TabSpec.setIndicator/setContent. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {}

    /** ShadowActivity.getParent() ignores the real mParent that LocalActivityManager sets; fall back to it. */
    @Implements(Activity.class)
    public static class RealParentActivity extends ShadowActivity {
        @RealObject private Activity real;

        @Implementation
        @Override
        protected Activity getParent() {
            Activity p = super.getParent();
            return p != null ? p : (Activity) ReflectionHelpers.getField(real, "mParent");
        }
    }

    /**
     * API 35 ActivityThread.performLaunchActivity (reached via LocalActivityManager.startActivity) asks
     * SdkSandboxActivityAuthority, which calls IPackageManager.getSdkSandboxPackageName (unsupported by Robolectric).
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
