/*
 * Registers a Glide loader so that AppIconModel values load as InputStreams through a
 * SecureModelLoaderFactory built with the app Context, while applyOptions keeps the GlideBuilder
 * defaults.
 */
package com.alnovia.safebox.glide

import android.content.Context
import icon.AppIconModel
import model.SecureModelLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.annotation.GlideModule
import java.io.InputStream

@GlideModule
class SafeBoxAppGlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The base registration runs first; the AppIconModel entry is added after it.
        super.registerComponents(context, glide, registry)
        // append places this loader after any already registered for the same model and data
        // types, so those earlier ones are tried first.
        registry.append(AppIconModel::class.java, InputStream::class.java, SecureModelLoaderFactory(context))
    }


    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }
}
