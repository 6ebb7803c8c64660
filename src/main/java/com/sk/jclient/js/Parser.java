/*
 * Turns a script string into statement triples for Engine.run.
 */
package com.sk.jclient.js;

import java.util.Vector;

public final class Parser {

	// "object.attribute = value; ..." to {object, attribute, value} arrays
	public static Vector parse(String script) {
		Vector statements = new Vector();
		// The appended semicolon lets indexOf find the end of the last statement.
		script += ";";
		for(int start = 0, end; start < script.length(); start = end + 1)
		{
			end = script.indexOf(';', start);
			String statement = script.substring(start, end);
			// The first dot must come before the equals sign. For example, "k.columns = 4" gives
			// {"k", "columns", "4"}.
			int dot = statement.indexOf('.');
			int equals = statement.indexOf('=');
			// Segments with no equals sign after the first character, such as the empty text after
			// a trailing semicolon, are dropped.
			if(equals > 0)
				statements.addElement(new String[] {statement.substring(0, dot).trim(), statement.substring(dot + 1, equals).trim(), statement.substring(equals + 1).trim()});
		}
		return statements;
	}

}
