/*
 * An i_2 subclass that adds no fields or behaviour of its own.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class EmptyItem extends i_2 {
}
