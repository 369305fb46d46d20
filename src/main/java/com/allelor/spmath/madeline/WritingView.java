/*
 * Captures finger handwriting on an ink panel that draws into a display-sized bitmap, and turns it
 * into text candidates for the hosting calculator activity. Touch events go to the panel while a
 * dirty rectangle grows, so only the touched area is redrawn. On pen-up with auto-calculate on,
 * recognition is posted on a handler after one second, and a new touch, undo, redo or clear
 * cancels that delayed run. Recognition replays the active stroke groups into the handwriting
 * service and shows up to five distinct escaped candidates. It then wipes the bitmap and marks the
 * view pending. setDHWRService and setHWRCalculatorActivity must be called first, since
 * recognition, undo, redo and clearAll dereference both without a null check.
 */
package com.allelor.spmath.madeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.cylazo.activity.HWRCalculatorActivity;
import com.cylazo.diopencalculator.R;

import java.util.ArrayList;

import app.recognizer.HandwritingService;
import ink.InkPanel;
import ink.StrokeGroup;
import ink.StrokePoint;

public class WritingView extends View {
	
	private Context context;
	/**
	 * Bound to the constructing thread's looper, so both recognition runnables run on that thread,
	 * one at a time.
	 */
	private Handler handler = new Handler();
    private String resultText = null;
	private InkPanel strokeManager;
    private Bitmap bitmap;    
    private HandwritingService hwrService = null; 
	/**
	 * Holds at most five escaped candidates; setCandidates clears and refills this same list on
	 * every call and hands it to showResult.
	 */
	private ArrayList candidates = new ArrayList();
    /**
     * Set after each recognition and cleared only through clearPending; while set, a touch is
     * ignored unless the editor is visible, and otherwise the activity's canvas is reset first.
     */
    private boolean pending = false;
    /**
     * Swallows the down and moves of the current gesture; that gesture's pen-up clears it, so the
     * next gesture draws.
     */
    private boolean suppressInput = false;
    /**
     * Last point that counted as movement; moves under one pixel leave it unchanged.
     */
    private float lastX, lastY;
	private HWRCalculatorActivity activity = null;
	
	/**
	 * Area passed to invalidate on touch; it grows by union across gestures and is emptied only by
	 * clear and clearAll.
	 */
	private Rect dirtyRect = new Rect();
	
    public WritingView(Context context, AttributeSet attrs) {
        super(context, attrs); 
        this.context = context;

        // The buffer takes the full display size rather than the view's size.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        initBuffer(metrics.widthPixels, metrics.heightPixels);
    }
    
    public void setDHWRService(HandwritingService service) {
    	hwrService = service;
    }
    
    public void setHWRCalculatorActivity(HWRCalculatorActivity activity) {
    	this.activity = activity;
    }

    public void setString(String text) {
    	setCandidates(text, false);
    }
    
    /**
     * Does nothing when the panel has no strokes, and only shows a message when setMode fails.
     * autoCalculation is true only for the immediate runnable, so with auto-calculate on, a
     * delayed run sets hwr mode false and an immediate run sets it true.
     */
    private synchronized void recognize(boolean autoCalculation)
    {
    	if(hwrService.setMode())
    	{
	    	// Resetting first keeps points from an earlier recognition out of this one.
	    	hwrService.reset();
	    	if(strokeManager.getStrokes().size() > 0)
	    	{
	    		for(int i = 0; i < strokeManager.getStrokes().size(); i++) 
		    	{ 
	    			// Only active groups are fed; each group's recent points become one stroke,
	    			// closed by endStroke, with coordinates truncated to int.
	    			if(((StrokeGroup) strokeManager.getStrokes().get(i)).active)
	    			{
						for(int j = 0;  j < ((StrokeGroup) strokeManager.getStrokes().get(i)).recentPoints.size(); j++) 
						{
							hwrService.addPoint((int)((StrokePoint) ((StrokeGroup) strokeManager.getStrokes().get(i)).recentPoints.get(j)).x, (int)((StrokePoint) ((StrokeGroup) strokeManager.getStrokes().get(i)).recentPoints.get(j)).y);
						}
						hwrService.endStroke();
	    			}
		    	}
				resultText = hwrService.recognize();
				setString(resultText);
				if(activity.isAutoCalculate() && !autoCalculation) {
					// Both branches wipe the bitmap, reset the dirty area and mark pending, so the
					// next touch starts on a blank canvas.
					clear();
					activity.setHwrMode(false);
					markPending();
				} else {
					clear();
					activity.setHwrMode(true);
					markPending();
				}					
			}
    	}
    	else
    	{
    		setString("Language is not selected");
    	}
	}
    
    /**
     * Also replaces the ink panel, so strokes held by the previous panel are no longer drawn by
     * this view.
     */
    private void initBuffer(int w, int h) {
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);         
        strokeManager = new InkPanel(5.0F, getResources().getColor(R.color.pen_color), bitmap); 
        strokeManager.setKeepHistory(true);
        strokeManager.setPressureEnabled(false);
    } 
    
    private boolean updateDirtyOnMove(float x, float y) {
    	if (strokeManager == null) {
    		return false;
    	}
    	
    	float diffX = Math.abs(x - lastX);
    	float diffY = Math.abs(y - lastY);
    	
    	// Small steps are skipped without moving lastX/lastY, so they add up: from (10,10),
    	// (10.4,10.6) is skipped and (10.8,11.1) is taken because y moved 1.1.
    	if (!(diffX >= 1 || diffY >= 1)) {
    		return false;
    	}

		lastX = x;
		lastY = y;

    	RectF rect = strokeManager.getDirtyRect();
		if (rect == null) {
			return false;
		}

		// While the panel reports no dirty area, the touch point itself is added.
		if (rect.isEmpty()) {
			dirtyRect.union((int) x, (int) y);
		} else {
			dirtyRect.union(toRect(strokeManager.getDirtyRect()));
		}

		return true;
    }
    
    private void updateDirtyOnDown(float x, float y) {
    	// A new stroke cancels any delayed recognition, so it cannot fire in the middle of
    	// writing.
    	scheduleRecognition(-1);

    	if (strokeManager == null) {
    		return;
    	}

		lastX = x;
		lastY = y;

    	RectF rect = strokeManager.getDirtyRect();
		if (rect == null) {
			return;
		}

		// The first down after a clear seeds the rect with a 1x1 box at the point, or with the
		// panel's area, instead of uniting with an empty rect.
		if (dirtyRect.isEmpty()) {
			if (rect.isEmpty()) {
				dirtyRect.set((int) x, (int) y, (int) x + 1,
						(int) y + 1);
			} else {
				dirtyRect.set(toRect(rect));
			}
		} else if (rect.isEmpty()) {
			dirtyRect.union((int) x, (int) y);
		} else {
			dirtyRect
					.union(toRect(strokeManager.getDirtyRect()));
		}
    }
    
    private void updateDirtyOnUp() {
		if (strokeManager == null) {
			return;
		}

		RectF rect = strokeManager.getDirtyRect();
		if (rect == null) {
			return;
		}

		if (rect.isEmpty()) {
			dirtyRect.union((int)lastX, (int)lastY);
		} else {
			dirtyRect
					.union(toRect(strokeManager.getDirtyRect()));
		}

		// The next down cancels this, so recognition runs only after a one-second pause.
		if( activity.isAutoCalculate() ) {
			scheduleRecognition(1000);
		}
	}

	/**
	 * Unlike clearAll, it leaves the activity's buttons as they are; recognize calls it after
	 * every result.
	 */
	public void clear(){
		strokeManager.clearBitmap();
		dirtyRect.set(0, 0, 0, 0);
		invalidate();
		scheduleRecognition(-1);
	}
	
	/**
	 * Resets the dirty area, cancels delayed recognition and refreshes the activity's buttons.
	 */
	public void clearAll(){
		strokeManager.clear();
		dirtyRect.set(0, 0, 0, 0);
		invalidate();
		scheduleRecognition(-1);
		activity.updateButtons();
	}
	
	public void reset() {
		hwrService.reset();
		this.clearAll();
	}
	
	/**
	 * Hides the newest stroke through the ink panel's undo; redo() shows it again.
	 */
	public void undo(){
		// Delayed recognition is cancelled first, then restarted after one second under
		// auto-calculate, so it sees the remaining strokes.
		if ( canUndo() ) {			
			scheduleRecognition(-1);
			
			strokeManager.undo();
			invalidate();

			if( activity.isAutoCalculate() ) 
				scheduleRecognition(1000);
		} else {
			scheduleRecognition(-1);
		}
	}

    private Runnable recognizeLater = new Runnable() {
        public void run() {
            recognize(false);
        }
    };
    
    private Runnable recognizeNow = new Runnable() {
        public void run() {
            recognize(true);
        }
    };
    
    /**
     * A positive time replaces the delayed run, zero posts the immediate run, and a negative time
     * only cancels the delayed one; an immediate run already posted is not removed.
     */
    void scheduleRecognition(int time) 
    {
    	handler.removeCallbacks(recognizeLater); 
    	if(time > 0) {
	        //Schedule for later update
	    	handler.postDelayed(recognizeLater, time);
    	} else if( time == 0) {
    		handler.postDelayed(recognizeNow, time);
    	}
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The buffer recycled at an earlier detach is made again before it is written on.
        if (bitmap == null) updateSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending recognition would clear and draw into the bitmap recycled below.
        handler.removeCallbacks(recognizeLater);
        handler.removeCallbacks(recognizeNow);
        if (bitmap != null) {
        	bitmap.recycle();
        	// With the field null, onDraw draws nothing and onAttachedToWindow rebuilds the
        	// buffer.
        	bitmap = null;
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
    	// Nothing is drawn while the bitmap is recycled after a detach.
    	if (bitmap != null)
    		synchronized (bitmap) {
    			if (strokeManager == null) return;
				strokeManager.draw(canvas, strokeManager.getDirtyRect());   			
    		}
    } 
	    
    @Override
    public boolean onTouchEvent(MotionEvent e) {

    	// Returning false leaves the event unconsumed until the view is wired up.
    	if( activity == null ) return false;
    	if( strokeManager == null ) return false;
    	
    	if(pending) {
    		if ( !activity.isEditorVisible() ) return false;		
    		activity.resetCanvas();
    		activity.setAppNameVisibility(View.VISIBLE);
    	}

    	if(!suppressInput){
    		activity.setAppNameVisibility(View.GONE);
    	}

    	// Every touch that reaches here clears the shown result.
    	activity.clearResult();
		int action = e.getAction();
		
		float x = e.getX();
        float y = e.getY();

        // Actions other than down, move and up reach no case but are still consumed by returning
        // true.
        switch (action) {
	        case MotionEvent.ACTION_DOWN:
	        	if(!suppressInput){
	        		strokeManager.onTouchEvent(e);
	        		
	        		updateDirtyOnDown(x, y);        		
	        		invalidate(dirtyRect);
	        	}
	        	break;
	        case MotionEvent.ACTION_MOVE:
	        	if(!suppressInput)
	        	{										
	        		strokeManager.onTouchEvent(e);					
	        		if(updateDirtyOnMove(x, y)) {
	        			invalidate(dirtyRect);
	        		}	        		
	        	}
	        	break;				
	        case MotionEvent.ACTION_UP:	
	        	// The up of a suppressed gesture never reaches the panel; it only re-enables
	        	// input.
	        	if(suppressInput) {
	        		suppressInput = false;
	        	} else {
	        		strokeManager.onTouchEvent(e);				
			        		
	        		updateDirtyOnUp();	        		
	            	invalidate(dirtyRect);	       
	            	activity.updateButtons();
	        	}
	        	break;
	    }
	    return true;
    }
    
    /**
     * Rebuilds the bitmap and a fresh ink panel at display size.
     */
    public void updateSize() {
    	DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		initBuffer(metrics.widthPixels, metrics.heightPixels);
    }
    
    /**
     * Null or empty text becomes the recognition-fail message. Only the first five parts are read,
     * and repeats are dropped, so "1+2, 3, 1+2" yields the escaped forms of "1+2" and "3".
     */
    public void setCandidates(String string, boolean bHex) {
		
		if (string == null || string.equals("")) {
			string = context.getString(R.string.calculator_recognition_fail);
		}
		

		String[] split = string.split(", ");
		candidates.clear();
		boolean bFound = false;
		
		for( int i=0; i < split.length; i++) {
			
			if( i >= 5 ) break;
			
			String resultString = split[i];
			
        	// Each char's hex code is appended, so "ab" becomes "ab(0x61 0x62)".
        	if ( bHex ) {				
				StringBuilder builder = new StringBuilder();				
				
				for (int j=0; j<resultString.length(); ++j) {
					builder.append("0x" + Integer.toHexString(0xffff&resultString.charAt(j)));
					if ( j != resultString.length()-1 )
						builder.append(" ");
				}
				resultString = resultString + "(" + builder.toString() + ")";				
        	}
			
			for( int j=0; j < candidates.size(); j++) {
				// Candidates are stored escaped, so the new one is compared in that form.
				if ( ((String) candidates.get(j)).compareTo(activity.escapeForJs(resultString))== 0 ) {
					bFound = true;
				}
			}
			
			if( !bFound ) {
				candidates.add(activity.escapeForJs(resultString));
			} else {
				// Reset so the next part is checked afresh.
				bFound = false;
			}
		}
		
		activity.showResult(candidates);
	}
	
	public void redo(){
		// Works like undo: it cancels, redoes, redraws, and reschedules under auto-calculate.
		if ( canRedo() ) {
			scheduleRecognition(-1);
			
			strokeManager.redo();
			invalidate();

			if( activity.isAutoCalculate() ) 
				scheduleRecognition(1000);
		} else {
			scheduleRecognition(-1);
		}
	}
	
	/**
	 * Truncates, then adds one to right and bottom so edge pixels are covered: RectF(2.7, 3.2,
	 * 10.5, 20.9) becomes Rect(2, 3, 11, 21).
	 */
	private Rect toRect(RectF rect) {
		return new Rect((int) rect.left, (int) rect.top, (int) (rect.right+1), (int) (rect.bottom+1));
	}
	
	public boolean hasStrokes(){
		return strokeManager.getStrokes().size() > 0;
	}
	
	public boolean canUndo(){
		return strokeManager.canUndo();
	}
	
	public boolean canRedo(){
		return strokeManager.canRedo();
	}
	
	/**
	 * Drops input until the current gesture's pen-up.
	 */
	public void suppress() {
		suppressInput = true;
	}
	
	public void markPending() {
		pending = true;
	}
	
	/**
	 * Posts recognition with autoCalculation true.
	 */
	public void scheduleImmediateRecognition() {
		scheduleRecognition(0);		
	}
	
	/**
	 * The buffer stays at display size, so a layout change only reaches the superclass.
	 */
	@Override
	protected void onSizeChanged(int width, int height, int prevWidth, int prevHeight) { 
		super.onSizeChanged(width, height, prevWidth, prevHeight);
	}
	
	public void clearPending() {
		pending = false;		
	}
	
	/**
	 * Same as setString: shows the text as candidates without hex codes.
	 */
	public void setCurText(String text) {	
		setCandidates(text, false);
	}
}
