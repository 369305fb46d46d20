/*
 * Defines the calculation history table and lets SQLiteOpenHelper create it on first open and
 * rebuild it on a version change. HistoryDatabase reads rows by column index 0 to 4, so the column
 * order here must stay id, mode, explain, handwriting explain, result.
 */
package historydb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "calculate_history";	

	// table columns
	public static final String COLUMN_ID = "_id";
	public static final String CALCULATE_MODE = "mode";	
	public static final String CALCULATE_EXPLAIN = "calculate_explain";
	public static final String CALCULATE_HWR_EXPLAIN = "calculate_hwr_explain";
	public static final String CALCULATE_RESULT = "calculate_result";

	
	
	/**
	 * Constructor
	 * 
	 * @param context the context of the dbhelper 
	 */
	public HistoryDbHelper(Context context) {
		// Schema version 1; raising this number makes the helper call onUpgrade on next open.
		super(context, "calculate_history_db", null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE " + TABLE_NAME + "(" +
				COLUMN_ID + " INTEGER " + "PRIMARY KEY AUTOINCREMENT, " +
				CALCULATE_MODE + " INTEGER," +
				CALCULATE_EXPLAIN + " TEXT," +
				CALCULATE_HWR_EXPLAIN + " TEXT," +
				CALCULATE_RESULT + " TEXT);";

		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops the table and every stored history row instead of migrating them.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

}
