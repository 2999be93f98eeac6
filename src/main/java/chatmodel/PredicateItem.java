/*
 * An i_2 entry carrying a Predicate2; it sets none of the inherited fields.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class PredicateItem extends i_2 {
    public final Predicate2 predicate;

    public PredicateItem(Predicate2 predicate2) {
        this.predicate = predicate2;
    }
}
