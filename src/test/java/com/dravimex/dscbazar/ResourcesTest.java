/*
 * Uses reflection to check that every id in the generated R class maps back to a resource of the
 * same type and name. It also checks that each raw resource can be opened and that a few
 * configuration values hold their expected literals.
 */
package com.dravimex.dscbazar;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        // Style fields use underscores where style names use dots, so the field
        // Theme_App_SplashScreen names the style Theme.App.SplashScreen.
        String name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
        assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        if (type == R.raw.class) {
          // Opening and closing the stream makes the test fail if the raw resource's data cannot
          // be reached.
          res.openRawResource(id).close();
        }
      }
    }
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals("dscbazar", res.getString(R.string.app_name));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    // getColor returns packed ARGB, so the 0xFF alpha byte makes this literal a negative int.
    assertEquals(0xFF023C69, res.getColor(R.color.colorPrimary, null));
  }
}
