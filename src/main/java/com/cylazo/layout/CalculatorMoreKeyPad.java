/*
 * Implements the scientific keypad. Standard keys are found by resource name and take their input
 * tags from one of two parallel tag arrays, radian or degree; setRadian_Degree swaps between them
 * and records the choice in AppSettings. Shift shows one set of four row layouts and hides the
 * other, and the memory keys in both sets drive an Accumulator owned by this view. The click
 * listener dispatches on view id: shift, mode and memory keys act locally, while all other keys
 * type their tag into CalculatorInput. setCalculatorReferences and setInput should come before
 * initButtons and any key press.
 */
package com.cylazo.layout;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cylazo.diopencalculator.R;

import app.calculator.AppSettings;
import app.calculator.Accumulator;

public class CalculatorMoreKeyPad extends LinearLayout{
	
	// Variables
	private String shiftOnLabel = "shift";
	private String shiftOffLabel = "shift";
	private String radianLabel = "Radian";
	private String degreeLabel = "Degree";
	
	private Context context = null;

	private Button[] buttons = null;
	
	/**
	 * Row containers paired by index with shiftOffLayoutIds; setShift shows every row of one list
	 * and hides every row of the other.
	 */
	private String[] shiftOnLayoutIds = new String[] {"shift_on_layout0","shift_on_layout1","shift_on_layout2","shift_on_layout3"};
	private String[] shiftOffLayoutIds = new String[] {"shift_off_layout0","shift_off_layout1","shift_off_layout2","shift_off_layout3"};
	private LinearLayout[] shiftOnLayouts;
	private LinearLayout[] shiftOffLayouts;
	
	private ImageButton[] imageButtons = null;
	/**
	 * Order matters here. setShift and setRadian_Degree treat index 0 as the shift key and index 1
	 * as the mode key, and each index lines up with radianTags and degreeTags (32 entries each).
	 */
	private String[] buttonIds = new String[] {
			"btn_shift","btn_radian_degree","btn_sin","btn_cos","btn_tan","btn_m_plus","btn_sinh","btn_cosh","btn_tanh",
			"btn_m_minus","btn_fraction","btn_mr","btn_square","btn_cube","btn_mc",
			
			"btn_asin","btn_acos","btn_atan","btn_m_plus_on","btn_cot","btn_coth","btn_acot","btn_m_minus_on",
			"btn_loge","btn_log","btn_mod","btn_mr_on","btn_mc_on","btn_root","btn_factorial","btn_comma",
			
			"btn_pi"};
	
	private String[] imageButtonIds = new String[]{"btn_log2","btn_log10","btn_e","btn_two","btn_nth_degree","btn_nth_degree_on"};
	/**
	 * Besides the mode key itself, these differ from degreeTags only for the plain and inverse
	 * trig keys. For example, index 2 (btn_sin) sends "sin(" here and "sind(" in degree mode,
	 * while hyperbolic keys such as "coth(" are the same in both.
	 */
	private String[] radianTags = new String[]{"shift","radin","sin(","cos(","tan(","M+","sinh(","cosh(","tanh(","M\u2212","1/","MR","^2","^3","MC","asin(","acos(","atan(","M+",
							"cot(","coth(","acot(","M\u2212","ln(","log(","mod(","MR","MC","\u221a(","!",",","\u03c0"};
	/**
	 * Image-key tags are set once in initButtons and do not change with the angle mode; both
	 * nth-degree keys send "^".
	 */
	private String[] imageButtonTags = new String[]{"log2(","log10(","e^","2^","^","^"};
	private String[] degreeTags = new String[]{"shift","degree","sind(","cosd(","tand(","M+","sinh(","cosh(","tanh(","M\u2212","1/","MR","^2","^3","MC","asind(","acosd(","atand(","M+",
							"cotd(","coth(","acotd(","M\u2212","ln(","log(","mod(","MR","MC","\u221a(","!",",","\u03c0"};
	
	private boolean shiftActive = false;
	/**
	 * Overwritten by initButtons, so this initial value only holds until then.
	 */
	private boolean degreeMode = true;
		
	private CalculatorInput input = null;
	/**
	 * Created in the constructor, so the memory total lasts as long as this view.
	 */
	private Accumulator memory = null;
	private AppSettings settings = null;
	
	public CalculatorMoreKeyPad(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		
		// Init memory
		memory = new Accumulator();
	}
	
	/**
	 * Same flash as the basic keypad: the key jumps to the edit-text colour, then fades back over
	 * 300 ms; a NameNotFoundException only prints its trace.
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
			} else {
				pressedKey.setBackground(transitionDrawable);
			}
			transitionDrawable.startTransition(0);
			transitionDrawable.reverseTransition(300);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Order matters: the layouts and buttons must be found before setRadian_Degree and setShift,
	 * which set text, tags and visibility on them.
	 */
	public void initButtons(){
		Resources res = getResources();
				
		/// First init and reference all of the shift on/off layouts:
		shiftOnLayouts = new LinearLayout[shiftOnLayoutIds.length];
		shiftOffLayouts = new LinearLayout[shiftOnLayoutIds.length];
		
		for(int i = 0; i < shiftOnLayoutIds.length; i ++){
			// Shift On:
			int id = res.getIdentifier(shiftOnLayoutIds[i], "id", context.getPackageName()); 
			shiftOnLayouts[i] = (LinearLayout)findViewById(id);
			
			// Shift Off:
			id = res.getIdentifier(shiftOffLayoutIds[i], "id", context.getPackageName());
			shiftOffLayouts[i] = (LinearLayout)findViewById(id);
		}
		
		// Init all of the standard buttons
		buttons = new Button[buttonIds.length];
		int bId = 0;
		for(int i = 0; i < buttonIds.length; i ++){
			bId = res.getIdentifier(buttonIds[i], "id", context.getPackageName());
			buttons[i] = (Button)findViewById(bId);

			// Tags are not set here; setRadian_Degree assigns them just below.
			buttons[i].setOnClickListener(keyClickListener);
		}
		
		// Init degree/rad state
		boolean isCurrentDegree = settings == null ? false : settings.isDegreeRadian();
		degreeMode = isCurrentDegree;
		
		setRadian_Degree(isCurrentDegree);
		
		// Init the log2, log10, e, etc. image buttons
		imageButtons = new ImageButton[imageButtonIds.length];
		for(int i = 0; i < imageButtonIds.length; i ++){
			int id = res.getIdentifier(imageButtonIds[i], "id", context.getPackageName());
			imageButtons[i] = (ImageButton)findViewById(id);
			imageButtons[i].setOnClickListener(keyClickListener);
			imageButtons[i].setTag(imageButtonTags[i]);
		}
		
		shiftActive = false;
		setShift(shiftActive);
	}
	
	/**
	 * Relabels the mode key and retags every standard key from the chosen array, so later presses
	 * of btn_tan send "tand(" or "tan(". The choice is saved to settings when they are set, and
	 * kept in degreeMode for the next toggle.
	 */
	public void setRadian_Degree(boolean toDegree){
		if(toDegree == true){
			// Full click state to degree:
			buttons[1].setText(degreeLabel);
			for(int i = 0; i < degreeTags.length; i ++)
				buttons[i].setTag(degreeTags[i]);	
		}
		else{
			// Full click state to radian:
			buttons[1].setText(radianLabel);
			for(int i = 0; i < buttonIds.length; i ++)
				buttons[i].setTag(radianTags[i]);	
		}
		
		if(settings != null)
			settings.setDegreeRadian(toDegree);

		degreeMode = toDegree;
	}
	
	/**
	 * Only changes the shift key's label and which row set is visible; the keys in hidden rows
	 * keep their listeners and tags.
	 */
	public void setShift(boolean shiftIsOn){
		if(shiftIsOn == true){
			buttons[0].setText(shiftOnLabel);
			
			for(int i = 0; i < shiftOnLayouts.length; i ++){
				shiftOnLayouts[i].setVisibility(View.VISIBLE);
				shiftOffLayouts[i].setVisibility(View.GONE);
			}
		}
		else{
			buttons[0].setText(shiftOffLabel);
			
			for(int i = 0; i < shiftOnLayouts.length; i ++){
				shiftOnLayouts[i].setVisibility(View.GONE);
				shiftOffLayouts[i].setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Call before initButtons so that the saved angle mode is restored instead of defaulting to
	 * radian.
	 */
	public void setCalculatorReferences(AppSettings settings){
		this.settings = settings;
	}


	public void setInput(CalculatorInput input){
		this.input = input;
	}
	
	/**
	 * Changes only the flag the mode key toggles from, while labels and tags stay as they are
	 * until setRadian_Degree runs. The next mode press switches to the opposite of this value.
	 */
	public void setIsDegree(boolean isDegree){
		this.degreeMode = isDegree;
	}
	
    // The keypad listener class to be assigned to the key buttons
	public View.OnClickListener keyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			animateKeyPress(v);
		  
			Resources res = getResources();
			// Keys are matched by id rather than tag, and each id is looked up by name on every
			// click. Memory keys in the shift-on rows have separate "_on" ids and are handled the
			// same as their shift-off twins.
			if(v.getId() == res.getIdentifier("btn_shift", "id", context.getPackageName())){
				// Toggle Shift
				if(shiftActive == true){
					shiftActive = false;
					setShift(shiftActive);
				}
				else{
					shiftActive = true;
					setShift(shiftActive);
				}
			}				
			else if(v.getId() == res.getIdentifier("btn_radian_degree", "id", context.getPackageName()))
				// Switch to radians / degrees
				setRadian_Degree(!degreeMode);
			else if(v.getId() == res.getIdentifier("btn_m_plus", "id", context.getPackageName()) || v.getId() == res.getIdentifier("btn_m_plus_on", "id", context.getPackageName()) ){
				// MEMORY FUNCTIONS:
				// Memory Plus
				if(input.getResultString() != null && input.getResultString().length() > 0){
					String input_str = input.getResultString();
					memory.addString(input_str);
					input.clearInputOnly();
				}
			}
			else if(v.getId() == res.getIdentifier("btn_m_minus", "id", context.getPackageName()) || v.getId() == res.getIdentifier("btn_m_minus_on", "id", context.getPackageName())){
				// Memory Minus
				if(input.getResultString() != null && input.getResultString().length() > 0){
					String input_str = input.getResultString();
					memory.subtractString(input_str);
					input.clearInputOnly();
				}					
			}				
			else if(v.getId() == res.getIdentifier("btn_mr", "id", context.getPackageName()) || v.getId() == res.getIdentifier("btn_mr_on", "id", context.getPackageName())){
				// Memory Recall
				// Only recalls if the memory is non-zero.
				if(0.0 != memory.getTotal()){
					// The formatted memory value replaces the input line, and the old result is
					// cleared.
					input.setInputString(memory.formatValue());
					input.clearResult();
				}
			}
			else if(v.getId() == res.getIdentifier("btn_mc", "id", context.getPackageName()) || v.getId() == res.getIdentifier("btn_mc_on", "id", context.getPackageName())){
				// Memory Clear
				memory.clear();
			}
			else{
				// All remaining keys send their current tag: btn_sin sends "sind(" in degree mode
				// and "sin(" in radian mode, and btn_pi sends "π".
				String input_str = v.getTag().toString();
				if(input_str != null) input.onKeyInput(input_str);
			}
		}
	};
	
	
}
