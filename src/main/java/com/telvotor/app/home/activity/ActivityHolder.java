/*
 * Declares an empty final class with no fields or methods.
 */
package com.telvotor.app.home.activity;

public final class ActivityHolder {
}
