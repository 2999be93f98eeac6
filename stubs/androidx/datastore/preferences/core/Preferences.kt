// Stand-in for androidx DataStore's Preferences: an immutable key/value map read by typed keys.
package androidx.datastore.preferences.core

abstract class Preferences internal constructor() {
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name
        override fun hashCode(): Int = name.hashCode()
        override fun toString(): String = name
    }

    abstract operator fun <T> contains(key: Key<T>): Boolean

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(asMap().toMutableMap())

    /**
     * Unlike the library, the copy is not frozen and can still be changed.
     */
    fun toPreferences(): Preferences = MutablePreferences(asMap().toMutableMap())
}
