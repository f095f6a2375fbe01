/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.dalrevex.sdk.marker;

public interface MarkerInterface {
}
