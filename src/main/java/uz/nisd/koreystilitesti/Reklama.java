/*
 * Shows an ad page. It inflates the reklama layout and loads a separately built default ad request
 * into each of six banner views.
 */
package uz.nisd.koreystilitesti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Reklama extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reklama);

        // Each banner gets its own request with no targeting set. The same steps repeat for the
        // five views that follow.
        AdView adReklama1 = (AdView)findViewById(R.id.adReklama1);
        AdRequest adRequest10 = new AdRequest.Builder().build();
        adReklama1.loadAd(adRequest10);

        AdView adReklama2 = (AdView)findViewById(R.id.adReklama2);
        AdRequest adRequest11 = new AdRequest.Builder().build();
        adReklama2.loadAd(adRequest11);

        AdView adReklama3 = (AdView)findViewById(R.id.adReklama3);
        AdRequest adRequest12 = new AdRequest.Builder().build();
        adReklama3.loadAd(adRequest12);

        AdView adReklama4 = (AdView)findViewById(R.id.adReklama4);
        AdRequest adRequest13 = new AdRequest.Builder().build();
        adReklama4.loadAd(adRequest13);

        AdView adReklama5 = (AdView)findViewById(R.id.adReklama5);
        AdRequest adRequest14 = new AdRequest.Builder().build();
        adReklama5.loadAd(adRequest14);

        AdView adReklama6 = (AdView)findViewById(R.id.adReklama6);
        AdRequest adRequest15 = new AdRequest.Builder().build();
        adReklama6.loadAd(adRequest15);


    }
}
