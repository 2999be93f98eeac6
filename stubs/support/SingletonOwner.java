// Stand-in for kotlinx.serialization's ObjectSerializer: the annotations its descriptor carries.
package support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

public class SingletonOwner {
    public List<Annotation> annotations = Collections.emptyList();
}
