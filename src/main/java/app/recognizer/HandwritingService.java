/*
 * Wraps the DHWR native handwriting engine. The constructor runs init, which creates the engine
 * from files under the app's data directory, applies a language setting and builds the recognizer
 * and mode objects the other methods use. Callers pass coordinates to addPoint, close strokes with
 * endStroke and call recognize to turn the collected input into one string. Error codes and failed
 * calls are logged, not thrown.
 */
package app.recognizer;

import android.util.Log;

import com.allelor.spmath.DHWR;

public class HandwritingService {
	private DHWR.c_2 recognizer;
	private DHWR.f_2 mode;
	
	public HandwritingService(){
		init();
	}
	
	public void addPoint(int x, int y)
	{
		if( !recognizer.a(x, y) )
		{
			Log.e("DhwrService", "DHWR addPoint failed");
		}
	}
	
	/**
	 * Must run before addPoint, endStroke, recognize, setMode or reset, since it creates the
	 * recognizer and mode fields they dereference; calling it again replaces both.
	 */
	public void init(){
        int res;
        byte[] bytes = new byte[8];
        bytes[0] = (byte) 0x4;
        DHWR.SetParam(0, bytes);
        res = DHWR.Create("/data/data/com.cylazo.diopencalculator/files/resource/dhwr.key");
        if (res != 0){
            Log.e("DhwrService", "DHWR Create: "+res);
        }

        recognizer = new DHWR.c_2();
        mode = new DHWR.f_2();

        DHWR.SetExternalResourcePath("/data/data/com.cylazo.diopencalculator/files/resource/".toCharArray());
        mode.c(0x1);
        DHWR.AddLanguage(mode.a(), 202, DHWR.a);
        Log.e("DhwrService", "DHWR setting result: " +mode.a());

        res = DHWR.SetAttribute(mode.a());
        if (res != 0){
            Log.e("DhwrService", "DHWR SetAttribute: "+res);
        }
	}
	
	public void endStroke() {
		if( !recognizer.c() ) {
			Log.e("DhwrService", "DHWR endStroke failed");
		}
	}
	
	public String recognize() {
		String result="";
        DHWR.e_2 o_words = new DHWR.e_2();
        // The call's return value is narrowed to short before use, so only its low 16 bits are
        // compared against the codes below.
        int o_resultCode = (short) DHWR.d(recognizer, o_words);
        int i=0;
        int l = 0;
        int k;
        boolean done;
        String word =     "";
        // Get a word from the recognition results
        if (o_resultCode == 0) {
            done = false;
            // at most 10 candidate strings
            while( !done && i < 10 ) {
                for( k = 0; k < o_words.size() ; k ++){
                	// For each letter...
                    DHWR.d_2 lettResult = (DHWR.d_2) o_words.get(k);
                    for(l=0; l < lettResult.size(); l++){
                        // get letter
                        DHWR.a_2 lett = (DHWR.a_2) lettResult.get(l);
                        if (lett.a.size() <= i) {
                            done = true;
                            break;
                        }
                        word += lett.a.get(i);
                    }
                    if((k+1)<o_words.size())
                        word+= "\\n";
                    if (done)
                        break;
                }
                if (done)
                    break;
                i++;
                word += ", ";
            }
            result = word;
        }
        else if(o_resultCode == 1) {
			Log.w("DhwrService", "DHWR recognize no result");
		}
		else if( o_resultCode == 7 ) {
			Log.e("DhwrService", "DHWR invalid model");
		}
		else {
			Log.w("DhwrService", "DHWR recognize not Success");
		}
        result = result.replace("<", "\\lt ");
        result = result.replace(">", "\\gt ");

        return result;
    }
	
	public Boolean setMode() {
		mode.b(10);
		int result = mode.c(1);
		if( result != 0 )
		{
			Log.e("DhwrService", "DHWR setMode: " + result );
		}
		// Returns true even when the mode call reports a nonzero code.
		return true;
	}
	
	public void reset() {
		recognizer.b();
	}
}
