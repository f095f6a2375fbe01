/*
 * Mutable holder pairing a name with an integer priority and weight; the constructor sets all
 * three, and each field has a plain getter and setter.
 */
package com.dalrevex.sdk;

public class AdSourceItem {
	
	private String name;
	
	private int priority;
	
	private int weight;

	public AdSourceItem(String name, int priority, int weight) {
		this.name = name;
		this.priority = priority;
		this.weight = weight;
	}

	public String getName() {
		return name;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public int getPriority() {
		return priority;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}
}
