/*
 * Empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.telvotor.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
