/*
 * Shows a fixed screen of links: it inflates the layout, requests a default banner ad, and enables
 * link tapping on five text views.
 */
package uz.nisd.koreystilitesti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class KoreysDasturlar extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.koreys_dasturlar);

        AdView adKorDast = (AdView) findViewById(R.id.adKorDast);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        adKorDast.loadAd(adRequest4);

        // LinkMovementMethod lets links inside the text respond to taps. Without it the links
        // would show but could not be opened. The same call repeats for each linked view below.
        TextView txtSoz = (TextView)findViewById(R.id.txtSoz);
        txtSoz.setMovementMethod(LinkMovementMethod.getInstance());

        TextView txtLugat = (TextView)findViewById(R.id.txtLugat);
        txtLugat.setMovementMethod(LinkMovementMethod.getInstance());

        TextView txtKitob = (TextView)findViewById(R.id.txtKitob);
        txtKitob.setMovementMethod(LinkMovementMethod.getInstance());

        TextView txtTest = (TextView)findViewById(R.id.txtTest);
        txtTest.setMovementMethod(LinkMovementMethod.getInstance());

        TextView saytimiz = (TextView)findViewById(R.id.saytimiz);
        saytimiz.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
