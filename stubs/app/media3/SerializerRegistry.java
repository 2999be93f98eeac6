// Stand-in for fastjson's ParserConfig: its codec table by class.
package app.media3;

import com.alibaba.fastjson.util.l_2;

public class SerializerRegistry {
    public final l_2 serializers = new l_2();
}
