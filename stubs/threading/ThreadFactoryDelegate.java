// Stand-in for Glide's default thread factory handed to its named-thread factory: only the type the app's code names.
package threading;

import java.util.concurrent.ThreadFactory;

public interface ThreadFactoryDelegate extends ThreadFactory {
}
