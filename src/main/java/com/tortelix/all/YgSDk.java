/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortelix.all;

public class YgSDk {
}
