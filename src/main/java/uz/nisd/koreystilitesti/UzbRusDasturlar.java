/*
 * Shows a fixed screen of links: it inflates the layout, loads one default banner ad, and enables
 * tapping on the links in three text views.
 */
package uz.nisd.koreystilitesti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class UzbRusDasturlar extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uzb_rus_dasturlar);

        AdView adUzb_rus_soz = (AdView) findViewById(R.id.adUzb_rus_soz);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        adUzb_rus_soz.loadAd(adRequest6);

        // LinkMovementMethod is what makes links embedded in these texts open on tap.
        TextView txtUzbSoz = (TextView)findViewById(R.id.txtUzbSoz);
        txtUzbSoz.setMovementMethod(LinkMovementMethod.getInstance());

        TextView txtRuzSoz = (TextView)findViewById(R.id.txtRuzSoz);
        txtRuzSoz.setMovementMethod(LinkMovementMethod.getInstance());

        TextView txtSaytimiz = (TextView)findViewById(R.id.txtSaytimiz);
        txtSaytimiz.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
