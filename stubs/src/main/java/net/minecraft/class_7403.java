// Stand-in for Minecraft 1.21.1's net.minecraft.class_7403 (DataWriter): where providers hand their files.
// The real write also takes the content hash its cache compares; no cache is kept here, so it is left out.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

@FunctionalInterface
public interface class_7403 {
    void method_43346(Path path, byte[] data) throws IOException;
}
