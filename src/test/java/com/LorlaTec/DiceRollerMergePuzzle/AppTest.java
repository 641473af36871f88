/*
 * Robolectric tests check the built app against its generated resource IDs and package metadata,
 * then launch its entry activity. Both tests use the application context, package manager and
 * app-name label held in the fields below, which are set up for each test instance.
 */
package com.LorlaTec.DiceRollerMergePuzzle;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.view.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager pm = context.getPackageManager();
    String name = context.getString(R.string.app_name);

    @Test
    public void resourcesAndPackage() throws Exception {
        // Each generated R field must map back to a resource named "type/field" once the package
        // prefix is stripped and dots become underscores, so a style "A.B" matches field A_B.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(type.getSimpleName() + "/" + f.getName(), context.getResources().getResourceName(f.getInt(null))
                        .replace(BuildConfig.APPLICATION_ID + ":", "").replace('.', '_'));
        PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(name, info.applicationInfo.loadLabel(pm));
    }

    @Test
    public void launch() throws Exception {
        Intent intent = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() moves the activity through create, start and resume, which is why isResumed is
        // expected to be true.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        assertTrue(activity.isResumed());
        assertEquals(name, activity.getTitle());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // A nonzero masked result means the window carries the fullscreen flag.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
