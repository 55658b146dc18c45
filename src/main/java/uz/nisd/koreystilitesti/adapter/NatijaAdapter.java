/*
 * Feeds a list of Savollar rows into a list view, showing for each row a picture from the app's
 * assets and its JAVOB text. The constructor keeps the list and builds an inflater from the
 * context. getView inflates the natija_adapter layout for the row at the given position and fills
 * its image and text.
 */
package uz.nisd.koreystilitesti.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import uz.nisd.koreystilitesti.R;
import uz.nisd.koreystilitesti.db.DbHelper;
import uz.nisd.koreystilitesti.entity.Savollar;

public class NatijaAdapter extends BaseAdapter{
    List<Savollar> savollars;
    Context context;
    LayoutInflater inflater;
    DbHelper dbHelper;

    public NatijaAdapter(Context context, List<Savollar> savollars){
        // The fields are set only when the list is non-null; otherwise they all stay null.
        if (savollars != null){
            this.savollars = savollars;
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dbHelper = new DbHelper(this.context);
        }
    }
    @Override
    public int getCount() {
        return savollars.size();
    }

    @Override
    public Object getItem(int position) {
        return savollars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids run from 0 to getCount()-1 and are not the
        // Savollar ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.natija_adapter, null);
        final Savollar savollar = savollars.get(position);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageView2);
        try {
            AssetManager assetManager = context.getAssets();
            int id = savollar.getID();
            // The asset name comes from the row ID; for example, ID 7 gives 7.jpg at the root of
            // assets.
            String fileName = id + ".jpg";
            InputStream ims = assetManager.open(fileName);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            imageView.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        TextView txtTogri = (TextView) view.findViewById(R.id.txtTogri);
        // JAVOB is the string DbHelper reads from column 12 of the baze table.
        txtTogri.setText(savollar.getJAVOB());

        return view;
    }
}
