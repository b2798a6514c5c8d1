/*
 * Marks an AppGlideModule for Glide's annotation processor, with no custom configuration.
 */
package com.melnevex.garvato.custom.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
