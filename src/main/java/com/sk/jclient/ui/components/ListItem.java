/*
 * Plain list entry whose type name, Item, appears in error messages.
 */
package com.sk.jclient.ui.components;

public final class ListItem extends BaseComponent {

	public String getTypeName() {
		return "Item";
	}

}
