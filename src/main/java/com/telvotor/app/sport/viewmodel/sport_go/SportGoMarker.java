/*
 * Empty final class with no members, state or behavior.
 */
package com.telvotor.app.sport.viewmodel.sport_go;

public final class SportGoMarker {
}
