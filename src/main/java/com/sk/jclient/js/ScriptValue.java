/*
 * Immutable text value, read as text, as a number or as a boolean on demand.
 */
package com.sk.jclient.js;

public final class ScriptValue {

	private final String text;

	public ScriptValue(String text) {
		this.text = text;
	}

	public ScriptValue(int value) {
		this(String.valueOf(value));
	}

	public int intValue() {
		// Throws NumberFormatException when the text is not a decimal integer.
		return Integer.parseInt(text);
	}

	public boolean booleanValue() {
		// Only the exact text true counts as true; anything else, including TRUE, is false.
		return "true".equals(text);
	}

	public String toString() {
		return text;
	}

}
