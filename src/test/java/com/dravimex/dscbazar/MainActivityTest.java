/*
 * Launches the app the way the launcher would and checks both of its themes. The launch intent is
 * resolved to a MainActivity class, then built and set up. The test confirms the theme in use at
 * runtime, then reads the theme declared in the manifest and resolves its splash attributes on a
 * fresh Theme.
 */
package com.dravimex.dscbazar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityUnderSplashThemeThenAppTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass throws ClassCastException if the launcher entry is not MainActivity or a subclass
    // of it.
    Class<? extends MainActivity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
    MainActivity activity = Robolectric.buildActivity(cls, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());

    // The manifest keeps the splash theme, while onCreate has already switched the live activity
    // to AppTheme.
    ActivityInfo info = app.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    Resources.Theme splash = app.getResources().newTheme();
    splash.applyStyle(info.theme, true);
    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data holds the referenced resource id, not the colour or
    // drawable itself.
    splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, false);
    assertEquals(R.color.splashscreen_background, value.data);
    splash.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, false);
    assertEquals(R.drawable.splashscreen_logo, value.data);
    assertEquals(app.getString(R.string.app_name), activity.getApplicationInfo().loadLabel(app.getPackageManager()));
  }
}
