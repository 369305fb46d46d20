package swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
	private Context context;
	// id of the menu item
	private int id;
	// title & icon of the menu item
	private String title;
	private Drawable icon;
	// background of the menu item
	private Drawable background;
	// width & height of the menu item
	private int width;
	private int height;
	/**
	 * The context is kept so setBackground and setIcon can resolve resource ids.
	 */
	public SwipeMenuItem(Context context) {
		this.context = context;
	}


	public Drawable getBackground() {
		return background;
	}
	
	/**
	 * The drawable is loaded from resources when set, not when drawn.
	 */
	public void setBackground(int resId) {
		this.background = context.getResources().getDrawable(resId);
	}

	public Drawable getIcon() {
		return icon;
	}
	
	public void setIcon(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
