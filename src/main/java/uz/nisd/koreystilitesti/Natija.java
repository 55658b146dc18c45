/*
 * Shows the results of one quiz round. It rebuilds a Savollar list from the parallel answer and ID
 * lists in the intent extras, hands it to NatijaAdapter, and displays the score through a
 * formatted string resource. It also loads two banner ads. davomEtish starts the next round by
 * sending the received start index back to MainActivity.
 */
package uz.nisd.koreystilitesti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreystilitesti.adapter.NatijaAdapter;
import uz.nisd.koreystilitesti.db.DbHelper;
import uz.nisd.koreystilitesti.entity.Savollar;

public class Natija extends AppCompatActivity {
    private DbHelper dbHelper;
    private List<Savollar> word;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.natija);
        dbHelper = new DbHelper(this);
        dbHelper.createDB();

        word = new ArrayList<Savollar>();

        // "sid" holds question IDs and "lists" holds the matching correct answers, at the same
        // positions as MainActivity added them.
        List<Integer> id = getIntent().getExtras().getIntegerArrayList("sid");
        List<String> lists = getIntent().getExtras().getStringArrayList("lists");
        list = (ListView) findViewById(R.id.list);

        // The loop is bounded by the answer list's size. Each pass builds a Savollar that carries
        // only an answer and an ID, which is enough for the adapter here.
        for(int _id = 0; _id < lists.size(); _id++){
            String ss = lists.get(_id);
            int savol_id = id.get(_id);
            Savollar savollar = new Savollar();
            savollar.setJAVOB(ss);
            savollar.setID(savol_id);
            word.add(savollar);

        }
        list.setAdapter(new NatijaAdapter(getApplicationContext(), word));

        int ball = getIntent().getExtras().getInt("ochko");
        TextView txtBall = (TextView) findViewById(R.id.txtBall);
        // The score fills the format argument of the ball string.
        txtBall.setText(getString(R.string.ball, ball));


        AdView adNatija = (AdView)findViewById(R.id.adNatija);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adNatija.loadAd(adRequest2);

        AdView adNatija2 = (AdView)findViewById(R.id.adNatija2);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        adNatija2.loadAd(adRequest3);


    }


    public void  davomEtish(View view) {
        Intent intent = getIntent();
        if (intent!=null) {
            Intent intent1 = new Intent(this, MainActivity.class);
            // The index is forwarded unchanged, with -1 when it is missing. MainActivity treats -1
            // and 70 alike and restarts at question 0.
            intent1.putExtra(MainActivity.YANGI_SAVOL_ID,intent.getIntExtra(MainActivity.YANGI_SAVOL_ID, -1));
            Log.d("Javobingiz2",MainActivity.YANGI_SAVOL_ID);
            startActivity(intent1);
            // The results screen is closed so Back from the new round does not return here.
            finish();


        }

    }




}
