/*
 * Declares recalculateSize for types that can recompute their size.
 */
package com.sk.jclient.util;

public interface Sizeable {

	void recalculateSize();

}
