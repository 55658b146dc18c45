/*
 * Gives access to a prebuilt SQLite file, test.db, that ships in the app's assets and is copied
 * into the app's database folder, and reads question rows from its baze table into Savollar
 * objects. The constructor must run first because it sets the static DB_PATH that checkDB and
 * copyDB build their file path from. createDB is meant to run before the queries so the copied
 * file is in place. onCreate and onUpgrade are empty, so the helper never builds or migrates
 * tables itself. Each query opens its own readable database and closes it, along with the cursor,
 * before returning its list.
 */
package uz.nisd.koreystilitesti.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreystilitesti.entity.Savollar;

public class DbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "test.db";
    /**
     * The folder where SQLiteOpenHelper keeps DATABASE_NAME, set from the context by the
     * constructor.
     */
    public static String DB_PATH;
    private final Context mContext;
    SQLiteDatabase db;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        // getParent drops the file name and leaves the databases folder, and the trailing slash
        // lets callers append DATABASE_NAME directly. Because the field is static, the most
        // recently built DbHelper sets it for every instance.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    public void onCreate(SQLiteDatabase db) {

    }

    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public List<Savollar> getAllSavollar() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Savollar> savolarList = new ArrayList<Savollar>();
        String selectQuery = "select * from baze";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                Savollar savollar = new Savollar();
                // Columns are read by position: 0 is the id, 2 to 9 fill JabA to JabD and TarA to
                // TarD, and 12 is JAVOB. Columns 1, 10 and 11 are not read, and SAVOL stays 0.
                savollar.setID(cursor.getInt(0));
                savollar.setJabA(cursor.getString(2));
                savollar.setJabB(cursor.getString(3));
                savollar.setJabC(cursor.getString(4));
                savollar.setJabD(cursor.getString(5));
                savollar.setTarA(cursor.getString(6));
                savollar.setTarB(cursor.getString(7));
                savollar.setTarC(cursor.getString(8));
                savollar.setTarD(cursor.getString(9));
                savollar.setJAVOB(cursor.getString(12));
                savolarList.add(savollar);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return savolarList;
    }

    /**
     * Returns the rows whose _id equals savol_id, each with only ID and JAVOB set and the other
     * strings left empty by the Savollar constructor. With no match, the list is empty.
     */
    public List<Savollar> tgrJavob(int savol_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Savollar> savolarList = new ArrayList<Savollar>();
        String selectQuery = "select * from baze where _id="+savol_id;
        // Prints the built query to standard output; for example, savol_id 5 gives select * from
        // baze where _id=5.
        System.out.println(selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Savollar savollar = new Savollar();
                savollar.setID(cursor.getInt(0));
                savollar.setJAVOB(cursor.getString(12));
                savolarList.add(savollar);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return savolarList;
    }

    /**
     * Both branches open the database first so the databases directory exists, then close it and
     * overwrite test.db from assets, so the next query opens the copy. A failure is only logged
     * when a database already exists, but throws Error when none does.
     */
    public void createDB() {
        boolean dbExist = checkDB();
        if (dbExist) {
            this.getReadableDatabase();
            try {
                copyDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.getReadableDatabase();
            try {
                copyDB();
            } catch (Exception e) {
                throw new Error("Error copying DB");
            }
        }
    }

    private void copyDB() throws IOException {
        // Closes any database the helper holds open, such as the one createDB has just opened,
        // before the file under it is overwritten.
        close();
        InputStream mInput = mContext.getAssets().open(DATABASE_NAME);
        String outFileName = DB_PATH + DATABASE_NAME;
        // FileOutputStream truncates an existing test.db, so the asset's bytes replace it
        // entirely.
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the mLength
        // bytes just read into the 1024-byte buffer.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Reports whether test.db at DB_PATH opens read-write. Any exception, such as a missing file,
     * leaves chechDB null and gives false, and a handle that did open is closed at once since only
     * the outcome is used.
     */
    private boolean checkDB() {
        SQLiteDatabase chechDB = null;
        try {
            String myPath = DB_PATH + DATABASE_NAME;
            chechDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {

        }

        if (chechDB != null) {
            chechDB.close();
        }
        return chechDB != null ? true : false;
    }
}
