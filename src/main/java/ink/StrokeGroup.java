/*
 * Holds one recorded stroke, meaning its paint and point lists, with flags that InkPanel sets on
 * undo and redo.
 */
package ink;

import android.graphics.Paint;

import java.util.Vector;

public class StrokeGroup {
	public float width;
	public int color;
	public Paint paint;
	public Vector recentPoints;
	public Vector points;
	/**
	 * Cleared when the stroke is undone or merged into the base image.
	 */
	public boolean visible = true;
	public boolean active = true;

	StrokeGroup(float width, int color, Paint paint, Vector recentPoints, Vector points) {
		this.width = width;
		this.color = color;
		this.paint = paint;
		this.recentPoints = recentPoints;
		this.points = points;
	}

	boolean isVisible() {
		return this.visible;
	}

	void setActive(boolean active) {
		this.active = active;
	}

	void setVisible(boolean visible) {
		this.visible =  visible;
	}
}
