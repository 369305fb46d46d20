/*
 * Collects the items of one row's menu in the order added, with the context used to build them and
 * a view type; getItems returns the live list.
 */
package swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// menu of single list item 
public class SwipeMenu  {

    private Context context;
    private List items;
    private int viewType;// view type

    public SwipeMenu(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    public void addItem(SwipeMenuItem item) {
        items.add(item);
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }


    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
