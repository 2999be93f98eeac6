// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (obfuscated name): return type and parameter enhancements.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import java.util.List;

public final class i_2 {
    public final m_2 returnTypeInfo;
    public final List<m_2> parametersInfo;

    public i_2(m_2 returnTypeInfo, List<m_2> parametersInfo) {
        this.returnTypeInfo = returnTypeInfo;
        this.parametersInfo = parametersInfo;
    }
}
