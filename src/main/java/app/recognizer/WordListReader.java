/*
 * Loads every line of diopen/wordlist.txt on external storage into memory once, at construction.
 * nextWord then hands the lines out in file order and returns null after the last one.
 */
package app.recognizer;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class WordListReader {
    private static final String storageRoot = Environment.getExternalStorageDirectory().getPath() + "/";
    private static final String dataRoot= storageRoot + "diopen/";

    /**
     * Stays null when the file cannot be opened, so nextWord returns null at once; if reading
     * fails midway, it keeps the lines read so far.
     */
    private ArrayList words = null;
    private int position = 0;

    public WordListReader(){
        loadWords();
    }

    public String nextWord() {
        if( words==null || position >=words.size() )
            return null;
        else
        {
            String result = (String)words.get(position);
            position++;
            return result;
        }
    }

    protected void loadWords() {
        String sPath = dataRoot+"wordlist.txt";
        FileInputStream istream;
        BufferedReader br;
        String line;


        try
        {
            istream = new FileInputStream(sPath);
            words = new ArrayList();
            br = new BufferedReader(new InputStreamReader(istream, "UTF-8"));
            // 1. load the words into memory
            while ((line = br.readLine()) != null){

                // Blank lines are kept as empty strings.
                words.add(line);
            } // 2. close the file
            position = 0;
            br.close();
            return;
        }catch (IOException e ){
        }
    }
}
