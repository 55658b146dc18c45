package uz.nisd.koreystilitesti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** MainActivity as the launcher starts it, from the manifest's launch intent. */
    static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("uz.nisd.koreystilitesti");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheFirstQuestionWithItsBannerAndFullScreenAd() {
        MainActivity activity = launch();
        assertEquals("1-chi savol", text(activity, R.id.savollarSoni));
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        assertEquals("비행기", text(activity, R.id.radio0));
        assertEquals("모자", text(activity, R.id.radio1));
        assertEquals("해", text(activity, R.id.radio2));
        assertEquals("사과", text(activity, R.id.radio3));
        assertEquals("Reklama", text(activity, R.id.adAsosiy));
        assertFalse(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }
}
