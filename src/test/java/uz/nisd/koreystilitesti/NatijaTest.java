/*
 * Tests the results screen Natija, fed the intent that MainActivityTest.playRound collects from a
 * played round. Its continue button (davomEtish) should start MainActivity at the next round and
 * wrap to question 1 after the last round. The test starts that MainActivity from the intent
 * Natija sends, so the whole handoff between the screens is exercised.
 */
package uz.nisd.koreystilitesti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static uz.nisd.koreystilitesti.MainActivityTest.text;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NatijaTest {
    /** Presses Natija's button and opens the MainActivity that it starts. */
    static MainActivity davomEtish(Intent natijaIntent) {
        Natija natija = Robolectric.buildActivity(Natija.class, natijaIntent).setup().get();
        natija.findViewById(R.id.davomEtish).performClick();
        Intent next = shadowOf(natija).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void resultsListTheRoundWithTheScoreAndBanners() {
        Natija natija = Robolectric.buildActivity(Natija.class, MainActivityTest.playRound(MainActivityTest.launch())).setup().get();
        // The score 2 is the one a round gives when the first option is chosen every time.
        assertEquals("To'g'ri javoblar: 2", text(natija, R.id.txtBall));
        ListView list = (ListView) natija.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        // The first row holds the first entry of the "lists" extra.
        assertEquals("사과", ((TextView) row.findViewById(R.id.txtTogri)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imageView2)).getDrawable());
        assertEquals("Reklama", text(natija, R.id.adNatija));
        assertEquals("Reklama", text(natija, R.id.adNatija2));
    }

    @Test
    public void continueStartsTheNextRoundAndWrapsAfterTheLast() {
        Intent firstRound = MainActivityTest.playRound(MainActivityTest.launch());
        // The first round hands on index 10, shown as question 11.
        assertEquals("11-chi savol", text(davomEtish(firstRound), R.id.savollarSoni));

        MainActivity lastRound = MainActivityTest.startAt(60);
        assertEquals("61-chi savol", text(lastRound, R.id.savollarSoni));
        // After the round that starts at 60, continuing wraps back to question 1.
        assertEquals("1-chi savol", text(davomEtish(MainActivityTest.playRound(lastRound)), R.id.savollarSoni));

        // With no start extra, continuing also begins at question 1.
        firstRound.removeExtra(MainActivity.YANGI_SAVOL_ID);
        assertEquals("1-chi savol", text(davomEtish(firstRound), R.id.savollarSoni));
    }
}
