package model

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import icon.AppIconModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Lets Glide load an [AppIconModel]: the package's icon from the PackageManager, as PNG bytes.
 */
class SecureModelLoaderFactory(private val context: Context) :
    ModelLoaderFactory<AppIconModel, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconModel, InputStream> =
        AppIconLoader(context.applicationContext)

    override fun teardown() {
    }

    private class AppIconLoader(private val context: Context) : ModelLoader<AppIconModel, InputStream> {
        override fun buildLoadData(
            model: AppIconModel,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(ObjectKey(model), AppIconFetcher(context, model))

        override fun handles(model: AppIconModel): Boolean = true
    }

    private class AppIconFetcher(
        private val context: Context,
        private val model: AppIconModel
    ) : DataFetcher<InputStream> {

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val icon = context.packageManager.getApplicationIcon(model.packageName)
                val out = ByteArrayOutputStream()
                icon.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)
                callback.onDataReady(ByteArrayInputStream(out.toByteArray()))
            } catch (e: PackageManager.NameNotFoundException) {
                // An uninstalled package keeps the placeholder.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
