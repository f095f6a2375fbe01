/*
 * Generic holder for an int type code and a payload of type T; EventQueue carries these.
 */
package com.ly.statistics.event;

public class Message2<T> {

	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;
	
	private int type;
	private T value;
	
	/**
	 * Leaves type at 0, which matches none of the TYPE_ constants until setType is called.
	 */
	public Message2() {
		
	}
	
	public Message2(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
	
}
