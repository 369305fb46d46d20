/*
 * Implements the basic keypad. Keys are found by resource name and tagged with the text they stand
 * for, and they share one click listener. That listener flashes the key, then dispatches on the
 * tag to the shared CalculatorInput, to the optional setting listener, or to the handwriting
 * activity. Holding backspace deletes repeatedly through a Handler loop, which the touch listener
 * stops on release. initButtons needs the inflated children, and setInput must come before any key
 * press.
 */
package com.cylazo.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cylazo.activity.HWRCalculatorActivity;
import com.cylazo.diopencalculator.R;

public class CalculatorKeyPad extends LinearLayout{
	// CONSTANTS
	public static String equalsTag = "=";

	public static String[] digitLabels = new String[]{
		"0","1","2","3","4","5","6","7","8","9"
	};

	
	// Variables
	private Typeface typeface;
	private Context context = null;
	
	private Button[] buttons = null;
	private ImageButton[] imageButtons = null;
	
	/**
	 * Parallel to buttonTags: the view named at index i gets the tag at index i, so both arrays
	 * must keep the same length and order; for example btn_division at index 6 is tagged with the
	 * division sign "÷".
	 */
	private String[] buttonIds = new String[] {"btn_parenthesis_right","btn_parenthesis_left","btn_clear","btn_7","btn_8","btn_9","btn_division","btn_4","btn_5","btn_6","btn_multiplication","btn_1","btn_2","btn_3","btn_minus","btn_percent","btn_0","btn_point","btn_plus","btn_setting","btn_equals"};
	/**
	 * Keys whose names appear here get the Roboto-Light typeface in initButtons, while the others
	 * keep the layout's font.
	 */
	private String[] lightFontButtonIds = new String[] { "btn_clear", "btn_division", "btn_multiplication", "btn_minus", "btn_plus", "btn_equals" };
	private String[] imageButtonIds = new String[]{"btn_backspace","btn_pen"};
	private String[] buttonTags = new String[] {")","(","clear","7","8","9","\u00f7","4","5","6","\u00d7","1","2","3","\u2212","%","0",".","+", "setting", equalsTag };
	private String[] imageButtonTags = new String[]{"backspace","pen"};
	
	private CalculatorInput input = null;
	private OnMoreClickListener moreClickListener = null;
	
    private Handler handler = new Handler();
	/**
	 * Deletes one character and reposts itself 50 ms later, so once started it runs until
	 * removeCallbacks is called from the backspace touch listener.
	 */
	private Runnable repeatRunnable = new Runnable() {
		public void run() {
			input.onDelete();
			handler.postAtTime(this, SystemClock.uptimeMillis() + 50);
		}
	};

	public CalculatorKeyPad(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
	}
		
	/**
	 * Flashes the key by making its background a two-layer transition. startTransition(0) jumps
	 * straight to the second layer, the edit-text background colour, and reverseTransition(300)
	 * fades back to the key's own background over 300 ms. If the package lookup throws
	 * NameNotFoundException, the trace is printed and the key is left unchanged.
	 */
	public void animateKeyPress(View pressedKey){
		try{
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

			Drawable d1 = pressedKey.getBackground();
			// After an earlier press the background is that press's transition: start from its
			// first layer, the key's own background, so transitions are not nested.
			if (d1 instanceof TransitionDrawable) d1 = ((TransitionDrawable) d1).getDrawable(0);
			Drawable d2 = getResources().getDrawable(R.color.edittext_background_color);
			Drawable[] LayerList = new Drawable[] { d1, d2 };
			TransitionDrawable transitionDrawable = new TransitionDrawable(LayerList);

	        // Choose the background setter by the platform's API level
	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				pressedKey.setBackgroundDrawable(transitionDrawable);
	        }
	        else{
				pressedKey.setBackground(transitionDrawable);
	        }
			transitionDrawable.startTransition(0);
			transitionDrawable.reverseTransition(300);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	
	public void initButtons(){
		typeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Light.ttf");

		buttons = new Button[buttonIds.length];
		imageButtons = new ImageButton[imageButtonIds.length];
		
		Resources res = getResources();
		int id = 0;
		// Standard buttons:
		for(int i = 0; i < buttonIds.length; i ++){
			// Each name must exist as a view id inside this layout, because the found view is cast
			// and used without a check.
			id = res.getIdentifier(buttonIds[i], "id", context.getPackageName());
			buttons[i] = (Button)findViewById(id);
			buttons[i].setTag(buttonTags[i]);
			buttons[i].setOnClickListener(keyClickListener);

			// Linear scan of the light-font list: btn_plus matches and gets the light typeface,
			// but btn_7 does not.
			for (int j = 0; j < lightFontButtonIds.length; j++) {
				if (buttonIds[i].equals(lightFontButtonIds[j]))
					buttons[i].setTypeface(typeface);
			}
		}
		
		// Image buttons (backspace, pen); backspace repeats while held.
		for(int i = 0; i < imageButtonIds.length; i ++){
			id = res.getIdentifier(imageButtonIds[i], "id", context.getPackageName());
			imageButtons[i] = (ImageButton)findViewById(id);
			imageButtons[i].setTag(imageButtonTags[i]);
			imageButtons[i].setOnClickListener(keyClickListener);
			if(imageButtonIds[i].endsWith("btn_backspace")){
				imageButtons[i].setOnLongClickListener(new OnLongClickListener(){
					@Override
					public boolean onLongClick(View v) {
						// Removing first keeps a second long press from queuing another copy of
						// the repeating delete.
						handler.removeCallbacks(repeatRunnable);
						handler.postAtTime(repeatRunnable, SystemClock.uptimeMillis() + 50);
						// Returning false leaves the long press unconsumed, so the framework still
						// delivers the click on release, and that click deletes one more
						// character.
						return false;
					}
				});

				// This stops the repeat action for the "backspace" long-click
				imageButtons[i].setOnTouchListener(new OnTouchListener(){
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
							if(v.getTag().equals("backspace"))
								handler.removeCallbacks(repeatRunnable);
						}
						// Not consuming the event lets the button's own touch handling still
						// produce the click and long-click callbacks.
						return false;
					}					
				});
			}
		}
	}
	
    // The keypad listener class to be assigned to the key buttons
	public View.OnClickListener keyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Every key is animated before its action runs; the buttons and both image buttons
			// share this listener and are told apart only by tag.
			animateKeyPress(v);
            
			if(v.getTag().equals("clear")){
				input.clearAll();
			}
			else if(v.getTag().equals("backspace")){
				input.onDelete();
			}
			else if(v.getTag().equals(equalsTag)){
				input.saveAndShowResult(true);
			}
			else if(v.getTag().equals("setting")){
				if(moreClickListener != null)
					moreClickListener.onMoreClick(v);
			}
			else if(v.getTag().equals("pen")){
				// Go to the HWR activity
				Intent intent = new Intent();
				intent.setClass(context, HWRCalculatorActivity.class);
	    	    // The context is cast to Activity, so this keypad must live in an Activity; the
	    	    // current one is finished after its exit animation is set.
	    	    context.startActivity(intent);
	    	    ((Activity)context).overridePendingTransition(R.anim.slidedowntotop, R.anim.slidedowntotop_next); 
	    	    ((Activity)context).finish();
			}
			else{
				// Digits, operators, parentheses, percent and point reach here and are sent
				// verbatim; for example, the multiplication key sends "×".
				String input_str = v.getTag().toString();
				if(input_str != null) input.onKeyInput(input_str);
			}
		}
	};
	
	/**
	 * Must be set before any key is pressed, since the click listener and the repeating delete use
	 * it without a null check.
	 */
	public void setInput(CalculatorInput input){
		this.input = input;
	}
	
	// Event Callback Stuff
	public interface OnMoreClickListener{
		void onMoreClick(View v);
	}
	
	/**
	 * A null listener is allowed; the setting key then only animates.
	 */
	public void setOnMoreClickListener(OnMoreClickListener listener){
		this.moreClickListener = listener;
	}
}
