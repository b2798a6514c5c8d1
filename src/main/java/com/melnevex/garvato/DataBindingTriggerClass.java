/*
 * An empty class whose only content is the androidx BindingBuildInfo annotation.
 */
package com.melnevex.garvato;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
