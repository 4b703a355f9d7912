/*
 * Stand-in for the QWeather Android SDK's answer-language type (a downloaded JAR, on no registry).
 * The app only passes null (QWeather.getAirNow), so no language is listed: answers come in
 * whatever language the weather source gives.
 */
package com.qweather.sdk.bean.base;

public enum Lang {
}
