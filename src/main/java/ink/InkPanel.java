/*
 * Keeps an ink drawing surface for touch input. onTouchEvent builds each stroke with a
 * StrokeBuilder that paints straight into the given bitmap, and draw shows either that stroke's
 * composite or the bitmap itself. When history is kept, each finished stroke becomes a StrokeGroup
 * in strokes, and strokeIndex marks the last one applied. Undo hides a stroke and repaints from
 * committedBitmap plus the visible strokes, while redo paints one stroke back on top. Strokes past
 * the history limit are flattened into committedBitmap and can no longer be undone.
 */
package ink;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.Vector;

public class InkPanel {
	private String version = "1.3.20150324.02";
	/** Bitmap used as a back buffer for this inputPanel */
	Bitmap bitmap;

	/** A cavnas on which to draw onto the back buffer */
	Canvas bitmapCanvas;
	private boolean pointerDown = false;
	/**
	 * -100 means no pointer owns the current stroke.
	 */
	private int activePointerId = -100;
	int color;
	StrokeBuilder currentStroke;
	Bitmap committedBitmap;
	Canvas committedCanvas;
	private int historyLimit = 20;
	private boolean keepHistory = false;
	private Vector strokes = null;
	/**
	 * Index of the last applied stroke; entries after it are undone and can be redone.
	 */
	private int strokeIndex = 0;
	/**
	 * Index of the first stroke not yet merged into committedBitmap.
	 */
	private int firstVisible = 0;
	/**
	 * Stroke width.
	 */
	float strokeWidth;
	private boolean pressureEnabled = true;

	/**
	 * Create a new InputPanel.
	 *
	 * @param width Stroke width
	 * @param color Stroke color
	 * @param bitmap Backing store bitmap.
	 */
	public InkPanel(float width, int color, Bitmap bitmap) {
		initialize(width, color, bitmap, false);
	}

	/**
	 * Paints each group regardless of its visible flag, so it can paint strokes that commitStroke
	 * has just hidden.
	 */
	private boolean drawStrokes(Canvas canvas, Vector items) {
		int itemCount = items.size();
		for (int i=0;i<itemCount;i++) {
			StrokeGroup strokeGroup = (StrokeGroup) items.get(i);
			Vector points = strokeGroup.points;
			int len = points.size();

			for (int j = 0; j < len; j++) {
				StrokePoint point = (StrokePoint) points.get(j);
				canvas.drawCircle(point.x, point.y, point.radius, strokeGroup.paint);
			}
		}

		return true;
	}

	/**
	 * With clearCanvas the merged base image goes down first; hidden strokes, whether undone or
	 * merged, are skipped.
	 */
	private boolean redrawFrom(Canvas canvas, Vector items, boolean clearCanvas, int startIndex) {
		if (clearCanvas) {
			canvas.drawBitmap(committedBitmap, 0, 0, null);
		}
		int itemCount = items.size();
		for (int i=startIndex;i<itemCount;i++) {
			StrokeGroup strokeGroup = (StrokeGroup) items.get(i);
			Vector points = strokeGroup.points;
			int len = points.size();


			if (!strokeGroup.isVisible()) {
				continue;
			}


			for (int j = 0; j < len; j++) {
				StrokePoint point = (StrokePoint) points.get(j);
				canvas.drawCircle(point.x, point.y, point.radius, strokeGroup.paint);
			}
		}

		return true;
	}
	
	private void initialize(float width, int color, Bitmap bitmap, boolean keepHistory) {
            this.strokeWidth = width;
            this.color = color;
            this.bitmap = bitmap;
            this.bitmapCanvas = new Canvas(bitmap);
            this.keepHistory = keepHistory;
            this.strokes = new Vector();
            this.committedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.committedCanvas = new Canvas(this.committedBitmap);
            pressureEnabled = true;
	}

	/**
	 * Returns false when no stroke was built; otherwise drops undone strokes, merges the oldest
	 * past the limit, then appends the new group and makes it current.
	 */
	private boolean commitStroke() {
            if(null == this.currentStroke) {
                return false;
            }
            if(this.strokeIndex < (strokes.size() - 1))  {
                // User drew something after redoing.
                // Delete all undone items (those after the current index).
                for(int i=strokes.size()-1;i>this.strokeIndex;i--) {
                        strokes.remove(i);
                }
            }
            // Number of strokes that must sit in committedBitmap once the new one is added.
            // Example: 20 strokes and limit 20 give 1, so stroke 0 is merged; at 25 strokes with
            // firstVisible 5 the result is 6, so only stroke 5 is merged.
            int distanceFromFirstVisible = ((strokes.size() + 1) - historyLimit);
            if(distanceFromFirstVisible > 0) {
                if(distanceFromFirstVisible > this.firstVisible) {
                        // More items than the history limit: merge the earliest
                        // ones into the base bitmap and keep drawing the rest
                        // as history items.
                        Vector itemsToMerge = new Vector();
                        // Merged strokes are hidden so redrawFrom does not draw them again over
                        // committedBitmap.
                        for(int i=this.firstVisible;i < distanceFromFirstVisible; i++) {
                                ((StrokeGroup)strokes.get(i)).setVisible(false);
                                itemsToMerge.add((StrokeGroup)strokes.get(i));
                        }
                        if(itemsToMerge.size() > 0) {
                                // The first merge starts from a transparent base; later merges add
                                // to it.
                                if(this.firstVisible == 0) {
                                        committedBitmap.eraseColor(0x00000000);
                                }
                                drawStrokes(committedCanvas, itemsToMerge);
                        }
                        this.firstVisible = distanceFromFirstVisible;
                }
            }
            // The group keeps the builder's own paint and point vectors, not copies.
            StrokeGroup stroke = new StrokeGroup(strokeWidth, color, currentStroke.getPaint(), currentStroke.getRecentPoints(), currentStroke.getPoints());
            strokes.add(stroke);
            strokeIndex = (strokes.size() - 1);
            return true;
	}

    /**
     * History and committedBitmap are reset only when history is kept.
     */
    public void clear() {
        this.bitmap.eraseColor(0x00000000);
        if(this.keepHistory) {
                this.committedBitmap.eraseColor(0x00000000);
                this.strokes.clear();
                this.strokeIndex = -1;
                this.firstVisible = 0;
        }
    }
    
    /**
     * Once the stroke is finished, or before any stroke exists, the back buffer is drawn as is.
     */
    public void draw(Canvas canvas, RectF dirtyRect) {
            if(this.currentStroke == null || this.currentStroke.finished) {
                    drawBase(canvas);
            } else {
                    currentStroke.drawComposite(canvas, dirtyRect);
            }
    }
    
    /**
     * Returns false for an id of -1, for an ignored down, or for a pointer that does not own the
     * stroke; otherwise true, even for actions the switch does not handle.
     */
    public boolean onTouchEvent(MotionEvent event) {
		int pid = event.getPointerId(0);
		if (-1 == pid) {
			return false;
		}
		
		// A second finger turns the event into ACTION_UP, so multi-touch ends the stroke.
		if (event.getPointerCount() > 1) {
			event.setAction(MotionEvent.ACTION_UP);
		}
		
		switch (event.getAction()) {
	    	case MotionEvent.ACTION_DOWN:
		          // A down from another pointer is refused unless pointerDown is set; in that case
		          // the new pointer takes over.
		          if (this.activePointerId != -100 && this.activePointerId != pid) {
		            if (!this.pointerDown) {
		              return false;
		            }
		            this.activePointerId = -100;
		          }
		          this.activePointerId = pid;
		          this.pointerDown = true;
		          if (null != this.currentStroke) {
		            this.currentStroke = null;
		          }
		          this.currentStroke = new StrokeBuilder(strokeWidth, color, bitmap, bitmapCanvas, pressureEnabled);
		          this.currentStroke.setToolType(event.getToolType(0));
		          this.currentStroke.updateFromEvent(event);
		          break;
		        case MotionEvent.ACTION_MOVE:
		          if (this.activePointerId != pid) {
		            return false;
		          }
		          this.currentStroke.updateFromEvent(event);
		          break;
		        case MotionEvent.ACTION_UP:
		          if (this.activePointerId != pid) {
		            return false;
		          }
		          
		          // A stylus lift is added as a last point; other tools get an extrapolated tail
		          // through finishStroke.
		          if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
		        	  this.currentStroke.updateFromEvent(event);
		          } else {
		        	  this.currentStroke.finishStroke();
		          }
		          
		          if (this.keepHistory) {
		            commitStroke();
		          }
		          this.activePointerId = -100;
		          this.pointerDown = false;
		          // Lets draw fall back to the back buffer.
		          this.currentStroke.finished = true;
		}
		return true;
	}
	
    /**
     * Draws only the restored stroke over the current back buffer, without clearing it.
     */
    public boolean redo() {
        boolean canRedo = canRedo();
        if(!canRedo) {
                return false;
        }
        ((StrokeGroup)strokes.get(++strokeIndex)).setVisible(true);;
        ((StrokeGroup)strokes.get(strokeIndex)).setActive(true);
        // draw this new bitmap ontop
        redrawFrom(bitmapCanvas, strokes, false, strokeIndex);
        return true;
    }

    /**
     * Set whether or not we allow saving of history items.
     * @param allowed whether history items are kept
     */
    public void setKeepHistory(boolean allowed) {
            // Switching history discards every recorded stroke; -1 means none applied.
            keepHistory = allowed;
            strokes.clear();
            strokeIndex = -1;
            firstVisible = 0;
    }
    
    /**
     * Rebuilds the whole back buffer after hiding the stroke, because pixels of one stroke cannot
     * be removed from it.
     */
    public boolean undo() {
        boolean canUndo = canUndo();
        if(!canUndo) {
                return false;
        }
        ((StrokeGroup)strokes.get(strokeIndex)).setVisible(false);
        ((StrokeGroup)strokes.get(strokeIndex--)).setActive(false);
        clearBitmap();
        // draw this new bitmap ontop with one less item
        redrawFrom(bitmapCanvas, strokes, true, 0);
        return true;
    }

	public RectF getDirtyRect() {
		if (null != this.currentStroke) {
			return this.currentStroke.getDirtyRect();
		}
		return null;
	}

    private void drawBase(Canvas canvas) {
            canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void clearBitmap() {
        this.bitmap.eraseColor(0x00000000);
    }

    /**
     * The live list, so changes to it affect undo and redo.
     */
    public Vector getStrokes() {
            return strokes;
    }

    public boolean canRedo() {
            return ((strokeIndex + 1) < strokes.size());
    }

    /**
     * Strokes below firstVisible are already merged and cannot be undone.
     */
    public boolean canUndo() {
            return (strokeIndex >= 0 && strokeIndex >= firstVisible);
    }

	public void setPressureEnabled(boolean pressureEnabled) {
		this.pressureEnabled = pressureEnabled;
	}
}
