/*
 * Robolectric tests for the quiz screen, MainActivity. Its static helpers are shared with
 * NatijaTest and ScreensTest: launch, startAt, answer, text and playRound. The tests answer
 * through taps on the radio buttons and on Next (button1), then read the counter text, the ochko
 * score field and the intent sent to Natija. They also cover the no-network dialog and the options
 * menu.
 */
package uz.nisd.koreystilitesti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** MainActivity as the launcher starts it, from the manifest's launch intent. */
    static MainActivity launch() {
        // The package manager builds the manifest's launcher intent, which carries no
        // YANGI_SAVOL_ID extra, so MainActivity uses its default start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("uz.nisd.koreystilitesti");
        // setup() drives the activity through create, start and resume, so the first question is
        // on screen before any check.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String text(Activity activity, int id) {
        // getText may return styled text, so toString makes a plain String for comparison.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks an option, or none with 0, and presses Next. */
    static void answer(Activity activity, int radioId) {
        // Generated resource ids are never 0, so 0 can safely mean that no option is chosen.
        if (radioId != 0) {
            activity.findViewById(radioId).performClick();
        }
        activity.findViewById(R.id.button1).performClick();
    }

    /** MainActivity started at the given round start, as Natija starts it. */
    static MainActivity startAt(int start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.YANGI_SAVOL_ID, start);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Plays a round, picking the first option each time; Next on the tenth opens Natija. */
    static Intent playRound(MainActivity activity) {
        for (int i = 0; i < 10; i++) {
            answer(activity, R.id.radio0);
        }
        // isFinishing shows that MainActivity finished itself after the tenth Next, not just that
        // it started Natija.
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each started intent is read
        // only once.
        return shadowOf(activity).getNextStartedActivity();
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
        // AdBuddiz logs each call under this tag, so a non-empty log shows that startup called the
        // full-screen ad service at least once.
        assertFalse(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }

    @Test
    public void withoutNetworkTheDialogButtonClosesTheScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is how the app sees no connection. It is set before launch so that
        // onCreate sees it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.int_connec), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper, so anything the dialog click posts has happened
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextScoresTheRightAnswerOnlyAndShowsTheNextQuestion() {
        MainActivity activity = launch();
        // Next with nothing chosen only shows the toast. The counter stays at question 1.
        answer(activity, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.javob_tanlang), ShadowToast.getTextOfLatestToast());
        assertEquals("1-chi savol", text(activity, R.id.savollarSoni));

        activity.findViewById(R.id.btn_id_lang).performClick();
        // radio3 scores, so "사과" is the right answer to question 1.
        answer(activity, R.id.radio3);
        assertEquals(1, activity.ochko);
        assertEquals("2-chi savol", text(activity, R.id.savollarSoni));
        assertEquals("기차 옷 바나나 달", text(activity, R.id.radio0) + " " + text(activity, R.id.radio1)
                + " " + text(activity, R.id.radio2) + " " + text(activity, R.id.radio3));
        // -1 means no radio is checked, so the selection is cleared for the new question.
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        assertEquals(View.GONE, activity.findViewById(R.id.tvJa).getVisibility());

        // "기차" is wrong for question 2, so the score stays at 1.
        answer(activity, R.id.radio0);
        assertEquals(1, activity.ochko);
        assertEquals("3-chi savol", text(activity, R.id.savollarSoni));
    }

    @Test
    public void languageButtonShowsTheTranslationsOfTheQuestionOnScreen() {
        MainActivity activity = launch();
        // Any answer moves on to question 2, whose four words are translated below.
        answer(activity, R.id.radio0);
        activity.findViewById(R.id.btn_id_lang).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvJa).getVisibility());
        assertEquals("poyezd kiyim banan oy", text(activity, R.id.tvJa) + " " + text(activity, R.id.tvJb)
                + " " + text(activity, R.id.tvJc) + " " + text(activity, R.id.tvJd));
    }

    @Test
    public void nextOnTheTenthQuestionOpensNatijaWithTheRound() {
        Intent natija = playRound(launch());
        assertEquals(Natija.class.getName(), natija.getComponent().getClassName());
        // Choosing the first option every time scores 2, so the right answer is first on two of
        // the ten questions.
        assertEquals(2, natija.getIntExtra("ochko", -1));
        // The next round starts at 0-based index 10. NatijaTest shows this start as "11-chi
        // savol".
        assertEquals(10, natija.getIntExtra(MainActivity.YANGI_SAVOL_ID, -1));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), natija.getIntegerArrayListExtra("sid"));
        // The right answers come in the same order as the ids in "sid". For example, id 5 is "딸기",
        // as DbHelperTest also finds.
        assertEquals(Arrays.asList("사과", "바나나", "포도", "수박", "딸기", "고양이", "개", "말", "소", "닭"),
                natija.getStringArrayListExtra("lists"));
    }

    @Test
    public void startIndexOutOfRangeStartsAtQuestionOne() {
        // The start index is checked against both ends. Both BARCHA_SAVOLLAR and -5 fall back to
        // the first question.
        assertEquals("1-chi savol", text(startAt(MainActivity.BARCHA_SAVOLLAR), R.id.savollarSoni));
        assertEquals("1-chi savol", text(startAt(-5), R.id.savollarSoni));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        MainActivity activity = launch();
        // The PopupMenu only supplies a real Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.button1)).getMenu();
        activity.onCreateOptionsMenu(menu);
        Class<?>[] screens = {KoreysDasturlar.class, UzbRusDasturlar.class, BepulUyin.class, Reklama.class};
        // Any menu item added must also be added to screens, in menu order, or this check fails.
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            activity.onOptionsItemSelected(menu.getItem(i));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
