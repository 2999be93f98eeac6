// Stand-in for kotlinx.coroutines' Flow as the app names it (obfuscated name): a Flow.
package kotlinx.coroutines.flow

interface g<T> : Flow<T>
