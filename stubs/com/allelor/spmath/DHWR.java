/*
 * STAND-IN for the native handwriting recognition engine (com.allelor.spmath.DHWR), which is
 * outside code that can't be had here. Only the members that app.recognizer.HandwritingService
 * calls exist. It does no recognition: Create checks the licence key file and, like a licence
 * server that always refuses, never accepts it, so the engine is never created and d() answers
 * with a failure code. Points and strokes are accepted and reset as the calls ask.
 */
package com.allelor.spmath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DHWR {

	/** Language type passed with AddLanguage. */
	public static final int a = 0;

	/** Create: the key file is missing or unreadable. */
	private static final int ERR_NO_KEY = 3;
	/** Create: the key is refused; the stand-in refuses every key. */
	private static final int ERR_KEY_REFUSED = 4;
	/** Returned while the engine is not created (no valid licence, no model). */
	private static final int ERR_NOT_CREATED = 7;

	private DHWR() {
	}

	public static void SetParam(int id, byte[] value) {
	}

	/**
	 * Loads the licence key from keyPath. 0 would mean created; the stand-in always refuses.
	 */
	public static int Create(String keyPath) {
		File key = new File(keyPath);
		if (!key.isFile() || !key.canRead()) {
			return ERR_NO_KEY;
		}
		return ERR_KEY_REFUSED;
	}

	public static void SetExternalResourcePath(char[] path) {
	}

	public static int AddLanguage(f_2 attribute, int language, int type) {
		attribute.languages.add(Integer.valueOf(language));
		return ERR_NOT_CREATED;
	}

	public static int SetAttribute(f_2 attribute) {
		return ERR_NOT_CREATED;
	}

	/**
	 * Recognizes the strokes of recognizer into words. Without a created engine this is always
	 * the failure code, and words stay empty.
	 */
	public static int d(c_2 recognizer, e_2 words) {
		words.clear();
		return ERR_NOT_CREATED;
	}

	/** Collects the points of the strokes to recognize. */
	public static final class c_2 {
		private final List<List<int[]>> strokes = new ArrayList<List<int[]>>();
		private List<int[]> current = new ArrayList<int[]>();

		/** Adds a point to the current stroke. */
		public boolean a(int x, int y) {
			current.add(new int[] { x, y });
			return true;
		}

		/** Drops all strokes. */
		public void b() {
			strokes.clear();
			current = new ArrayList<int[]>();
		}

		/** Ends the current stroke; false when it holds no point. */
		public boolean c() {
			if (current.isEmpty()) {
				return false;
			}
			strokes.add(current);
			current = new ArrayList<int[]>();
			return true;
		}
	}

	/** Recognition attribute: languages, candidate count and mode. */
	public static final class f_2 {
		final List<Integer> languages = new ArrayList<Integer>();
		private int candidates = 1;
		private int mode = 0;

		public f_2 a() {
			return this;
		}

		public void b(int candidates) {
			this.candidates = candidates;
		}

		public int c(int mode) {
			this.mode = mode;
			return 0;
		}

		@Override
		public String toString() {
			return "languages=" + languages + " candidates=" + candidates + " mode=" + mode;
		}
	}

	/** Recognized lines; each is a d_2. */
	public static final class e_2 extends ArrayList<d_2> {
	}

	/** The letters of one line; each is an a_2. */
	public static final class d_2 extends ArrayList<a_2> {
	}

	/** One letter: its candidate texts in a, best first. */
	public static final class a_2 {
		public List<String> a = new ArrayList<String>();
	}
}
