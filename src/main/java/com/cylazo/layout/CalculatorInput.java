/*
 * Custom LinearLayout that owns the expression panel, result panel and hint, turning key presses,
 * deletions and handwriting input into edits of the expression and showing its evaluated,
 * thousands-separated result. Token rules, length limits and evaluation are delegated to
 * ExpressionFormatter, which keeps a token count that onKeyInput, onDelete and the clear methods
 * raise, lower and reset. After inflation, initViews or initListeners must run first, since they
 * bind the panels and create the toast. calculate, saveToHistory and saveAndShowResult all go
 * through evaluate; the latter two also write a HistoryDatabase row.
 */
package com.cylazo.layout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

import app.calculator.ExpressionFormatter;
import historydb.HistoryDatabase;
import ui.toast.ToastCache;

/**
 * 
 * 각각의 Calculator에 대한 Layout을 만들어 낸다.
 */
public class CalculatorInput extends LinearLayout {

	/**
	 * Result text sizes in dip: portrait switches to longResultSize once a result passes
	 * maxResultLength characters, landscape always uses landResultSize, and non-manual results use
	 * the small or error size.
	 */
	private float longResultSize = 32.6f;
	private float resultSize = 43.6f;
	private float errorResultSize = 43.6f;
	private float smallResultSize = 34.6f;
	private float landResultSize = 29.6f;
	private int maxResultLength = 12;

	private int cursorAnchor;

	private Context context = null;
	private EditText resultPanel = null;
	private EditText inputPanel = null;
	private TextView hintView = null;
	private ExpressionFormatter engine = null;

	private Handler uiHandler = new Handler();
	/**
	 * Set when a delayed calculation starts and cleared by scheduleCalculate, so a posted run does
	 * nothing if one already ran since the last scheduling.
	 */
	private boolean calcPending = false;
	private boolean autoCalculate = false;
	private boolean degreeMode = false;
	private String hwrInput = null;
	private String lastExpression = null;
	private boolean landscape = false;
	private ToastCache toast = null;
	/**
	 * Last expression seen by afterTextChanged; auto calculation is only scheduled when the text
	 * differs from it.
	 */
	private String lastInputText = null;

	private Runnable calcRunnable = new Runnable() {
		@Override
		public void run() {
			onDelayedCalculate();
		}
	};

	public CalculatorInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.engine = new ExpressionFormatter(context);
	}

	/**
	 * Returns the start index of the run of characters, ending just before the cursor, that share
	 * the engine class of that last character; a type-6 run may extend left into type-0
	 * characters, after which only type 0 continues it. E.g. cursor 5 with chars 3 and 4 matching
	 * and char 2 differing returns 3.
	 */
	private int getPreBlockCursorPosition() {

		String inputStr = getInputString();
		int i;

		if (inputStr.length() == 0) {
			return 0;
		} else {
			i = getCrntCursorPosition() - 1;

			if (i >= 0 && i <= inputStr.length()) {

				int funcType = engine.classifyChar(inputStr.charAt(i));
				for (; i >= 0; i--) {
					int charType = engine.classifyChar(inputStr.charAt(i));
					if (charType != funcType) {
						if(funcType == 6 && engine.classifyChar(inputStr.charAt(i)) == 0){
							funcType = 0;
							continue;
						}
						break;
					}
				}
				return i + 1;
			} else {
				return 0;
			}
		}
	}

	private String getPrePositionChar() {
		String inputStr = getInputString();

		if (getCrntCursorPosition() == 0) {
			return null;
		}
		char funcChar = inputStr.charAt(getCrntCursorPosition() - 1);
		return Character.toString(funcChar);
	}

	/**
	 * calculate(true) treats this as a manual run; with autoCalculate on it calls
	 * scheduleCalculate(-1), which clears calcPending again and removes any queued runnable.
	 */
	private void onDelayedCalculate() {

		if (calcPending)
			return;

		calcPending = true;
		calculate(true);
	}

	/**
	 * 연산값이 나왔을 경우의 결과를 리턴한다.
	 * 
	 * @return 연산값
	 */
	public String getAnswer() {
		// Error texts, whether the literal or either resource string, yield null; an empty panel
		// returns the empty string.
		String result_string = getResultString();
		if (result_string == null || result_string.equals("Syntax Error")
				|| result_string.equals(context.getString(R.string.calculator_try))
				|| result_string.equals(context.getString(R.string.calculator_error))) {
			return null;
		}
		return result_string;
	}

	/**
	 * 각 입력값에 대해서 입력값을 검사하고, 알맞은 연산을 수행한다.
	 * 
	 * @param x
	 *            : Character x Input
	 * @return void
	 */
	public void onKeyInput(String x){

		String currentInput = getInputString();
		// Uses selection start, while getCrntCursorPosition uses selection end; they differ only
		// when a range is selected.
		int pos = inputPanel.getSelectionStart();

		if (engine.isTooLong(currentInput, x)) {
			return;
		}

		if (engine.isOperator(x)) {
			int curLen = currentInput.length();
			currentInput = engine.replaceOperatorAt(currentInput, pos, x);
			int diff = currentInput.length() - curLen;

			// An unchanged length means an operator was replaced in place, so the count is not
			// touched and the cursor stays put.
			if (diff == 0) {
				setInputText(currentInput, pos + diff);
				return;
			}

			// A grown string is dropped unless the token count is still under the limit.
			if (!engine.incrementIfBelowLimit()) {
				return;
			}
			int retLen = currentInput.length();

			if (retLen > x.length() + 1) {
				currentInput = engine.removeTrailingZeros(currentInput, pos, x);
				diff += currentInput.length() - retLen;
			}

			setInputText(currentInput, pos + diff);
			return;
		}

		boolean isValid = engine.isValidToken(x);
		boolean canInput;

		canInput = true;

		if (isValid) {
			if (engine.isNumber(x)) {
				canInput = false;
				// A leading dot at the start or after a non-number char becomes "0.", e.g. typing
				// "." into an empty panel inserts "0.".
				if ('.' == x.charAt(0)
						&& (pos == 0 || !engine.isNumberChar(currentInput
								.charAt(pos - 1)))) {
					x = "0" + x;
				} else if ('0' == x.charAt(0) && currentInput.length() > 0) {
					// 숫자 앞에 0이 중복으로 붙지 않도록 커서 앞의 숫자를 검사한다.
					boolean found;
					// Scans left over zeros: a non-zero digit allows the new zero; reaching index
					// -1 (only zeros, or cursor at 0) rejects it, as does a single zero right
					// after a non-number char, found at i == pos - 2.
					int i = pos - 1;
					for (; i >= 0; i--) {
						found = engine.isNumberChar(currentInput.charAt(i));

						if (found && '0' != currentInput.charAt(i)) {
							break;
						}
						if (!found) {
							if (i == pos - 2) {
								return;
							}
							break;
						}
					}
					if (-1 == i) {
						return;
					}
				} else if ('.' != x.charAt(0) && currentInput.length() > 0) {
					int curLen = currentInput.length();
					currentInput = engine.removeTrailingZeros(currentInput, pos, x);
					int diff = currentInput.length() - curLen;

					if (diff != 0) {
						pos += diff;
						setInputText(currentInput, pos);
					}
				}

				// Negative counts block the digit; only -1 shows the size warning, other negatives
				// are silent.
				int count = engine.countNumberDigits(currentInput, inputPanel.getSelectionStart(), x);
				if (count < 0) {
					if (-1 == count)
						toast.makeTopToast(R.string.warning_size).show();
				} else {
					canInput = true;
				}
			}
		} else {
			// Tokens the engine does not treat as valid are limited only by the overall token
			// count.
			canInput = engine.isWithinLimit();
		}

		if (!canInput) {
			return;
		}

		int curLen = currentInput.length();

		if (curLen > 1 && !engine.isNumber(x)) {
			currentInput = engine.removeTrailingZeros(currentInput, pos, x);
			int diff = currentInput.length() - curLen;
			setInputText(currentInput, inputPanel.getSelectionStart() + diff);
		}

		canInput = true;
		// The multiply sign is inserted only if one more token still fits; if not, x is not
		// inserted either.
		if (engine.needsImplicitMultiply(currentInput, inputPanel.getSelectionStart(), x)) {
			canInput = engine.isBelowLimit(engine.getCount() + 1);
			if (canInput) {
					inputPanel.getText().insert(inputPanel.getSelectionStart(), engine.getResourceString(R.string.pad_mult));
					engine.incrementIfBelowLimit();
			}
		}

		if (canInput) {
			inputPanel.getText().insert(inputPanel.getSelectionStart(), x);
			// Only non-valid tokens raise the count here; valid ones such as digits were checked
			// by countNumberDigits instead.
			if (!isValid) {
				engine.incrementIfBelowLimit();
			}
		}
	}

	/**
	 * InputPanel 에 대해 Backspace를 이용하여 문자 제거 시 알맞은 수만큼 Backspace를 처리하여 삭제한다.
	 */
	public void onDelete() {

		String prePositionChar = "";
		boolean flag = false;
		int i, backSpaceCount;

		if (getInputString() == null || getInputString().length() <= 0) {
			return;
		}
		// In auto mode the result is left in place for automatic recalculation after the deletion.
		if (!autoCalculate) {
			clearResult();
		}

		prePositionChar = getPrePositionChar();
		flag = engine.isValidToken(prePositionChar);

		// A valid token before the cursor deletes one character. Otherwise the whole block goes,
		// and the count is decreased once if anything was deleted.
		if (flag) {
			inputPanel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_DEL));
		} else {
			// E.g. cursor 7 with the block starting at 4 sends three DEL events yet lowers the
			// count only once, treating the block as one token.
			backSpaceCount = getCrntCursorPosition() - getPreBlockCursorPosition();
			for (i = 0; i < backSpaceCount; i++) {
				inputPanel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
			}
			if (backSpaceCount > 0)
				engine.decrementCount();
		}
	}

	/**
	 * Resets the result size for the current orientation, since setResultText may have shrunk it.
	 */
	public void clearAll() {
		inputPanel.setText(null);
		resultPanel.setText(null);
		if (landscape) {
			resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, landResultSize);
		} else {
			resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);
		}
		cursorAnchor = 0;
		engine.resetCount();
	}

	public void clearInputOnly() {
		inputPanel.setText(null);
		cursorAnchor = 0;
		engine.resetCount();
	}

	public String evaluate(String result_string, boolean manual,
			boolean saveHistory) {
		// saveHistory forces the engine's auto flag to false. The checked expression replaces the
		// panel text and the cursor shifts by the length change, e.g. cursor 4 on a string that
		// grows by 1 lands at 5.
		int oldLen = result_string.length();
		result_string = engine.checkExpression(result_string,
				saveHistory ? false : autoCalculate);
		if (result_string == null)
			return null;

		int diff = result_string.length() - oldLen;
		int cursorPosition = inputPanel.getSelectionStart() + diff;
		setInputText(result_string, cursorPosition);

		// Only non-manual runs wrap mod, record lastExpression for history, and rename trig
		// functions in degree mode; a failure here is printed and evaluation goes on with the
		// string as far as it got.
		if (!manual) {
			try {
				if(result_string.indexOf("mod")!=-1)
					result_string = engine.wrapBinaryFunction(result_string, 0, "mod");
				lastExpression = result_string; 
				if (degreeMode)
					result_string = engine.replaceTrigNames(result_string);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		result_string = ExpressionFormatter.evaluate(result_string);
		return result_string;
	}

	/**
	 * Display-only setup: panels are bound but no listeners are added, and the input panel and
	 * hint are hidden.
	 */
	public void initViews() {

		toast = new ToastCache(context);
		hintView = (TextView) findViewById(R.id.text_hint);
		resultPanel = (EditText) findViewById(R.id.resultPanel);
		resultPanel.setInputType(InputType.TYPE_NULL);
		inputPanel = (EditText) findViewById(R.id.inputPanel);
		inputPanel.setInputType(InputType.TYPE_NULL);
		// 입력판과 힌트는 숨긴다.
		inputPanel.setVisibility(View.GONE);
		hintView.setVisibility(View.GONE);
		cursorAnchor = 0;
		
	}


	public void initListeners() {

		toast = new ToastCache(context);
		hintView = (TextView) findViewById(R.id.text_hint);
		resultPanel = (EditText) findViewById(R.id.resultPanel);
		resultPanel.setInputType(InputType.TYPE_NULL);
		resultPanel.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {

				ClipboardManager clipboard = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);

				if (getAnswer() != null && getAnswer().length() > 0) {
					clipboard.setPrimaryClip(ClipData.newPlainText(null, getAnswer()));
					toast.makeToast(R.string.copy_result_to_clipboard).show();
					return true;
				}
				return false;
			}
		});

		inputPanel = (EditText) findViewById(R.id.inputPanel);
		inputPanel.setRawInputType(InputType.TYPE_CLASS_TEXT);
		inputPanel.setTextIsSelectable(true);

		inputPanel.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if (s.length() < 1) {
					hintView.setVisibility(View.VISIBLE);
				} else {
					hintView.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				if (null != getInputString()) {
					
					// The first call only seeds lastInputText with the current text, so the first
					// change seen schedules nothing, e.g. typing "5" first, then "56" triggers the
					// first calculation.
					if ( null == lastInputText ) {
						lastInputText = getInputString();
					}

					if (autoCalculate
							&& !lastInputText
									.equals(getInputString())) {
						scheduleCalculate(0);
						
						lastInputText = getInputString();
					}
				}
			}
		});

		cursorAnchor = 0;
	}

	/**
	 * 현재 상태값을 이용하여 연산을 수행하고 알맞는 연산결과를 리턴한다.
	 * 
	 * @param isManual
	 *            : Boolean 값
	 * @return 유효성 검사의 성공 및 실패 결과 반환
	 */
	public boolean calculate(boolean isManual) {
		String str = null;
		// A manual run cancels any queued automatic one first.
		if (autoCalculate && isManual) {
			this.scheduleCalculate(-1);
		}
		str = getInputString();
		if (str != null && str.length() > 0) {
			str = evaluate(str, isManual, false);
			// A null or "Syntax Error" result clears the panel and returns false instead of
			// showing the error.
			if (str != null && !str.equals("Syntax Error")) {
				str = engine.addThousandsSeparators(str);
				setResultText(str, isManual);
				return true;
			}
		}

		resultPanel.setText(null);
		return false;
	}

	/**
	 * 결과값을 History DB에 저장하도록 함
	 * 
	 * @param isManual
	 *            : Boolean 값
	 * @return 저장 성공 여부
	 */
	public boolean saveToHistory(boolean isManual) {
		String str = getInputString();
		if (str != null && str.length() > 0) {
			if ((str = evaluate(str, isManual, true)) == null)
				return false;
			str = engine.addThousandsSeparators(str);
			// The history row takes the panel text, already rewritten by evaluate, for manual
			// runs, or lastExpression from the last non-manual evaluate otherwise, plus the raw
			// handwriting string.
			HistoryDatabase.getInstance(context).insertItem(0, isManual ? getInputString() : lastExpression, hwrInput, str);
			return true;
		}
		return false;
	}

	/**
	 * 입력값을 연산하여 결과를 표시하고 History DB에 저장한다.
	 * 
	 * @param isManual
	 *            : Boolean 값
	 * @return 저장 성공 여부
	 */
	public boolean saveAndShowResult(boolean isManual) {
		String str = getInputString();
		if (str != null && str.length() > 0) {
			if ((str = evaluate(str, isManual, true)) == null)
				return false;

			str = engine.addThousandsSeparators(str);
			setResultText(str, isManual);
			HistoryDatabase.getInstance(context).insertItem(0, isManual ? getInputString() : lastExpression, hwrInput, str);
			return true;
		}
		return false;
	}

	/**
	 * A negative delay only cancels; any other value replaces the pending run, and calcPending is
	 * cleared so the new run goes ahead.
	 */
	void scheduleCalculate(int when) {
		calcPending = false;
		uiHandler.removeCallbacks(calcRunnable);
		if (when >= 0)
			uiHandler.postDelayed(calcRunnable, when);
	}

	/**
	 * HWR 데이터 각각을 설정한다.
	 * 
	 * @param hwrString
	 *            : 입력값에 대한 string
	 * @return void
	 */
	public void setHWRInputString(String hwrString) {

		// The raw string is kept for history rows while the panel shows the engine's display form
		// with the cursor at its end; a recognition failure clears the result.
		hwrInput = hwrString;
		String displayText = engine.convertToDisplay(hwrString);

		inputPanel.setText(displayText);
		inputPanel.setSelection(displayText.length());

		if (hwrString.equals(context
				.getString(R.string.calculator_recognition_fail))) {
			setResultText("", false);
		}
	}

	public void setInputString(String inputString) {

		inputPanel.setText(inputString);
		inputPanel.setSelection(inputString.length());
	}

	public void setLandResultSize(boolean isLandScape) {

		if (isLandScape) {
			landscape = true;
			resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, landResultSize);
		} else {
			landscape = false;
			if (getResultString() == null) {
				resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);

			} else if (getResultString().length() > maxResultLength) {
				resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
						longResultSize);
			} else {
				resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);
			}
		}
	}

	public void applyTheme() {
		this.setBackgroundResource(R.color.theme_color);
		resultPanel.setBackgroundResource(R.color.theme_color);
		inputPanel.setBackgroundResource(R.color.theme_color);
	}

	public void setInputText(String inputString, int cursorPosition) {
		inputPanel.setText(inputString);
		inputPanel.setSelection(cursorPosition);
	}

	public void setResultText(String textToSet, boolean manual) {

		if (textToSet == null)
			return;

		if (manual) {
			// Manual errors show the calculator_error resource; size is adjusted only in portrait,
			// e.g. a 13-character result gets 32.6 dip, 12 or fewer 43.6.
			if ("Syntax Error".equals(textToSet) && manual)
				textToSet = context.getString(R.string.calculator_error);

			if (!landscape) {
				if (textToSet.length() > maxResultLength) {
					resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,	longResultSize);
				} else {
					resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);
				}
			}
			resultPanel.setText(textToSet);
		} else {

			// Non-manual errors are blanked at small size, as are results longer than
			// maxResultLength.
			if ("Syntax Error".equals(textToSet) || context.getString(R.string.calculator_try).equals(textToSet)) {
				resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallResultSize);
				textToSet = "";
			} else {
				if (textToSet.length() > maxResultLength) {
					resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,	smallResultSize);
				} else {
					resultPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,	errorResultSize);
				}
			}
			resultPanel.setText(textToSet);
		}

	}

	public int getCrntCursorPosition() {
		return inputPanel.getSelectionEnd();
	}

	public EditText getInputPanel() {
		return inputPanel;
	}

	public String getInputString() {
		return inputPanel.getText().toString();
	}

	public TextView getResultPanel() {
		return resultPanel;
	}

	public String getResultString() {
		return resultPanel.getText().toString();
	}

	public void clearResult() {
		resultPanel.setText(null);
	}

	public void setAutoCalculator(boolean ac) {
		autoCalculate = ac;
	}

	public void setIsDegree(boolean is_degree) {
		degreeMode = is_degree;
	}
}
