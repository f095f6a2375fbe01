package app.cache.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheLocatorTest {

    @Test
    public void locateReturnsTheAppCacheDir() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getExternalCacheDir().getAbsolutePath(), CacheLocator.locate(app));
    }
}
