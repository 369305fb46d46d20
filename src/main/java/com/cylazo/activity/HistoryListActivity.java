/*
 * Shows the history in a ListView whose adapter wraps each HistoryAdapter row in a SwipeLayout
 * holding a one-item delete menu. Touches on the list go through routeTouch to the row under the
 * finger. The activity remembers which row is open, so a touch elsewhere closes it. Deleting a row
 * or clearing everything writes to historyDb, reloads historyList and rebuilds the adapter through
 * showHistory. A tap on a row returns its expression as the result and finishes the screen.
 */
package com.cylazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuView;
import com.cylazo.diopencalculator.R;

import java.util.ArrayList;

import app.escape.SymbolEntry;
import historyview.HistoryAdapter;
import swipe.SwipeLayout;
import swipe.SwipeMenu;
import swipe.SwipeMenuItem;

/**
 * History screen: the stored calculations, newest first. A tap hands the row's expression back in
 * KEY_INPUT_MODIFY; a row swiped left shows its delete item; the menu clears the whole history.
 */
public class HistoryListActivity extends BaseActivity implements SwipeMenuView.OnItemClickListener {

	private ListView listView = null;
	private HistoryAdapter historyAdapter = null;
	/** The row a gesture started on, and the row whose menu was last opened. */
	private SwipeLayout touchedRow = null;
	/**
	 * Set only when a row's handleTouch returns true on an up, and cleared whenever the adapter is
	 * rebuilt.
	 */
	private SwipeLayout openRow = null;
	private float downX;
	private float downY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_list);
		listView = (ListView) findViewById(R.id.history_list);
		listView.setEmptyView(findViewById(R.id.history_empty));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ListView positions count the wrapping adapter's rows, which map one to one onto
				// historyAdapter, so the entry matches the tapped row.
				SymbolEntry entry = (SymbolEntry) historyAdapter.getItem(position);
				Intent data = new Intent();
				data.putExtra(KEY_INPUT_MODIFY, entry.getExpression());
				setResult(RESULT_OK, data);
				finish();
			}
		});
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return routeTouch(event);
			}
		});
		// The inherited history list seeds the first adapter; later refreshes pass historyList
		// after reloadHistoryList.
		showHistory(getHistoryList());
	}

	/**
	 * HistoryAdapter keeps its own copy of the list, so each refresh gives the list a new adapter,
	 * wrapped so that every row sits in a SwipeLayout with its delete menu.
	 */
	private void showHistory(ArrayList items) {
		historyAdapter = new HistoryAdapter(this, R.layout.history_adapter, items);
		// The rows of the replaced adapter are gone, so the remembered open row is dropped with
		// them.
		openRow = null;
		listView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return historyAdapter.getCount();
			}

			@Override
			public Object getItem(int position) {
				return historyAdapter.getItem(position);
			}

			@Override
			public long getItemId(int position) {
				// The position doubles as the id.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled view here can only be a SwipeLayout, because this getView returns
				// nothing else.
				SwipeLayout row = (SwipeLayout) convertView;
				View content = historyAdapter.getView(position,
						row == null ? null : row.getContentView(), parent);
				// A new wrapper is built when nothing is recycled, or when HistoryAdapter returned
				// a different view than the one it was offered, since the old wrapper holds the
				// old content.
				if (row == null || content != row.getContentView()) {
					SwipeMenu menu = new SwipeMenu(HistoryListActivity.this);
					SwipeMenuItem delete = new SwipeMenuItem(HistoryListActivity.this);
					delete.setId(R.id.history_delete);
					delete.setBackground(R.color.delete_color);
					delete.setIcon(R.drawable.ic_delete);
					menu.addItem(delete);
					// The activity is the menu's click listener, so delete clicks arrive in
					// onItemClick below.
					row = new SwipeLayout(content, new SwipeMenuView(menu, HistoryListActivity.this), null, null);
				} else {
					// A reused row is closed so that a menu opened at its previous position does
					// not show at the new one.
					row.closeMenu();
				}
				// Keeps the row's position current, whether the row is new or reused.
				row.setPosition(position);
				return row;
			}
		});
	}

	/**
	 * Hands a row's down, horizontal moves and up to its SwipeLayout; a cancel closes it, and a
	 * touch on another row closes the open one. Vertical moves and taps stay with the list.
	 */
	private boolean routeTouch(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The start point is kept so that later moves can be judged horizontal or vertical
				// against it.
				downX = event.getX();
				downY = event.getY();
				// With no row under the point pointToPosition gives -1, the child index turns
				// negative, getChildAt returns null and touchedRow becomes null.
				int position = listView.pointToPosition((int) downX, (int) downY);
				View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
				touchedRow = child instanceof SwipeLayout ? (SwipeLayout) child : null;
				// The open row is closed only when the new touch lands on another row or on no
				// row. A touch on the open row itself leaves it to that row.
				if (openRow != null && openRow != touchedRow) {
					openRow.smoothClose();
					openRow = null;
				}
				if (touchedRow != null) {
					touchedRow.handleTouch(event);
				}
				// The down is not consumed, so the list can still scroll or report an item click
				// from it.
				return false;
			case MotionEvent.ACTION_MOVE:
				// Each move is compared with the down point: dx 30 and dy 10 goes to the row and
				// is consumed, while dx 10 and dy 30 stays with the list.
				if (touchedRow != null
						&& Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
					touchedRow.handleTouch(event);
					return true;
				}
				return false;
			case MotionEvent.ACTION_UP:
				// A true result on the up makes this row the remembered open row, and consuming
				// the up keeps the list from treating it as a tap.
				if (touchedRow != null && touchedRow.handleTouch(event)) {
					openRow = touchedRow;
					return true;
				}
				return false;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture closes the row it started on.
				if (touchedRow != null) {
					touchedRow.smoothClose();
				}
				return false;
		}
		return false;
	}

	@Override
	public void onItemClick(int position, int itemId) {
		if (itemId == R.id.history_delete) {
			SymbolEntry entry = (SymbolEntry) historyAdapter.getItem(position);
			// After the delete, historyList is reloaded and the adapter rebuilt, which also
			// forgets the open row.
			historyDb.deleteItem(entry.getId());
			reloadHistoryList();
			showHistory(historyList);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.history_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_clear_history) {
			// Clearing all uses the same reload-and-rebuild path as a single delete.
			historyDb.clearAll();
			reloadHistoryList();
			showHistory(historyList);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
