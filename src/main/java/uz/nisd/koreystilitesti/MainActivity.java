/*
 * Runs a ten-question round of a picture quiz. onCreate checks the network, shows an interstitial
 * ad, loads every question from DbHelper and picks the round's start index from the launching
 * intent. setSavollarView shows the question at index sid and then advances sid by one. Because of
 * that, sid always points one past the question on screen, which both the Next handler and
 * setTarjima rely on. Each shown question's answer and ID are added to two parallel lists. When
 * the round ends, they go to Natija with the score and the index where the next round should
 * begin.
 */
package uz.nisd.koreystilitesti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreystilitesti.db.DbHelper;
import uz.nisd.koreystilitesti.entity.Savollar;

public class MainActivity extends AppCompatActivity {
    /**
     * Intent and bundle key for the round's start index. Natija reads it back and returns it here.
     */
    public static final String YANGI_SAVOL_ID = "yangi_savol_id";
    ImageView imageDetail;
    RadioButton rda,rdb,rdc,rdd;
    TextView tvJa,tvJb,tvJc,tvJd;
    /**
     * List index of the next question to load. After setSavollarView it is also the one-based
     * number of the question on screen.
     */
    int sid = 0;
    /**
     * Count of correct answers in the current round.
     */
    int ochko = 0;
    int rasm;
    /**
     * Exclusive end index of the round. Once sid reaches it, the Next button opens the results.
     */
    private int oHirgiSavol;
    /**
     * Correct answers of the shown questions. Each entry pairs with the ID at the same position in
     * natijalar, and Natija depends on that pairing.
     */
    List<String> natijalist;
    List<Integer> natijalar;
    List<Savollar> savollarList;
    Savollar savollar;
    Context context;
    private DbHelper dbHelper;
    TextView savollarSoni;
    Button btnLang;
    Button butNext;
    /**
     * Total number of questions. It is used as the upper bound when validating the start index and
     * when capping the round's end.
     */
    public static final int BARCHA_SAVOLLAR = 70;
    public static final int SIKLDAGI_SAVOLLAR_SONI = 10;

    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        // The network check and the interstitial ad run before the layout is set.
        showAlertDialog();
        reklama();
        setContentView(R.layout.activity_main);
        dbHelper = new DbHelper(this);
        // The database must be prepared here, before getAllSavollar reads the questions below.
        dbHelper.createDB();
        // Forces the overflow button to appear in the action bar.
        getOverFlowMenu();
        natijalist = new ArrayList<String>();
        natijalar=new ArrayList<Integer>();

        AdView adAsosiy = (AdView)findViewById(R.id.adAsosiy);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adAsosiy.loadAd(adRequest1);

        savollarList = dbHelper.getAllSavollar();

        Intent intent = getIntent();
        if (intent != null) {
            int newSID = intent.getIntExtra(YANGI_SAVOL_ID, -1);

            // Only indices 0 to 69 are accepted. A missing extra (-1) or 70, which Natija returns
            // after the last round, both restart at 0, so the quiz wraps around.
            if(newSID > -1 && newSID < BARCHA_SAVOLLAR ){
                sid = newSID;
            }else{
                sid = 0;
            }
        }
        savollar = savollarList.get(sid);
        // Example: sid 30 gives an end of 40. A start of 65 would give 75, which is capped to 70,
        // leaving a five-question final round.
        oHirgiSavol = sid + SIKLDAGI_SAVOLLAR_SONI;
        if(oHirgiSavol > BARCHA_SAVOLLAR){
            oHirgiSavol = BARCHA_SAVOLLAR;
        }

        savollarSoni = (TextView)findViewById(R.id.savollarSoni);
        imageDetail = (ImageView) findViewById(R.id.imageView);
        rda = (RadioButton)findViewById(R.id.radio0);
        rdb = (RadioButton)findViewById(R.id.radio1);
        rdc = (RadioButton)findViewById(R.id.radio2);
        rdd = (RadioButton)findViewById(R.id.radio3);



        tvJa = (TextView)findViewById(R.id.tvJa);
        tvJb = (TextView)findViewById(R.id.tvJb);
        tvJc = (TextView)findViewById(R.id.tvJc);
        tvJd = (TextView)findViewById(R.id.tvJd);



        // The first question is recorded here. Later questions are recorded in the Next handler as
        // each one is loaded.
        natijalist.add(savollar.getJAVOB());
        natijalar.add(savollar.getID());


        butNext = (Button)findViewById(R.id.button1);
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
                // When nothing is checked, getCheckedRadioButtonId returns -1 and findViewById
                // finds no view, so togri is null.
                RadioButton togri = (RadioButton) findViewById(grp.getCheckedRadioButtonId());

                if(togri==null){
                    Toast.makeText(getApplicationContext(), R.string.javob_tanlang, Toast.LENGTH_SHORT).show();
                }
                else{
                    Log.d("Javobingiz",savollar.getJAVOB()+" "+togri.getText());
                    System.out.println("Javobingiz"+savollar.getJAVOB()+" "+togri.getText());
                    // The score goes up when the stored answer text matches the text of the
                    // checked radio button.
                    if(savollar.getJAVOB().equals(togri.getText()) ){
                        ochko++;
                    };
                    // sid is already one past the displayed question, so savollarList.get(sid)
                    // below loads the next one. Example with a start of 0: after the question at
                    // index 9 is shown, sid is 10, and this test fails, which ends the round.
                    if (sid < oHirgiSavol) {
                        // The selection is cleared so the previous choice does not carry over. The
                        // translation views are hidden again until the language button is pressed.
                        grp.clearCheck();
                        savollar = savollarList.get(sid);
                        System.out.println("SID=" + sid);
                        tvJa.setVisibility(View.GONE);
                        tvJb.setVisibility(View.GONE);
                        tvJc.setVisibility(View.GONE);
                        tvJd.setVisibility(View.GONE);

                        natijalist.add(savollar.getJAVOB());
                        natijalar.add(savollar.getID());
                        System.out.println("Get="+savollar.getID());

                        setSavollarView();


                    } else {
                        Intent intent1 = new Intent(MainActivity.this, Natija.class);
                        Bundle b = new Bundle();
                        b.putInt("ochko", ochko);
                        // sid now equals the round's end, so the next round starts there.
                        b.putInt(YANGI_SAVOL_ID, sid);

                        // These casts succeed because both lists were created as ArrayList in
                        // onCreate.
                        b.putStringArrayList("lists", (ArrayList<String>) natijalist);
                        b.putIntegerArrayList("sid", (ArrayList<Integer>) natijalar);
                        intent1.putExtras(b);
                        startActivity(intent1);
                        // finish removes the quiz from the back stack, so Back from the results
                        // does not return to a finished round.
                        finish();
                    }

                }
            }
        });


        btnLang = (Button)findViewById(R.id.btn_id_lang);
        btnLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The translation views are hidden on every Next and shown only on demand.
                tvJa.setVisibility(View.VISIBLE);
                tvJb.setVisibility(View.VISIBLE);
                tvJc.setVisibility(View.VISIBLE);
                tvJd.setVisibility(View.VISIBLE);
                setTarjima();

            }
        });

        setSavollarView();

    }

    private boolean isNetworkAvailable() {

        // Returns true whenever an active network entry exists, without checking its connection
        // state further.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if(activeNetworkInfo != null) {
            return true;
        } else {
            return false;
        }

    }

    public void showAlertDialog() {
        // With no network, a dialog that cannot be dismissed offers one button, and that button
        // closes the activity.
        if (!isNetworkAvailable())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.int_connec)
                    .setCancelable(false)
                    .setPositiveButton(R.string.int_connec2, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MainActivity.this.finish();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }


        else if (!isNetworkAvailable()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection Required")
                    .setCancelable(false)
                    .setPositiveButton("Retry",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    startActivity(intent);
                                }
                            });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    /**
     * Caches and displays an interstitial ad each time the quiz screen is created.
     */
    public void reklama(){
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this); // this = current Activity
        AdBuddiz.showAd(this);
    }


    public void setSavollarView(){
        // The question's image is read from assets using its ID as the file name. Example: ID 12
        // opens 12.jpg.
        AssetManager assetManager = getAssets();
        try{
            rasm = savollar.getID();
            String s = rasm+".jpg";
            InputStream ims = assetManager.open(s);
            Drawable d = Drawable.createFromStream(ims,null);
            ims.close();
            imageDetail.setImageDrawable(d);
        }catch(IOException ex)
        {
            return;
        }

        rda.setText(savollar.getJabA());
        rdb.setText(savollar.getJabB());
        rdc.setText(savollar.getJabC());
        rdd.setText(savollar.getJabD());

        // Advancing sid here is what keeps it one past the displayed question. The label shows
        // that one-based number.
        sid++;
        savollarSoni.setText(sid+"-chi savol");
    }


    public void setTarjima(){
        // The questions are reloaded, and sid - 1 selects the question currently on screen, whose
        // translated answer options fill the four translation views.
        savollarList = dbHelper.getAllSavollar();
        savollar = savollarList.get(sid - 1);

        tvJa.setText(savollar.getTarA());
        tvJb.setText(savollar.getTarB());
        tvJc.setText(savollar.getTarC());
        tvJd.setText(savollar.getTarD());



    }







    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The menu IDs are distinct, so at most one of these screens opens per selection.
        if(id == R.id.act_progs_koreya){
            Intent intent=new Intent(getApplicationContext(),KoreysDasturlar.class);
            startActivity(intent);
        }

        if(id==R.id.act_progs_rus){
            Intent intent=new Intent(getApplicationContext(),UzbRusDasturlar.class);
            startActivity(intent);
        }

        if(id==R.id.act_games){
            Intent intent=new Intent(getApplicationContext(),BepulUyin.class);
            startActivity(intent);
        }

        if(id==R.id.reklama){
            Intent intent=new Intent(getApplicationContext(),Reklama.class);
            startActivity(intent);
        }
        // The Up arrow acts like the Back key and consumes the event.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() +" "+item.getItemId());
        return super.onOptionsItemSelected(item);
    }
    /**
     * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey flag to false. This
     * makes the action bar show its overflow button even on devices with a hardware menu key. Any
     * failure to find or set the field is caught and only printed, leaving the default behaviour.
     */
    private void getOverFlowMenu() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();


        }

    }
}
