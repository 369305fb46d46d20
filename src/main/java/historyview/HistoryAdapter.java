package historyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.escape.SymbolEntry;

import com.cylazo.diopencalculator.R;

import java.util.ArrayList;

/**
 * Shows SymbolEntry items, with the expression in the expression view and the result in the
 * result view.
 */
public class HistoryAdapter extends ArrayAdapter {
	
	// context
	private Context context;
	
	// items contains mathematical results
	private ArrayList items;
	
	// view holders
	static class ViewHolder {
		private TextView expression;
		private TextView result;
	}
	private ViewHolder currentHolder;
	
		   
	public HistoryAdapter(Context j_context, int j_layout, ArrayList j_item) {
		super(j_context, j_layout, j_item);
		this.context = j_context;
		// Copies the list, so later changes to the caller's list are not shown; getCount reports
		// this copy's size.
		this.items = new ArrayList(j_item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View subview = convertView;
		
		// create or reuse the viewholder
		if (subview == null || getCount() != items.size()) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			subview = inflater.inflate(R.layout.history_adapter, parent, false);
			this.currentHolder = new ViewHolder();
			subview.setTag(currentHolder);
		}
		else {
			this.currentHolder = (ViewHolder)subview.getTag();
		}
		
		// find the text views
		this.currentHolder.expression = (TextView)subview.findViewById(R.id.text_mathematical_expression);
		this.currentHolder.result = (TextView)subview.findViewById(R.id.text_mathematical_result);
		
		// set value to text views
		this.currentHolder.expression.setText(((SymbolEntry)items.get(position)).getExpression());
		this.currentHolder.result.setText(((SymbolEntry)items.get(position)).getResult());
				
		return subview;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	
}
