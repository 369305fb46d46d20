package app.escape;

public class SymbolEntry {
	private String expression;
	private String hwrExpression;
	private String result;
	private int mode;
	private int id;


	/**
	 * One history row: the expression, its handwriting form, the result, the mode and the row id.
	 */
	public SymbolEntry(String expression, String hwrExpression, String result, int mode, int id){
		this.expression = expression;
		this.hwrExpression = hwrExpression;
		this.result = result;
		this.mode = mode;
		this.id = id;
	}

	public String getExpression(){
		return expression;
	}

	public int getId() {
		return id;
	}

	public String getResult(){
		return result;
	}
}
