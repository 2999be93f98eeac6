// Stand-in for media3 DefaultExtractorsFactory: looks up optional extension extractors by reflection.
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws Exception;
        }
    }

    /** The FLAC extension's extractor constructor, or null when the extension is absent. */
    public static Constructor b() {
        try {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").getConstructor(int.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The MIDI extension's extractor constructor, or null when the extension is absent. */
    public static Constructor c() {
        try {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").getConstructor();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
