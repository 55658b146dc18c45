package uz.nisd.koreystilitesti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen of links to free games, with a single banner ad.
 */
public class BepulUyin extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and the
        // casts and calls fail.
        setContentView(R.layout.bepul_uyin);

        AdView adBepulUyin = (AdView) findViewById(R.id.adBepulUyin);
        // Each banner gets its own fresh request.
        AdRequest adRequest7 = new AdRequest.Builder().build();
        adBepulUyin.loadAd(adRequest7);

        // LinkMovementMethod lets the link in this text respond to taps.
        TextView txtUyin = (TextView)findViewById(R.id.txtUyin);
        txtUyin.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
