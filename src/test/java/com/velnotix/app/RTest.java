/*
 * Robolectric tests that every generated resource ID resolves back to its own type and entry name,
 * and that the manifest's application label, theme and icon point at those resources.
 */
package com.velnotix.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        // R field names use underscores where resource names use dots, so a style named
        // AppTheme.Dark must map back to style/AppTheme_Dark.
        assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void manifestJoinsResourcesToApp() {
    ApplicationInfo info = context.getApplicationInfo();
    // loadLabel resolves the manifest label through the package manager.
    assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.icon);
  }
}
