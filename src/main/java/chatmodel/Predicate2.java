/*
 * Predicate that tests a raw HashMap and returns a boolean.
 */
package chatmodel;

import java.util.HashMap;

public interface Predicate2 {
    boolean test(HashMap param);
}
