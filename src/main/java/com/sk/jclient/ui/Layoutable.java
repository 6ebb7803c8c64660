/*
 * Implemented by objects that recompute their layout when reflow is called.
 */
package com.sk.jclient.ui;

public interface Layoutable {

	void reflow();

}
