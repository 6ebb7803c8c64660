/*
 * Type passed to ScriptObject.execute; it holds no state.
 */
package com.sk.jclient;

public class RunningState {
}
