package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.io.File

object IconSaver {
    /**
     * Writes the app's icon as a PNG file under the app's files folder and returns its path, or null
     * when it cannot be written.
     */
    fun saveIcon(context: Context, packageName: String, icon: Drawable): String? {
        return try {
            val width = if (icon.intrinsicWidth > 0) icon.intrinsicWidth else 1
            val height = if (icon.intrinsicHeight > 0) icon.intrinsicHeight else 1
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            icon.setBounds(0, 0, width, height)
            icon.draw(canvas)
            val dir = File(context.filesDir, "icons").apply { mkdirs() }
            val file = File(dir, "$packageName.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
