/*
 * Property delegate that has no value until it is first assigned, and throws on any read that
 * comes before that.
 */
package delegates

import kotlin.reflect.KProperty

/**
 * Because T : Any excludes null, a null in value can only mean that nothing has been set; once
 * set, the value cannot become unset again.
 */
class NotNullDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null //私有，持有真实数据值
    //get属性实际调用，如果value中有值则返回，如果没有抛出属性没有被初始化异常
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    /**
     * Any later assignment simply replaces the earlier value.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) { //属性赋值
        this.value = value //给私有属性赋值
    }
}
