/*
 * Prints each reported error to standard output as "Error code: message".
 */
package com.sk.jclient;

public class ErrorHandler {

	public void report(Object source, byte code, ScriptError error) {
		System.out.println("Error " + code + ": " + error.getMessage());
	}

}
