/*
 * An empty final class that declares no members and holds no state.
 */
package com.telvotor.baselibrary.mvvm;

public final class MvvmPlaceholder {

}
