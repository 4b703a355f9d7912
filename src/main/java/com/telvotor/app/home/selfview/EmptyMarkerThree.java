/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.telvotor.app.home.selfview;

public final class EmptyMarkerThree {
}
