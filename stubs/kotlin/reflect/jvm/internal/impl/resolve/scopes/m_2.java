// Stand-in for kotlin-reflect MemberScope: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface m_2 {
}
