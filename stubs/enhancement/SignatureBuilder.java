// Stand-in for kotlin-reflect's SignatureEnhancementBuilder: predefined enhancements by JVM signature, in insertion order.
package enhancement;

import java.util.LinkedHashMap;

public class SignatureBuilder {
    public final LinkedHashMap<Object, Object> signatures = new LinkedHashMap<>();
}
