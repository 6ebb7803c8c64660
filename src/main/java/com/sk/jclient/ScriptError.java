/*
 * Exception whose message has the form Type.attribute (code), for example List.size (2).
 */
package com.sk.jclient;

public class ScriptError extends Exception {

	public ScriptError(String typeName, String attribute, int code) {
		super(typeName + "." + attribute + " (" + code + ")");
	}

}
