package historydb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.escape.SymbolEntry;

import java.util.ArrayList;

/**
 * Singleton over the history table. Public methods synchronize on the instance, and each opens and
 * closes the database. Errors are printed and swallowed, leaving defaults: false, 0, or a partly
 * filled list.
 */
public class HistoryDatabase {
	private HistoryDbHelper dbHelper = null;
	private Context context = null;
	private ArrayList items = null;
	
	private static HistoryDatabase instance;
	// double-check idiom
	public static HistoryDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (HistoryDatabase.class) {
				if (instance == null) {
					// Only the first caller's context is kept; contexts passed later are ignored.
					instance = new HistoryDatabase(context);
				}
			}
		}
		return instance;
	}
	
	
	/**
	 * Constructor
	 * 
	 * @param context the context of the call
	 */
	private HistoryDatabase(Context context) {
		dbHelper = new HistoryDbHelper(context);
		this.context = context;
	}
	
	/**
	 * delete item from sql db for a specific id
	 * @param id the id of the item to be deleted
	 */
	public synchronized void deleteItem(int id) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// id is an int, so the clause is always "_id = " followed by a number.
			db.delete(HistoryDbHelper.TABLE_NAME, "_id = " + id, null);
			db.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * delete all items
	 */
	public synchronized void clearAll( ) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			String sql = "DELETE FROM " + HistoryDbHelper.TABLE_NAME;
			db.execSQL(sql);
			db.close();
		} catch(Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * return if the db has such kind of exp in the history 
	 * 
	 * @param explain expression
	 */
	public synchronized boolean hasExplain(String explain) {
		boolean bret = false;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String sql = "select * from " + HistoryDbHelper.TABLE_NAME + " where " +
					HistoryDbHelper.CALCULATE_EXPLAIN + " = ?";
			Cursor cursor = db.rawQuery(sql, new String[] { explain });
			// Any row with exactly the same expression text counts as a match.
			if (cursor.getCount() > 0) {
				bret = true;
			}
			cursor.close();
			db.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return bret;
	}
	
	/**
	 * get items count
	 * 
	 */
	public synchronized int getCount() {
		int count = 0;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String sql = "select * from " + HistoryDbHelper.TABLE_NAME ;
			Cursor cursor = db.rawQuery(sql, null);
			count = cursor.getCount();
			cursor.close();
			db.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return count;
	}
	
	/**
	 * get all items, newest first, into the internal list
	 * 
	 */
	public synchronized ArrayList getAll() {
		if (this.items == null) {
			this.items = new ArrayList();
		} else {
			this.items.clear( );
		}
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String sql = "select * from " + HistoryDbHelper.TABLE_NAME ;
			Cursor cursor = db.rawQuery(sql, null);
			// Walks from the last row backwards to produce the newest-first order. Column indexes
			// follow the CREATE TABLE order.
			cursor.moveToLast() ;
			// On an empty table the loop is skipped and the list stays empty.
			if (cursor.getCount() <1) {
				cursor.close();				
			} else {
				do {
					this.items.add( new SymbolEntry(cursor.getString(2) // calculate_explain
							, cursor.getString(3) // calculate_hwr_explain
							, cursor.getString(4) // calculate_result
							, cursor.getInt(1) // mode
							, cursor.getInt(0)) ) ; //id

				} while (cursor.moveToPrevious()) ;
				cursor.close();
			}
			db.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// Returns the shared internal list; every call clears and refills this same object.
		return this.items;
	}
	
	/**
	 * add an item to the calculate history database
	 * 
	 * @param j_mode calculation mode
	 * @param j_calculateExpr expression; skipped if already stored
	 * @param j_calculateHwrExpr handwriting expression
	 * @param j_calculateResult result; skipped if it is "Syntax Error"
	 */
	public synchronized void insertItem(final int j_mode
			, final String j_calculateExpr, final String j_calculateHwrExpr, final String j_calculateResult) {
		
		// A null result throws here, outside the try.
		if (j_calculateResult.equals("Syntax Error"))
			return ;
		
		// An expression already stored is not added again, even with a different result.
		if (hasExplain(j_calculateExpr)) {
			return ;
		}
		
		// Trims before inserting, so a table at 30 rows drops one and then gains one.
		trimHistory( );
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			ContentValues values = new ContentValues();	
			// A null id lets AUTOINCREMENT assign the next one.
			values.putNull(HistoryDbHelper.COLUMN_ID);
			values.put(HistoryDbHelper.CALCULATE_MODE, j_mode);
			values.put(HistoryDbHelper.CALCULATE_EXPLAIN, j_calculateExpr);
			values.put(HistoryDbHelper.CALCULATE_HWR_EXPLAIN, j_calculateHwrExpr);
			values.put(HistoryDbHelper.CALCULATE_RESULT, j_calculateResult);

			long insertResult = db.insert(HistoryDbHelper.TABLE_NAME, null, values);
			db.close();
			// insert returns -1 on failure; throwing here only routes it to the catch, which
			// prints it.
			if (insertResult == -1) throw new Exception();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * delete the oldest item once the history holds 30 or more items
	 * @return true if an item was deleted
	 */
	public synchronized boolean trimHistory() {
		int histsize = 30 ;
		// Refills items newest first, so its last element is the oldest entry.
		getAll() ;
		int historyCount = getCount() ;
		// Below 30 rows nothing is deleted; at 30 or more, exactly one row is.
		if (histsize > historyCount) return false;
		
		boolean hasDel = false;
		try{
			historyCount = items.size() ;
			if (historyCount > 0) {
				// delete the last history only
				deleteItem(((SymbolEntry)items.get(historyCount-1)).getId());
				hasDel = true;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return hasDel;
	}
	
	
	
}
