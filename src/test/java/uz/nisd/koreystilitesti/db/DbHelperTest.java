/*
 * Checks that DbHelper, after createDB, answers tgrJavob(5) with exactly one Savollar whose id is
 * 5 and whose answer is "딸기". MainActivityTest expects the same word fifth in a round's answer
 * list.
 */
package uz.nisd.koreystilitesti.db;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.koreystilitesti.entity.Savollar;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    @Test
    public void tgrJavobFindsOneQuestionsAnswer() {
        DbHelper dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        dbHelper.createDB();
        List<Savollar> found = dbHelper.tgrJavob(5);
        assertEquals(1, found.size());
        assertEquals(5, found.get(0).getID());
        assertEquals("딸기", found.get(0).getJAVOB());
    }
}
