/*
 * Checks the link screens and the Reklama screen. Each screen must load its banner, and a tap on
 * each link text must start a view of its address. Taps are real touch events, so the links must
 * respond to taps, as BepulUyin sets up.
 */
package uz.nisd.koreystilitesti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uz.nisd.koreystilitesti.MainActivityTest.text;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Opens the screen, checks its banner, taps each link text and checks the address it opens. */
    static void checkLinks(Class<? extends Activity> screen, int bannerId, int[] linkIds, String... addresses) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals("Reklama", text(activity, bannerId));
        for (int i = 0; i < linkIds.length; i++) {
            TextView link = (TextView) activity.findViewById(linkIds[i]);
            // Touching 2 px inside the padding lands on the first characters of the text. A link
            // is therefore found only when it covers the start of its text.
            float x = link.getTotalPaddingLeft() + 2, y = link.getTotalPaddingTop() + 2;
            long now = SystemClock.uptimeMillis();
            link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            // LinkMovementMethod opens the link on ACTION_UP over the span that follows the
            // ACTION_DOWN.
            link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            // The tapped link starts an intent whose data is its address. addresses must follow
            // the order of linkIds, with one address per id.
            assertEquals(addresses[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void koreysDasturlarLinksOpenTheirAddresses() {
        checkLinks(KoreysDasturlar.class, R.id.adKorDast,
                new int[] {R.id.txtSoz, R.id.txtLugat, R.id.txtKitob, R.id.txtTest, R.id.saytimiz},
                "https://example.org/koreys-sozlar", "https://example.org/koreys-lugat",
                "https://example.org/koreys-kitob", "https://example.org/koreys-test", "https://nisd.uz");
    }

    @Test
    public void uzbRusDasturlarLinksOpenTheirAddresses() {
        checkLinks(UzbRusDasturlar.class, R.id.adUzb_rus_soz,
                new int[] {R.id.txtUzbSoz, R.id.txtRuzSoz, R.id.txtSaytimiz},
                "https://example.org/uzbek-sozlar", "https://example.org/rus-sozlar", "https://nisd.uz");
    }

    @Test
    public void bepulUyinLinkOpensItsAddress() {
        checkLinks(BepulUyin.class, R.id.adBepulUyin, new int[] {R.id.txtUyin}, "https://example.org/uyinlar");
    }

    @Test
    public void reklamaLoadsSixBanners() {
        // Reklama has no links, so only its six banners are checked.
        Activity activity = Robolectric.buildActivity(Reklama.class).setup().get();
        for (int id : new int[] {R.id.adReklama1, R.id.adReklama2, R.id.adReklama3, R.id.adReklama4,
                R.id.adReklama5, R.id.adReklama6}) {
            assertEquals("Reklama", text(activity, id));
        }
    }
}
