/*
 * One point of a stroke, drawn as a circle of radius at x, y; the constructor's size becomes
 * radius.
 */
package ink;

public final class StrokePoint {
	public float x;
	public float y;
	public float radius;
	public float pressure;
	public long time;
	public boolean isSample;

	public StrokePoint(float x, float y, float pressure, float size, long time, boolean isSample) {
		this.x = x;
		this.y = y;
		this.radius = size;
		this.pressure = pressure;
		this.time = time;
		this.isSample = isSample;
	}
}
