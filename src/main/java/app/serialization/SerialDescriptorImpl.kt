/*
 * Holds a fixed serial descriptor built from a DescriptorBuilder. Names, element descriptors and
 * annotations are copied into arrays at construction, and a name-to-index map is built next to
 * them. The indexed name pairs come from IteratorSource mode 2 wrapping DescriptorLambda mode 2,
 * which together walk the names array with indices. Equality compares structure, and the hash is
 * computed once, on first use, through DescriptorHelpers.
 */
package app.serialization

import io.ktor.client.plugins.s_2
import java.util.Arrays
import support.DescriptorHelpers
import support.NamedElements

class SerialDescriptorImpl(
    serialName: String,
    kind: s_2,
    elementsCount: Int,
    typeParameters: List<*>,
    builder: DescriptorBuilder
) : Descriptor, NamedElements {
    private val serialName: String = serialName
    private val kind: s_2 = kind
    private val elementsCount: Int = elementsCount
    private val annotations: List<*> = builder.annotations
    private val elementNamesSet: HashSet<String>
    private val elementNames: Array<String>
    private val elementDescriptors: Array<Descriptor>
    private val elementAnnotations: Array<List<*>>
    private val nameToIndex: Map<String, Int>
    val typeParameterDescriptors: Array<Descriptor>
    private val hashCodeLazy: Lazy<Any?>

    init {
        val names = builder.elementNames
        val set = names.toHashSet()
        elementNamesSet = set
        elementNames = names.toTypedArray<String>()
        elementDescriptors = DescriptorHelpers.toDescriptorArray(builder.elementDescriptors)
        elementAnnotations = builder.elementAnnotations.toTypedArray<List<*>>()
        val optionals = builder.elementOptionality
        val optionalFlags = BooleanArray(optionals.size)
        var index = 0
        val iterator = optionals.iterator()
        while (iterator.hasNext()) {
            optionalFlags[index++] = iterator.next() as Boolean
        }
        val elementNamesArray = elementNames
        val source = IteratorSource(
            DescriptorLambda(elementNamesArray, 2),
            2
        )
        val indexedList = ArrayList<Pair<String, Int>>(10)
        val sourceIterator = source.iterator()
        while (sourceIterator.hasNext()) {
            val value = sourceIterator.next() as IndexedValue<*>
            indexedList.add(Pair(value.value as String, value.index))
        }
        // Each name maps to its position. For example, the names [id, name] give {id=0, name=1},
        // and if a name repeats, toMap keeps the later index.
        nameToIndex = indexedList.toMap()
        typeParameterDescriptors = DescriptorHelpers.toDescriptorArray(typeParameters)
        // lazy delays the call until hashCode first runs, after every field above has been
        // assigned, so passing this from init does not expose unset fields to the hash.
        hashCodeLazy = lazy(DescriptorLambda(this, 0))
    }

    override fun getElementNames(): Set<String> = elementNamesSet

    override fun getKind(): s_2 = kind

    /**
     * Always false for this type. Nullability is not taken from the builder.
     */
    override fun isNullable(): Boolean = false

    override fun getElementsCount(): Int = elementsCount

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index]

    override fun getSerialName(): String = serialName

    /**
     * Equal only to another SerialDescriptorImpl with the same serial name, element-wise equal
     * type parameters and the same count, and for each element a matching serial name and kind.
     * Element names and annotations are not compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is SerialDescriptorImpl) {
            val descriptor: Descriptor = other
            if (
                serialName == descriptor.getSerialName() &&
                Arrays.equals(typeParameterDescriptors, other.typeParameterDescriptors) &&
                elementsCount == descriptor.getElementsCount()
            ) {
                val range = 0 until elementsCount
                var i = range.first
                // When elementsCount is 0 the range is 0..-1, so the loop body never runs and the
                // descriptors count as equal.
                while (i <= range.last) {
                    if (
                        elementDescriptors[i].getSerialName() != descriptor.getElementDescriptor(i).getSerialName() ||
                        elementDescriptors[i].getKind() != descriptor.getElementDescriptor(i).getKind()
                    ) {
                        return false
                    }
                    i++
                }
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * The lazy value must be a Number. The first access runs DescriptorHelpers.computeHashCode,
     * and later calls reuse the cached result.
     */
    override fun hashCode(): Int = (hashCodeLazy.value as Number).toInt()

    override fun toString(): String = DescriptorHelpers.describe(this)
}
