package ink;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Captures a series of touch events to form a stroke given point, round cap,
 * and stroke width.
 *
 * Configure this StrokeBuilder with updateFromEvent alongside a backing-store Bitmap and
 * a Canvas tied to it.
 *
 * To emulate a pressure-sensitive stroke, we use the MotionEvent's pressure value (out of 1.0f) as
 * it's brush's 'width'.
 *
 */
public class StrokeBuilder {
	int toolType;
	
	public int getToolType() {
		return toolType;
	}
    /**
     * Bitmap backing store against which to apply our stroke.
     */
    Bitmap bitmap;

    /** Canvas which will help us draw into bitmap */
    Canvas canvas;

    /**
     * Temporary bitmap capturing the state of the initial bitmap before our stroke commences.
     */
    Bitmap previousBitmap;

    /** Paint used for strokes */
    Paint paint;

    /** Color of the stroke we're drawing. */
    int color;

    /** Number of notches we commit to the backing store */
    int committedCount;

    /** X coordinate of the last point visited */
    float lastX;

    /** Y coordinate of the last point visited */
    float lastY;

    /** Holds the touch and extrapolated points; the last four are used for curve computation */
    Vector recentPoints;
    
    /**
     * Stroke's base width.
     */
    float baseWidth;

	/**
	 * Save the last point
	 */
	StrokePoint lastPoint;
	
	/**
	 * Length of the last drawn move segment. 0 disables segment splitting.
	 */
	float lastSegmentLength;
	/** Is the current stroke visibly full */
    protected boolean fullyDrawn= false;

	/** Is the stroke finished */
	public volatile boolean finished = false;

	/** Collect the points of the full curve/stroke we've made */
	Vector points;

	/** Minimum point radius and spacing */
	protected float minWidth = 1.0f;

	/**
	 * Distance travelled by a finger with pressure on. It stops growing once it reaches 100 and
	 * drives the width ramp.
	 */
	float accumulatedDistance;
	
    /** First notch we'll invalidate */
    int drawnStart;

    /** Last notch */
    int drawnEnd;

    /** Dirty region to invalidate */
    private RectF dirtyRect;

	/** Step multipliers indexed by stroke width */
    protected final static float strokeWidthTable[] =
    	 {(float) 1.0,(float) 1,(float) 0.5,(float) 0.5,(float) 0.7,(float) 0.45,(float) 0.4,(float) 0.4,
    	  (float) 0.4,(float) 0.38,(float) 0.38,(float) 0.37,(float) 0.35,(float) 0.35,(float) 0.35,(float) 0.35,
    	  (float) 0.35,(float) 0.34,(float) 0.34,(float) 0.34,(float) 0.34,(float) 0.34,(float) 0.29,(float) 0.29,
    	  (float) 0.29,(float) 0.27,(float) 0.27,(float) 0.27,(float) 0.27,(float) 0.27,(float) 0.27,(float) 0.27,
    	  (float) 0.26,(float) 0.26,(float) 0.25,(float) 0.25,(float) 0.25,(float) 0.24,(float) 0.24,(float) 0.24,
    	  (float) 0.24,(float) 0.24,(float) 0.24,(float) 0.23,(float) 0.23,(float) 0.23,(float) 0.23,(float) 0.23,
    	  (float) 0.22,(float) 0.22,(float) 0.21,(float) 0.21,(float) 0.21,(float) 0.21,(float) 0.21,(float) 0.2,
    	  (float) 0.2,(float) 0.2,(float) 0.2,(float) 0.19,(float) 0.19,(float) 0.18,(float) 0.17,(float) 0.17,
    	  (float) 0.17,(float) 0.17,(float) 0.17,(float) 0.17,(float) 0.17,(float) 0.17,(float) 0.17,(float) 0.17,
    	  (float) 0.17,(float) 0.16,(float) 0.16,(float) 0.16,(float) 0.16,(float) 0.16,(float) 0.16,(float) 0.15,
    	  (float) 0.15,(float) 0.14,(float) 0.14,(float) 0.14,(float) 0.14,(float) 0.14,(float) 0.13,(float) 0.13,
    	  (float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13,
    	  (float) 0.13,(float) 0.13,(float) 0.13,(float) 0.13};
	
	private boolean pressureEnabled;

    StrokeBuilder(float strokeWidth, int strokeColor, Bitmap bitmap, Canvas bitmapCanvas, boolean pressureEnabled) {
        configure(strokeWidth, strokeColor, bitmap, bitmapCanvas, pressureEnabled);
    }

    /**
     * The size is truncated to int, so radius 2.6 gives a 5 by 5 box.
     */
    private RectF pointBounds(StrokePoint point) {
        int size = (int)(2.0f * point.radius);
        RectF retVal = new RectF(0, 0, size, size);
        retVal.offset(point.x - point.radius, point.y - point.radius);
        return retVal;
    }

    /**
     * Covers points drawnStart to drawnEnd-1, grown by 1px. It is left unchanged when there are no
     * new points.
     */
    private RectF updateDirtyRect() {
        if (this.drawnStart >= this.points.size()) {
            return this.dirtyRect;
        }
        this.dirtyRect = pointBounds((StrokePoint) this.points.get(this.drawnStart));

        for (int i = this.drawnStart + 1; i < this.drawnEnd; i++) {
            RectF bound = pointBounds((StrokePoint) this.points.get(i));
            this.dirtyRect.union(bound);
        }
        this.dirtyRect.inset(-1.0F, -1.0F);
        return this.dirtyRect;
    }

    /**
     * Add curve segments to the current state of the point list we are building.
     * The segment runs between the second and third of the four points.
     * @return true if any point was added
     */
    private boolean addCurveSegments(float x0, float y0, float r0, float p0,
    		float x1, float y1, float r1, float p1,
            float x2, float y2, float r2, float p2,
            float x3, float y3, float r3, float p3, boolean pointPending) {
    	
    	int min = 4;

    	int stepsPerNotch = 8;

    	// if difference between radii is > 3 provide more resolution...
    	if (3.0F < r2 - r1) {
    		stepsPerNotch = 12;
    	}
    	
    	double dx = x2 - x1;
    	double dy = y2 - y1;
    	
    	// Length of the drawn span, which runs between the two inner control points.
    	double distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
    	
    	int steps = (int)Math.max(min, distance*stepsPerNotch);
    	
    	// Is this worth it??
    	if (this.points.isEmpty()) {
    		this.lastX = x1;
    		this.lastY = y1;
    	}
    	
    	boolean added = false;
    	// Minimum spacing between emitted points. With r0=r1=4 it is 2 for a stylus and 1
    	// otherwise, never below minWidth.
    	float interval = Math.max(minWidth, (r0 + r1) * (pointPending ? 0.25F : 0.125F));

      // skip points closer than the interval to the last added one
      for (int step = 1; step <= steps; step++) {
        float t = (float) step / steps;
        float x = cubicBezier(t, x0, x1, x2, x3);
        float y = cubicBezier(t, y0, y1, y2, y3);
        float r = cubicBezier(t, r0, r1, r2, r3);
        float p = cubicBezier(t, p0, p1, p2, p3);
        
        distance =  Math.sqrt(Math.pow(x - this.lastX, 2) + Math.pow(y - this.lastY, 2));
    	if ((float) distance < interval) continue;
        
        StrokePoint point = new StrokePoint(x, y, p, r, 0, true);
        this.points.add(point);
        this.lastX = x;
        this.lastY = y;

        added = true;
      }

      return added;
    }

    /**
     * Add curve segments to the current state of the point list, with
     * the number of steps computed from the width table.
     * @return true if any point was added
     */
    private boolean addCurveSegmentsByWidth(float x0, float y0, float radius_0, float p0,
    		float x1, float y1, float radius_1, float p1,
            float x2, float y2, float radius_2, float p2,
            float x3, float y3, float radius_3, float p3, boolean pointPending) {
    	
    	// The step count comes from the width table, not from a fixed density.
    	int steps = computeSegmentCount(x1, y1, radius_1, x2, y2, radius_2);
    	
    	// Is this worth it??
    	if (this.points.isEmpty()) {
    		this.lastX = x1;
    		this.lastY = y1;
    	}
    	
    	boolean retVal = false;
    	float interval = Math.max(minWidth, (radius_0 + radius_1) * (pointPending ? 0.25F : 0.125F));

      for (int step = 1; step <= steps; step++) {
        float t = (float) step / steps;

        float x = cubicBezier(t, x0, x1, x2, x3);
        float y = cubicBezier(t, y0, y1, y2, y3);
        float radius = cubicBezier(t, radius_0, radius_1, radius_2, radius_3);
        float pressure =  cubicBezier(t, p0, p1, p2, p3);
	        double distance = Math.sqrt(Math.pow(x - this.lastX, 2) + Math.pow(y - this.lastY, 2));
	    	if ((float) distance < interval) continue;
	    	
	        StrokePoint point = new StrokePoint(x, y, pressure, radius, 0, true);
	        this.points.add(point);
	        this.lastX = x;
	        this.lastY = y;

	        retVal = true;
      }

      return retVal;
    }
	
	public boolean addInterpolatedPoint(int action, float x, float y, float pressure, long time,
		      boolean stylus) {
		
		if (this.lastPoint == null) 
			return false;
		// Moves of under 1px on both axes are ignored.
		if (Math.abs(x - this.lastPoint.x) >= 1.0F || Math.abs(y - this.lastPoint.y) >= 1.0F) {
			// With one point, a mirrored lead-in point is put first so the spline has four
			// controls. First point (10,10) and new point (14,12) give (6,8), one time unit
			// earlier.
			if (this.recentPoints.size() == 1) {
				StrokePoint point = (StrokePoint) this.recentPoints.firstElement();
				this.recentPoints.add(0, new StrokePoint(point.x + (point.x - x),
					point.y + (point.y - y), point.pressure, point.radius,
					point.time - 1L, true));
			}

	        float radius = Math.max(this.minWidth, this.baseWidth  * pressure);
	    	if (recentPoints.size() < 4) {
	    		// In the first points pressure cannot drop below 1.5 times the previous value,
	    		// capped at 1. A previous 0.1 gives at least 0.15.
	    		float myPressure = Math.max(pressure, Math.min(1.0f, (((StrokePoint)recentPoints.lastElement()).pressure * 1.5f)));
	    		recentPoints.add(new StrokePoint(x, y, myPressure, radius, time, false));
	    	} else {
	    		recentPoints.add(new StrokePoint(x, y, pressure, radius, time, false));
	    	}
	    	
	    	int size = recentPoints.size();
	        // A segment needs four control points. Only the middle two are spanned.
	        if (size >= 4) {
		          StrokePoint p0 = (StrokePoint) recentPoints.get(size - 4);
		          StrokePoint p1 = (StrokePoint) recentPoints.get(size - 3);
		          StrokePoint p2 = (StrokePoint) recentPoints.get(size - 2);
		          StrokePoint p3 = (StrokePoint) recentPoints.get(size - 1);
		          // add them one way or another.
		          boolean addedPoints = addCurveSegments(p0.x, p0.y, p0.radius, p0.pressure, p1.x, p1.y, p1.radius, p1.pressure, p2.x,
		                                                 p2.y, p2.radius, p2.pressure, p3.x, p3.y, p3.radius, p3.pressure, stylus);

		          this.lastPoint = (StrokePoint)this.recentPoints.lastElement();
		          this.lastSegmentLength = 0;

		          return addedPoints;
	        }
		}
	    return false;
	}
    
    /**
     * Add a point
     * @param action Action
     * @param x x coordinate
     * @param y y coordinate
     * @param pressure Pressure (width of round brush)
     * @param time time
     * @param stylus true if we might be using a stylus
     * @return true if new stroke points were added, false otherwise
     */
    public boolean addPoint(int action, float x, float y, float pressure, long time, boolean stylus) {
    	if (action == MotionEvent.ACTION_DOWN) {
    		// Every stroke with pressure on, or made by a finger, starts thin. Base width 10 gives
    		// radius 1.
    		if (pressureEnabled || getToolType() == MotionEvent.TOOL_TYPE_FINGER) {
    			pressure = .1f;
    		}
    		
			StrokePoint point = new StrokePoint(x, y, pressure, Math.max(minWidth,
				      baseWidth * pressure), time, true);
			recentPoints.add(point);
			this.lastPoint = (StrokePoint)this.recentPoints.lastElement();
			this.lastSegmentLength = 0;
    	} else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
    		
    		float segmentLength = 0;
    		// UP skips the length checks and leaves segmentLength 0.
    		if (action != MotionEvent.ACTION_UP && lastPoint != null) {
    	        float dx = x - lastPoint.x;
    	        float dy = y - lastPoint.y;

    	        segmentLength = (float) Math.sqrt((dx * dx) + (dy * dy));
    	        
    			// A jump of more than 1.6 times the last segment is filled by points at halving
    			// distances. Last 10 and current 40 give positions 20 and 10, the nearer one added
    			// first.
    			if (lastSegmentLength != 0 && segmentLength > lastSegmentLength * 1.6f) {
    				// Oversized segment: split it by repeated halving
    				ArrayList<Float> positions = new ArrayList<Float>();
    				float position = segmentLength / 2;
    				positions.add(position);
    				while (position > lastSegmentLength * 1.6f) {
    					position = position / 2;
    					positions.add(position);
    				}

    				int size = positions.size();
    				// Positions are distances from the point before the move, which each added
    				// fill point replaces as lastPoint.
    				StrokePoint beforePoint = lastPoint;
    				for (int i = 0; i < size; i++) {
    					float distanceRatio = positions.remove(positions.size() - 1);
    					
						float px = beforePoint.x + ((x - beforePoint.x) * distanceRatio / segmentLength);
						float py = beforePoint.y + ((y - beforePoint.y) * distanceRatio / segmentLength);
						long time2 = beforePoint.time + ((long) (((time - beforePoint.time) * distanceRatio) / segmentLength));

						addPoint(action, px, py, pressure, time2, stylus);
					}
    			} else if (segmentLength * 1.6 < lastSegmentLength) {
    				return false;
    			}
    		}
	        		
    		if (lastPoint == null) return false;
    		if (Math.abs(x - lastPoint.x) >= 1.0F || Math.abs(y - this.lastPoint.y) >= 1.0F) {
    			// Finger moves use full pressure. UP keeps the pressure passed in.
    			if (getToolType() == MotionEvent.TOOL_TYPE_FINGER) {
    				if (action != MotionEvent.ACTION_UP) {
        				pressure = 1f;
    				}
    			}

    			if (this.recentPoints.size() == 1) {
					StrokePoint point = (StrokePoint) this.recentPoints.firstElement();
					this.recentPoints.add(0, new StrokePoint(point.x + (point.x - x),
						point.y + (point.y - y), point.pressure, point.radius,
						point.time - 1L, true));
				}
    			
    			float radius = 0.0f;
    			if (pressureEnabled && getToolType() == MotionEvent.TOOL_TYPE_FINGER) {
    				// The radius ramps with distance up to baseWidth at 100px. Base width 10 after
    				// 50px gives 5, capped by baseWidth times pressure.
    				if (1 > accumulatedDistance / 100) {
    					accumulatedDistance += (float)Math.sqrt(Math.pow(x - lastPoint.x, 2) + Math.pow(y - lastPoint.y, 2));
    				}
    				
    				radius = Math.min(baseWidth * pressure, Math.max(minWidth, ((baseWidth * accumulatedDistance) / 100)));
    		    } else {
    		    	radius = Math.max(this.minWidth, this.baseWidth * pressure);
    		    }
    			

    	    	if (recentPoints.size() < 4) {
    	    		float myPressure = Math.max(pressure, Math.min(1.0f, (((StrokePoint)recentPoints.lastElement()).pressure * 1.5f)));
    	    		// Without pressure, a finger's radius can grow at most 2.5 times per point in
    	    		// the first points.
    	    		if (!pressureEnabled && getToolType() == MotionEvent.TOOL_TYPE_FINGER) {
    				    float lastRadius = ((StrokePoint)recentPoints.lastElement()).radius;
						radius = Math.min(baseWidth * myPressure, lastRadius * 2.5f);
    	    		}
    	    		
    	    		recentPoints.add(new StrokePoint(x, y, myPressure, radius, time, false));
    	    	} else {
    	    		recentPoints.add(new StrokePoint(x, y, pressure, radius, time, false));
    	    	}

  	        // get last four points and add them.
  	        int size = recentPoints.size();
  	        if (size >= 4) {
  	          StrokePoint p0 = (StrokePoint) recentPoints.get(size - 4);
  	          StrokePoint p1 = (StrokePoint) recentPoints.get(size - 3);
  	          StrokePoint p2 = (StrokePoint) recentPoints.get(size - 2);
  	          StrokePoint p3 = (StrokePoint) recentPoints.get(size - 1);
  	          
  	          if (pressureEnabled) {
  	        	  // On a finger lift, strokes under 20px end in a blob of twice the base width.
  	        	  // Longer ones taper to half of p1's radius.
  	        	  if (action == MotionEvent.ACTION_UP && getToolType() == MotionEvent.TOOL_TYPE_FINGER) {
  	        		  if (20 > accumulatedDistance) {
				        	p2.radius = 2 * baseWidth;  
  	        		  } else {
  	        			  p2.radius =  Math.max(minWidth, p1.radius / 2);  
  	        		  }
  	        	  }
  	          }
  	          
  	          // add them one way or another.
  	          boolean addedPoints = addCurveSegmentsByWidth(p0.x, p0.y, p0.radius, p0.pressure, p1.x, p1.y, p1.radius, p1.pressure, p2.x,
  	                                                 p2.y, p2.radius, p2.pressure, p3.x, p3.y, p3.radius, p3.pressure, stylus);

  	          this.lastPoint = (StrokePoint)this.recentPoints.lastElement();
  	          // Updated only when a segment was actually drawn.
  	          this.lastSegmentLength = segmentLength;

  	          return addedPoints;
  	        }
    		}
    		
      }
      return false;
    }

    public boolean addEvent(MotionEvent event) {
        return addPoint(event.getAction(), event.getX(), event.getY(), event.getPressure(), event.getEventTime(), event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS);
    }
    
	/**
	 * distance holds the squared length, and its root is taken below. Radius 3 gives width 6,
	 * multiplier 0.45 doubled to 0.9, so a span of 10 takes 9 steps.
	 */
	protected int computeSegmentCount(float x0, float y0, float radius0, float x1, float y1, float radius1) {
		float adx = Math.abs(x1 - x0); 
		float ady = Math.abs(y1 - y0);
		double distance = (adx * adx) + (ady * ady);
		
		int strokeWidth = Math.max(1, (int)Math.floor(radius1 * 2));
		strokeWidth = Math.min(strokeWidth, strokeWidthTable.length);
		float multiplier = strokeWidthTable[ strokeWidth - 1] ;
		if (strokeWidth <= 15) {
			multiplier *= 2.0f;
		}
		
		int qualityMultiplier = 1;
		// Exactly four recent points means the first curve segment, which gets double the steps.
		if (4 == recentPoints.size()) {
			qualityMultiplier = 2;
		}
		
    	Log.i("InputPanel", "strokeWidth=" + strokeWidth + " multiplier=" + multiplier + " dist=" + Math.sqrt(distance));
    	int steps = (int)Math.max(4, (Math.sqrt(distance) * qualityMultiplier * multiplier));
    	return steps;
	}
    
    /** Configure this input stroke */
    public void configure(float width, int strokeColor, Bitmap bitmap,
                          Canvas bitmapCanvas, boolean pressureEnabled) {

        this.baseWidth = width;
        this.color = strokeColor;
        this.bitmap = bitmap;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(this.color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(1f);
        this.paint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL));

        this.dirtyRect = new RectF();

        this.drawnStart = 0;
        this.drawnEnd = 0;
        this.committedCount = 0;
        this.recentPoints = new Vector();
        this.points = new Vector();
        // Both the smallest radius and the smallest spacing are a tenth of the base width.
        this.minWidth = (this.baseWidth / 10);
        accumulatedDistance = 0f;
        finished = false;
        this.pressureEnabled = pressureEnabled;
        this.lastPoint = null;

        // With no canvas given, the builder draws through its own canvas on the same bitmap.
        if (bitmapCanvas == null) {
          this.canvas = new Canvas(bitmap);
        } else {
          this.canvas = bitmapCanvas;
        }
      }

    /**
     * Adds a tail point on the line through the last two points, about twice the last radius
     * beyond the end. The axis with the larger change is solved, so the smaller delta is never the
     * divisor.
     */
    public void addExtrapolatedPoint(boolean stylus) {
    	int size = recentPoints.size();
        if (size >= 2) {
          StrokePoint point = (StrokePoint) recentPoints.get(size - 2);
          StrokePoint point2 = (StrokePoint) recentPoints.get(size - 1);
          float dx = point2.x - point.x;
          float dy = point2.y - point.y;
          float adx = Math.abs(dx);
          float ady = Math.abs(dy);
          float strokeWidth = Math.max(this.minWidth, point2.radius / 0.5F);

          // With this offset, dx*y = dy*x + offset holds for both points. From (0,0) to (10,5)
          // with radius 2, newX = 14 and newY = 7.
          float offset = point2.x * point.y - point.x * point2.y;
          float newX, newY;
          if (adx > ady) {
            // find newX based on strokeWidth
            newX = point2.x + (dx < 0 ? -strokeWidth : strokeWidth);
            newY = ((dy * newX) + offset) / dx;
          } else {
            // find newY based on strokeWidth
            newY = point2.y + (dy < 0 ? -strokeWidth : strokeWidth);
            newX = ((dx * newY) - offset) / dy;
          }
          if (stylus) {
              // The stylus path uses addInterpolatedPoint, which skips the splitting and finger
              // rules.
              addInterpolatedPoint(MotionEvent.ACTION_UP, newX, newY, 0.1f, point2.time + 1L, false);
          } else {
            addPoint(MotionEvent.ACTION_UP, newX, newY, 0.1f, point2.time + 1L, false);
          }
        }
      }

    /**
     * Draw the composite on top of the specified clip.
     * @param canvas Canvas
     * @param clip Clip
     */
    void drawComposite(Canvas canvas, RectF clip) {
        // previousBitmap ends up as the builder's own bitmap. The clip argument only chooses
        // whether the stored dirtyRect is applied.
        if (previousBitmap == null) {
                previousBitmap = bitmap;
        }
        canvas.drawBitmap(previousBitmap, 0, 0, paint);
        if (clip == null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            // should only copy the dirty rectangle.
            canvas.save();
            canvas.clipRect(dirtyRect);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }
		
		fullyDrawn = false;
        previousBitmap = bitmap;
    }

	/**
	 * Signal how the stroke ends.
	 * May paint a circle if just a single press occurred on the bitmap.
	 */
	protected void finishStroke() {
    // One tail point is added: through addInterpolatedPoint for a stylus, else through addPoint.
    addExtrapolatedPoint(getToolType() == MotionEvent.TOOL_TYPE_STYLUS);

		// A tap with no movement leaves one point and no curve, so it is drawn as a dot of twice
		// the base width.
		if (1 == recentPoints.size() && points.size() == 0) {
			// Make big dot.
			StrokePoint p = ((StrokePoint) recentPoints.get(0));
			p.radius = this.baseWidth * 2; 

			// Won't be drawn otherwise
			points.add(p);
		}
		
    // Starting one point back makes the new span overlap the join. A committedCount of 10 calls
    // invalidateFrom(9), so drawing starts at 10.
    invalidateFrom(Math.max(this.committedCount - 1, 0));
		this.committedCount = this.points.size();
		drawNewPoints(canvas);
	}

    protected void updateFromEvent(MotionEvent event) {
    	if (addEvent(event)) {
        invalidateFrom(Math.max(this.committedCount - 1, 0));
        this.committedCount = this.points.size();
        drawNewPoints(this.canvas);
    	}
    }

    /**
     * Draw the new uncommitted points onto the supplied canvas.
     *
     * @param c Canvas to draw on
     */
    public void drawNewPoints(Canvas c) {
        // The bound on points.size() also guards against a stale drawnEnd.
        for (int i = this.drawnStart; (i < this.drawnEnd) && (this.points.size() > i); i++) {
          drawPoint(c, (StrokePoint) this.points.get(i));
        }
        fullyDrawn = true;
	}

    /**
     * Invalidate the stroke starting at a given notch index.
     * @param notchIndex Notch index
     * @return the dirty rectangle
     */
    public RectF invalidateFrom(int notchIndex) {
    	// -1 keeps the current start. 0 starts from the beginning. Any other index starts just
    	// after it.
    	if (notchIndex == -1) {
      		this.drawnEnd = this.points.size();
        } else {
    		this.drawnStart = (notchIndex == 0) ? 0 : notchIndex + 1;
      		this.drawnEnd = this.points.size();
        }
        
      return updateDirtyRect();
    }

    /**
     * Evaluate a uniform cubic B-spline segment from four control values.
     * @param t parametric variable in the {0, 1} range that specifies how far along the curve
     * @param p0 first point's parameter
     * @param p1 second point's parameter
     * @param p2 third point's parameter
     * @param p3 fourth point's parameter
     * @return the interpolated value
     */
    private float cubicBezier(float t, float p0, float p1, float p2, float p3) {
      float tt = t * t;
      float ttt = tt * t;
	    return ((-ttt + 3.0f * tt - 3.0f*t + 1.0f) * p0 +
	    						(3.0f*ttt - 6.0f*tt + 4) * p1 +
	    						(-3.0f*ttt + 3.0f*tt + 3.0f*t + 1.0f) * p2 +
	    						(ttt) * p3) / 6.0f;
    }

    /** Force draw points */
    private void drawPoint(Canvas c, StrokePoint point) {
    	c.drawCircle(point.x, point.y, point.radius, this.paint);
    }

	public Paint getPaint() {
		return paint;
	}

	public Vector getRecentPoints() {
		return recentPoints;
	}

	public Vector getPoints() {
		return points;
	}

	public void setToolType(int toolType) {
		this.toolType = toolType;
	}
	
	public RectF getDirtyRect() {
		return this.dirtyRect;
	}
}
