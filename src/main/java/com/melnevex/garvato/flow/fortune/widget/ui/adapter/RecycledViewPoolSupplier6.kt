/*
 * A shared supplier that creates a new RecycledViewPool each time it is invoked.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool

internal object RecycledViewPoolSupplier6  : () -> RecycledViewPool {
    override fun invoke(): RecycledViewPool = RecycledViewPool()
}
